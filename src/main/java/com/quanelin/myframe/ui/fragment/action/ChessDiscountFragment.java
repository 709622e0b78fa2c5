/*
 * List of discount offers for one category. The category id comes from the constructor and is also
 * stored in the arguments, so an instance rebuilt through the empty constructor can read it back
 * in initView. initData sends the id to BetPresenter.loadActivityInfo and prepares the
 * RecyclerView. onBetListResult then fills the list with a fresh BetAdapter and an item click
 * handler that share the same list. The reference to the parent tab fragment is dropped on detach.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.os.Bundle;
import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.List;

import app.request.IdRequest;

import listener.ClickListener;

import app.presenter.BetPresenter;

import app.common.CacheManager;

import app.mvp.BaseMvpFragment;

import app.lottery.adapter2.ItemClickHandler;

import app.adapter.BetAdapter;

import app.follow.list.ItemAdapter;

import bean.DiscountListResult;

import contract.BetView;

import xazqcu.vlehgz.ioxfay.R;

public class ChessDiscountFragment extends BaseMvpFragment<BetPresenter> implements BetView {

    @BindView(R.id.recycler_chess_discount)
    RecyclerView recyclerChessDiscount;

    public String categoryId;
    public XLinearLayoutManager layoutManager;
    public static final int ZERO = 0;

    /**
     * Set only by the two-argument constructor. It is null in an instance rebuilt through the
     * empty constructor and is cleared again in onDetach.
     */
    public CacheManager parentFragment;
    public ChessDiscountFragment() {
        // Required empty public constructor
    }

    /**
     * The id is stored both in the field and in the arguments Bundle. The field serves this
     * instance, and the Bundle survives recreation.
     */
    public ChessDiscountFragment(String id, ChildActionFragment currentFragment) {
        categoryId = id;
        parentFragment = currentFragment;
        Bundle args = new Bundle();
        args.putString("categoryId", id);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        parentFragment = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chess_discount;
    }

    @Override
    public void initView() {
        // Rebuilt by the framework through the empty constructor, the list takes its category
        // back from the arguments.
        categoryId = requireArguments().getString("categoryId");
        BaseMvpFragment.injectDependencies();
            presenter = new BetPresenter();
    }

    @Override
    public void initData() {
        IdRequest request = new IdRequest();
        request.setId(categoryId);
        ((BetPresenter) presenter).loadActivityInfo(request);
        getActivity().getApplicationContext();
        layoutManager = new XLinearLayoutManager(RecyclerView.VERTICAL);
        recyclerChessDiscount.setLayoutManager(layoutManager);
        // The scroll listener gets the number 3 and this fragment, unchanged.
        recyclerChessDiscount.addOnScrollListener(new ClickListener(3, this));

    }

    /** A failed request (HttpCallback): only the loading indicator is dismissed. */
    public final void httpResult() {
        dismissLoading();
    }

    public void onBetListResult(DiscountListResult data) {
        dismissLoading();
        // A non-zero code only dismisses the loading indicator. Any adapter already set keeps
        // showing its old rows.
        if (data.getCode() != ZERO) {
            return;
        }
        List CacheManagerList = data.getData();
        Log.d("kit-dev-cd-adapter", "DATA:" + CacheManagerList.size());
        // Every successful response builds a new adapter, which replaces the whole list instead of
        // appending to it. The activity is passed through a WeakReference.
        ItemAdapter adapter = new BetAdapter(CacheManagerList, new WeakReference<>(getActivity()));
        recyclerChessDiscount.setAdapter(adapter);
        // The handler gets the number 18 and the same list the adapter shows, so a clicked
        // position refers to the same row in both.
        adapter.onItemClickListener = new ItemClickHandler(18,this,CacheManagerList);
    }
}
