package app.autolayout.support;

/**
 * Layout params that carry auto-layout rules for their view.
 */
public interface AutoLayoutInfo {
}
