/*
 * Wraps one RequestContext in a final field set at construction.
 */
package app.image.request;

public final class ContextHolder {
    public final RequestContext context;

    public ContextHolder(RequestContext context) {
        this.context = context;
    }
}
