/*
 * Screen for binding a phone number to the account with an SMS code. initViews creates a
 * BindPhonePresenter, and onClick casts the presenter back to that type. initData reads the cached
 * number; if there is one, it hides the input form and shows that number instead. Tapping tv_code
 * checks the number, asks the presenter for a code and starts a countdown on the button. Tapping
 * btn_bind sends the number and code and shows a loading state. onBindPhoneResult dismisses that
 * loading state, stores the number on success and closes the screen.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.CodeCountDown;
import app.base.ActionRequest;
import app.bind.presenter.BindPhonePresenter;
import app.mvp.BaseMvpActivity;
import app.request.ClickListener;
import app.request.LoginRequest;
import helper.RxHelper;
import ui.ActivityDialog;
import app.ui.common.ToastUtil;
import app.ui.common.UserCache;
import app.callback3.BaseUrlSwitcher;

import xazqcu.vlehgz.ioxfay.R;

public class BindPhoneActivity extends BaseMvpActivity implements ActivityDialog {


  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.head_title)
  TextView headTitle;
  @BindView(R.id.view_dot)
  View viewDot;
  @BindView(R.id.head_right)
  TextView headRight;
  @BindView(R.id.right_image)
  ImageView rightImage;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @BindView(R.id.phone_num)
  SuperTextView phoneNum;
  @BindView(R.id.btn_bind)
  TextView btnBind;
  @BindView(R.id.phone)
  EditText etphone;
  @BindView(R.id.code)
  EditText etCode;
  @BindView(R.id.bind_layout)
  LinearLayout bind_layout;

  /**
   * Set from UserCache in initData. When it is non-empty, btn_bind refuses before it looks at any
   * input.
   */
  public String boundPhone;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_bind_phone;
  }

  @OnClick({R.id.back, R.id.tv_code, R.id.btn_bind})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_code:
        String phoneNumber = RxHelper.getTrimmedText(etphone);
        // Empty and malformed numbers get the same toast.
        if (TextUtils.isEmpty(phoneNumber)) {
          ToastUtil.show("请输入中国大陆手机号码");
          return;
        }
        // The pattern needs exactly 11 characters: 1, one character from the bracket set, then
        // nine digits. For example, "13812345678" matches, and "12812345678" fails on its second
        // character.
        String phoneNum = "^[1][3,4,5,6,7,8,9][0-9]{9}$";
        Pattern p = Pattern.compile(phoneNum);
        Matcher m = p.matcher(phoneNumber);
        if (!m.matches()) {
          ToastUtil.show("请输入中国大陆手机号码");
          return;
        }

        // The request carries only the phone number. The countdown starts right after dispatch,
        // without waiting for a reply.
        ClickListener clickListener = new ClickListener();
        clickListener.setPhone(phoneNumber);
        ((BindPhonePresenter) presenter).requestByBody(clickListener);
        new CodeCountDown(tvCode, BindPhoneActivity.this).start();
        break;
      case R.id.btn_bind:

        String phoneStr = RxHelper.getTrimmedText(etphone);
        String codeStr = RxHelper.getTrimmedText(etCode);

        // This check comes first, so an account with a cached number never reaches the input
        // checks.
        if (!TextUtils.isEmpty(boundPhone)) {
          ToastUtil.show("该手机号码已被绑定");
          return;
        }

        if (TextUtils.isEmpty(phoneStr)) {
          ToastUtil.show(getResources().getString(R.string.qsrsjhm));
          return;
        }

        if (TextUtils.isEmpty(codeStr)) {
          ToastUtil.show(getResources().getString(R.string.qsryzm));
          return;
        }

        // The loading indicator shown after dispatch stays up until onBindPhoneResult dismisses
        // it.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setCode(codeStr);
        loginRequest.setMobile(phoneStr);
        ((BindPhonePresenter) presenter).requestByParams(loginRequest);
        showLoading();
        break;
    }
  }

  /**
   * Handles the bind reply. Code 0 stores the trimmed text of the phone field under "phone", shows
   * the message and closes the screen. Any other code only shows the server message and leaves the
   * form open for another try.
   */
  public final void onBindPhoneResult(ActionRequest actionRequest) {
    dismissLoading();
    if (actionRequest.getCode() == 0) {
      UserCache.getInstance().put("phone", etphone.getText().toString().trim());
      ToastUtil.show(actionRequest.getMsg());
      finish();
    } else {
      ToastUtil.show(actionRequest.getMsg());
    }
  }

  @Override
  public final void initViews() {
    initInjection();
    // This must be a BindPhonePresenter, because both request branches in onClick cast it.
    presenter = new BindPhonePresenter();
    mainPresenter = new BaseUrlSwitcher();
  }

  @Override
  public final void initData() {
    headTitle.setText("绑定手机号");
    boundPhone = UserCache.getInstance().getString("phone");
    // A missing or empty cached value leaves the input form as the layout defines it.
    if (!TextUtils.isEmpty(boundPhone)) {
      bind_layout.setVisibility(View.GONE);
      phoneNum.setVisibility(View.VISIBLE);
      // The center view may be null, so the text is only set when it exists.
      if (phoneNum.getCenterView() != null) {
        phoneNum.getCenterView().setCenterTextString(boundPhone);
      }
    }

  }

}
