package app.callback;

import task.DownloadTask;

/** Handle of a started download; run cancels it. */
public interface CancelAction extends DownloadTask {
}
