/*
 * Describes one table for a DAO. The copy constructor gives each DAO its own config, which shares
 * the database, table name and key kind but starts with no identity cache, so copying never shares
 * a cache.
 */
package app.dao.config;

import app.net.Dispatcher;

/**
 * Configuration of one DAO: its database, its table, whether the key is numeric, and the
 * identity cache that keeps one entity object per key. A session takes a copy for each DAO.
 */
public final class TableConfig {

    public final Dispatcher db;
    public final String tablename;
    public final boolean numericKey;
    /** Entities already loaded, by key; set by the session. */
    public Object identityCache;

    public TableConfig(Dispatcher db, String tablename, boolean numericKey) {
        this.db = db;
        this.tablename = tablename;
        this.numericKey = numericKey;
    }

    /** A copy without the identity cache. */
    public TableConfig(TableConfig source) {
        this.db = source.db;
        this.tablename = source.tablename;
        this.numericKey = source.numericKey;
    }
}
