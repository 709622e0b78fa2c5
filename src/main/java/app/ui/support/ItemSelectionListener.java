/*
 * Spinner selection listener whose job depends on the kind given at construction. Kind 0 casts the
 * target to a PopupSpinner and, for a valid position, unhides the selection in its list view when
 * that view exists. Any other kind passes the position to the SearchView target. Clearing the
 * selection does nothing.
 */
package app.ui.support;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener
{
    public final int kind;
    public final Object target;

    public ItemSelectionListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        switch (kind)
        {
            case 0:
                if (position != AdapterView.INVALID_POSITION)
                {
                    PopupSpinner spinner = (PopupSpinner) target;
                    if (spinner.listView != null)
                        spinner.listView.setListSelectionHidden(false);
                }
                break;

            default:
                ((SearchView) target).㒻(position);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
