/*
 * Concrete helper that only passes the context on to SchemaOpenHelper's fixed database setup.
 */
package app.db;

import android.content.Context;

public final class DevOpenHelper extends SchemaOpenHelper {
   public DevOpenHelper(Context context) {
      super(context);
   }
}
