/*
 * Click handler whose index picks the action. Indexes 0 and 1 do nothing, while 2 and any other
 * value post a new AppConstants event through EventDispatcher.getInstance().
 */
package webview;

import android.view.View;

import app.bean2.AppConstants;
import event.EventDispatcher;

public final class ClickListener implements View.OnClickListener {
    public final int index;

    public ClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                EventDispatcher.getInstance().post(new AppConstants());
                return;
            default:
                EventDispatcher.getInstance().post(new AppConstants());
                return;
        }
    }
}
