/*
 * Immutable record of a registered load path. decodePaths holds the EntryDescriptor steps tried in
 * order, and listPool may be null.
 */
package app.loadpath;

import java.util.List;

/**
 * A registered load path: the data, resource and transcode classes it joins, the decode steps
 * (EntryDescriptor) tried in order, and the pool their lists are taken from (may be null).
 */
public final class RequestParams {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    /**
     * Stored without copying, so the caller should not change the list afterwards.
     */
    public final List decodePaths;
    public final Object listPool;

    public RequestParams(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
