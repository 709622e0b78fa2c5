// Stand-in for the AntiFake emulator-detection library (com.snail.antifake), which the Maven registry
// does not serve. Instead of the library's native checks it reads the device's android.os.Build
// properties for the marks of the common emulators.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetectUtil {
    private EmulatorDetectUtil() {
    }

    public static boolean isEmulator(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        String manufacturer = lower(Build.MANUFACTURER);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("/sdk_gphone") || model.contains("emulator")
                || model.contains("android sdk built for") || manufacturer.contains("genymotion")
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.equals("vbox86")
                || product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator")
                || (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic"));
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase();
    }
}
