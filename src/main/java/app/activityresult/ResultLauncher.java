/*
 * Wraps an ActivityResultLauncher obtained from a registry under a string key, together with that
 * key, a request code, a contract and a kind selector. launch goes through dispatch to the wrapped
 * launcher, and run unregisters it. The launcher field must be assigned before either method is
 * called.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;


import app.result.ResultContract;

public final class ResultLauncher extends LaunchTask {

    public final int requestCode;
    public final int kind;

    public final ActivityResultRegistry registry;
    public final String key;

    public final ResultContract contract;

    /** The launcher the registry handed out for key; set by TabSwitcher.ResultRegistry.register. */
    public ActivityResultLauncher<Object> launcher;


    /**
     * The second argument is the registry key, the third is the request code, and the last is the
     * kind.
     */
    public ResultLauncher(ActivityResultRegistry registry, String str, int i, ResultContract resultContract, int k) {

        this.kind=k;
        this.registry=registry;
        this.key=str;
        this.requestCode=i;
        this.contract=resultContract;
    }

    /**
     * Every kind value reaches the default branch, so each call to run unregisters the wrapped
     * launcher.
     */
    public final void run() {
        int kind =this.kind;
        String key =this.key;
        ActivityResultRegistry registry = this.registry;
        switch (kind) {
            default:
                launcher.unregister();
                return;
        }
    }

    /** Starts the screen the input (an Intent) names; its result reaches the registered callback. */
    public final void launch(Object input) {
        dispatch(input);
    }

    /**
     * All kinds fall to the default branch, which forwards obj unchanged to the wrapped launcher.
     * The launcher field must already be set.
     */
    public final void dispatch(Object obj) {
        int kind =this.kind;
        ResultContract contract =this.contract;
        int i2 =this.requestCode;
        String key =this.key;
        ActivityResultRegistry registry = this.registry;
        switch (kind) {
            default:
                launcher.launch(obj);
        }
    }
}
