/*
 * A pair of two strings that can be written to a Parcel, with the storage and unparceling handled
 * by BaseStringPair and ParcelCreatorFactory.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreatorFactory;

import app.pair.BaseStringPair;

public final class ParcelableStringPair extends BaseStringPair
{
    /**
     * Android locates this public static CREATOR field when it rebuilds the pair from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelCreatorFactory(18);

    public ParcelableStringPair(final Parcel in)
    {
        super(in);
    }

    public ParcelableStringPair(final String a, final String b)
    {
        super(a, b);
    }
}
