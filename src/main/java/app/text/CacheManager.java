/*
 * Implementations read up to units characters from the start of text.
 */
package app.text;

/**
 * Finds the text direction of the first characters of a text: 0 right-to-left, 1 left-to-right,
 * 2 not known.
 */
public interface CacheManager {
    int getTextDirection(CharSequence text, int units);
}
