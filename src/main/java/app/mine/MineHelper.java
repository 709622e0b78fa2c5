/*
 * The context is read from MyApplication.instance once, in the constructor, and never changes
 * afterwards; the static instance field holds the shared object.
 */
package app.mine;

import android.content.Context;

import com.quanelin.myframe.MyApplication;

/**
 * The app-wide context for code that has none at hand (the room message lines read their colours
 * from it); one instance, made on first use.
 */
public final class MineHelper {
    public static MineHelper instance;
    public final Context context;

    public MineHelper() {
        this.context = MyApplication.instance;
    }
}
