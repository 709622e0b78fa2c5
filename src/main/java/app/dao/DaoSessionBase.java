/*
 * Holds the database handle and a map from class to DAO that subclasses fill. getDao looks the
 * class up exactly, so a subclass of an entity finds no DAO.
 */
package app.dao;

import java.util.HashMap;
import java.util.Map;

import app.net.Dispatcher;

/**
 * Base of a DAO session: the database and the DAO of each entity class.
 */
public abstract class DaoSessionBase {

    public final Dispatcher db;
    public final Map<Class<?>, Object> entityDaos = new HashMap<>();

    public DaoSessionBase(Dispatcher db) {
        this.db = db;
    }

    public Dispatcher getDatabase() {
        return db;
    }

    /** The DAO of {@code entityClass}, or null if the session has none. */
    public Object getDao(Class<?> entityClass) {
        return entityDaos.get(entityClass);
    }
}
