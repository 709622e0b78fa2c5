/*
 * One Parcelable.Creator class that serves several types, chosen by the kind given to its
 * constructor. createFromParcel and newArray switch on the same kind values, so a Metadata creator
 * uses kind 20 for both methods.
 */
package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.activityresult.ActivityResult;
import app.activityresult.IntentSenderRequest;
import app.metadata.Metadata;
import icy.IcyInfo;

/**
 * Parcelable creator shared by several classes; kind picks the class: 5 ActivityResult,
 * 6 IntentSenderRequest, 20 Metadata, 26 IcyInfo.
 */
@SuppressWarnings("rawtypes")
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 5:
                return new ActivityResult(source);
            case 6:
                return new IntentSenderRequest(source);
            case 20:
                return new Metadata(source);
            case 26:
                return new IcyInfo(source);
            default:
                // An unknown kind cannot build an object and throws.
                throw new IllegalStateException("No parcel type for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new ActivityResult[size];
            case 6:
                return new IntentSenderRequest[size];
            case 20:
                return new Metadata[size];
            case 26:
                return new IcyInfo[size];
            default:
                // An unknown kind still gets a plain Object array of the requested size instead of
                // an exception.
                return new Object[size];
        }
    }
}
