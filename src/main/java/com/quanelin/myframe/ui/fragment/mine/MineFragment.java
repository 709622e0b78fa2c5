/*
 * Drives the user's profile screen. It shows nickname, id, avatar, VIP icon, balance, version,
 * site address and an unread badge, and routes taps on its entries to other activities or in-place
 * actions. MinePresenter does all loading, and its results return through onUserInfoLoaded,
 * onSafeBoxLoaded, onMessageListLoaded and httpError, each of which first ends the
 * pull-to-refresh. The unread count travels through UserCache under "unRead": onMessageListLoaded
 * writes it and updateUnreadBadge reads it. userDetail and isPinSet hold the last server answers
 * that the click handlers read.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.fanwe.library.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.notice.NoticeAdapter;
import app.ui.common.MessageDispatcher;
import app.ui.common.ToastUtil;
import app.ui.common.UserCache;

import app.util2.AppUtils;

import app.response.SafeBoxResponse;
import message.MessageItem;
import app.response.BalanceResponse2;
import app.model.UserDetail;
import app.model.UserInfo;
import app.model.AppData;
import app.model.MessageListResponse;

import app.request.MineHelper;

import app.mvp.BaseMvpFragment;

import app.mine.request.MinePresenter;

import app.ui.wrapper.MultiHolder;

import app.net.callback.ApiResponseTagB;

import app.ui.badge.BadgeDrawer;
import app.ui.badge.BadgeView;

import app.chip.dialog.ChipDialog;

import app.audio.ui.AudioSinkDelegate;

import popup.PopupWindow2;

import app.ui.callbacks.FragmentCallbacks;

import app.room.callback.ClickHandler;

import app.dalletec.UserManager;

import json.GsonHolder;

import image.ImageLoader;

import app.main.MainCallback;

import xazqcu.vlehgz.ioxfay.R;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements ApiResponseTagB{

    public static final int ANTI_MONITOR_VALUE = 0;

    @BindView(R.id.mine_msg)
    ImageView mineMsg;
    @BindView(R.id.mine_head)
    RelativeLayout mineHead;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.iv_levei_tag)
    ImageView vipLevel;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;
    @BindView(R.id.mine_cjwt)
    LinearLayout mineCjwt;
    @BindView(R.id.mine_czjl)
    LinearLayout mineCzjl;
    @BindView(R.id.mine_xxzx)
    LinearLayout mineXxzx;
    @BindView(R.id.mine_tzjl)
    LinearLayout mineTzjl;
    @BindView(R.id.mine_kf)
    LinearLayout mineKf;
    @BindView(R.id.mine_grbb)
    LinearLayout mineGrbb;
    @BindView(R.id.mine_zhmx)
    LinearLayout mineZhmx;
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.message_number)
    TextView money;
    @BindView(R.id.bbh_num)
    TextView bbhNum;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.ll_contain)
    LinearLayout layoutContain;
    @BindView(R.id.smartRefreshLayout1)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.mine_xm)
    LinearLayout mineXm;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;
    @BindView(R.id.wz_num)
    TextView wzNum;
    @BindView(R.id.csClick)
    TextView csClick;
    @BindView(R.id.mine_bxx)
    LinearLayout mineBxx;
    @BindView(R.id.fuzhi1)
    TextView fuzhi1;
    @BindView(R.id.mine_gz)
    LinearLayout mine_gz;
    public MineHelper helper;
    /**
     * Taken from UserManager in onUserInfoLoaded, updated with the latest detail fields, then
     * saved back through UserManager.
     */
    public UserInfo userInfo;
    /**
     * Assigned in onAttach only when the host implements MainCallback. onUserInfoLoaded calls
     * getClass on it after a successful load, so that path needs such a host.
     */
    public MainCallback callback;
    /**
     * Created in initData. updateUnreadBadge uses it, so any badge update must come after
     * initData.
     */
    public BadgeView badgeView;
    public PopupWindow2 popupWindow;
    /**
     * Set only by a successful safe-box response. It picks which hint the safe-box PIN popup
     * shows, and it stays false until such a response arrives.
     */
    public boolean isPinSet;
    /**
     * Starts as an empty object rather than null. onUserInfoLoaded replaces it with whatever the
     * response's getData returns, which is why the copy and VIP handlers still check for null.
     */
    public UserDetail userDetail = new UserDetail();
    /**
     * Replaced wholesale by logInitUrls with the comma-separated parts of its argument.
     */
    public final ArrayList urlList = new ArrayList();
    public int probeIndex = 0;
    public String pendingDomain = "";
    public final StringBuilder textBuilder = new StringBuilder();
    // Reset each time the line check requests are sent
    public int lineCheckCount = 0;

    public final MessageDispatcher handler = new MessageDispatcher(this, Looper.getMainLooper(), 9);

    /**
     * Failure callback. It only stops the refresh animation and leaves all displayed data as it
     * was.
     */
    public final void httpError(String s) {
        this.smartRefreshLayout.finishRefresh();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof test is on context while the cast is on getActivity(). If the host is not
        // a MainCallback, callback keeps its previous value, which starts as null.
        if (context instanceof MainCallback) {
            this.callback = (MainCallback) getActivity();
        }
    }

    /**
     * One handler serves every listed id. Taps rejected by the AppUtils debounce do nothing.
     * mine_xxzx is tested first and opens the message center; other ids go through the outer
     * switch, then through a nested switch in its default branch. An id matched by neither switch
     * does nothing.
     */
    @OnClick({R.id.csClick, R.id.layout_zxbb, R.id.ll_game_balance, R.id.safe_bind_phone, R.id.tv_change_line, R.id.fuzhi, R.id.fuzhi1, R.id.mine_bxx, R.id.mine_cjwt, R.id.mine_czkl, R.id.mine_grbb, R.id.mine_gz, R.id.mine_head, R.id.mine_kf, R.id.mine_make_money, R.id.mine_recharge, R.id.mine_setting, R.id.mine_tzjl, R.id.mine_vip, R.id.mine_withdrawal, R.id.mine_xm, R.id.mine_xxzx, R.id.mine_zhmx})
    public void onClick(View view) {
        if (AppUtils.passesClickDebounce()) {
            int id = view.getId();
            if (id != R.id.mine_xxzx) {
                switch (id) {
                    case R.id.layout_zxbb:
                        this.presenter.checkUpdate();
                        return;
                    case R.id.ll_game_balance:
                        startActivity(new Intent(getActivity(), GameBalanceActivity.class));
                        return;
                    case R.id.mine_gz:
                        startActivity(new Intent(getActivity(), FollowAnchorActivity.class));
                        return;
                    case R.id.mine_tzjl:
                        startActivity(new Intent(getActivity(), BettingRecordActivity.class));
                        return;
                    case R.id.mine_xm:
                        startActivity(new Intent(getActivity(), WashingCodeActivity.class));
                        return;
                    case R.id.mine_zhmx:
                        startActivity(new Intent(getActivity(), AccountDetailsActivity.class));
                        return;
                    case R.id.safe_bind_phone:
                        startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                        return;
                    // Starts a line check. It resets the counter, shows loading and sends one
                    // presenter request per candidate address. The loading indicator is not
                    // dismissed here, so whatever handles the responses must end it.
                    case R.id.tv_change_line: {
                        lineCheckCount = 0;
                        showLoading();
                        UserCache userCache = UserCache.getInstance();
                        String ossOne = userCache.getString("ossone");
                        String ossTwo = userCache.getString("osstwo");
                        String ossThree = userCache.getString("ossthree");
                        String ossGit = userCache.getString("ossgit");
                        String ossHaiwai = userCache.getString("osshaiwai");
                        // Each of the five cached keys is used when non-empty; otherwise the entry
                        // at the same index of CheckActivity.stringConfig() is used. For example,
                        // if only "osstwo" is cached, request 1 uses it and requests 0, 2, 3 and 4
                        // use the config entries. The list order fixes which request gets which
                        // address.
                        ArrayList arrayList = new ArrayList(Arrays.asList(ossOne.isEmpty() ? CheckActivity.stringConfig()[0] : ossOne, ossTwo.isEmpty() ? CheckActivity.stringConfig()[1] : ossTwo, ossThree.isEmpty() ? CheckActivity.stringConfig()[2] : ossThree, ossGit.isEmpty() ? CheckActivity.stringConfig()[3] : ossGit, ossHaiwai.isEmpty() ? CheckActivity.stringConfig()[4] : ossHaiwai));
                        presenter.requestUrl((String) arrayList.get(0));
                        presenter.requestUrl((String) arrayList.get(1));
                        presenter.requestUrl((String) arrayList.get(2));
                        presenter.requestUrl((String) arrayList.get(3));
                        presenter.requestUrl((String) arrayList.get(4));
                        return;
                    }
                    default:
                        switch (id) {
                            // Copies the secondary customer URL to the clipboard and toasts it. If
                            // the app state or its data is missing, it uses
                            // MyApplication.customerName instead.
                            case R.id.csClick: {
                                String customerUrl;
                                if (MyApplication.appState != null && MyApplication.appState.getData() != null) {
                                    customerUrl = MyApplication.appState.getData().getCustomer_url2();
                                } else {
                                    customerUrl = MyApplication.customerName;
                                }
                                AppUtils.copyToClipboard(getActivity(), customerUrl);
                                ToastUtil.show(customerUrl);
                                return;
                            }
                            case R.id.fuzhi:
                                // userDetail can be null when a successful response carried no
                                // data. In that case the tap silently does nothing.
                                if (userDetail != null) {
                                    AppUtils.copyToClipboard(getActivity(), userDetail.getId());
                                    ToastUtil.show("已复制：" + userDetail.getId());
                                    return;
                                }
                                return;
                            case R.id.fuzhi1:
                                // Copies the site address shown in wzNum, trimmed, which initData
                                // filled from the app state.
                                String trim = wzNum.getText().toString().trim();
                                AppUtils.copyToClipboard(getActivity(), trim);
                                ToastUtil.show(trim);
                                return;
                            // Builds a popup from pop_bxx_pwd, dimmed to 0.7, and shows it centred
                            // on layoutContain (17 is Gravity.CENTER). It is kept in popupWindow
                            // so it can be reached after this handler returns.
                            case R.id.mine_bxx:
                                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                                AudioSinkDelegate popupBuilder = new AudioSinkDelegate(getActivity());
                                popupBuilder.setAnchorView(inflate);
                                popupBuilder.enableDimming();
                                popupBuilder.setDimAmount(0.7f);
                                PopupWindow2 build = popupBuilder.buildPopup();
                                build.show(layoutContain, 17);
                                popupWindow = build;
                                PinEntryEditText pinEntryEditText = (PinEntryEditText) inflate.findViewById(R.id.txt_pin_entry);
                                TextView textView = (TextView) inflate.findViewById(R.id.tv_pwd);
                                TextView textView2 = (TextView) inflate.findViewById(R.id.know);
                                // The hint reflects the last safe-box response: enter the existing
                                // password when one is set, otherwise set a new one.
                                if (isPinSet) {
                                    textView.setText("提示：请输入您的保险箱密码");
                                } else {
                                    textView.setText("提示：请设置并牢记您的保险箱密码");
                                }
                                // The confirm button gets a ClickHandler holding this fragment and
                                // the PIN field, so the entered PIN is read when it is pressed,
                                // not now.
                                textView2.setOnClickListener(new ClickHandler(8, this, pinEntryEditText));
                                return;
                            case R.id.mine_cjwt:
                                startActivity(new Intent(getActivity(), ProblemActivity.class));
                                return;
                            case R.id.mine_czkl:
                                startActivity(new Intent(getActivity(), RechargeDetailActivity.class));
                                return;
                            case R.id.mine_grbb:
                                startActivity(new Intent(getActivity(), PersonalReportActivity.class));
                                return;
                            case R.id.mine_head:
                                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                                return;
                            // Opens the primary customer URL in whatever app handles ACTION_VIEW,
                            // with the same fallback to customerName as csClick.
                            case R.id.mine_kf: {
                                String customerUrl;
                                if (MyApplication.appState != null && MyApplication.appState.getData() != null) {
                                    customerUrl = MyApplication.appState.getData().getCustomer_url();
                                } else {
                                    customerUrl = MyApplication.customerName;
                                }
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(customerUrl)));
                                return;
                            }
                            case R.id.mine_make_money:
                                startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
                                return;
                            case R.id.mine_recharge:
                                startActivity(new Intent(getActivity(), RechargeActivity.class));
                                return;
                            case R.id.mine_setting:
                                startActivity(new Intent(getActivity(), SettingActivty.class));
                                return;
                            // Passes the VIP level and the current and next level integral to the
                            // VIP screen. When userDetail is null, these come from the user stored
                            // in UserManager instead.
                            case R.id.mine_vip:
                                Intent intent = new Intent(getActivity(), VipCenterActivity.class);
                                UserDetail userDetail2 = this.userDetail;
                                if (userDetail2 == null) {
                                    intent.putExtra("vip", UserManager.getInstance().getUser().getVip());
                                    intent.putExtra("Level_integral", UserManager.getInstance().getUser().getLevel_integral());
                                    intent.putExtra("Next_level_integral", UserManager.getInstance().getUser().getNext_level_integral());
                                } else {
                                    intent.putExtra("vip", userDetail2.getVip());
                                    intent.putExtra("Level_integral", this.userDetail.getLevel_integral());
                                    intent.putExtra("Next_level_integral", this.userDetail.getNext_level_integral());
                                }
                                startActivity(intent);
                                return;
                            case R.id.mine_withdrawal:
                                // An empty cached "phone" marks a guest account. Such accounts
                                // first get a dialog offering to continue the withdrawal or go
                                // bind a phone, with its button wiring set through MultiHolder.
                                // Accounts with a phone open the withdrawal screen directly.
                                if (TextUtils.isEmpty(UserCache.getInstance().getString("phone"))) {
                                    ChipDialog dialog = new ChipDialog(getActivity());
                                    dialog.message = Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>");
                                    dialog.negativeText = "继续提现";
                                    dialog.positiveText = "前往绑定";
                                    dialog.hideButtons = false;
                                    dialog.chipList = new MultiHolder(this, dialog, 17);
                                    dialog.show();
                                    return;
                                }
                                startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                                return;
                            default:
                        }
                }
            } else {
                startActivity(new Intent(getActivity(), MessageCenterNewActivity.class));
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (!z) { 
            String youmengKey = MyApplication.youmengKey;
            this.presenter.loadMemberDetail();
        }
    }

    /**
     * Each return to the foreground reloads the safe-box state, member detail and on-site
     * messages. The badge is redrawn at once from the cached count, so the last known value shows
     * until the message list returns and redraws it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String youmengKey = MyApplication.youmengKey;
        this.presenter.checkBoxOpen();
        this.presenter.loadMemberDetail();
        this.presenter.loadOnSiteMessages();
        updateUnreadBadge();
    }

    public final void onSafeBoxLoaded(SafeBoxResponse safeBoxResponse) {
        this.smartRefreshLayout.finishRefresh();
        // Only a code of 0 updates isPinSet; other codes keep the previous value.
        if (safeBoxResponse.getCode() == 0) {
            this.isPinSet = safeBoxResponse.isData();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Replaces urlList with the parts of str split on commas and logs each one. For example,
     * "a,,b," gives ["a", "", "b"]: String.split keeps inner empty parts but drops trailing ones.
     */
    public final void logInitUrls(String str) {
        List asList = Arrays.asList(str.split(","));
        this.urlList.clear();
        this.urlList.addAll(asList);

        for (Object obj : urlList) {
            Log.d("KiritoAPI", "InitCall Url =  " + (String) obj);
        }
    }

    /**
     * Runs after initView has created the presenter. It creates the helper and badge view and
     * shows a fixed version string. The site address and update hint are filled only when the app
     * state and its data exist; otherwise those views keep their layout text.
     */
    @Override
    public final void initData() {
        this.helper = new MineHelper();
        this.badgeView = new BadgeView(getActivity());
        this.bbhNum.setText("5.11.16.1");
        AppData appData = MyApplication.appState;
        if (appData != null && appData.getData() != null) {
            this.wzNum.setText(MyApplication.appState.getData().getWeb_url());
            if (MyApplication.appState.getData().isHas_new()) {
                this.tv_is_newCode.setText("有新版本,请更新");
            } else {
                this.tv_is_newCode.setText("最新版本");
            }
        }
        this.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        // The listener is a FragmentCallbacks bound to this fragment, so a pull-to-refresh calls
        // back into it. Each load result calls finishRefresh to end the animation.
        this.smartRefreshLayout.setOnRefreshListener(new FragmentCallbacks(5, this));
        // Draws the badge from whatever count an earlier session cached, before any message list
        // has loaded.
        updateUnreadBadge();
    }

    @Override
    public final void initView() {
        BaseMvpFragment.injectDependencies();
        // Every handler that calls presenter depends on this assignment.
        this.presenter = new MinePresenter();
    }

    /**
     * Both this and stopRefreshing only end the refresh animation; the presenter may call either.
     */
    public final void finishRefresh() {
        this.smartRefreshLayout.finishRefresh();
    }

    public final void stopRefreshing() {
        this.smartRefreshLayout.finishRefresh();
    }

    /**
     * Counts the messages that NoticeAdapter.isRead reports as unread, stores that count, and
     * redraws the badge. For example, 5 messages with 2 read stores 3. Non-zero codes leave the
     * stored count and badge untouched.
     */
    public final void onMessageListLoaded(MessageListResponse messageListResponse) {
        this.smartRefreshLayout.finishRefresh();
        int i = 0;
        if (messageListResponse.getCode() == 0) {
            List<MessageItem> data = messageListResponse.getData();
            for (int i2 = 0; i2 < data.size(); i2++) {
                if (!NoticeAdapter.isRead(data.get(i2))) {
                    i++;
                }
            }
            // putInt takes the value first and the key second.
            UserCache.getInstance().putInt(i, "unRead");
            updateUnreadBadge();
        }
    }

    public final void updateUnreadBadge() {
        // Returns -1 when no count was ever stored, so a fresh install hides the badge the same
        // way a count of 0 does.
        int i = UserCache.getInstance().prefs.getInt("unRead", -1);
        Log.d("wowwww", "onLoad: " + i);
        if (i <= 0) {
            this.badgeView.setVisibility(View.GONE);
            return;
        }
        this.badgeView.setVisibility(View.VISIBLE);
        // Attaching the badge to the message icon happens on every visible update, so it follows
        // imageView even after the badge was hidden.
        this.badgeView.setTargetView(this.imageView);
        BadgeDrawer drawer = this.badgeView.drawer;
        drawer.count = i;
        Context context = drawer.context;
        // Counts of 10 or more get a wider pill with default height. Its width is 16dp at 240 dpi
        // or less and 25dp above; for example, 12 unread at 480 dpi gives dpToPx(25). Counts from
        // 1 to 9 get a default-size square.
        if (i >= 10) {
            // Wider badge for two or more digits, sized by screen density
            int width;
            if (context.getResources().getDisplayMetrics().densityDpi <= 240) {
                width = drawer.dpToPx(16);
            } else {
                width = drawer.dpToPx(25);
            }
            drawer.width = width;
            drawer.height = drawer.defaultSize();
        } else if (i > 0) {
            drawer.width = drawer.defaultSize();
            drawer.height = drawer.defaultSize();
        } else {
            int size;
            if (context.getResources().getDisplayMetrics().densityDpi <= 240) {
                size = drawer.dpToPx(8);
            } else {
                size = drawer.dpToPx(9);
            }
            drawer.width = size;
            drawer.height = size;
        }
        // Radius is half the width, so a square badge draws as a circle. Text size is 80% of the
        // height, so it scales with the chosen size.
        drawer.radius = drawer.width / 2;
        drawer.textPaint.setTextSize(drawer.height * 0.8F);
        // Invalidating the host view makes the new size and count draw immediately.
        drawer.hostView.invalidate();
    }

    public final void onUserInfoLoaded(BalanceResponse2 balanceResponse2) {
        this.smartRefreshLayout.finishRefresh();
        // A code of 0 fills the header views from the response and caches the formatted balance
        // and account id in UserCache. Other codes only toast the message.
        if (balanceResponse2.getCode() == 0) {
            this.callback.getClass();
            this.userDetail = balanceResponse2.getData();
            this.userPhone.setText(balanceResponse2.getData().getNick_name());
            this.userId.setText(getResources().getString(R.string.mine_id) + balanceResponse2.getData().getId());
            ImageLoader.display(getActivity(), this.userDetail.getHead_img(), ivHead, 0, null);
            int vip = this.userDetail.getVip();
            // GsonHolder.getVipIcon turns the VIP level into a drawable resource id.
            this.vipLevel.setImageDrawable(getResources().getDrawable(GsonHolder.getVipIcon(vip)));
            this.money.setText(AppUtils.formatAmount(Double.valueOf(balanceResponse2.getData().getTotal_account())));
            UserCache.getInstance().put("userMoney", AppUtils.formatAmount(balanceResponse2.getData().getTotal_account()));
            UserCache.getInstance().put("account", balanceResponse2.getData().getId());
            // Copies id, phone, balance, nickname, VIP level and avatar into the stored user and
            // saves it. Screens that read UserManager, such as the VIP fallback above, then see
            // the fresh values.
            this.userInfo = UserManager.getInstance().getUser();
            this.userInfo.setId(this.userDetail.getId());
            this.userInfo.setPhone(this.userDetail.getPhone());
            this.userInfo.setTotal_account(this.userDetail.getTotal_account());
            this.userInfo.setNick_name(this.userDetail.getNick_name());
            this.userInfo.setVip(vip);
            this.userInfo.setHead_img(this.userDetail.getHead_img());
            UserManager.getInstance().saveUser(this.userInfo);
            return;
        }
        ToastUtil.show(balanceResponse2.getMsg());
    }
}
