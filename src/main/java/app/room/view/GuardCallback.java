/*
 * Task and release hooks that ask a RoomGuardViewC to request contribution data.
 */
package app.room.view;

import com.quanelin.myframe.ui.widget.room.RoomGuardViewC;

import app.callback2.Releasable;
import app.callback2.Task;

public final class GuardCallback implements Releasable, Task {
    public final RoomGuardViewC guardView;

    public GuardCallback(RoomGuardViewC popMsgViewC) {
        this.guardView = popMsgViewC;
    }

    @Override
    public final void execute() {
        RoomGuardViewC.requestContribution(guardView);
    }

    @Override
    public final void release() {
        RoomGuardViewC view = guardView;
        // Release sets the page back to 1 first, so the request starts from the first page;
        // execute keeps the current page.
        view.pageNum = 1;
        RoomGuardViewC.requestContribution(view);
    }
}
