/*
 * DEFAULT is a mutable static field, null until something assigns it.
 */
package app.text;

/**
 * The text-direction delegate used when a view sets none (none unless the app installs one).
 */
public final class NoticeDefaults {
    public static MessageNoticeView DEFAULT;

    private NoticeDefaults() {
    }
}
