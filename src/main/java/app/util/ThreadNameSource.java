/*
 * Names threads: every call returns the same prefix, or "it" when none was given, with no counter
 * added.
 */
package app.util;

/**
 * Gives the names of new threads: the prefix it was made with, or "it" without one.
 */
public final class ThreadNameSource {

    public final String prefix;

    public ThreadNameSource(String prefix) {
        this.prefix = prefix;
    }

    public String nextName() {
        return prefix == null ? "it" : prefix;
    }
}
