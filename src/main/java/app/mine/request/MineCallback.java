/*
 * Routes the result of one network request to the fragment, using a number fixed at construction
 * to pick a case in both onFailure and onSuccess. Most cases return early when the owner has no
 * view, then cast the response and call one fragment method. Case 5 drives probing of candidate
 * base URLs: each failure moves one step through the fragment's URL list, and once the list runs
 * out the default URL is stored in UserCache.
 */
package app.mine.request;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.network.BaseObserver;
import app.ui.common.ToastUtil;
import app.ui.common.UserCache;

import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import java.util.ArrayList;

import app.base.ActionRequest;
import bean.AppConfig;
import app.response.BalanceResponse2;
import bean.BoxAccountResponse;
import app.model.MessageListResponse;
import app.response.SafeBoxResponse;
import bean.VersionResponse;

/**
 * 按请求编号把 MinePresenter 的结果分发给 MineFragment
 */
public final class MineCallback extends BaseObserver {

    /**
     * The number is fixed per instance, so one MineCallback serves exactly one request. It must
     * match the response type of the request it was subscribed to, because every success case
     * casts before it checks the view, and a mismatch throws ClassCastException.
     */
    public final int what;
    public final MinePresenter owner;

    public MineCallback(MinePresenter owner, int what){
        this.what = what;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable e, String errorMsg) {
        switch (what){

            // This is the only failure case that passes the error text on to the fragment; case 1
            // and the default only stop the refresh indicator.
            case 0:
                // 获取View
                if (owner.getView() == null) {
                    return;
                }
                ((MineFragment)owner.getView()).httpError(errorMsg);
                break;

            case 1:
                // 获取View
                if (owner.getView() == null) {
                    return;
                }
                ((MineFragment)owner.getView()).stopRefreshing();
                break;

            case 2:
                // 获取View
                if (owner.getView() == null) {
                    return;
                }
                break;

            case 3:
                // 获取View
                if (owner.getView() == null) {
                    return;
                }
                break;

            case 4:
                // 获取View
                owner.getView();
                break;

            // Unlike most cases, this one uses the view without a null check, so it expects the
            // fragment to still be attached when the probe fails; dismissLoading runs before
            // either path below.
            case 5:
                // 获取View
                MineFragment fragment = (MineFragment) owner.getView();
                fragment.dismissLoading();
                Log.d("KiritoAPI", "Failed");
                // 尝试下一个地址，全部失败则使用默认地址
                int index = fragment.probeIndex;
                ArrayList list = fragment.urlList;
                // Example with three URLs: failures at probeIndex 0, 1 and 2 build pendingDomain
                // as "a", then "a,b", then "a,b,c", advancing the index each time. A failure at
                // index 3 writes the default URL to BASE_URL_KEY and sends no handler message, so
                // probing ends.
                if (index >= list.size()) {
                    UserCache.getInstance().put("BASE_URL_KEY", CheckActivity.stringDefaultUrl());
                } else {
                    String testedUrls = fragment.pendingDomain;
                    // The empty check keeps pendingDomain from starting with a comma; entries
                    // after the first are joined with ",".
                    if (TextUtils.isEmpty(testedUrls)) {
                        fragment.pendingDomain = (String) list.get(fragment.probeIndex);
                    } else {
                        fragment.pendingDomain = fragment.pendingDomain + "," + (String) list.get(fragment.probeIndex);
                    }
                    // The index is advanced before messaging the handler, so when message 0 is
                    // handled probeIndex already points past the entry just appended.
                    fragment.probeIndex++;
                    fragment.handler.sendEmptyMessage(0);
                }
                break;

            default:
                // 获取View
                if (owner.getView() == null) {
                    return;
                }
                ((MineFragment)owner.getView()).stopRefreshing();
                break;

        }
    }

    @Override
    public final void onSuccess(Object responese) {
        switch (what){

            case 0:
                // 获取响应消息
                BalanceResponse2 balanceResponse = (BalanceResponse2) responese;
                if (owner.getView() == null) {
                    return;
                }
                ((MineFragment)owner.getView()).onUserInfoLoaded(balanceResponse);
                break;

            case 1:
                // 获取响应消息
                SafeBoxResponse boxOpenResponse = (SafeBoxResponse) responese;
                if (owner.getView() == null) {
                    return;
                }
                ((MineFragment)owner.getView()).onSafeBoxLoaded(boxOpenResponse);
                break;

            case 2: {
                // 获取响应消息
                ActionRequest safeBoxResponse = (ActionRequest) responese;
                if (owner.getView() == null) {
                    return;
                }
                MineFragment fragment = (MineFragment) owner.getView();
                // Both outcomes show the server message, but only code 0 marks the PIN as set and
                // closes the popup; any other code leaves isPinSet and the popup unchanged.
                if (safeBoxResponse.getCode() == 0) {
                    ToastUtil.show(safeBoxResponse.getMsg());
                    fragment.isPinSet = true;
                    fragment.popupWindow.dismiss();
                } else {
                    ToastUtil.show(safeBoxResponse.getMsg());
                }
                break;
            }

            case 3: {
                // 获取响应消息
                BoxAccountResponse actionResponse = (BoxAccountResponse) responese;
                if (owner.getView() == null) {
                    return;
                }
                MineFragment fragment = (MineFragment) owner.getView();
                // On code 0 both balances are passed to SafeBoxActivity as double extras under
                // "box_account" and "total_account", and the popup closes only after the activity
                // has been started.
                if (actionResponse.getCode() == 0) {
                    double box_account = actionResponse.getData().getBox_account();
                    double total_account = actionResponse.getData().getTotal_account();
                    Intent intent = new Intent(fragment.getActivity(), SafeBoxActivity.class);
                    intent.putExtra("box_account", box_account);
                    intent.putExtra("total_account", total_account);
                    fragment.startActivity(intent);
                    fragment.popupWindow.dismiss();
                } else {
                    ToastUtil.show(actionResponse.getMsg());
                }
                break;
            }

            case 4: {
                // 获取响应消息
                VersionResponse accountDetailResponse = (VersionResponse) responese;
                if (owner.getView() == null) {
                    return;
                }
                Fragment fragment = (MineFragment) owner.getView();
                // Needs both code 0 and non-null data, or the server message is shown. An empty or
                // null down_url then shows a fixed notice, since TextUtils.isEmpty covers both,
                // while a non-empty one is opened with a VIEW intent.
                if (accountDetailResponse.getCode() == 0 && accountDetailResponse.getData() != null) {
                    String down_url = accountDetailResponse.getData().getDown_url();
                    if (TextUtils.isEmpty(down_url)) {
                        ToastUtil.show("\u5f53\u524d\u7248\u672c\u662f\u6700\u65b0\u7248\u672c");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(down_url);
                        intent.setData(uri);
                        fragment.startActivity(intent);
                    }
                } else {
                    ToastUtil.show(accountDetailResponse.getMsg());
                }
                break;
            }

            // Like failure case 5, this uses the view unguarded. A success sends nothing to the
            // handler, so probing stops here; the stored base URL is only logged, and a non-zero
            // code shows no toast.
            case 5:
                // 获取响应消息
                AppConfig itemBanker = (AppConfig) responese;
                ((MineFragment)owner.getView()).dismissLoading();
                String baseUrl = UserCache.getInstance().getString("BASE_URL_KEY");
                if (itemBanker.getCode() == 0) {
                    ToastUtil.show(itemBanker.getMsg());
                }
                Log.d("KiritoAPI", "Success -->" + baseUrl);
                break;

            // Any `what` outside 0 to 5 is treated as an on-site message list (6).
            default:
                // 获取响应消息
                MessageListResponse messageResponse = (MessageListResponse) responese;
                if (owner.getView() == null) {
                    return;
                }
                ((MineFragment)owner.getView()).onMessageListLoaded(messageResponse);
                break;

        }
    }
}
