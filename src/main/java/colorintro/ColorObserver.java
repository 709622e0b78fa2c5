/*
 * RxJava observer that reads an invitation-code reply and, when the reply succeeds, may store the
 * returned code in MyApplication.youmengKey; subscription, errors and completion are ignored.
 */
package colorintro;

import android.text.TextUtils;

import com.quanelin.myframe.MyApplication;

import app.entity.InvitationCodeResponse;
import app.presenter.ColorIntroductionPresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reply of the browse init sent from the login screen (kind 4): when the app has no inviter code
 * yet, the code the server keeps for this device becomes the inviter code.
 */
public final class ColorObserver implements Observer<InvitationCodeResponse> {

    public final ColorIntroductionPresenter presenter;
    /**
     * Stored, but onNext does not branch on it.
     */
    public final int kind;

    public ColorObserver(ColorIntroductionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(InvitationCodeResponse response) {
        // A non-zero code or missing data leaves the stored key unchanged.
        if (response.getCode() != 0 || response.getData() == null) {
            return;
        }
        String code = response.getData().getInvitation_code();
        // The code is taken only if it is non-empty and not "0" and the current key is empty or
        // "0"; e.g. "A1" replaces "0" but never an existing "B2".
        if (!TextUtils.isEmpty(code) && !"0".equals(code)
                && (MyApplication.youmengKey.isEmpty() || "0".equals(MyApplication.youmengKey))) {
            MyApplication.youmengKey = code;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
