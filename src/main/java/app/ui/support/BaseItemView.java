/*
 * AppCompatTextView subclass with only the XML-inflation constructor; it adds no behaviour of its
 * own.
 */
package app.ui.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base text view of the dialog items and outlined texts.
 */
public class BaseItemView extends AppCompatTextView {

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
