package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices in a dialog. callback is told which item was picked (see
 * ChoiceItemListener).
 */
public final class ChoiceDialog extends Dialog {
    public List items = new ArrayList();
    public final ListView listView;
    public Object callback;

    public ChoiceDialog(Activity activity) {
        super(activity);
        listView = new ListView(activity);
        setContentView(listView);
    }

    public BaseAdapter getAdapter() {
        return new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, items);
    }

    public Object getDialoger() {
        return this;
    }
}
