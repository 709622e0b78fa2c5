/*
 * Edits the user's profile. initData sets the header texts and asks InfoPresenter for current
 * data, and InfoSuccess fills the form from a code-0 response. The save button in the header
 * collects the form into a UserProfileRequest and passes it to updateMember. The sex label is
 * chosen from a two-option dialog, with setSexText writing the picked option. The birth date comes
 * from a DatePickerDialog whose DatePickListener static fields point at tvBoth. The sex field
 * carries the numeric code from the label to the request.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import contract.DelayedAction;

import app.textlimit.DialogConfig;

import app.ui.common.ToastUtil;

import app.util2.ErrorUtils;

import model.UserInfoResponse;
import model.TaskRunnable;

import app.request.UserProfileRequest;

import app.presenter2.InfoPresenter;

import app.mvp.BaseMvpActivity;

import app.image.request.CallbackAdapter;

import app.lottery.adapter2.ItemClickHandler;

import app.chip.dialog.DatePickListener;

import app.parcel.ImageConfig;

import app.generic.MultiTypeHolder;

import app.callback3.BaseUrlSwitcher;

import helper.RxHelper;

import xazqcu.vlehgz.ioxfay.R;

public class PersonalDataActivity extends BaseMvpActivity implements DelayedAction {
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_nicheng)
    EditText etNicheng;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_both)
    TextView tvBoth;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Bound as a TextView, and save reads it with getText().toString().trim() rather than
     * RxHelper.getText like the other fields.
     */
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechar)
    EditText etWechar;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;

    @OnClick({R.id.back, R.id.tv_sex, R.id.tv_both, R.id.head_right})
    @SuppressLint({"NewApi", "SetTextI18n"})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sex:
                // The order fixes the index: 0 is the nan string and 1 the nv string. setSexText
                // looks them up by that index, and save maps them to codes 1 and 2.
                List<String> options = new ArrayList<>();
                options.add(getResources().getString(R.string.nan));
                options.add(getResources().getString(R.string.nv));
                String key = MyApplication.youmengKey;
                MultiTypeHolder dialog = new MultiTypeHolder(14);
                ItemClickHandler itemClickHandler = new ItemClickHandler(16, this, options);
                DialogConfig config = (DialogConfig) dialog.state;
                // The dialog's config may lack an item config, so one is created before the
                // options are stored in it.
                if (config.itemConfig == null) {
                    config.itemConfig = new ImageConfig();
                }
                config.showItems = true;
                config.itemConfig.payload = options;
                config.listeners.itemListener = itemClickHandler;
                dialog.setSecondaryText(getResources().getString(R.string.qx), null);
                CallbackAdapter callbackAdapter = new CallbackAdapter(20, this);
                // The cancel button is read only after prepareCancelButton, and it is coloured
                // before the dialog is shown.
                dialog.prepareCancelButton();
                callbackAdapter.applyColor(((DialogConfig) dialog.state).cancelButton);
                dialog.showCircleDialog(getSupportFragmentManager());
                break;
            case R.id.tv_both:
                String key1 = MyApplication.youmengKey;
                DatePickListener listener = new DatePickListener();
                TextView birthView = this.tvBoth;
                ErrorUtils.applyConfiguration(this, getResources().getConfiguration());
                // These static fields are set before the dialog is built because its constructor
                // arguments read context and calendar from them. The dialog opens on today's date,
                // with Calendar.MONTH zero-based as DatePickerDialog expects.
                DatePickListener.calendar = Calendar.getInstance();
                DatePickListener.dateView = birthView;
                DatePickListener.context = this;
                DatePickerDialog datePickerDialog = new DatePickerDialog(DatePickListener.context,
                        AlertDialog.THEME_HOLO_LIGHT, listener, DatePickListener.calendar.get(Calendar.YEAR),
                        DatePickListener.calendar.get(Calendar.MONTH),
                        DatePickListener.calendar.get(Calendar.DAY_OF_MONTH));
                DatePickListener.dialog = datePickerDialog;
                datePickerDialog.show();
                // getButton is called after show() because an AlertDialog creates its buttons only
                // when shown, and returns null before that.
                DatePickListener.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                DatePickListener.dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(DatePickListener.context.getResources().getColor(R.color.main_red));
                break;
            case R.id.head_right:
                String nicheng = RxHelper.getText(etNicheng);
                String email = RxHelper.getText(etEmail);
                String name = RxHelper.getText(etName);
                String phone = etPhone.getText().toString().trim();
                String qq = RxHelper.getText(etQq);
                String wecgat = RxHelper.getText(etWechar);
                String sex = tvSex.getText().toString();
                String birth = tvBoth.getText().toString();
                // The nan label gives 1 and the nv label gives 2. An empty or other label leaves
                // this.sex unchanged, for example 0 on a fresh screen or the value from an earlier
                // save.
                if (getResources().getString(R.string.nan).equals(sex)) {
                    this.sex = 1;
                } else if (getResources().getString(R.string.nv).equals(sex)){
                    this.sex = 2;
                }
                UserProfileRequest request = new UserProfileRequest();
                request.setNickName(nicheng);
                // Example: "a.b@c-d.com" matches as a, .b, @, c, -d, .com, while "a@b" fails
                // because it has no dot part. An empty email skips the check and is sent empty.
                Pattern emailer = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
                if (!TextUtils.isEmpty(email) && !emailer.matcher(email).matches()) {
                    ToastUtil.show(getResources().getString(R.string.qsrzqyxdz));
                    // Returning here sends no request and shows no loader.
                    return;
                }
                request.setEmail(email);
                request.setRealName(name);
                request.setPhone(phone);
                request.setQq(qq);
                request.setWechat(wecgat);
                request.setSex(this.sex);
                request.setBirthDay(birth);
                ((InfoPresenter) presenter).updateMember(request);
                // The loader starts only after updateMember has been called.
                showLoading();
                break;
        }
    }

    /**
     * Numeric sex code sent on save: 0 until a recognised label has been seen, then 1 or 2.
     */
    public int sex = 0;
    // Read (and ignored) by CallbackAdapter when it colours the sex dialog's cancel button.
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public final void initViews() {
        BaseMvpActivity.initInjection();
        presenter = new InfoPresenter();
        mainPresenter = new BaseUrlSwitcher();
    }

    @Override
    public final void initData() {
        headTitle.setText("\u4e2a\u4eba\u8d44\u6599");
        headRight.setText(getResources().getString(R.string.bc));
        headRight.setTextColor(getResources().getColor(R.color.personal_header_right));
        ((InfoPresenter) presenter).refresh();
    }


    /**
     * Sets the label to options at index, cast to CharSequence. An index outside the list throws
     * IndexOutOfBoundsException from List.get.
     */
    public static void setSexText(PersonalDataActivity tools, List options, int index) {
        tools.tvSex.setText((CharSequence) options.get(index));
    }

    @Override
    public final void InfoSuccess(UserInfoResponse info) {
        dismissLoading();
        // Any non-zero code leaves the form as it was, though the loader has already been
        // dismissed.
        if (info.getCode() == 0){
            TaskRunnable userInfo = info.getData();
            tvAccount.setText(userInfo.getId());
            etNicheng.setText(userInfo.getNick_name());
            etEmail.setText(userInfo.getEmail());
            etName.setText(userInfo.getReal_name());
            etPhone.setText(userInfo.getPhone());
            etQq.setText(userInfo.getQq());
            etWechar.setText(userInfo.getWechat());
            // 1 and 2 show their option; any other value, such as 0, leaves the label empty, so
            // saving unchanged sends 0 again.
            if (userInfo.getSex() == 1){
                tvSex.setText(getResources().getString(R.string.nan));
            }else if (userInfo.getSex() == 2) {
                tvSex.setText(getResources().getString(R.string.nv));
            }
            tvBoth.setText(userInfo.getBirth_day());
        }
    }
}
