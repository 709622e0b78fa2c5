package app.network2;

import java.util.Observable;

/**
 * 始终已更改的可观察对象
 */
public final class AlwaysChangedObservable extends Observable
{
    @Override
    public final boolean hasChanged()
    {
        // hasChanged reports true to every caller, whether or not setChanged was called.
        synchronized (this) {}
        return true;
    }

    // Observable.notifyObservers reads its own changed flag, not hasChanged(), so it is set here.
    @Override
    public void notifyObservers(Object arg)
    {
        setChanged();
        super.notifyObservers(arg);
    }
}
