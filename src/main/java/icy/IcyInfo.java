/*
 * Carries one ICY stream metadata entry: the raw metadata bytes plus an optional title and URL. It
 * can be passed through an Android Parcel, and it fills in a media metadata builder. writeToParcel
 * writes the bytes, then the title, then the URL, and the Parcel constructor reads them back in
 * that same order. Equality and hashing look only at the raw bytes.
 */
package icy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.image.request.ExtraInfo;
import app.image.request.MediaMetadataBuilder;
import app.metadata.Entry;
import creator.CreatorFactory;

public final class IcyInfo implements Entry {
    /**
     * This is the Parcelable factory used to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IcyInfo> CREATOR = new CreatorFactory(26);
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(final byte[] rawMetadata, final String title, final String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    public IcyInfo(final Parcel parcel) {
        final byte[] createByteArray = parcel.createByteArray();
        // The getClass() call throws NullPointerException if the parcel held a null array, so
        // rawMetadata is non-null when built this way.
        createByteArray.getClass();
        this.rawMetadata = createByteArray;
        // These two reads must stay in the order used by writeToParcel, or the title and URL would
        // be swapped.
        this.title = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (IcyInfo.class != o.getClass()) {
            return false;
        }
        else {
            final IcyInfo icyInfo = (IcyInfo)o;
            // The title and URL are ignored here, so two entries with equal bytes but different
            // titles count as equal. This matches hashCode.
            return Arrays.equals(this.rawMetadata, icyInfo.rawMetadata);
        }
    }

    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    @Override
    public final ExtraInfo getWrappedFormat() {
        return null;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public final void populateBuilder(final MediaMetadataBuilder mediaMetadataBuilder) {
        final String title = this.title;
        // A null title leaves the builder's existing title unchanged. The URL is never copied into
        // the builder.
        if (title != null) {
            mediaMetadataBuilder.title = title;
        }
    }

    @Override
    public final String toString() {
        // The output shows only the byte count, not the bytes themselves.
        return String.format("ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"", new Object[] { this.title, this.url, this.rawMetadata.length });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeByteArray(this.rawMetadata);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }
}
