/*
 * Rejects an integer tag that has no matching constant in the given class, keeping the tag; the
 * message names both.
 */
package app.codec;

import app.util5.PipelineHelpers;

public final class UnknownEnumTagException extends IllegalArgumentException {
    public final int tag;

    public UnknownEnumTagException(int tag, Class clazz) {
        super(PipelineHelpers.buildString("Unknown enum tag ", tag, " for ").append(clazz.getCanonicalName()).toString());
        this.tag = tag;
    }
}
