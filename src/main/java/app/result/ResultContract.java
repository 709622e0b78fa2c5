/*
 * Base type for turning an activity's result code and Intent into a typed value.
 */
package app.result;

import android.content.Intent;

public abstract class ResultContract {
    public abstract Object parseResult(int i, Intent intent);
}
