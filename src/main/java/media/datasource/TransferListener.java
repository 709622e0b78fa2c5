/*
 * BaseDataSource calls these in order: one start, any number of byte reports, one end, each with
 * the source, its DataSpec and isNetwork.
 */
package media.datasource;

/**
 * Hears of the transfers of a data source: start, bytes moved and end.
 */
public interface TransferListener {

    void onTransferStart(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(BaseDataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(BaseDataSource source, DataSpec dataSpec, boolean isNetwork);
}
