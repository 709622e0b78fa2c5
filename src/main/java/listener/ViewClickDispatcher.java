/*
 * Made by MarketToSelFragment_ViewBinding for its bound view; a click calls the fragment's
 * no-argument onClick, so the clicked view is dropped and neither binding nor index affects the
 * call.
 */
package listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment_ViewBinding;

/** The sell button bound by MarketToSelFragment_ViewBinding: hands the click to the fragment. */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final MarketToSelFragment_ViewBinding binding;
    public final MarketToSelFragment target;
    public final int index;

    public ViewClickDispatcher(MarketToSelFragment_ViewBinding binding, MarketToSelFragment target, int index) {
        this.binding = binding;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        target.onClick();
    }
}
