/*
 * Carries the parameters of one share request: text, link, image sources, the calling Activity and
 * display flags. The constructor sets every field except showSaveImage and showWechatExpression,
 * which stay false unless the chained setters change them; all fields are public and are read
 * directly.
 */
package com.component.share.bean;

import android.app.Activity;

public class ShareBuilder {

    public String mTitle;
    public String mContent;
    public String mUrl;
    public String mImageUrl;
    public Activity mActivity;
    public int defaultShareImgId;
    public boolean isOnlyShareImg;
    public String mLocalImgPath;
    public boolean isHideLinkAction;
    //是否来自聊天分享
    public boolean isFromChatShare;
    public boolean showSaveImage = false;
    public boolean showWechatExpression = false;

    /**
     * The isOnlyImg argument is stored in isOnlyShareImg; no argument is checked, so nulls pass
     * straight through.
     */
    public ShareBuilder(Activity activity, String title, String content, String url, String imageUrl, int defaultShareImgId,boolean isOnlyImg,String localImgPath,boolean isHideLinkAction,
                        boolean isFromChatShare) {
        mActivity = activity;
        mTitle = title;
        mContent = content;
        mUrl = url;
        mImageUrl = imageUrl;
        this.defaultShareImgId = defaultShareImgId;
        isOnlyShareImg = isOnlyImg;
        mLocalImgPath = localImgPath;
        this.isHideLinkAction = isHideLinkAction;
        this.isFromChatShare = isFromChatShare;
    }

    /**
     * Returns this so calls chain, as in new
     * ShareBuilder(...).setShowSaveImage(true).setShowWechatExpression(true).
     */
    public ShareBuilder setShowSaveImage(boolean showSaveImage){
        this.showSaveImage = showSaveImage;
        return this;
    }

    public ShareBuilder setShowWechatExpression(boolean showWechatExpression){
        this.showWechatExpression = showWechatExpression;
        return this;
    }
}
