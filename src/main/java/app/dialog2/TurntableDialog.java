/*
 * Full-width, bottom-anchored dialog that hosts one child fragment chosen by type. Type 1 adds a
 * TurntableFragment and type 2 a SkinFragment into the R.id.layout container of the inflated view;
 * any other value, including the default 0, leaves the host empty. Children go through the child
 * fragment manager, so they live and die with this dialog. show drops any earlier entry for this
 * fragment before showing it under the fixed tag "Dialog".
 */
package app.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

import xazqcu.vlehgz.ioxfay.R;

public final class TurntableDialog extends DialogFragment {
	public final int type;
	public FragmentTransaction transaction;
	
	/**
	 * The no-argument constructor gives type 0, which adds no child.
	 */
	public TurntableDialog() {
		this(0);
	}
	
	public TurntableDialog(int type) {
		this.type = type;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the DialogFragment places the returned view in its window
		// itself.
		View view = inflater.inflate(R.layout.fragment_turntabledialog, container, false);
		FragmentManager manager = this.getChildFragmentManager();
		transaction = manager.beginTransaction();
		if (type == 1) {
			TurntableFragment fragment = new TurntableFragment();
			// The container id must exist inside the layout inflated above, because the child is
			// placed into it.
			transaction.add(xazqcu.vlehgz.ioxfay.R.id.layout, fragment);
		} else if (type == 2) {
			SkinFragment skinFragment = new SkinFragment();
			transaction.add(xazqcu.vlehgz.ioxfay.R.id.layout, skinFragment);
		}
		// commit is asynchronous, so the child is actually added after this view has been returned
		// and attached.
		transaction.commit();
		return view;
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.BOTTOM;
		getDialog().getWindow().setAttributes(params);
		// A transparent window background shows only the layout's own drawing instead of the
		// default dialog frame.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
	}
	
	@Override
	public final void show(FragmentManager manager, String tag) {
		FragmentTransaction ft = manager.beginTransaction();
		ft.remove(this);
		ft.commit();
		// The tag argument is ignored, so all instances share "Dialog".
		super.show(manager, "Dialog");
	}
	
}
