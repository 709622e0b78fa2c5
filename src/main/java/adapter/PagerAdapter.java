/*
 * Gives a page indicator a DataSetObservable to register observers on, and notifyDataSetChanged
 * reaches every registered observer through notifyChanged.
 */
package adapter;

import android.database.DataSetObservable;

import app.indicator.adapter.IndicatorAdapter;

/**
 * Base adapter of a page indicator. Observers registered on {@link #observable} hear of every
 * change through {@link #notifyDataSetChanged()}.
 */
public abstract class PagerAdapter implements IndicatorAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    @Override
    public DataSetObservable getObservable() {
        return observable;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
