/*
 * Singleton decoder that casts its input to a byte array and decodes the whole array into a Bitmap
 * using the given options.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.json.codec.ContentQueries;

public final class BytesBitmapDecoder extends ContentQueries {
    public static final BytesBitmapDecoder INSTANCE = new BytesBitmapDecoder();

    @Override // app.json.codec.ContentQueries
    public final Bitmap decode(Object obj, BitmapFactory.Options options) {
        // Input must be a byte[]; any other type throws ClassCastException.
        byte[] bArr = (byte[]) obj;
        return BitmapFactory.decodeByteArray(bArr, 0, bArr.length, options);
    }
}
