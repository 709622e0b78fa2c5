/*
 * Declares one method that rebuilds a Bundleable value from an Android Bundle.
 */
package app.image.request;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public interface BundleParser {
    Bundleable fromBundle(Bundle bundle);
}
