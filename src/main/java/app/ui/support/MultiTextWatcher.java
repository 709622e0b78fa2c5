package app.ui.support;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import ui.textfield.endicon.ClearTextEndIconDelegate;

/**
 * kind picks the target type. Any kind above 2 takes the default branch in afterTextChanged.
 */
public final class MultiTextWatcher implements TextWatcher
{
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        switch (kind)
        {
            case 0:
                // SearchView keeps its query text, its icons and their update steps private and
                // runs them from its own text watcher, so only the query is read through public API.
                SearchView view = (SearchView) target;
                view.getQuery();
                s.toString();
                break;
        }
    }

    @Override
    public final void afterTextChanged(android.text.Editable editable)
    {
        switch (kind)
        {
            case 0:
                break;

            case 1:
                break;


            case 2:
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                // The clear icon animates only without suffix text. It appears for non-empty text
                // and hides for empty text.
                if (delegate.textInputLayout.getSuffixText() == null)
                    delegate.animateClearIcon(editable.length() > 0);
                break;

            default:
                // TextInputLayout keeps its label, counter and placeholder updates private and runs
                // them from its own text watcher; through public API the layout is only drawn again.
                TextInputLayout textInputLayout = ((TextInputLayout) target);
                textInputLayout.refreshDrawableState();
                break;
        }
    }

}
