/*
 * One Parcelable.Creator class serves several parcelable types and picks which one to build by the
 * kind number given at construction. Each class's CREATOR field passes its own kind, and
 * createFromParcel and newArray switch on the same numbers. A type added here therefore needs a
 * case in both switches and a matching CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import pl.droidsonroids.gif.GifAnimationMetaData;

public final class ParcelCreator
implements Parcelable.Creator {
    /** Selects which parcelable type this creator builds. */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * For kinds 0 to 8 it calls the matching class's Parcel constructor. Any other kind, for
     * example 9 or -1, falls through to the CREATOR of GifAnimationMetaData from the
     * android-gif-drawable library.
     */
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                return new IndexRange(in);
            }
            case 1: {
                return new ButtonStyle(in);
            }
            case 2: {
                return new TextConfig(in);
            }
            case 3: {
                return new ImageConfig(in);
            }
            case 4: {
                return new LayoutState(in);
            }
            case 5: {
                return new StyleSettings(in);
            }
            case 6: {
                return new FrameInfo(in);
            }
            case 7: {
                return new ViewSettings(in);
            }
            case 8: {
                return new LabelInfo(in);
            }
        }
        return GifAnimationMetaData.CREATOR.createFromParcel(in);
    }

    /**
     * Uses the same kind mapping as createFromParcel, so the array type always matches the objects
     * that this creator produces.
     */
    public Object[] newArray(int size) {
        switch (kind) {
            case 0: {
                return new IndexRange[size];
            }
            case 1: {
                return new ButtonStyle[size];
            }
            case 2: {
                return new TextConfig[size];
            }
            case 3: {
                return new ImageConfig[size];
            }
            case 4: {
                return new LayoutState[size];
            }
            case 5: {
                return new StyleSettings[size];
            }
            case 6: {
                return new FrameInfo[size];
            }
            case 7: {
                return new ViewSettings[size];
            }
            case 8: {
                return new LabelInfo[size];
            }
        }
        return new GifAnimationMetaData[size];
    }
}
