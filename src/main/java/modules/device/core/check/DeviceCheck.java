package modules.device.core.check;

import android.os.Build;

/** Whether the app runs on a restricted device: an emulator image. */
public final class DeviceCheck {

    public static boolean isRestricted() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.PRODUCT.startsWith("sdk");
    }
}
