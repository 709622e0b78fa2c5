/*
 * Click handler whose onClick does nothing, so the view's own dismissal is the whole effect of a
 * click.
 */
package click;

import android.view.View;

/**
 * Secondary ("cancel") button of a circle dialog: the dialog closes itself, so declining leaves
 * the page as it is. kind names the page (0 AgentWebActivity, 1 WebViewActivity).
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Stored for callers to read; onClick never looks at it.
     */
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
