package app.task;

import android.content.Context;

import evaluation.ObjectStringifier;

/** Base class that keeps the application context of the context it is given. */
public abstract class ContextHolder {

    /** The application context taken from the constructor's argument. */
    public final Context appContext;

    public ContextHolder(Context mContext) {
        super();
        // Keeps only the application context, not the context passed in; a null argument throws
        // NullPointerException here.
        appContext = mContext.getApplicationContext();
    }

    @Override
    public final String toString() {
        StringBuilder __sb;
        __sb = new StringBuilder(64);
        ObjectStringifier.describe(this, __sb);
        // The text always ends with " id=0}".
        return __sb.append(" id=").append(0).append("}").toString();
    }
}
