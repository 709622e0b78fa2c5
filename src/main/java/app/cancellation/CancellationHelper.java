/*
 * Records a one-time cancellation and forwards it to a listener and an optional Android
 * CancellationSignal. cancel sets canceled under the monitor and then runs both outside it;
 * setOnCancelListener waits for such a run to end, and a listener set after cancellation is called
 * at once.
 */
package app.cancellation;

import android.os.CancellationSignal;

public final class CancellationHelper {

    public CancelListener listener;
    public boolean canceled;

    // cancel() 在锁外执行回调期间为 true，setOnCancelListener 会等待其结束
    public boolean cancelInProgress;
    public CancellationSignal cancellationSignal;

    public void setOnCancelListener(CancelListener listener) {
        CancelListener callback;

        synchronized (this) {
            // 正在接受执行的时候wait其执行完成再实现相关操作
            while (cancelInProgress) {
                try {
                    // Woken by notifyAll at the end of cancel; an interrupt is ignored and the
                    // loop waits again.
                    wait();
                } catch (InterruptedException ex) {
                }
            }

            // 如果相同，那么无需更新
            if (this.listener == listener) {
                return;
            }

            // 若不相同，更新
            this.listener = listener;

            if (canceled) {
                callback = this.listener;
            } else {
                callback = null;
            }
        }

        if (callback != null) {
            callback.onCancel();
        }
    }

    /*
    在锁内取出回调和信号，在锁外执行
    */
    public void cancel() {
        CancelListener listenerToInvoke;
        CancellationSignal signalToCancel;

        synchronized (this) {
            // 若已经取消，就无须再触发
            if (canceled) {
                return;
            }

            canceled = true;
            cancelInProgress = true;
            listenerToInvoke = listener;
            signalToCancel = cancellationSignal;
        }

        // 执行回调
        try {
            if (listenerToInvoke != null) {
                listenerToInvoke.onCancel();
            }

            if (signalToCancel != null) {
                signalToCancel.cancel();
            }
        } finally {
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }
}
