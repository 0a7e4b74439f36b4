package share;

import res.R;

public final class ShareConfig {
    /** Placeholder of an avatar that has not loaded. */
    public static final int DEFAULT = R.drawable.share_avatar_default;
    /** Default share image (ShareBuilder.defaultShareImgId). */
    public static final int appId = R.drawable.share_default_image;
    /** App id given to the QQ share SDK. */
    public static String qqAppId = "";
}
