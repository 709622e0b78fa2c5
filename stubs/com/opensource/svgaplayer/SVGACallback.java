// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the Maven registry does not serve:
// the animation events SVGAImageView reports.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
