/*
 * A node of a singly linked chain of posts; next is null on the last one.
 */
package app.image;

/**
 * An event waiting in the EventBus's main-thread queue: the event and the next waiting post.
 */
public final class PendingPost {
    public final Object event;
    public PendingPost next;

    public PendingPost(Object event) {
        this.event = event;
    }
}
