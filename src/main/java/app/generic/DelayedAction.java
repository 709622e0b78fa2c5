/*
 * Observer of one line-probe reply that turns the reply body into text and passes it to whichever
 * screen the presenter currently holds. For kind 4 on a MineFragment, every reply, whether empty
 * or failed, raises lineCheckCount, and non-empty text joins textBuilder; the fifth counted reply
 * sends message 1 to the fragment's handler. On a CheckActivity, only non-empty text is appended
 * to urlBuilder, and nothing is counted.
 */
package app.generic;

import com.quanelin.myframe.base.MvpPresenter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.Response;

/**
 * Receives the result of one server-line probe (a UrlProbeCallable): the body of a reachable line
 * list is a comma-separated list of server addresses. Kind 4 serves the mine dashboard's line
 * switch: each answer is added to the fragment's textBuilder, and after all five probes have
 * answered (or failed) message 1 starts picking a line. Kind 3 adds the list to the check screen's
 * urlBuilder.
 */
public final class DelayedAction implements Observer<Object> {
    /** Number of line lists the dashboard probes at once. */
    public static final int PROBES = 5;
    public final int kind;
    public final MvpPresenter presenter;

    public DelayedAction(int kind, MvpPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        String text = null;
        // Only a successful response with a body yields text; string() reads the whole body, and a
        // read failure counts as no answer.
        if (result instanceof Response && ((Response) result).isSuccessful() && ((Response) result).body() != null) {
            try {
                text = ((Response) result).body().string().trim();
            } catch (Exception e) {
                text = null;
            }
        }
        answered(text);
    }

    @Override
    public void onError(Throwable e) {
        // Errors take the same path with null text, so a failed probe still counts toward PROBES.
        answered(null);
    }

    @Override
    public void onComplete() {
    }

    private void answered(String text) {
        // The view is fetched for each reply; when it is neither screen type, the reply changes
        // nothing.
        Object view = presenter.getView();
        if (kind == 4 && view instanceof MineFragment) {
            MineFragment fragment = (MineFragment) view;
            if (text != null && !text.isEmpty()) {
                // A comma goes only between entries: replies "a,b" and then "c" give "a,b,c".
                if (fragment.textBuilder.length() > 0) {
                    fragment.textBuilder.append(",");
                }
                fragment.textBuilder.append(text);
            }
            fragment.lineCheckCount++;
            // The exact equality sends message 1 once, on the fifth counted reply; later replies
            // do not send it again.
            if (fragment.lineCheckCount == PROBES) {
                fragment.handler.sendEmptyMessage(1);
            }
        } else if (view instanceof CheckActivity && text != null && !text.isEmpty()) {
            CheckActivity activity = (CheckActivity) view;
            if (activity.urlBuilder.length() > 0) {
                activity.urlBuilder.append(",");
            }
            activity.urlBuilder.append(text);
        }
    }
}
