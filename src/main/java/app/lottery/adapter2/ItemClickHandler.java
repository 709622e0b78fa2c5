/*
 * Routes callbacks from several listener interfaces through one object whose integer kind picks
 * the behaviour, with target and payload cast per kind to the host screen or state and its data.
 * invoke and applyUpdate both work on a MineHelper's pending track states: invoke's default case
 * can rebuild a pending start's format while its height is -1, and applyUpdate delivers that
 * pending start only once the height is no longer -1. createTrackItems builds a per-group list of
 * track items, flagging each against a pixel limit derived from a viewport size. onItemClick opens
 * screens, toggles cell selections or switches tabs for list clicks, and onItemLongClick always
 * forwards to the task discount screen.
 */
package app.lottery.adapter2;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameColorWaveFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameHeadTailNumbersFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameSpecialTwoSidesFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import media.util.Util;

import bean.GameItem;
import bean.LiveListResponse;
import bean.LotteryItem;

import listutil.FormatDefaults;
import listutil.ListFactory;
import listutil.TrackItemList;

import trackgroup.TrackInfo;

import trackselection.TrackItem;
import trackselection.TrackItemLazy;
import trackselection.TrackSpec;

import app.image.request.ExtraInfo;
import playback.MessageListResponse;
import playback.NoticeListResponse;
import app.image.request.PlayerState;
import app.image.request.TaskRunner;
import media.TrackBuilder;
import playback.TrackHolder;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Shared callback whose behaviour is picked by {@code kind}; {@code target} and
 * {@code payload} carry the objects each variant works on.
 */
public final class ItemClickHandler
        implements callback.Callback ,
        playerutil.Listener,
        trackselection.TrackSource,
        app.follow.list.ItemClickListener,
        app.follow.list.ItemLongClickListener {

    /**
     * Selects the branch in invoke, createTrackItems and onItemClick, so the same kind must be
     * paired with the target and payload types that branch casts to, or a ClassCastException
     * follows on first use.
     */
    public final int kind;

    /**
     * Untyped on purpose for sharing across kinds: each branch casts target and payload to what it
     * expects, for example a fragment plus its item list for most click kinds.
     */
    public final Object target;
    public final Object payload;

    /**
     * Stores the three values as given; no check ties kind to the types of target and payload, so
     * a mismatch only shows when a callback fires.
     */
    public ItemClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    /**
     * Kinds 0 to 3 and 5 to 9 do nothing but cast arg and call getClass, which throws on a null or
     * wrongly typed argument; any other kind, 4 included, takes the default branch that works on a
     * MineHelper.
     */
    @Override
    public final void invoke(Object arg) {
        switch (kind) {
            case  5:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  7:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  8:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  2:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  0:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  9:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  1:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  6:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            case  3:
                ((ExtensionAchievementsClickListener) arg).getClass();
                return;
            default:

                // Default branch: the payload supplies the size values that complete a pending
                // start whose format height is still -1.
                app.render.TrackRequest sizeRequest = (app.render.TrackRequest) payload;
                MineHelper helper = (MineHelper) arg;

                session.TrackState state = helper.pendingStart;
                if (state != null) {
                    ExtraInfo format = (ExtraInfo) state.format;
                    // A height of -1 marks a format whose size is not yet known; only then is the
                    // pending start replaced, keeping its id and tag and passing 2 as the new
                    // state's last argument, so a known size is never overwritten.
                    if (format.height == -1) {
                        TrackBuilder builder = new TrackBuilder(format);
                        builder.target = sizeRequest.kind;
                        builder.payload = sizeRequest.target;
                        ExtraInfo updatedFormat = new ExtraInfo(builder);
                        helper.pendingStart = new session.TrackState(updatedFormat, state.id, (String) state.tag, 2);
                    }
                }
                int kind = sizeRequest.kind;
                return;
        }
    }

    @Override
    public final void applyUpdate(Object receiver, playerutil.SparseSource src) {
        // Converts the sparse update in src into a MultiHolder bounded by the selection's limit,
        // applies each keyed entry to the helper's cache, then flushes pending track events in a
        // fixed order, all stamped with one elapsed-realtime value.
        GenericTrackSelection genericTrackSelection = (GenericTrackSelection) target;

        TrackHolder player = (TrackHolder) payload;
        ExtensionAchievementsClickListener listener = (ExtensionAchievementsClickListener) receiver;
        app.ui.wrapper.MultiHolder events = new app.ui.wrapper.MultiHolder(src, genericTrackSelection.limit);

        MineHelper helper = (MineHelper) listener;
        // With no keys the method returns before taking a timestamp, so no pending start, stop or
        // seek is delivered and tick is not called for this update.
        if (((playerutil.SparseSource) events.primary).size() == 0) {
            return;
        }
        for (int i = 0; i < ((playerutil.SparseSource) events.primary).size(); i++) {
            int keyAt = ((playerutil.SparseSource) events.primary).keyAt(i);

            ItemEntry entry = (ItemEntry) events.getItem(keyAt);
            // Key 0 replaces the cache's current sample, key 11 attaches the entry with the
            // helper's fallback format, and every other key detaches it.
            if (keyAt == 0) {
                TrackCache cache = helper.cache;
                // The sample swap, pin pruning and store run under the cache lock so the previous
                // and new sample are compared against a stable set of pins.
                synchronized (cache) {

                    cache.owner.getClass();

                    MessageListResponse previousSample = cache.lastSample;
                    cache.lastSample = entry.sample;
                    Iterator iterator = cache.entries.values().iterator();
                    while (iterator.hasNext()) {
                        PinInput pin = (PinInput) iterator.next();
                        // A pin is dropped when it no longer matches across the old and new
                        // sample, or when it is bound to this entry; removal goes through the
                        // iterator so the loop over entries stays valid.
                        if (!pin.sameSample(previousSample, cache.lastSample) || pin.isBound(entry)) {
                            iterator.remove();
                            // Only persistent pins notify the owner; if the dropped pin was the
                            // current one, currentKey is cleared first so it never names a removed
                            // pin.
                            if (pin.persistent) {
                                if (pin.ownerKey.equals(cache.currentKey)) {
                                    cache.currentKey = null;
                                }
                                TrackOwner owner = cache.owner;
                                String str = pin.ownerKey;

                                ((MineHelper) owner).removeEntry(entry, str);
                            }
                        }
                    }
                    // The entry is stored after pruning, so pins added by store are not checked
                    // against the sample change just made.
                    cache.store(entry);
                }
            } else if (keyAt == 11) {
                helper.cache.attach(entry, helper.fallbackFormat);
            } else {
                helper.cache.detach(entry);
            }
        }
        // One timestamp is shared by the prepare, start, resume, stop, tick and processHolder
        // calls below, so all events from this update carry the same time.
        long now = (long) ( SystemClock.elapsedRealtime() );

        helper.prepare(player, events);
        helper.updateTimestamp(now);
        // When key 2 is present, each setting among 2, 1 and 3 that is turned off gets its start,
        // resume or stop call with id 0 and no format, but only if at least one of the three is
        // on; with all three off nothing is sent.
        if (events.isSelected(2)) {
            NoticeListResponse trackOperations = ((PlayerState) player).getSettings();

            boolean type2Enabled = trackOperations.isEnabled(2);
            boolean type1Enabled = trackOperations.isEnabled(1);
            boolean type3Enabled = trackOperations.isEnabled(3);

            if ((type2Enabled || type1Enabled) || type3Enabled) {
                if (!type2Enabled) {
                    helper.startTrack(0, now, null);
                }
                if (!type1Enabled) {
                    helper.resumeTrack(0, now, null);
                }
                if (!type3Enabled) {
                    helper.stopTrack(0, now, null);
                }
            }
        }
        // A pending start waits while its format height is -1, which invoke's default case can
        // fill in; it is delivered and cleared only when the height is known, for example after
        // that rebuild.
        if (helper.isActive(helper.pendingStart)) {
            session.TrackState pendingStart = helper.pendingStart;
            ExtraInfo format = (ExtraInfo) pendingStart.format;
            if (format.height != -1) {
                helper.startTrack(pendingStart.id, now, format);
                helper.pendingStart = null;
            }
        }
        // A pending stop is delivered through resumeTrack and a pending seek through stopTrack,
        // each cleared right after, so every pending state is sent at most once.
        if (helper.isActive(helper.pendingStop)) {
            session.TrackState pendingStop = helper.pendingStop;
            ExtraInfo format2 = (ExtraInfo) pendingStop.format;
            helper.resumeTrack(pendingStop.id, now, format2);
            helper.pendingStop = null;
        }
        if (helper.isActive(helper.pendingSeek)) {
            session.TrackState pendingSeek = helper.pendingSeek;
            ExtraInfo format3 = (ExtraInfo) pendingSeek.format;
            helper.stopTrack(pendingSeek.id, now, format3);
            helper.pendingSeek = null;
        }
        helper.tick(now);
        helper.processHolder(player, events, now);
        // Key 1028 refreshes the cache with its item after all pending events and processHolder
        // have run.
        if (events.isSelected(1028)) {
            helper.cache.refresh(events.getItem(1028));
        }
    }

    @Override
    public final TrackItemList createTrackItems(int groupIndex, TrackInfo trackInfo, int[] trackSet) {

        // Kind 11 wraps every track of the group in a TrackItemLazy carrying the payload string;
        // every other kind builds TrackItems flagged against the smallest pixel count that still
        // covers the viewport.
        switch (kind) {
            case 11:
                TrackSpec trackSpec = (TrackSpec) target;
                String str = (String) payload;
                FormatDefaults formatDefaults = trackselection.TrackDefaults.defaultFormat;
                ListFactory listFactory = new ListFactory();
                preconditions.ArgChecks.checkNotNegative(4, "initialCapacity");
                // Items go into an array starting at capacity 4 that is copied to a larger one via
                // ArrayUtil.newCapacity whenever the next item would not fit; only the first count
                // slots are handed to TrackItemList.
                Object[] items = new Object[4];
                int count = 0;
                for (int i = 0; i < trackInfo.count; i++) {
                    TrackItemLazy lazyVar = new TrackItemLazy(groupIndex, trackInfo, i, trackSpec, trackSet[i], str);
                    int newCount = count + 1;
                    if (items.length < newCount) {
                        items = Arrays.copyOf(items, listutil.ArrayUtil.newCapacity(items.length, newCount));
                    }
                    items[count] = lazyVar;
                    count = newCount;
                }
                return new listutil.TrackItemList(count, items);
            default:
                TrackSpec trackSpec2 = (TrackSpec) target;
                int[] supports = (int[]) payload;
                FormatDefaults formatDefaults2 = trackselection.TrackDefaults.defaultFormat;
                // The group index picks this group's support value from the payload array, so the
                // array must have an entry for every group index passed in.
                int support = supports[groupIndex];
                int viewportWidth = trackSpec2.width;
                int viewportHeight = trackSpec2.height;
                int maxPixels = Integer.MAX_VALUE;
                // An unbounded viewport in either dimension leaves maxPixels at Integer.MAX_VALUE,
                // and then every track below is flagged as within the limit.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    for (int index = 0; index < trackInfo.count; index++) {
                        ExtraInfo format = trackInfo.formats[index];
                        int videoWidth = format.width;
                        // Tracks with a width or height of zero or less (such as -1 for unknown)
                        // take no part in choosing the limit.
                        if (videoWidth > 0) {
                            int videoHeight = format.height;
                            if (videoHeight > 0) {
                                int width;
                                int height;
                                // the viewport is turned to match the orientation of the video
                                if (trackSpec2.keepAspect && (videoWidth > videoHeight) != (viewportWidth > viewportHeight)) {
                                    width = viewportHeight;
                                    height = viewportWidth;
                                } else {
                                    width = viewportWidth;
                                    height = viewportHeight;
                                }
                                // largest size of the video's aspect ratio that fits the viewport, rounded up
                                Point size;
                                // Cross-multiplying compares aspect ratios without division; for a
                                // 1920x1080 viewport and a 1280x720 track both products are
                                // 1,382,400, so the width is kept and the height is
                                // (720*1920+1279)/1280 = 1080, giving 1920x1080.
                                if (videoWidth * height >= videoHeight * width) {
                                    int defaultSize = Util.defaultSize;
                                    size = new Point(width, (videoHeight * width + videoWidth - 1) / videoWidth);
                                } else {
                                    int defaultSize = Util.defaultSize;
                                    size = new Point((videoWidth * height + videoHeight - 1) / videoHeight, height);
                                }
                                int pixels = format.width * videoHeight;
                                // A track qualifies when both sides reach at least 98 percent of
                                // the fitted size, truncated: for 1920x1080 that is 1881x1058, so
                                // a 1920x1080 track qualifies with 2,073,600 pixels while 1280x720
                                // does not; maxPixels keeps the smallest qualifying count.
                                if (format.width >= ((int) (size.x * 0.98f)) && videoHeight >= ((int) (size.y * 0.98f)) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                }
                ListFactory listFactory2 = new ListFactory();
                preconditions.ArgChecks.checkNotNegative(4, "initialCapacity");
                Object[] items2 = new Object[4];
                int count2 = 0;
                for (int index2 = 0; index2 < trackInfo.count; index2++) {
                    ExtraInfo format2 = trackInfo.formats[index2];
                    int trackPixels = format2.width;
                    // A width or height of -1 makes the pixel count -1, and such a track is
                    // flagged only when no limit was found.
                    if (!(trackPixels == -1 || format2.height == -1)) {
                        trackPixels *= format2.height;
                    } else {
                        trackPixels = -1;
                    }
                    // The flag is true when no limit applies or the track's known pixel count is
                    // at most maxPixels, so with a 2,073,600 limit a 1280x720 track is included
                    // and a 2560x1440 one is not.
                    TrackItem trackItem = new TrackItem(groupIndex, trackInfo, index2, trackSpec2, trackSet[index2], support, maxPixels == Integer.MAX_VALUE || (trackPixels != -1 && trackPixels <= maxPixels));
                    int newCount2 = count2 + 1;
                    if (items2.length < newCount2) {
                        items2 = Arrays.copyOf(items2, listutil.ArrayUtil.newCapacity(items2.length, newCount2));
                    }
                    items2[count2] = trackItem;
                    count2 = newCount2;
                }
                return new listutil.TrackItemList(count2, items2);
        }
    }

    @Override
    public final void onItemClick(int position, View view, app.follow.list.ItemAdapter arg) {
        // Each kind reads the clicked row from the list or adapter held by its target using the
        // position, so position must be a valid index into that list.
        switch (kind) {
            case 13:
                base.TabSwitcher tabSwitcher = (base.TabSwitcher) target;
                Class cls = (Class) payload;
                // A click on the tab already shown does nothing, so no new fragment instance is
                // created for it.
                if (tabSwitcher.currentIndex != position) {
                    try {
                        // The fragment is created by reflection before any state changes, so if
                        // the class cannot be instantiated the exception is printed and the tab,
                        // highlight and currentIndex all stay as they were.
                        Fragment fragment = (Fragment) cls.newInstance();
                        tabSwitcher.updateState(false);
                        app.follow.list.ItemAdapter itemAdapter = tabSwitcher.tabAdapter;
                        tabSwitcher.tabAdapter.highlightItem(position);
                        app.follow.list.ItemAdapter itemAdapter2 = tabSwitcher.tabAdapter;
                        // The view at the old currentIndex is reset to the inactive background and
                        // text colour before currentIndex moves to the clicked position; swapping
                        // these steps would reset the new tab instead.
                        TextView textView = (TextView) itemAdapter2.getViewAt(tabSwitcher.currentIndex);
                        if (textView != null) {
                            textView.setBackgroundResource(R.drawable.liu_choose_inactive_bg);
                            textView.setTextColor(app.util3.ColorResolver.resolveColor(itemAdapter2.context, R.color.liuhecai_choose_action_adapter_text));
                        }
                        tabSwitcher.currentIndex = position;
                        tabSwitcher.showFragment(fragment, position);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 14:
                LotteryGameChoiceActivity lotteryGameChoiceActivity = (LotteryGameChoiceActivity) target;
                List list = (List) payload;
                // Clicking the group view that is already selected is ignored; otherwise the
                // method name for that position from the payload list is passed along with the
                // view.
                if (view != lotteryGameChoiceActivity.selectedGroup) {
                    lotteryGameChoiceActivity.selectMethod(position, view, (String) list.get(position));
                    return;
                }
                return;
            case 15:
                LiveSerchActivity liveSerchActivity = (LiveSerchActivity) target;
                LiveListResponse videoList = (LiveListResponse) payload;
                // Clicks within 1500 ms of the previous one are dropped, so a quick double tap
                // opens only one room.
                if (liveSerchActivity.helper.isTooSoon(1500L)) {
                    return;
                }
                // The room screen receives the clicked position, the list response, the clicked
                // record and the whole adapter list; unlike kinds 22 and 27, no cate extra is
                // added here.
                Intent intent = new Intent(liveSerchActivity, RoomMainActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("videoListBean", videoList);
                intent.putExtra("record", (Serializable) liveSerchActivity.adapter.items.get(position));
                intent.putExtra("records", (Serializable) liveSerchActivity.adapter.items);
                liveSerchActivity.startActivity(intent);
                return;
            case 16:
                // The sex picked in the profile's chooser: payload is its option list.
                PersonalDataActivity.setSexText((PersonalDataActivity) target, (List) payload, position);
                return;
            case 17:
                RechargeActivity rechargeActivity = (RechargeActivity) target;
                app.ui.multiadapter.MultiTypeAdapter multiTypeAdapter = (app.ui.multiadapter.MultiTypeAdapter) payload;
                // The selected position is set on the payload adapter, but the refresh is sent to
                // the adapter passed in as arg, so both must be the same adapter for the highlight
                // to redraw.
                multiTypeAdapter.setSelectedPosition(position);
                arg.notifyDataSetChanged();
                Log.d("data_click", "" + rechargeActivity.getFragment(position));
                Fragment fragment = rechargeActivity.getFragment(position);
                // Switches from the activity's current fragment to the one for this position;
                // getFragment is called twice, once for the log line.
                rechargeActivity.switchFragment(rechargeActivity.currentFragment, fragment);
                return;
            case 18:
                Fragment fragment2 = (ChessDiscountFragment) target;
                List list2 = (List) payload;
                ChessDiscountFragment chessDiscountFragment = (ChessDiscountFragment) fragment2;
                int zero = ChessDiscountFragment.ZERO;
                chessDiscountFragment.getClass();
                String type = ((bean.DiscountItem) list2.get(position)).getType();
                // Type "1" opens the item's URL in an outside viewer; any other type, null
                // included since Objects.equals accepts null, opens the in-app web page with the
                // item's content as htmlUrl.
                if (Objects.equals(type, "1")) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(((bean.DiscountItem) list2.get(position)).getUrl()));
                    fragment2.startActivity(intent3);
                    return;
                }
                Intent intent4 = new Intent(chessDiscountFragment.getActivity(), AgentWebActivity.class);
                String content = ((bean.DiscountItem) list2.get(position)).getContent();
                Log.d("nova-chess", "url:" + content);
                intent4.putExtra("type", type);
                intent4.putExtra("htmlUrl", content);
                fragment2.startActivity(intent4);
                return;
            case 20:
                GameFollowFragment gameFollowFragment = (GameFollowFragment) target;
                List list3 = (List) payload;
                int initialValue = GameFollowFragment.initialValue;
                gameFollowFragment.getClass();
                // An is_wh value of 1 shows a toast and stops, so a game under maintenance never
                // opens.
                if (((GameItem) list3.get(position)).getIs_wh() == 1) {
                    app.ui.common.ToastUtil.show("该游戏正在维护,请选择其他游戏");
                    return;
                }
                // The platform id is stored in pageNumber before routing; platform 4 opens a game
                // screen, and any other platform reloads this fragment's data for the clicked
                // game.
                gameFollowFragment.pageNumber = ((GameItem) list3.get(position)).getPlatform_id();
                if (gameFollowFragment.pageNumber == 4) {
                    Log.d("nova-lhc", "opening game");
                    // Kind id "2001" opens the baccarat screen; otherwise the numeric kind id
                    // picks the game choice screen when isSpecialErrorCode accepts it and the
                    // original lottery screen when not, and a non-numeric kind id throws
                    // NumberFormatException.
                    if (((GameItem) list3.get(position)).getKind_id().equals("2001")) {
                        Intent intent5 = new Intent(gameFollowFragment.getActivity().getApplicationContext(), GameBaccaratActivity.class);
                        gameFollowFragment.startActivity(intent5);
                        return;
                    } else if (MyApplication.isSpecialErrorCode(Integer.valueOf(((GameItem) list3.get(position)).getKind_id()))) {
                        Intent intent6 = new Intent(gameFollowFragment.getActivity().getApplicationContext(), LotteryGameChoiceActivity.class);
                        intent6.putExtra("LOTTERY_ID", Integer.valueOf(((GameItem) list3.get(position)).getKind_id()));
                        intent6.putExtra("LOTTERY_NAME", ((GameItem) list3.get(position)).getName());
                        gameFollowFragment.startActivity(intent6);
                        return;
                    } else {
                        Intent intent7 = new Intent(gameFollowFragment.getActivity().getApplicationContext(), OriginalLotteryActivity.class);
                        intent7.putExtra("kind_id", Integer.parseInt(((GameItem) list3.get(position)).getKind_id()));
                        intent7.putExtra("name", ((GameItem) list3.get(position)).getName());
                        gameFollowFragment.startActivity(intent7);
                        return;
                    }
                }
                // The clicked game's id is set on the request, the view refreshed, and TaskRunner
                // with code 15 started on a new thread rather than on the main thread.
                gameFollowFragment.hotRequest.setId(((GameItem) list3.get(position)).getId());
                gameFollowFragment.refresh();
                new Thread(new TaskRunner(15, gameFollowFragment)).start();
                return;
            case 21:
                HotFragment hotFragment = (HotFragment) target;
                List list4 = (List) payload;
                hotFragment.getClass();
                // The last position refreshes the home screen instead of opening an item, which
                // needs the hosting activity to be a MainActivity.
                if (list4.size() - 1 == position) {
                    ((MainActivity) hotFragment.getActivity()).refreshHome();
                    return;
                } else if (((LotteryItem) list4.get(position)).getPlatform_id() == 4) {
                    if (((LotteryItem) list4.get(position)).getKind_id().equals("2001")) {
                        Intent intent9 = new Intent(hotFragment.getActivity(), GameBaccaratActivity.class);
                        hotFragment.startActivity(intent9);
                        return;
                    } else if (MyApplication.isSpecialErrorCode(Integer.valueOf(((LotteryItem) list4.get(position)).getKind_id()))) {
                        Intent intent10 = new Intent(hotFragment.getActivity(), LotteryGameChoiceActivity.class);
                        intent10.putExtra("LOTTERY_ID", Integer.valueOf(((LotteryItem) list4.get(position)).getKind_id()));
                        intent10.putExtra("LOTTERY_NAME", ((LotteryItem) list4.get(position)).getName());
                        hotFragment.startActivity(intent10);
                        return;
                    } else {
                        Intent intent11 = new Intent(hotFragment.getActivity(), OriginalLotteryActivity.class);
                        intent11.putExtra("kind_id", Integer.parseInt(((LotteryItem) list4.get(position)).getKind_id()));
                        intent11.putExtra("name", ((LotteryItem) list4.get(position)).getName());
                        hotFragment.startActivity(intent11);
                        return;
                    }
                } else {
                    hotFragment.bannerAdapter.setId(String.valueOf(((LotteryItem) list4.get(position)).getId()));
                    ((app.hot.HotPresenter) hotFragment.presenter).joinGame(hotFragment.bannerAdapter);
                    return;
                }
            case 22:
                HotFragment hotFragment2 = (HotFragment) target;
                LiveListResponse videoList2 = (LiveListResponse) payload;
                // Same 1500 ms guard and room extras as kind 15, with cate set to -1, and the
                // records come from the lottery adapter.
                if (!hotFragment2.scrollHelper.isTooSoon(1500L)) {
                    Intent intent12 = new Intent(hotFragment2.getActivity(), RoomMainActivity.class);
                    intent12.putExtra("pos", position);
                    intent12.putExtra("videoListBean", videoList2);
                    intent12.putExtra("cate", -1);
                    intent12.putExtra("record", (Serializable) hotFragment2.lotteryAdapter.items.get(position));
                    intent12.putExtra("records", (Serializable) hotFragment2.lotteryAdapter.items);
                    hotFragment2.getActivity().startActivity(intent12);
                    return;
                }
                return;
            case 23:
                Fragment fragment3 = (RunLotteryFragment) target;
                List list5 = (List) payload;
                int defaultType = RunLotteryFragment.DEFAULT_TYPE;
                fragment3.getClass();
                bean.LotteryItem2 lotteryItem2 = (bean.LotteryItem2) list5.get(position);
                // Opens the detail list for the clicked entry, passing its id and type.
                Intent intent13 = new Intent(fragment3.getActivity(), LotteryDetailListActivity.class);
                intent13.putExtra("id", lotteryItem2.getId());
                intent13.putExtra("type", lotteryItem2.getType());
                fragment3.startActivity(intent13);
                return;
            case 24:
                GameColorWaveFragment colorWaveFragment = (GameColorWaveFragment) target;
                List list6 = (List) payload;
                ArrayList arrayList = colorWaveFragment.items;
                // A second click on a selected cell clears it: the adapter redraws that row and
                // the position is removed as an Integer object rather than by index; a first click
                // paints the cell and records it.
                if (arrayList.contains(position)) {
                    colorWaveFragment.adapter.notifyItemChanged(position);
                    arrayList.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(app.util3.ColorResolver.resolveColor(colorWaveFragment.requireContext(), R.color.liuhecai_selected_cell));
                    arrayList.add(Integer.valueOf(position));
                }
                // The play method is reported after the selection has been toggled, for selecting
                // and deselecting alike.
                colorWaveFragment.onGameSelected((lottery.model.PlayMethod) list6.get(position));
                return;
            case 25:
                GameHeadTailNumbersFragment headTailFragment = (GameHeadTailNumbersFragment) target;
                List list7 = (List) payload;
                int initialTabIndex = GameHeadTailNumbersFragment.INITIAL_TAB_INDEX;
                headTailFragment.getClass();
                // Unlike kinds 24 and 26, the play method is reported before the selection toggle
                // runs.
                headTailFragment.onGameSelected((lottery.model.PlayMethod) list7.get(position));
                ArrayList arrayList2 = headTailFragment.items;
                if (arrayList2.contains(position)) {
                    headTailFragment.adapter.notifyItemChanged(position);
                    arrayList2.remove(Integer.valueOf(position));
                    return;
                } else {
                    view.setBackgroundColor(app.util3.ColorResolver.resolveColor(headTailFragment.requireContext(), R.color.liuhecai_selected_cell));
                    arrayList2.add(Integer.valueOf(position));
                    return;
                }
            case 26:
                GameSpecialTwoSidesFragment twoSidesFragment = (GameSpecialTwoSidesFragment) target;
                List list8 = (List) payload;
                ArrayList arrayList3 = twoSidesFragment.items;
                // Same toggle as kind 24: redraw and remove on a repeat click, paint and add on
                // the first, with the play method reported afterwards.
                if (arrayList3.contains(position)) {
                    twoSidesFragment.adapter.notifyItemChanged(position);
                    arrayList3.remove(Integer.valueOf(position));
                } else {
                    view.setBackgroundColor(app.util3.ColorResolver.resolveColor(twoSidesFragment.requireContext(), R.color.liuhecai_selected_cell));
                    arrayList3.add(Integer.valueOf(position));
                }
                twoSidesFragment.onGameSelected((lottery.model.PlayMethod) list8.get(position));
                return;
            case 27:
                FollowFragment followFragment = (FollowFragment) target;
                LiveListResponse videoList3 = (LiveListResponse) payload;
                // Same 1500 ms guard as kinds 15 and 22; the fragment's own type is passed as
                // cate.
                if (followFragment.helper.isTooSoon(1500L)) {
                    return;
                }
                Intent intent14 = new Intent(followFragment.getActivity(), RoomMainActivity.class);
                intent14.putExtra("pos", position);
                intent14.putExtra("videoListBean", videoList3);
                intent14.putExtra("cate", followFragment.type);
                intent14.putExtra("record", (Serializable) followFragment.adapter.items.get(position));
                intent14.putExtra("records", (Serializable) followFragment.adapter.items);
                followFragment.getActivity().startActivity(intent14);
                return;
            default:
                // Default kind: action type 1 opens a chat link built from the item's code and
                // type 2 launches another app's main screen as a new task, each only when that
                // app's package is installed, otherwise a toast; other types do nothing.
                CustomerFragment customerFragment = (CustomerFragment) target;
                List list9 = (List) payload;
                int defaultFlag = CustomerFragment.DEFAULT_FLAG;
                customerFragment.getClass();
                int type2 = ((app.bean.ActionItem) list9.get(position)).getType();
                if (type2 == 1) {
                    if (app.util2.AppUtils.isPackageInstalled(customerFragment.getActivity(), "com.tencent.mobileqq")) {
                        Intent intent15 = new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + ((app.bean.ActionItem) list9.get(position)).getCode()));
                        customerFragment.startActivity(intent15);
                        return;
                    }
                    app.ui.common.ToastUtil.show(customerFragment.getResources().getString(R.string.bjwanqqyy));
                } else if (type2 == 2) {
                    if (app.util2.AppUtils.isPackageInstalled(customerFragment.getActivity(), "com.tencent.mm")) {
                        Intent intent16 = new Intent("android.intent.action.MAIN");
                        intent16.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                        intent16.addCategory("android.intent.category.LAUNCHER");
                        intent16.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customerFragment.startActivity(intent16);
                        return;
                    }
                    app.ui.common.ToastUtil.show(customerFragment.getResources().getString(R.string.bjwazwxyu));
                }
                return;
        }
    }

    @Override
    public final void onItemLongClick(int position, View view, app.follow.list.ItemAdapter adapter) {
        // Every long click, whatever the kind, goes to the task discount screen with the payload
        // list, view and position, so target must be a TaskDiscountFragment here.
        TaskDiscountFragment.onItemChildClick((TaskDiscountFragment) target, (List) payload, view, position);
    }
}
