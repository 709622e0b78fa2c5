package event;

/**
 * Sent through MyApplication.netManager when the server refuses an action for lack of money;
 * the screen in front answers with the recharge dialog.
 */
public final class NoPermissionEvent {
}
