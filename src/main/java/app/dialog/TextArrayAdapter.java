/*
 * Adapter that puts each CharSequence into android.R.id.text1 of the given item layout, with each
 * item's id equal to its position.
 */
package app.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class TextArrayAdapter extends ArrayAdapter {
   public TextArrayAdapter(Context context, int resource, CharSequence[] items) {
      super(context, resource, android.R.id.text1, items);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final boolean hasStableIds() {
      return true;
   }
}
