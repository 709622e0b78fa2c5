package app.compat;

public class Compat {

    /** The runtime compatibility for the current VM. */
    public static final Compat instance;

    static {
        Compat compat = null;

        try {
            // Loading android.os.Build succeeds only on Android; elsewhere the exception leaves
            // compat null.
            Class.forName("android.os.Build");

            compat = new AndroidCompat();
        } catch (ClassNotFoundException ignored) {
            // Must not be android.
        }

        if (compat == null) {
            compat = new Compat();
        }

        instance = compat;
    }
}
