/*
 * Tries the date-time patterns first and then the plain date patterns against text; the first
 * pattern that parses wins and sets calendar. parse can be called again, and close drops the
 * result.
 */
package app.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads an ISO-8601 style date text ("2020-01-31", "2020-01-31 08:30:00",
 * "2020-01-31T08:30:00.000"). After a successful {@link #parse} the time is in {@link #calendar}.
 */
public final class CalendarParser implements AutoCloseable {

    /**
     * Longer patterns come first. Outside strict mode, "yyyy-MM-dd" would also parse the start of
     * "2020-01-31 08:30:00" and the time would be lost.
     */
    private static final String[] DATE_TIME_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm",
    };
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd"};

    public final String text;
    public Calendar calendar;

    public CalendarParser(String text) {
        this.text = text;
    }

    /**
     * True when the text is a date, with or without a time. {@code strict} needs the whole text
     * to be the date; otherwise text after a date is ignored.
     */
    public boolean parse(boolean strict) {
        if (text == null) {
            return false;
        }
        return matches(DATE_TIME_PATTERNS, strict) || matches(DATE_PATTERNS, strict);
    }

    private boolean matches(String[] patterns, boolean strict) {
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as "2020-02-30" instead of
            // rolling them over into March.
            format.setLenient(false);
            format.setTimeZone(TimeZone.getDefault());
            ParsePosition position = new ParsePosition(0);
            // With a ParsePosition, a failure returns null instead of throwing, and the index
            // stops just past the parsed text.
            Date date = format.parse(text, position);
            // Example in strict mode: "2020-01-31 08:30" fails the four patterns with seconds and
            // the 'T' pattern. "yyyy-MM-dd HH:mm" then stops at index 16, the length of the text,
            // so it matches.
            if (date != null && (!strict || position.getIndex() == text.length())) {
                calendar = Calendar.getInstance();
                calendar.setTime(date);
                return true;
            }
        }
        // When no pattern matches, calendar keeps whatever value it already had.
        return false;
    }

    @Override
    public void close() {
        calendar = null;
    }
}
