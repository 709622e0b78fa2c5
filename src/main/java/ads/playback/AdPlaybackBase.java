package ads.playback;

import base.LifecycleHandler;
import base.MineHelper;

public abstract class AdPlaybackBase extends LifecycleHandler {


    /**
     * Set to 0 in the static block below.
     */
    public static final int INITIAL_INDEX;


    static {
        INITIAL_INDEX = 0;
        new MineHelper(new Object());
    }


}
