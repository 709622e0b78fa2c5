/*
 * View holder that caches a key's text view and stores itself as the view's tag, so it can later
 * be fetched back from that view.
 */
package app.chip.dialog;

import android.view.View;
import android.widget.TextView;

import xazqcu.vlehgz.ioxfay.R;

public final class KeyboardKeyHolder {
    public final TextView keyTextView;

    public KeyboardKeyHolder(View v) {
      keyTextView = (TextView) v.findViewById(R.id.tv_keyboard_keys);
      v.setTag(this);
    }
}
