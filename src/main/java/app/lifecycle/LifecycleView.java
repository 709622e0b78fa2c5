package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A presenter's view whose lifecycle bounds its requests: RxHelper.bind(view, observable) drops
 * the subscription when the view is destroyed. The base activity and fragment implement it.
 */
public interface LifecycleView extends LifecycleOwner {
}
