/*
 * Opens the SQLite database "notes-db" at schema version 1132 and builds its single PERSON table.
 * Android calls onCreate on a fresh database and onUpgrade when the stored version is lower. Both
 * wrap the raw SQLiteDatabase in a Dispatcher and reach createTables. An upgrade drops PERSON
 * before recreating it, so stored rows are lost on every version change.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.net.Dispatcher;

public abstract class SchemaOpenHelper extends SQLiteOpenHelper {
   public SchemaOpenHelper(Context context) {
      // Raising 1132 makes existing installs run onUpgradeSchema, which wipes PERSON.
      super(context, "notes-db", null, 1132);
   }

   /**
    * db.target must be a SQLiteDatabase or the cast throws. The statement has no IF NOT EXISTS, so
    * it fails if PERSON already exists.
    */
   public static void createTables(Dispatcher db) {
      Log.i("greenDAO", "Creating tables for schema version 1132");
      ((SQLiteDatabase)db.target).execSQL("CREATE TABLE \"PERSON\" (\"_id\" INTEGER PRIMARY KEY ,\"BIRTH_DAY\" TEXT,\"CODE_ACCOUNT\" REAL NOT NULL ,\"CODE_TOTAL\" REAL NOT NULL ,\"EMAIL\" TEXT,\"HEAD_IMG\" TEXT,\"ID\" TEXT,\"LEVEL_INTEGRAL\" REAL NOT NULL ,\"MEMBER_CODE\" TEXT,\"NEXT_LEVEL_INTEGRAL\" REAL NOT NULL ,\"NICK_NAME\" TEXT,\"PHONE\" TEXT,\"QQ\" TEXT,\"REAL_NAME\" TEXT,\"SEX\" INTEGER NOT NULL ,\"TOTAL_ACCOUNT\" REAL NOT NULL ,\"USER_NAME\" TEXT,\"VIP\" INTEGER NOT NULL ,\"WECHAT\" TEXT,\"GET_ON_LINE_GROUP_ID\" TEXT,\"GUARD_TYPE\" INTEGER NOT NULL ,\"OFFICER\" INTEGER NOT NULL ,\"NOBLE_CAR_URL\" TEXT,\"NOBLE_CAR_NAME\" TEXT,\"IS_VIP\" INTEGER NOT NULL );");
   }

   public final void onCreate(SQLiteDatabase database) {
      this.onCreateSchema(database);
   }

   /**
    * Empty on purpose: opening does no extra setup, and being final it cannot be overridden.
    */
   public final void onOpen(SQLiteDatabase database) {
   }

   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      this.onUpgradeSchema(database, oldVersion, newVersion);
   }

   public final void onCreateSchema(SQLiteDatabase database) {
      createTables(new Dispatcher(25, database));
   }

   public final void onUpgradeSchema(SQLiteDatabase database, int oldVersion, int newVersion) {
      Dispatcher db = new Dispatcher(25, database);
      StringBuilder message = new StringBuilder("Upgrading schema from version ");
      message.append(oldVersion);
      message.append(" to ");
      message.append(newVersion);
      message.append(" by dropping all tables");
      Log.i("greenDAO", message.toString());
      ((SQLiteDatabase)db.target).execSQL("DROP TABLE IF EXISTS \"PERSON\"");
      createTables(db);
   }
}
