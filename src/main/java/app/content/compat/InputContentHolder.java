/*
 * Lets editor code handle committed content through one type; callers that need the platform
 * object reach it, as an Object, through getInputContentInfo.
 */
package app.content.compat;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content an input method hands to an editor: its URI, description, optional link, and the
 * platform object (on API 25 and up) whose read permission must be requested first.
 */
public interface InputContentHolder {
    Uri getUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();

    void releasePermission();
}
