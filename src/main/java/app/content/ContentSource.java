/*
 * Callers decide what get returns and must cast the Object themselves.
 */
package app.content;

/**
 * Supplies a value when asked (a system service, a lazily made object).
 */
public interface ContentSource {
    Object get();
}
