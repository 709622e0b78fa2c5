/*
 * RequestOptions subclass whose setSize fixes the target pixel size for every load it is applied
 * to, returning itself for chaining.
 */
package image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options of a grid of icons: every icon loads at the size given to setSize.
 */
public final class MessageNoticeView extends RequestOptions {

    public MessageNoticeView setSize(int width, int height) {
        override(width, height);
        return this;
    }
}
