/*
 * Refuses any edit of a money field after which the whole text would no longer be a plain amount.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a money field a plain amount: digits with at most one decimal point and two decimals,
 * and no leading point.
 */
public final class AmountInputFilter implements InputFilter {
    public static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. For example, dest "12.3" plus a typed
        // "4" gives "12.34", which passes; a further "5" gives "12.345", which is refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d+(\\.\\d{0," + DECIMALS + "})?")) {
            // Returning an empty string drops the typed input, while null keeps it as typed.
            return "";
        }
        return null;
    }
}
