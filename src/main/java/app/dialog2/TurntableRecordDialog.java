/*
 * Dialog with two tabs backed by a ViewPager: a TurntableDetailFragment and a TurntableMyFragment,
 * both given the same type. The type also picks the pager background: 0 and 1 each get a fixed
 * colour, and other values keep the layout's own. onCreateView appends to the titles and fragments
 * lists and onDestroy clears them, so the lists hold two entries per view creation until the
 * dialog is destroyed. onStart moves the window to the bottom with a vertical offset.
 */
package app.dialog2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;

import pager.SafeBoxPagerAdapter;

import java.util.ArrayList;

import xazqcu.vlehgz.ioxfay.R;

public class TurntableRecordDialog extends DialogFragment {
	public final ArrayList fragments;
	public int type;
	public final ArrayList titles;
	
	public TurntableRecordDialog(int type) {
		super();
		fragments = new ArrayList();
		titles = new ArrayList();
		this.type = type;
	}
	
	/**
	 * Leaves type at 0, which selects the first background colour and is passed to both pages.
	 */
	public TurntableRecordDialog() {
		super();
		fragments = new ArrayList();
		titles = new ArrayList();
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The container is used as the inflation root, so when it is non-null the layout is
		// attached to it.
		View detailLayout = inflater.inflate(R.layout.pop_zhuanpan_detail, container);
		XTabLayout tabLayout = (XTabLayout) detailLayout.findViewById(R.id.tab_layout);
		final ViewPager mPager = detailLayout.findViewById(R.id.view_pager);
		if (type == 0) {
			mPager.setBackgroundColor(Color.parseColor("#DF4A4A"));
		} else if (type == 1) {
			mPager.setBackgroundColor(Color.parseColor("#E33E95"));
		}
		titles.add("中奖记录");
		titles.add("我的记录");
		// Fragments are added in the same order as the titles, so page 0 is "中奖记录" and page 1 is
		// "我的记录".
		fragments.add(new TurntableDetailFragment(type));
		fragments.add(new TurntableMyFragment(type));
		
		
		// A limit of 1 with only two pages keeps both pages alive while the user switches tabs.
		mPager.setOffscreenPageLimit(1);
		// The child fragment manager ties the pages' lifecycle to this dialog.
		mPager.setAdapter(new SafeBoxPagerAdapter(getChildFragmentManager(), fragments, titles));
		// Tabs are created from the pager's adapter, which receives the titles list.
		tabLayout.setupWithViewPager(mPager);
		return detailLayout;
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Because the gravity is BOTTOM, y is an offset upward from the bottom edge, which lifts
		// the window 100 pixels.
		params.y = 100;
		window.setAttributes(params);
		window.setGravity(Gravity.BOTTOM);
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		titles.clear();
		fragments.clear();
	}
}
