package com.comm.regular.bean;

/** Texts and colours that the permission and privacy dialogs share. */
public class RegularBean {
    public String permissionInfo;
    public String permissionShort;
    public String permissionName;
    public int themeColor;
    public int highLightColor;
    public int normalColor;
    public int pressColor;
}
