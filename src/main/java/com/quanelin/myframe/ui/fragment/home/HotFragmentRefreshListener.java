/*
 * Ends the load-more or refresh animation of the HotFragment's SmartRefreshLayout when the
 * inherited ArrayUtil callbacks fire. It reads the fragment's smartRefresh field at each call, not
 * once at construction, and does nothing while that field is null.
 */
package com.quanelin.myframe.ui.fragment.home;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import util.ArrayUtil;

public final class HotFragmentRefreshListener extends ArrayUtil {

    public final HotFragment hotFragment;

    public HotFragmentRefreshListener(HotFragment hotFragment)
    {
        super();
        this.hotFragment = hotFragment;
    }


    @Override
    public void finishLoadMore()
    {
        SmartRefreshLayout smartRefreshLayout = hotFragment.smartRefresh;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void finishRefresh()
    {
        SmartRefreshLayout smartRefreshLayout = hotFragment.smartRefresh;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }


}
