/*
 * Extends ListAdapter with a data list and an Activity, and keeps that Activity as a Context in
 * its own field.
 */
package ui.lottery;

import android.app.Activity;
import android.content.Context;

import app.adapter.ListAdapter;

import java.util.List;

public final class ActivityListAdapter extends ListAdapter {
    public final Context activity;

    public ActivityListAdapter(Activity activity, List data) {
        super(data, activity);
        this.activity = activity;
    }
}
