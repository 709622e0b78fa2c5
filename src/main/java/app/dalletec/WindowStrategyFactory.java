/*
 * Chooses one UserManager for the whole process in a static initializer that runs once, when the
 * class is first used. API 23 and up gets 6. Older releases read build.prop and get 4 if the EMUI
 * key is present, or 5 otherwise.
 */
package app.dalletec;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * SDK → 策略 映射。
 * build.prop 中含有 ro.build.hw_emui_api_level 时视为 EMUI。
 */
public abstract class WindowStrategyFactory {

    public static UserManager strategy;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            strategy = new UserManager(6);
        } else {
            boolean emuiRom = false;
            // Environment.getRootDirectory() is the system partition, so this reads
            // /system/build.prop.
            final File file = new File(Environment.getRootDirectory(), "build.prop");
            if (file.exists()) {
                final Properties props = new Properties();
                FileInputStream in = null;
                try {
                    in = new FileInputStream(file);
                    props.load(in);
                } catch (Exception e) {
                    // A read failure leaves props empty, so the device falls through to the
                    // non-EMUI value 5.
                    e.printStackTrace();
                } finally {
                    try {
                        if (in != null) in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (props.containsKey("ro.build.hw_emui_api_level")) {
                    emuiRom = true;
                }
            }
            if (emuiRom) {
                strategy = new UserManager(4);
            } else {
                strategy = new UserManager(5);
            }
        }
    }
}
