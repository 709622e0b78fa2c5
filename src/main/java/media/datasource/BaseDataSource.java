/*
 * Subclasses call transferStarted once a transfer is open, bytesTransferred as bytes arrive and
 * transferEnded on close; dataSpec is the state shared by these calls and marks a transfer in
 * progress.
 */
package media.datasource;

import java.util.ArrayList;

/**
 * Base of the data sources: keeps the transfer listeners and tells them of each transfer.
 */
public abstract class BaseDataSource {

    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners = new ArrayList<>(1);
    public DataSpec dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public final void addTransferListener(TransferListener listener) {
        // Null and already-added listeners are ignored, so no listener hears an event twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void transferStarted(DataSpec dataSpec) {
        // Stored before notifying, so the later calls find an open transfer.
        this.dataSpec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    public final void bytesTransferred(int bytesTransferred) {
        // Without a started transfer, byte reports and end reports are dropped.
        if (dataSpec == null) {
            return;
        }
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, dataSpec, isNetwork, bytesTransferred);
        }
    }

    public final void transferEnded() {
        if (dataSpec == null) {
            return;
        }
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, dataSpec, isNetwork);
        }
        // Clearing it makes a second transferEnded a no-op.
        dataSpec = null;
    }
}
