/*
 * Static helpers that return a configuration's locale list and the first locale in such a list.
 */
package app.json.codec;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Reads the locales of a configuration.
 */
public final class LocaleCompat {

    /**
     * Not instantiable; only the static methods are used.
     */
    private LocaleCompat() {
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    /** The first locale of the list, or the default locale when the list is empty. */
    public static Locale getFirst(LocaleList locales) {
        // An empty list is never indexed; it falls back to the JVM default locale.
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
