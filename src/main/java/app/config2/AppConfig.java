package app.config2;

/** Build constants of the app: channel, keys and server addresses. */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();
    public static final AppConfig instance = INSTANCE;

    private AppConfig() {
    }

    public String getAppName() {
        return "美发相机";
    }

    public String getChannelId() {
        return "official";
    }

    public String getWechatAppId() {
        return "wx0000000000000000";
    }

    public String getSignature() {
        return "meifaxj";
    }

    public String getCdnBaseUrl() {
        return "http://127.0.0.1:8090/";
    }

    public String getCdnUrl() {
        return getCdnBaseUrl();
    }

    /** Token of this build, sent with a login so the backend knows the app. */
    public String getBuildToken() {
        return "meifaxj-build";
    }
}
