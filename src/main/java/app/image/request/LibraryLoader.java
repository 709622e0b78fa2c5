/*
 * A static helper only; the private constructor stops instances. loadLibrary records the name with
 * ExoPlayerLibraryInfo and loads no native code.
 */
package app.image.request;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

/**
 * Registers a media module by name, so the player's library info lists it.
 */
public final class LibraryLoader {

    private LibraryLoader() {
    }

    public static void loadLibrary(String name) {
        ExoPlayerLibraryInfo.registerModule(name);
    }
}
