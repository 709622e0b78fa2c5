/*
 * An immutable holder of a preferred language string and an int of role flags, both set only
 * through the constructor.
 */
package listutil;

/**
 * Default settings for selecting a track format: no preferred language, any role.
 */
public final class FormatDefaults {
    public final String preferredLanguage;
    public final int preferredRoleFlags;

    public FormatDefaults(String preferredLanguage, int preferredRoleFlags) {
        this.preferredLanguage = preferredLanguage;
        this.preferredRoleFlags = preferredRoleFlags;
    }
}
