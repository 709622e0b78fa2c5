// Stand-in for the AntiFake emulator-detection library (com.snail.antifake), which the Maven registry
// does not serve: the service the app's binder (app.emulator.EmulatorDetector) works for; it keeps the
// handler the binder posts on. The answer itself comes from EmulatorDetectUtil.
package com.snail.antifake.jni;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class EmulatorCheckService extends Service {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
