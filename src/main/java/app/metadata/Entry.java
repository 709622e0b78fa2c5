package app.metadata;

import android.os.Parcelable;

import app.image.request.MediaMetadataBuilder;
import app.image.request.ExtraInfo;

public interface Entry extends Parcelable {

    /**
     * Placer les valeurs de cet Entry dans le MediaMetadata.Builder donné
     *
     * @param builder Le builder à modifier.
     */
    void populateBuilder(MediaMetadataBuilder builder);

    /**
     * Format and bytes of a nested payload; a null format means the entry is kept as is.
     */
    ExtraInfo getWrappedFormat();

    byte[] getWrappedBytes();
}
