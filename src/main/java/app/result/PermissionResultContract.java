/*
 * Turns an activity result into a value chosen by contractType. Type 0 reads the permission names
 * and grant results that androidx puts in the Intent and builds a map from each name to whether it
 * was granted. Any other type wraps the result code and Intent in an ActivityResult.
 */
package app.result;

import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.activityresult.ActivityResult;

public final class PermissionResultContract extends ResultContract {
    // 0 parses permission grants; any other value yields an ActivityResult.
    public final int contractType;

    public PermissionResultContract(int i) {
        this.contractType = i;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        boolean z;
        switch (this.contractType) {
            case 0:
                // -1 is Activity.RESULT_OK. A cancelled request, a missing Intent or missing
                // extras all give an empty, immutable map.
                if (i != -1) {
                    return Collections.emptyMap();
                }
                if (intent == null) {
                    return Collections.emptyMap();
                }
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra == null || stringArrayExtra == null) {
                    return Collections.emptyMap();
                }
                HashMap hashMap = new HashMap();
                int length = stringArrayExtra.length;
                // The loop is bounded by the number of permission names, so the grant array must
                // be at least that long.
                for (int i2 = 0; i2 < length; i2++) {
                    // 0 is PackageManager.PERMISSION_GRANTED. Example: names [CAMERA,
                    // RECORD_AUDIO] with results [0, -1] give {CAMERA=true, RECORD_AUDIO=false}.
                    if (intArrayExtra[i2] == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    hashMap.put(stringArrayExtra[i2], Boolean.valueOf(z));
                }
                return hashMap;
            // Type 1 and every other type give the same ActivityResult.
            case 1:
                return new ActivityResult(i, intent);
            default:
                return new ActivityResult(i, intent);
        }
    }
}
