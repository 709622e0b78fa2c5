/*
 * MVP fragment that shows the game layout and creates its RequestPresenter; its data, error and
 * message callbacks do nothing.
 */
package app.lottery.ui2;

import app.game.GameView;
import app.lottery2.RequestPresenter;
import app.mvp.BaseMvpFragment;
import bean.TrackFormat;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 游戏
 */
public class GameFragment extends BaseMvpFragment<RequestPresenter> implements GameView {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        // The presenter field is assigned only after injectDependencies returns.
        injectDependencies();
        presenter = new RequestPresenter();
    }

    @Override
    public final void httpError(String any) {

    }

    @Override
    public final void onMessage(TrackFormat any) {

    }
}
