/*
 * Keeps a data source and two parallel class lists, model classes and their data classes, paired
 * by index; findAll searches them under the object's lock.
 */
package cache;

import java.util.ArrayList;

import app.data.DataSource;

/**
 * The data sources a loader holder (MultiTypeHolder kind 6) builds from, with the data classes they
 * produce. It starts with the one source it is made with; findAll lists the data classes known for
 * a model class.
 */
public final class TrackCache {
    public final DataSource source;
    /**
     * Entry i here belongs with entry i of dataClasses, so the two lists must always grow
     * together.
     */
    private final ArrayList<Class> modelClasses = new ArrayList<>();
    private final ArrayList<Class> dataClasses = new ArrayList<>();

    public TrackCache(DataSource source) {
        this.source = source;
    }

    /** Data classes of the entries whose model class accepts the given type, once each, in order. */
    public synchronized ArrayList findAll(Class type) {
        ArrayList<Class> result = new ArrayList<>();
        for (int i = 0; i < modelClasses.size(); i++) {
            Class dataClass = dataClasses.get(i);
            // A model class matches when it is the given type or a supertype of it. Example: with
            // entries (Object, A) and (String, A), findAll(String.class) returns [A] only once.
            if (modelClasses.get(i).isAssignableFrom(type) && !result.contains(dataClass)) {
                result.add(dataClass);
            }
        }
        return result;
    }
}
