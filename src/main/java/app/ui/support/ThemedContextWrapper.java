/*
 * Abstract ContextWrapper created with no base context. It also provides a static lock and a check
 * that reads a context's resources when they are not a MessageItem.
 */
package app.ui.support;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper
{
    public static final Object LOCK = new Object();

    public static void checkResources(Context context)
    {
        if (!(context.getResources() instanceof MessageItem))
        {
            context.getResources();
            int value = ResourceIds.value;
        }
    }

    protected ThemedContextWrapper()
    {
        super(null);
    }
}
