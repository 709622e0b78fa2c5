/*
 * Wraps a NotificationChannel at default importance, which is created only on Android O and later;
 * below that, channel stays null. DEFAULT uses the package name as both the id and the name.
 */
package app.ui.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import image.ImageLoader;

public final class ChannelHolder {

    public static final ChannelHolder DEFAULT = new ChannelHolder(
            ImageLoader.getContext().getPackageName(),
            ImageLoader.getContext().getPackageName()
    );

    public NotificationChannel channel;

    public ChannelHolder(String id, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        }
    }


}
