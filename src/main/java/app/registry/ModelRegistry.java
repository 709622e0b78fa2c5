/*
 * Registry that maps a (model, source, data) class triple to RequestParams in an EntryMap. A
 * shared default entry is built once in the static initializer from Object classes, an empty list,
 * a MediaHelper and one EntryDescriptor.
 */
package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.util4.MediaHelper;

import app.loadpath.EntryDescriptor;
import app.loadpath.RequestParams;

import app.collection.EntryMap;

import app.key.MinePresenter;

public final class ModelRegistry {

    public final EntryMap entries = new EntryMap();
    public final AtomicReference lastEntry = new AtomicReference();

    public final void register(Class modelType, Class sourceType, Class dataType, RequestParams entry) {
        // Synchronizing on the map serializes registrations from different threads.
        synchronized (entries) {
            // A null entry is replaced by the shared defaultEntry, so the map is never given a
            // null value.
            entries.put(new MinePresenter(modelType, sourceType, dataType), entry == null ? defaultEntry : entry);
        }
    }

    public static final RequestParams defaultEntry;

    static {
        // Every type slot of the default descriptor and params is Object.class. The params hold a
        // single-item list containing that descriptor.
        Class unknownClass = Object.class;
        Class unknownClass2 = Object.class;
        Class unknownClass3 = Object.class;
        List emptyList = Collections.emptyList();
        MediaHelper mediaHelper = new MediaHelper();
        EntryDescriptor descriptor = new EntryDescriptor(unknownClass, unknownClass2, unknownClass3, emptyList, mediaHelper, null);
        Class unknownClass4 = Object.class;
        Class unknownClass5 = Object.class;
        Class unknownClass6 = Object.class;
        List singletonList = Collections.singletonList(descriptor);
        defaultEntry = new RequestParams(unknownClass4, unknownClass5, unknownClass6, singletonList, null);
    }
}
