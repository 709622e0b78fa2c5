/*
 * Click listener for AgentWebActivity built on DebouncedClickListener. Every mode, 0 or any other,
 * forwards the view to activity.onClick, so mode does not change the behavior.
 */
package webview;

import android.view.View;

import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

import app.click.DebouncedClickListener;

public final class AgentClickListener extends DebouncedClickListener {
    public final AgentWebActivity activity;
    public final int mode;

    public AgentClickListener(AgentWebActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        switch (mode) {
            case 0:
                activity.onClick(view);
                break;
            default:
                activity.onClick(view);
                break;
        }
    }
}
