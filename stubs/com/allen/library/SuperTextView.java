// Stand-in for SuperTextView (com.allen.library), which the Maven registry does not serve.
// A small replacement: a FrameLayout holding one centred Android TextView for the centre text.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends FrameLayout {
    private final CenterTextView centerView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * Its XML attributes go unread here; the real SuperTextView sets its texts and styles from
     * them.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerView = new CenterTextView(context);
        centerView.setGravity(Gravity.CENTER);
        addView(centerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public CenterTextView getCenterView() {
        return centerView;
    }

    public static class CenterTextView extends AppCompatTextView {
        public CenterTextView(Context context) {
            super(context);
        }

        public void setCenterTextString(CharSequence text) {
            setText(text);
        }
    }
}
