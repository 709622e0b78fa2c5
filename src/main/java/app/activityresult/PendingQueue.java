/*
 * Holds a LifecycleHandler owner together with an initially empty, untyped list that it creates
 * itself.
 */
package app.activityresult;

import java.util.ArrayList;

import app.lifecycle.LifecycleHandler;

public final class PendingQueue {

    public final LifecycleHandler owner;
    public final ArrayList pending;

    public PendingQueue(LifecycleHandler LifecycleHandler) {

        this.owner=LifecycleHandler;
        this.pending= new ArrayList();
    }

}
