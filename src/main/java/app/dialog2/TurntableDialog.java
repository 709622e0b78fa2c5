package app.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;

import app.rx.RxHelper;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Bottom dialog that hosts one child fragment chosen by type: 1 adds TurntableFragment, 2 adds
 * SkinFragment, and any other value leaves the layout empty.
 */
public final class TurntableDialog extends DialogFragment {
	public final int type;
	public BackStackRecord transaction;
	
	public TurntableDialog(int type) {
		this.type = type;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the dialog attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_turntabledialog, container, false);
		// The child manager ties the hosted fragment's lifetime to this dialog.
		FragmentManager manager = this.getChildFragmentManager();
		transaction = RxHelper.beginTransaction(manager, manager);
		if (type == 1) {
			TurntableFragment fragment = new TurntableFragment();
			transaction.doAddOp(xazqcu.vlehgz.ioxfay.R.id.layout, fragment, null, 1);
		} else if (type == 2) {
			SkinFragment skinFragment = new SkinFragment();
			transaction.doAddOp(xazqcu.vlehgz.ioxfay.R.id.layout, skinFragment, null, 1);
		}
		transaction.ᰒ(false);
		return view;
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		// The window is stretched to full width at the bottom with a transparent background.
		WindowManager.LayoutParams params = Ⳮ.getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.BOTTOM;
		Ⳮ.getWindow().setAttributes(params);
		Ⳮ.getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
	}
	
	@Override
	public final void ᕌ(FragmentManager manager, String tag) {
		BackStackRecord ft = new BackStackRecord(manager);
		ft.㣤(this);
		ft.ᰒ(false);
		super.ᕌ(manager, "Dialog");
	}
	
}
