package app.net.callback;

/**
 * The notice list of the mine page's messages, as its presenter's replies reach it (the list, or
 * the end of loading after a failure).
 */
public interface MessageNoticeView extends ApiResponseTagJ {
}
