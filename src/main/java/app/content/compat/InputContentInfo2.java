/*
 * Every method forwards to the wrapped platform InputContentInfo, which is built once in the
 * constructor and never replaced.
 */
package app.content.compat;

import android.annotation.TargetApi;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * API 25+ content: wraps the platform InputContentInfo.
 */
@TargetApi(25)
public final class InputContentInfo2 implements InputContentHolder {
    private final InputContentInfo info;

    public InputContentInfo2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object getInputContentInfo() {
        // Returns the platform object itself, for APIs that need an InputContentInfo rather than
        // this wrapper.
        return info;
    }

    @Override
    public void requestPermission() {
        // Grants temporary read access to the content URI; releasePermission ends that access.
        info.requestPermission();
    }

    @Override
    public void releasePermission() {
        info.releasePermission();
    }
}
