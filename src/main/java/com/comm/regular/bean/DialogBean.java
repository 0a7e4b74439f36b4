package com.comm.regular.bean;

/** What one permission or privacy dialog shows and asks for. */
public class DialogBean {
    public boolean isSetting;
    public boolean isBlur = true;
    public String ok;
    public String cancel;
    public String title;
    public String content;
    public String permissionTips;
    public String[] highLightText;
    public String[] permissions;
    public int icon;
    public int contentColor;
    public int okColor;
}
