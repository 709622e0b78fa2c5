/*
 * Keeps an EditText within a length limit and shows the remaining amount in a counter TextView.
 * mode chooses how length is measured: 0 counts bytes, 1 counts chars and 2 counts width, where
 * wide chars weigh two. The constructor writes the first counter value. afterTextChanged trims
 * each edit back under the limit and refreshes the counter, and detaches itself while editing so
 * its own deletions do not re-enter it.
 */
package app.textlimit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class LengthLimitWatcher implements TextWatcher {
    public final EditText editText;
    public final TextView counterView;
    public final int limit;
    public final int mode;

    public LengthLimitWatcher(int limit, EditText editText, TextView counterView, int mode) {
        this.mode = mode;
        // Every branch assigns all three final fields because Java requires each path to set them.
        // The counter is set only when editText is non-null, and counterView must then be non-null
        // too.
        switch (mode) {
            case 1:
                this.limit = limit;
                this.editText = editText;
                this.counterView = counterView;
                if (this.editText != null) {
                    this.counterView.setText("" + (limit - this.editText.getText().toString().length()));
                    return;
                }
                return;
            case 2:
                this.limit = limit;
                this.editText = editText;
                this.counterView = counterView;
                if (this.editText != null) {
                    this.counterView.setText("" + (limit - countWidth(this.editText.getText().toString())));
                    return;
                }
                return;
            default:
                this.limit = limit;
                this.editText = editText;
                this.counterView = counterView;
                if (this.editText != null) {
                    this.counterView.setText("" + (limit - countBytes(this.editText.getText().toString())));
                    return;
                }
                return;
        }
    }

    // Characters in the range U+0391..U+FFE5 count as two, all others as one.
    public static int countWidth(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int count = 0;
        // Each UTF-16 unit is weighed on its own, so "a中" gives 1 + 2 = 3. Both halves of a
        // surrogate pair fall inside the wide range, so an emoji counts 4.
        for (int i = 0; i < str.length(); i++) {
            String temp = str.substring(i, i + 1);
            boolean isWide = false;
            if (!TextUtils.isEmpty(temp)) {
                boolean chinese = true;
                int j = 0;
                // temp holds a single char, so this loop runs once and chinese ends as the match
                // result for that char.
                while (j < temp.length()) {
                    chinese = temp.substring(j, j + 1).matches("[Α-￥]");
                    j++;
                }
                isWide = chinese;
            }
            count += isWide ? 2 : 1;
        }
        return count;
    }

    public static int countBytes(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            // String.getBytes uses the platform default charset, which is UTF-8 on Android, so
            // "a中" counts 1 + 3 = 4.
            count += str.substring(i, i + 1).getBytes().length;
        }
        return count;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is read before any deletion so the cursor can be moved back by the number
        // of chars removed.
        int selectionStart = this.editText.getSelectionStart();
        int selectionEnd = this.editText.getSelectionEnd();
        // Detaching stops the deletions below and the final setSelection from calling this watcher
        // again while it edits s.
        this.editText.removeTextChangedListener(this);
        if (!TextUtils.isEmpty(s)) {
            // Remove characters before the cursor until the text fits the limit.
            while (true) {
                boolean exceeded = false;
                switch (this.mode) {
                    case 0:
                        if (countBytes(s.toString()) > this.limit) {
                            exceeded = true;
                            break;
                        }
                        break;
                    case 1:
                        if (s.toString().length() > this.limit) {
                            exceeded = true;
                            break;
                        }
                        break;
                    default:
                        if (countWidth(s.toString()) > this.limit) {
                            exceeded = true;
                            break;
                        }
                        break;
                }
                if (!exceeded) {
                    break;
                }
                // Each pass deletes the char just before the cursor, so the most recently entered
                // text is dropped instead of the end of the text. With the cursor at the start, the
                // last char is dropped instead.
                if (selectionStart > 0) {
                    selectionStart--;
                    // Take limit 5 in mode 1 with "abcdef" and the cursor at 6: one pass deletes
                    // index 5, which leaves "abcde" with the cursor at 5.
                    s.delete(selectionStart, selectionEnd);
                    selectionEnd--;
                } else {
                    s.delete(s.length() - 1, s.length());
                }
            }
        }
        // The counter shows limit minus the measured length after trimming. With limit 10 in mode
        // 2, "a中" shows 7, and empty text shows the full limit.
        switch (this.mode) {
            case 0:
                this.counterView.setText("" + (this.limit - countBytes(s.toString())));
                break;
            case 1:
                this.counterView.setText("" + (this.limit - s.toString().length()));
                break;
            default:
                this.counterView.setText("" + (this.limit - countWidth(s.toString())));
                break;
        }
        this.editText.setSelection(selectionStart);
        this.editText.addTextChangedListener(this);
    }
}
