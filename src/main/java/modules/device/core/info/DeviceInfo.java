package modules.device.core.info;

import android.os.Build;

/** Facts about the device. */
public final class DeviceInfo {

    public static String getBrand() {
        return Build.BRAND;
    }
}
