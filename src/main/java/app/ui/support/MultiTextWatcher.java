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
                SearchView view = (SearchView) target;
                // The text is stored first because the visibility checks below read the stored
                // value.
                view.ᨎ = view.ሸ.getText();
                boolean hasText = !TextUtils.isEmpty(view.ᨎ);
                view.䃔(hasText);
                int visibility = View.GONE;
                // The second view becomes visible only when the first flag is set, the second is
                // clear and there is no text. Otherwise it stays GONE.
                if (view.ๅ && !view.㳁 && !hasText)
                {
                    view.Ί.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                view.㚉.setVisibility(visibility);
                view.ᖥ();
                view.ᾁ();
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
                if (delegate.endIconView.getSuffixText() == null)
                    delegate.animateClearIcon(editable.length() > 0);
                break;

            default:
                TextInputLayout textInputLayout = ((TextInputLayout) target);
                textInputLayout.䀉(!textInputLayout.থ, false);
                // Each length update runs only when its flag is set.
                if (textInputLayout.䃔)
                    textInputLayout.ộ(editable.length());
                if (textInputLayout.କ)
                    textInputLayout.㩄(editable.length());
                break;
        }
    }

}
