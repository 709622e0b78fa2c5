/*
 * An immutable pair set once in the constructor; handle is typed Object, so its users must cast
 * it.
 */
package loadentry;

import fetch.BetSlip;

/**
 * One running load: the fetcher that gets its data and the handle results are reported back
 * through.
 */
public final class BetPanel {
    public final BetSlip slip;
    public final Object handle;

    public BetPanel(BetSlip slip, Object handle) {
        this.slip = slip;
        this.handle = handle;
    }
}
