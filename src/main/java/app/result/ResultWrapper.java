/*
 * Holds a delegate object and, as an RxJava Predicate, accepts only values equal to it. The
 * no-argument constructor picks the delegate by platform level, WrapperApi26 from API 26 and
 * WrapperLegacy below that, and passes itself to the one it builds. The hook methods return null
 * or false unless a subclass overrides them.
 */
package app.result;

import android.os.Build;
import android.os.Bundle;

import io.reactivex.functions.Predicate;

import app.wrapper.WrapperApi26;
import app.wrapper.WrapperLegacy;
import app.wrapper.ResultOptions;

public class ResultWrapper implements Predicate {
    public final Object delegate;

    public ResultWrapper() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.delegate = new WrapperApi26(this);
        } else {
            this.delegate = new WrapperLegacy(this);
        }
    }

    public ResultWrapper(Object obj) {
        this.delegate = obj;
    }

    public ResultOptions getOptions(int i) {
        return null;
    }

    public ResultOptions getFallback(int i) {
        return null;
    }

    public boolean onActivityResult(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public final boolean test(Object obj) {
        // obj must not be null, since equals is called on it and not on the delegate.
        return obj.equals(this.delegate);
    }
}
