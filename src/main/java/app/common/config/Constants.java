package app.common.config;

import network.ApiClient;

/** Addresses of the policy pages (served by the app's backend). */
public final class Constants {

    private Constants() {
    }

    public static String getUserServerAgreement() {
        return ApiClient.baseUrl() + "agreement.html";
    }

    public static String getPrivacyAgreement() {
        return ApiClient.baseUrl() + "privacy.html";
    }
}
