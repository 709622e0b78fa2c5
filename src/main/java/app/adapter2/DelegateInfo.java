/*
 * Pairs the SingleTypeAdapter that binds rows with the layout resource inflated for its view type.
 */
package app.adapter2;

public final class DelegateInfo {

    public final SingleTypeAdapter manager;

    public final int layoutRes;

    public DelegateInfo(SingleTypeAdapter manager, int layoutRes) {
        this.manager = manager;
        this.layoutRes = layoutRes;
    }

}
