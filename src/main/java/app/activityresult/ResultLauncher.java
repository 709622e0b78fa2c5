package app.activityresult;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;

import app.result.ResultContract;

public final class ResultLauncher extends LaunchTask {

    public final int requestCode;
    public final int kind;

    public final ActivityResultRegistry registry;
    public final String key;

    public final ResultContract contract;


    /**
     * Arguments in order: registry, key, request code, contract, kind.
     */
    public ResultLauncher(ActivityResultRegistry registry, String str, int i, ResultContract resultContract, int k) {

        this.kind=k;
        this.registry=registry;
        this.key=str;
        this.requestCode=i;
        this.contract=resultContract;
    }

    /**
     * Every kind takes the same path and passes the key to ㅩ.
     */
    public final void run() {
        int kind =this.kind;
        String key =this.key;
        ActivityResultRegistry registry = this.registry;
        switch (kind) {
            default:
                registry.ㅩ(key);
                return;
        }
    }

    public final void dispatch(Object obj) {
        int kind =this.kind;
        ResultContract contract =this.contract;
        int i2 =this.requestCode;
        String key =this.key;
        ActivityResultRegistry registry = this.registry;
        switch (kind) {
            default:
                // The key is added to ල before ˤ runs, so it is already listed during that call.
                ArrayList arrayList = registry.ල;
                arrayList.add(key);
                registry.ˤ(i2, contract, obj);
        }
    }
}
