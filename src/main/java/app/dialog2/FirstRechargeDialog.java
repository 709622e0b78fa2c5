/*
 * Shows a full-width dialog anchored to the bottom of the screen, inflated from a layout whose
 * image view forwards clicks to an IndexedClickListener built with 17 and this dialog. onStart
 * resizes the window only after super.onStart has set up the dialog. show first commits a removal
 * of this fragment from the given manager, then shows it under the fixed tag "Dialog" and ignores
 * the tag passed in.
 */
package app.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.listener.IndexedClickListener;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 首次充值对话框
 */
public class FirstRechargeDialog extends DialogFragment {
	
	public static final int TYPE_DEFAULT = 0;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup layoutId, Bundle savedInstanceState) {
		// The passed container is given as the inflation root, so when it is non-null the layout
		// is attached to it.
		View view = inflater.inflate(R.layout.fragment_first_recharge, layoutId);
		TextView text = view.findViewById(R.id.first_text);
		ImageView check = view.findViewById(R.id.jump_to_recharge);
		check.setOnClickListener(new IndexedClickListener(17, this));
		return view;
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		// The dialog window exists only after super.onStart, so this layout change has to follow
		// that call.
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.BOTTOM;
		getDialog().getWindow().setAttributes(params);
		// A transparent window background leaves only the layout's own drawing visible instead of
		// the default dialog frame.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
	}
	
	@Override
	public final void show(FragmentManager manager, String tag) {
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.remove(this);
		transaction.commit();
		// The caller's tag is discarded, so every instance is registered as "Dialog".
		super.show(manager, "Dialog");
	}
}
