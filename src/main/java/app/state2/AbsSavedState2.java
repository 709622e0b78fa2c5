/*
 * Base Parcelable state that writes its superState as one nested parcelable and reads it back
 * through the Parcel constructor; writeToParcel is not final, so subclasses can append their own
 * data after the parent state.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.support.IndexedParcelCreator;

// 可序列化的视图状态基类，保存父类状态 superState：
// 以 EMPTY_STATE 构造时 superState 为 null，从 Parcel 读回 null 时则还原为 EMPTY_STATE
public abstract class AbsSavedState2 implements Parcelable {

    /**
     * Single shared sentinel for no parent state, compared by identity in the constructor below.
     */
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

    public final Parcelable superState;

    /**
     * Leaves superState null; EmptySavedState declares no constructor, so it is built through this
     * form.
     */
    public AbsSavedState2() {
        this.superState = null;
    }

    //需要传递父类状态，如果为EMPTY_STATE则superState为null
    public AbsSavedState2(Parcelable superState) {
        // Null is rejected; callers with no parent state must pass EMPTY_STATE instead.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public AbsSavedState2(Parcel source, ClassLoader loader) {
        //从Parcel读取父类状态，为空时使用EMPTY_STATE
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null superState, from the no-argument or EMPTY_STATE path, is read back by the Parcel
        // constructor as EMPTY_STATE, so a round trip never yields null.
        dest.writeParcelable(this.superState, flags);
    }

    /**
     * Parcel creation is delegated to IndexedParcelCreator.
     */
    public static final Creator<AbsSavedState2> CREATOR = new IndexedParcelCreator(3);
}
