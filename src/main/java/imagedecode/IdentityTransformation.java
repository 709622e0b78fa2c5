/*
 * Shared singleton loader whose transform returns the given holder untouched, ignoring the
 * context, width and height.
 */
package imagedecode;

import java.security.MessageDigest;

import app.drawable.DrawableHolder;

import app.loader.SvgaLoader;

import app.rx.MessageNoticeView;

public final class IdentityTransformation implements SvgaLoader {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final DrawableHolder transform(MessageNoticeView context, DrawableHolder holder, int width, int height) {
        return holder;
    }

    /**
     * Contributes no bytes to the digest.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
