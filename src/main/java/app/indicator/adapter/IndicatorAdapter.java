/*
 * Supplies the DataSetObservable a group registers on; notifyChanged on it reaches every
 * registered observer.
 */
package app.indicator.adapter;

import android.database.DataSetObservable;

/**
 * Source of indicator items: an indicator group registers on the observable and rebuilds its
 * items when the adapter reports a change.
 */
public interface IndicatorAdapter {

    DataSetObservable getObservable();
}
