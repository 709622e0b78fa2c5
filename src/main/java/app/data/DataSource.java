/*
 * Implementations return a DataCall; loadAll takes no request and no options.
 */
package app.data;

import parsing.DataCall;
import parsing.DataRequest;

/**
 * Makes the parser for a resource: for one request and its options, or the default one.
 */
public interface DataSource {
    DataCall load(DataRequest request, DataOptions options);

    DataCall loadAll();
}
