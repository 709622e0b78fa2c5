/*
 * Static wrapper that delegates to NetworkUtils.isNetworkAvailable, so it gives the same answer,
 * including false for a null context.
 */
package app.network;

import android.content.Context;

/** Same check as NetworkUtils, under the name the gift panel uses. */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
