/*
 * Immutable description of one decode step: the data, resource and result classes, the decoders
 * tried in list order, the transcoder and the list pool.
 */
package app.loadpath;

import java.util.List;

/**
 * How one kind of data is turned into a result: the data, resource and result classes, the
 * decoders tried in order, the transcoder and the pool of lists it borrows.
 */
public final class EntryDescriptor {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    /**
     * The list is stored as given, not copied, so later changes to it show through here.
     */
    public final List<?> decoders;
    public final Object transcoder;
    /**
     * Untyped; whoever reads this field decides what type it is cast to.
     */
    public final Object listPool;

    public EntryDescriptor(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<?> decoders,
            Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
