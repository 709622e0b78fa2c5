/*
 * Immutable Parcelable holding an activity result code and an optional Intent. The Parcel
 * constructor reads fields in the same order writeToParcel writes them: the int code, an int
 * presence flag, then the Intent only when the flag is non-zero. toString prints readable names
 * for the two standard codes.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import creator.CreatorFactory;

public final class ActivityResult implements Parcelable {

    public final int resultCode;
    public final Intent data;

    public ActivityResult( int i1,final Intent data) {
        this.resultCode =  i1;
        this.data = data;
    }

    public ActivityResult(Parcel parcel) {

        this.resultCode = parcel.readInt();
        // A flag of 0 means writeToParcel saw a null Intent, so nothing more is read and data
        // stays null.
        this.data = parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
    }

    public static final Parcelable.Creator<ActivityResult> CREATOR = new CreatorFactory(5);

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        String codeName;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;

        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED. Any other code prints as its number;
        // for example, 3 gives "resultCode=3".
        if (code != -1) {
            if (code != 0) {
                codeName = String.valueOf(code);
            } else {
                codeName = "RESULT_CANCELED";
            }
        } else {
            codeName = "RESULT_OK";
        }
        sb.append(codeName).append(", data=").append(this.data).append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The presence flag must come before the Intent bytes, because the Parcel constructor
        // reads it to decide whether an Intent follows.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
