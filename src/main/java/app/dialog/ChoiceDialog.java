/*
 * Puts a white ListView into a SheetController's layout and exposes that controller as the
 * Dialoger. getAdapter makes a one-line ArrayAdapter over items for the list.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.dialog3.Dialoger;
import app.marker3.MarkerCallback;
import sheet.SheetController;

/**
 * A list of choices in a sheet (shown through getDialoger, a SheetController). callback is told
 * which item was picked (see ChoiceItemListener).
 */
public final class ChoiceDialog implements Dialoger {
    /**
     * A raw list; the adapter shows each item by its toString.
     */
    public List items = new ArrayList();
    public final SheetController dialoger;
    public final ListView listView;
    /**
     * Stored for the picker; this class never calls it.
     */
    public Object callback;

    public ChoiceDialog(Activity activity) {
        dialoger = new SheetController(activity);
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        dialoger.content = listView;
        dialoger.layout.addView(listView);
    }

    public BaseAdapter getAdapter() {
        // Builds a new adapter on every call over the live items list, so the list shows the
        // current items once the adapter is set.
        return new ArrayAdapter<Object>(listView.getContext(), android.R.layout.simple_list_item_1, items);
    }

    @Override
    public MarkerCallback getDialoger() {
        return dialoger;
    }

    public void dismiss() {
        // Hides through the sheet's postHide rather than directly.
        dialoger.postHide();
    }
}
