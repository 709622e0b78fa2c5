/*
 * Turns a lifecycle into a Completable that finishes when the lifecycle reaches the end event for
 * its current state. completeOnEnd reads the current state and pushes the matching start event
 * into the event observable's subject. It then asks the shared LifecycleEndMapper for the event
 * that closes that scope and waits on the observable until that event arrives. Each instance keeps
 * the one LifecycleEventsObservable built at construction, and every call to completeOnEnd seeds
 * the subject again.
 */
package app.lifecycle;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

import app.mvp.core.BaseView;
import app.mvp.core.InvalidStateException;
import app.mvp.core.LifecycleNotStartedException;
import app.result.ResultWrapper;
import app.ui.wrapper.MultiHolder;

import compare.ComparisonType;
import comparators.NaturalOrder;

import com.uber.autodispose.android.lifecycle.LifecycleEventsObservable;

import androidx.lifecycle.Lifecycle;

public final class LifecycleCompletableProvider implements BaseView {

    /**
     * One mapper instance is shared by every provider; LifecycleEndMapper declares no fields, so
     * sharing it carries no state between providers.
     */
    public static final LifecycleEndMapper END_EVENT_MAPPER = new LifecycleEndMapper();
    public final LifecycleEventsObservable lifecycleScopeProvider;
    public final LifecycleEndMapper endEventFunction;

    public LifecycleCompletableProvider(Lifecycle lifecycle) {
        LifecycleEndMapper endMapper = END_EVENT_MAPPER;
        this.lifecycleScopeProvider = new LifecycleEventsObservable(lifecycle);
        this.endEventFunction = endMapper;
    }

    public static LifecycleCompletableProvider create(LifecycleView lifecycleView) {
        Lifecycle lifecycle = lifecycleView.getLifecycle();
        return new LifecycleCompletableProvider(lifecycle);
    }

    public final Completable completeOnEnd() {
        LifecycleEventsObservable provider = lifecycleScopeProvider;
        // Emit the event that matches the lifecycle's current state first
        int i = provider.㒻.getCurrentState().ordinal();
        // Ordinal 1 gives ON_CREATE, 2 gives ON_START, and 3 or 4 give ON_RESUME. Any other value,
        // such as 0, gives ON_DESTROY, which the mapper then rejects by throwing.
        Lifecycle.Event lastEvent = i != 1
                ? i != 2
                ? i == 3 || i == 4
                ? Lifecycle.Event.ON_RESUME : Lifecycle.Event.ON_DESTROY
                : Lifecycle.Event.ON_START : Lifecycle.Event.ON_CREATE;
        BehaviorSubject subject = provider.㞁;
        subject.onNext(lastEvent);
        Lifecycle.Event t = (Lifecycle.Event) subject.getValue();
        LifecycleEndMapper mapper = endEventFunction;
        // Reached only when the subject holds no value after onNext; a start event must be present
        // before its end can be looked up.
        if (t == null) {
            throw new LifecycleNotStartedException();
        }
        Object end;

        try {
            end = mapper.apply(t);
        } catch (Exception e) {
            // An ended lifecycle escapes as a thrown InvalidStateException, while any other mapper
            // failure becomes an error Completable.
            if (e instanceof InvalidStateException) {
                throw e;
            }
            return Completable.error(e);
        }
        ComparisonType comparator;
        // The mapper returns Lifecycle.Event constants, which as enums are Comparable, so the
        // natural-order comparator is picked for them.
        if (end instanceof Comparable) {
            comparator = NaturalOrder.INSTANCE;
        } else {
            comparator = null;
        }
        Predicate predicate = comparator != null ? new MultiHolder(21, comparator, end) : new ResultWrapper(end);
        // skip(1) drops the first event each subscriber receives, which the BehaviorSubject
        // replays from its current value. takeUntil stops once the predicate accepts an event, and
        // ignoreElements keeps only completion or error.
        return provider.skip(1L).takeUntil(predicate).ignoreElements();
    }
}
