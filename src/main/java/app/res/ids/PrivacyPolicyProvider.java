/*
 * Supplies a privacy-policy link chosen from the configured app name, along with agreement text
 * fetched through AssetFiles.getFile from agreement.html.
 */
package app.res.ids;

import android.text.TextUtils;

import app.config2.AppConfig;

import files.AssetFiles;

import kotlin.text.StringsKt;

public final class PrivacyPolicyProvider {
    public static final PrivacyPolicyProvider INSTANCE = new PrivacyPolicyProvider();

    // The policy page depends on which app variant is running.
    public final String getPrivacyPolicyUrl() {
        final String appName = AppConfig.INSTANCE.getAppName();
        // Exact equality with 试发型 is tested first, then a case-sensitive substring test for 试戴;
        // for example, a name like 发型试戴 gets the fxsd page, and every other name gets the default
        // page.
        return TextUtils.equals(appName, "试发型") ? "https://docs.example/show/mfxj_private_hfx.html" :
                StringsKt.contains(appName, "试戴", false) ? "https://docs.example/show/mfxj_private_fxsd.html" :
                        "https://docs.example/show/mfxj_private.html";
    }

    public final String getAgreementText() {
        return AssetFiles.getFile("agreement.html");
    }
}
