package app.stub;

/** Empty class. */
public final class EmptyListener {
}
