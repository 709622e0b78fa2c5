/*
 * Declares the setters an indicator accepts for its track, pager adapter, result publisher and
 * selection-change callback; only the track has a getter.
 */
package app.indicator;

import adapter.PagerAdapter;
import app.marker5.ResultMarker;
import track.IndicatorTrack;

public interface IndicatorContract {

    void setIndicatorTrack(IndicatorTrack param);

    IndicatorTrack getIndicatorTrack();

    void setAdapter(PagerAdapter param);

    void setEventPublisher(ResultMarker param);

    void setSelectChangeCallback(SelectChangeCallback param);

}
