/*
 * Parser contract: turns a resource's URI and its byte stream into a parsed object, or throws
 * IOException.
 */
package app.upstream;

import android.net.Uri;

import java.io.IOException;

/**
 * Parses a loaded resource into its object (a manifest, a playlist).
 */
public interface DataCall {
    Object parseManifest(Uri uri, DataInput dataInput) throws IOException;
}
