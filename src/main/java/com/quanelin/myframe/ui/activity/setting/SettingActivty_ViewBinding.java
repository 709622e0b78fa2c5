/*
 * Binds SettingActivty's views by hand. Each required view is looked up under source, cast and
 * stored on the target. Six clickable views each get a SettingClickListener with an index from 0
 * to 5. Those views are kept in fields so unbind can remove their listeners. unbind nulls the
 * target's fields and throws if it is called a second time.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ViewFinder;
import listener.SettingClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class SettingActivty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that null to reject a repeated call.
     */
    public SettingActivty target;

    public View viewBack;

    public View viewLayoutZxbb;

    public View viewFuzhi;

    public View viewSafeBindPhone;

    /**
     * login_out and fuzhiDeviceCode have no field on the activity, so these two references are the
     * only handles to them.
     */
    public View viewLoginOut;
    public View viewFuzhiDeviceCode;


    public SettingActivty_ViewBinding(final SettingActivty target, View source) {
        this.target = target;

        View view;
        // Each clickable id is looked up once, and the same view receives the field, the listener
        // and the kept reference.
        view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
        target.back = ViewFinder.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // Index order is 0 back, 1 layout_zxbb, 2 fuzhi, 3 safe_bind_phone, 4 login_out, 5
        // fuzhiDeviceCode.
        view.setOnClickListener(new SettingClickListener(target,0));
        target.headTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"),
                R.id.head_title, "field 'headTitle'", TextView.class);
        target.bbhNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.bbh_num, source, "field 'bbhNum'"),
                R.id.bbh_num, "field 'bbhNum'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.layout_zxbb, source, "field 'layoutZxbb' and method 'onClick'");
        target.layoutZxbb = ViewFinder.findRequiredViewAsType(view, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
        viewLayoutZxbb = view;
        view.setOnClickListener(new SettingClickListener(target,1));
        target.dlhNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.dlh_num, source, "field 'dlhNum'"),
                R.id.dlh_num, "field 'dlhNum'", TextView.class);
        target.wzNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.wz_num, source, "field 'wzNum'"),
                R.id.wz_num, "field 'wzNum'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.fuzhi, source, "field 'fuzhi' and method 'onClick'");
        target.fuzhi = ViewFinder.findRequiredViewAsType(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
        viewFuzhi = view;
        view.setOnClickListener(new SettingClickListener(target,2));
        target.tv_is_newCode = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_is_newCode, source, "field 'tv_is_newCode'")
                ,R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.safe_bind_phone, source, "field 'safe_bind_phone' and method 'onClick'");
        target.safe_bind_phone = ViewFinder.findRequiredViewAsType(view, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
        viewSafeBindPhone = view;
        view.setOnClickListener(new SettingClickListener(target,3));

        // layout is bound for the activity's use but gets no click listener.
        target.layout=ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(xazqcu.vlehgz.ioxfay.R.id.layout, source, "field 'layout'"), xazqcu.vlehgz.ioxfay.R.id.layout, "field 'layout'",
            LinearLayout.class);


        // This is a listener-only binding; the description names just the method, because no field
        // receives the view.
        view = ViewFinder.findRequiredView(R.id.login_out, source, "method 'onClick'");
        viewLoginOut = view;
        view.setOnClickListener(new SettingClickListener(target,4));

        view = ViewFinder.findRequiredView(R.id.fuzhiDeviceCode, source, "method 'onClick'");
        viewFuzhiDeviceCode = view;
        view.setOnClickListener(new SettingClickListener(target,5));

    }

    @Override
    public final void unbind() {
        SettingActivty target = this.target;
        // The guard makes unbind single-use, and the local copy keeps the target reachable while
        // its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.bbhNum = null;
        target.layoutZxbb = null;
        target.dlhNum = null;
        target.wzNum = null;
        target.fuzhi = null;

        target.tv_is_newCode = null;
        target.safe_bind_phone = null;
        target.layout=null;



        // Each kept view loses its listener before its reference is dropped, covering all six
        // views given listeners in the constructor.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLayoutZxbb.setOnClickListener(null);
        viewLayoutZxbb = null;
        viewFuzhi.setOnClickListener(null);
        viewFuzhi = null;


        viewSafeBindPhone.setOnClickListener(null);
        viewSafeBindPhone = null;

          viewLoginOut.setOnClickListener(null);
          viewLoginOut = null;
          viewFuzhiDeviceCode.setOnClickListener(null);
          viewFuzhiDeviceCode=null;
    }
}
