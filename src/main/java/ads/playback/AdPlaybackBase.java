/*
 * Holds one constant, INITIAL_INDEX, assigned zero in a static initializer.
 */
package ads.playback;


public abstract class AdPlaybackBase {


    public static final int INITIAL_INDEX;


    static {
        INITIAL_INDEX = 0;
    }


}
