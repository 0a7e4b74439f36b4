package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Wraps values sent to the backend (Base64 of the UTF-8 text). */
public final class Encryptor {

    private Encryptor() {
    }

    public static String encrypt(String value) {
        return value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
