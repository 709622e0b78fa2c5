/*
 * Launches another installed app by package name from a dialog button. Type 0 picks one package;
 * any other type picks the second.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The "OK" button of the dialog shown after a payee account was copied: type 0 (a WeChat account)
 * opens WeChat, type 1 (an Alipay account) opens Alipay, so the copied account can be pasted there.
 * Nothing happens when that app is not installed.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final Object holder;
    public final int type;

    public DialogClickListener(Object holder, int type) {
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        String pkg = type == 0 ? "com.tencent.mm" : "com.eg.android.AlipayGphone";
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity, and in that case the start is skipped.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            // NEW_TASK is needed because the view's context need not be an activity; it also
            // starts the app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
