/*
 * Forwards single Android framework calls through static methods that take the receiver object as
 * an argument. The calls cover networking, media metadata, text layout builders, display modes,
 * app-ops, overlay permission, theme colors, WebView errors, runtime permissions and accessibility
 * actions. Each method makes exactly one framework call and returns its result unchanged. There is
 * no shared state and no version check, so callers must make sure the device supports each call.
 */
package app.dalletec;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.provider.Settings;
import android.webkit.WebResourceError;

/**
 * Thin static wrappers around framework calls.
 */
public abstract class PlatformGarmeTia {

    /**
     * Returns the framework's long handle for this network, for use with native networking APIs.
     */
    public static long getNetworkHandleOf(final Network network) {
        return network.getNetworkHandle();
    }

    /**
     * May return null when no default network is active, so callers must handle that case.
     */
    public static Network getActiveNetworkOf(final ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }

    /**
     * The two retriever wrappers differ only in parameter type, which selects the setDataSource
     * overload: a custom MediaDataSource here, an open file descriptor below.
     */
    public static void setRetrieverProviderSource(
            final android.media.MediaMetadataRetriever retriever,
            final android.media.MediaDataSource dataSource) {
        retriever.setDataSource(dataSource);
    }

    public static void setRetrieverFileSource(
            final android.media.MediaMetadataRetriever retriever,
            final java.io.FileDescriptor fileSource) {
        retriever.setDataSource(fileSource);
    }

    /**
     * The three StaticLayout wrappers call builder setters and drop the returned builder, so
     * chaining is lost, but the builder passed in is still changed.
     */
    public static void applyIncludePadding(
            final android.text.StaticLayout.Builder builder,
            final boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void applyAlignment(
            final android.text.StaticLayout.Builder builder,
            final android.text.Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(
            final android.text.StaticLayout.Builder builder,
            final android.text.TextUtils.TruncateAt where) {
        builder.setEllipsize(where);
    }

    public static void applyMediaUri(
            final android.media.MediaDescription.Builder builder,
            final android.net.Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    /**
     * Returns null if no media URI was set when the description was built.
     */
    public static android.net.Uri getMediaUriOf(
            final android.media.MediaDescription description) {
        return description.getMediaUri();
    }

    public static int physicalWidthOf(final android.view.Display.Mode mode) {
        return mode.getPhysicalWidth();
    }

    public static int physicalHeightOf(final android.view.Display.Mode mode) {
        return mode.getPhysicalHeight();
    }

    public static android.view.Display.Mode getDisplayMode(
            final android.view.Display display) {
        return display.getMode();
    }

    /**
     * Maps a permission name to its app-op name; the framework returns null for permissions with
     * no app op, so check before passing the result to the note methods below.
     */
    public static String permissionToOp(final String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /**
     * Records a proxied op and returns a mode code; unlike noteProxyOp below, a denied op yields
     * an error mode instead of a SecurityException.
     */
    public static int noteProxyOpNoThrow(
            final AppOpsManager manager,
            final String op,
            final String proxiedPackageName) {
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static int noteProxyOp(
            final AppOpsManager manager,
            final String op,
            final String proxiedPackageName) {
        return manager.noteProxyOp(op, proxiedPackageName);
    }

    /**
     * The result is returned as Object rather than AppOpsManager, so callers must cast it before
     * passing it to the note methods above.
     */
    public static Object getAppOpsManager(final Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static boolean canDrawOverlays(final Application application) {
        return Settings.canDrawOverlays(application);
    }

    /**
     * The theme, which may be null, styles any theme attributes that the color list refers to.
     */
    public static ColorStateList getColorStateList(
            final Resources resources,
            final int id,
            final Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }

    public static int getErrorCode(final WebResourceError error) {
        return error.getErrorCode();
    }

    public static CharSequence getErrorDescription(final WebResourceError error) {
        return error.getDescription();
    }

    /**
     * Removes the foreground drawable of {@code view}.
     */
    public static void clearForeground(final android.view.View view) {
        view.setForeground(null);
    }

    /**
     * The arguments come in a different order from the framework call: requestCode first here, but
     * second in Activity.requestPermissions. The result arrives later in the activity's
     * onRequestPermissionsResult with this code.
     */
    public static void requestPermissionsCompat(final int requestCode, final android.app.Activity activity, final String[] permissions) {
        activity.requestPermissions(permissions,requestCode);
    }

    /**
     * Returns true when the user denied the permission before without choosing not to be asked
     * again.
     */
    public static boolean shouldShowRationale(
            final androidx.fragment.app.FragmentActivity activity,
            final String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * The action getters return shared framework constants, so each call hands back the same
     * instance.
     */
    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction contextClickAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
    }

    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction scrollRightAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
    }

    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction scrollLeftAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
    }

    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction scrollUpAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
    }

    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction scrollDownAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
    }

    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction scrollToPositionAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
    }

    public static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction showOnScreenAction() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
    }
}
