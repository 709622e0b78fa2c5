/*
 * A BallAnimListener that also carries an int flags value, fixed once in the constructor.
 */
package app.ui;

import android.content.Context;

import app.textlimit.DialogConfig;

public final class IndexedItemSpec extends BallAnimListener {
    public final int flags;

    public IndexedItemSpec(Context context, DialogConfig config, int flags) {
        super(context, config);
        this.flags = flags;
    }
}
