package app.request;

/**
 * The safe-box password body as the mine dashboard and its presenter name it.
 */
public final class MineHelper extends request.MineHelper {
}
