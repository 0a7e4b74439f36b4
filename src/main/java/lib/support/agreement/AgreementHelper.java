package lib.support.agreement;

import app.framework.core.util.prefs.PrefsUtils;
import app.res.ids.PrivacyPolicyProvider;

/** The user's agreement to the terms, kept in preferences, and the two policy pages. */
public final class AgreementHelper {
    private static final String KEY = "key_agreement";

    public static boolean isAgreed() {
        return PrefsUtils.getBoolean(KEY, false);
    }

    public static void saveAgreement() {
        PrefsUtils.put(KEY, true);
    }

    public static String getUserAgreementUrl() {
        return "https://docs.example/show/mfxj_agreement.html";
    }

    public static String getPrivacyPolicyUrl() {
        return PrivacyPolicyProvider.INSTANCE.getPrivacyPolicyUrl();
    }
}
