package app.drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A loaded image resource (drawable or bitmap) that image transformations take and return.
 */
public interface DrawableHolder<Z> extends Resource<Z> {
}
