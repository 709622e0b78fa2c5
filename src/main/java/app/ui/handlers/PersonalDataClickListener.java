/*
 * Debounced click handler for the personal data screen that passes each click's view to the
 * activity's onClick.
 */
package app.ui.handlers;

import android.view.View;

import app.click.DebouncedClickListener;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

//个人资料页的点击事件，各 clickType 均转发给 Activity 的 onClick
public final class PersonalDataClickListener extends DebouncedClickListener {

    public final PersonalDataActivity activity;
    public final int clickType;

    public PersonalDataClickListener(PersonalDataActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Cases 0, 1, 2 and default share one body, so any clickType, including values outside 0
        // to 2, gives the same call.
        switch (clickType) {
            case 0:
                activity.onClick(v);
                break;
            case 1:
                activity.onClick(v);
                break;

            case 2:
                activity.onClick(v);
                break;

            default:
                activity.onClick(v);
                break;
        }
    }
}
