/*
 * Runtime-retained subscriber annotation giving priority, sticky flag and thread mode, defaulting
 * to 0, false and POSTING.
 */
package app.image;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    int priority() default 0;

    boolean sticky() default false;

    ThreadMode threadMode() default ThreadMode.POSTING;
}
