/*
 * Handle of a started download. Calling run cancels the download and returns Unit.
 */
package task;

import base.Unit;

/** A started download's handle; run cancels it. */
public interface DownloadTask {
    Unit run();
}
