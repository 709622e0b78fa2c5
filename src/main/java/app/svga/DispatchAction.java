/*
 * Runs as a DownloadTask whose effect depends on the int kind given with its target, returning
 * Unit.INSTANCE in every case. Both branches of the outer switch run the same inner switch, so
 * only kind decides what happens.
 */
package app.svga;

import base.Unit;
import java.io.Serializable;
import task.DownloadTask;
import app.value.BooleanBox;
import app.value.LambdaBase;

// kind 0 sets the wrapped flag; any other kind forwards to the wrapped task
public final class DispatchAction extends LambdaBase implements DownloadTask {

    public final int kind;
    public final Object target;

    public DispatchAction(int i, Serializable serializable) {
        super(0);
        this.kind = i;
        // The target is stored as given and cast only in run, so kind 0 must come with a
        // BooleanBox and any other kind with a DownloadTask, or run throws ClassCastException.
        this.target = serializable;
    }

    @Override
    public final Unit run() {
        Unit unit=Unit.INSTANCE;
        Object obj = this.target;
        int i = this.kind;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        ((BooleanBox) obj).value = true;
                        break;
                    default:
                        ((DownloadTask) obj).run();
                        break;
                }
                return unit;
            default:
                switch (i) {
                    case 0:
                        ((BooleanBox) obj).value = true;
                        break;
                    default:
                        ((DownloadTask) obj).run();
                        break;
                }
                return unit;
        }
    }
}
