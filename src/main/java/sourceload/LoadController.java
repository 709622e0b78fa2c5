/*
 * Mutable record of one load that callers fill field by field. The nested Dispatcher is where
 * errors, results and completion are reported. Game ties the load to the GameInfo whose accepts
 * check decides which sources it keeps.
 */
package sourceload;

import fetch.BetSlip;
import loadentry.BetPanel;

/**
 * State of one resource load: the load entry now running (current), the parameters it was
 * started with, where its outcome is reported (dispatcher), the game whose data sources it
 * accepts, and the result once complete.
 */
public final class LoadController {

    /** Receives the outcome of a load. */
    public interface Dispatcher {
        /**
         * Reports a failed load together with the parameters it was started with and the source it
         * came from.
         */
        void dispatchError(Object params, Exception e, BetSlip slip, int source);

        void dispatch(Object handle, Object result, BetSlip slip, int source, Object params);

        void complete();
    }

    /** The game the load belongs to. */
    public static final class Game {
        public final GameInfo info;

        public Game(GameInfo info) {
            this.info = info;
        }
    }

    public BetPanel current;
    public Object params;
    public Dispatcher dispatcher;
    public Game game;
    public Object result;
}
