/*
 * Parcelable request carrying an IntentSender, an optional fill-in Intent, a request code and
 * flags. The Parcel constructor reads the four values in exactly the order writeToParcel writes
 * them, so the two methods must change together.
 */
package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import creator.CreatorFactory;

public final class IntentSenderRequest implements Parcelable {

    public final IntentSender sender;
    public final Intent intent;
    public final int requestCode;
    public final int flags;

    /**
     * The third argument becomes requestCode and the fourth becomes flags.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        this.requestCode = i;
        this.flags = i2;
        this.sender = intentSender;
        this.intent = intent;
    }

    /**
     * Each Parcelable is read with its own class's loader, and the read order must match
     * writeToParcel.
     */
    public IntentSenderRequest(Parcel parcel) {
        ClassLoader classLoader = IntentSender.class.getClassLoader();
        this.sender = (IntentSender) parcel.readParcelable(classLoader);
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.requestCode = parcel.readInt();
        this.flags = parcel.readInt();
    }

    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new CreatorFactory(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
