/*
 * Callback for a clicked item's view and position, plus a parameterless onEmpty call.
 */
package app.adapter2;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onEmpty();
}
