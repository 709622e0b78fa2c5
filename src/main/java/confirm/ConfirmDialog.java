/*
 * Builds a confirm box inside a SheetController. The layout is inflated against the sheet's
 * layout, stored as the sheet's content and added to it, and the title, message and button views
 * are found once and kept. Each button calls the optional clickListener first and then always asks
 * the sheet to hide. The setters only change text, so they work before or after the sheet is
 * shown.
 */
package confirm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.dialog3.Dialoger;
import app.marker3.MarkerCallback;
import sheet.SheetController;
import u1672.ScreenUtil;

import xazqcu.vlehgz.ioxfay.R;

/**
 * A title, a message and two buttons (cancel, confirm) in a centred sheet. The buttons report to
 * clickListener (onClickCancel / onClickConfirm), which by default closes the sheet.
 */
public class ConfirmDialog implements Dialoger {
    public final SheetController dialoger;
    public final View contentView;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView cancelButton;
    public final TextView confirmButton;
    public ScreenUtil clickListener;

    public ConfirmDialog(Activity activity) {
        dialoger = new SheetController(activity);
        // The sheet's layout is passed as parent only for layout params; attachToRoot is false
        // because the view is added explicitly at the end of the constructor.
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, dialoger.layout, false);
        titleText = contentView.findViewById(R.id.tv_confirm_title);
        contentText = contentView.findViewById(R.id.tv_confirm_content);
        cancelButton = contentView.findViewById(R.id.btn_confirm_cancel);
        confirmButton = contentView.findViewById(R.id.btn_confirm_ok);
        // clickListener is read at click time, so it can be assigned after construction; when it
        // is null the button still closes the sheet.
        cancelButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickCancel(v, this);
            }
            // The sheet is hidden after the listener runs, so the listener can still read the
            // dialog's views.
            dialoger.postHide();
        });
        confirmButton.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClickConfirm(v, this);
            }
            dialoger.postHide();
        });
        dialoger.content = contentView;
        dialoger.layout.addView(contentView);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setContent(CharSequence content) {
        contentText.setText(content);
    }

    public void setCancelText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(CharSequence text) {
        confirmButton.setText(text);
    }

    @Override
    public MarkerCallback getDialoger() {
        return dialoger;
    }
}
