/*
 * A one-method contract: take a resource's Uri and its byte stream, and return the parsed object
 * or throw IOException.
 */
package parsing;

import android.net.Uri;

import java.io.IOException;

/**
 * Parses a loaded resource into its object.
 */
public interface DataCall {
    Object open(Uri uri, DataRequest request) throws IOException;
}
