/*
 * Abstract view base whose two constructors only pass the context and attributes on to SvgaLoader.
 */
package app.room.view;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseCustomView extends SvgaLoader {
    public BaseCustomView(Context context) {
        super(context);
    }
    
    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
