package app.indicator;

/**
 * Declares no methods; IndicatorLayout only stores the instance it is given.
 */
public interface SelectChangeCallback {
}
