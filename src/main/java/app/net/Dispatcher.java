/*
 * One class implements many callback interfaces, and kind picks which one does real work. Most
 * callbacks cast target without checking, so calling one meant for another kind throws a
 * ClassCastException. All list-tap signatures funnel into onItemClick(View, int), which switches
 * on kind. The countdown keeps one CountDownTimer in timer. Kind 25 delegates every Database call
 * to a StandardDatabase, wrapped at once when target is an SQLiteDatabase and otherwise opened
 * from an SQLiteOpenHelper on first use.
 */
package app.net;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;

import com.cxz.xrecyclerview.XRecyclerView;
import com.opensource.svgaplayer.SVGACallback;
import com.quanelin.myframe.bean.room.GuardInfo;
import com.quanelin.myframe.bean.room.RoomMember;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.widget.room.RoomLargeGiftSVGAView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;

import app.adapter2.OnItemClickListener;
import app.common.ProgressListener;
import app.follow.list.ItemAdapter;
import app.follow.list.ItemClickListener;
import app.invite.InvitePresenter;
import app.presenter5.OrderPresenter;
import app.room.view.RoomSendGiftView;
import app.room.view.RoomSendMsgView;
import app.storage.Marker;
import refresh.RefreshKernel;

/**
 * One object for several small roles, picked by kind; target is the screen it works for.
 * 1 mute list row tap (MuteActivity: lifts the mute of that user), 3 bet cart row tap
 * (LottertFragment: recounts the cart), 4 and 19 a countdown (startCountdown / cancelTimer),
 * 5 pull-to-refresh of the followed rooms (FollowFragment), 6 guard option tap (FragmentOpenGuard),
 * 7 pull/load-more of a room tab (FragmentRightRoomTab), 15 end of a large-gift animation
 * (RoomLargeGiftSVGAView), 17 gift cell tap (RoomSendGiftView), 18 soft keyboard change
 * (RoomSendMsgView, told with the window's root view), 25 the greenDAO database over an
 * SQLiteDatabase (target).
 */
public final class Dispatcher implements ItemClickListener, OnItemClickListener, AdapterView.OnItemClickListener,
        View.OnClickListener, OnRefreshListener, XRecyclerView.PullLoadMoreListener, SVGACallback, Database,
        Marker {

    /**
     * Fixed at construction. It picks the branch in onItemClick and in onClick, and it must match
     * the callback this object is registered as.
     */
    public final int kind;
    public final Object target;
    /**
     * At most one timer at a time; startCountdown cancels the previous one before creating a new
     * one.
     */
    private CountDownTimer timer;
    /**
     * Stays null until first use, unless the constructor received an SQLiteDatabase.
     */
    private StandardDatabase database;

    public Dispatcher(int kind) {
        // With a null target only the countdown role works, since every other role casts target.
        this(kind, null);
    }

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // An open SQLiteDatabase is wrapped at once. Any other target is left for db(), which
        // casts it to SQLiteOpenHelper.
        if (kind == 25 && target instanceof SQLiteDatabase) {
            database = new StandardDatabase((SQLiteDatabase) target);
        }
    }

    /** Kind 25: the database, opened through the target SQLiteOpenHelper on first use. */
    private StandardDatabase db() {
        // On the first Database call, target must be an SQLiteOpenHelper. getWritableDatabase may
        // create or upgrade the database file at that point.
        if (database == null) {
            database = new StandardDatabase(((SQLiteOpenHelper) target).getWritableDatabase());
        }
        return database;
    }

    // ---- countdown (kinds 4 and 19) ----

    /** Counts millis down, telling the listener each second the hours, minutes and seconds left. */
    public void startCountdown(long millis, ProgressListener listener) {
        // Cancelling first keeps a restart from leaving two timers ticking into the same listener.
        cancelTimer();
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long left) {
                // Example: left = 3725400 ms gives 3725 seconds, so hours 1, minutes 3725 % 3600 /
                // 60 = 2, seconds 5. Integer division drops fractions, so 59.9 s left shows as 59.
                long seconds = left / 1000L;
                listener.onProgress(seconds / 3600L, seconds % 3600L / 60L, seconds % 60L);
            }

            @Override
            public void onFinish() {
                // After this, timer still points at the finished timer until cancelTimer clears
                // it.
                listener.onFinished();
            }
        };
        timer.start();
    }

    /**
     * Does nothing when no timer is set. Clearing the field means the next start finds no old
     * timer.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // ---- list taps ----

    @Override
    public void onItemClick(int position, View view, ItemAdapter adapter) {
        // This adapter's tap signature forwards to the single (View, int) handler, dropping the
        // adapter argument.
        onItemClick(view, position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The AdapterView signature forwards the same way, dropping parent and id.
        onItemClick(view, position);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Negative positions are ignored, so no list is ever indexed with them.
        if (position < 0) {
            return;
        }
        switch (kind) {
            case 1: {
                // Unmutes the tapped user: the shared request gets that user's id, the presenter
                // sends cancelBlack, and the spinner is shown. Rows that are not a RoomMember do
                // nothing.
                MuteActivity activity = (MuteActivity) target;
                Object item = activity.muteList.get(position);
                if (item instanceof RoomMember) {
                    // muteRequest is reused across taps; only its user id changes from one request
                    // to the next.
                    activity.muteRequest.setBuserId(((RoomMember) item).getUserId());
                    ((OrderPresenter) activity.presenter).cancelBlack(activity.muteRequest);
                    activity.showLoading();
                }
                break;
            }
            case 3: {
                LottertFragment fragment = (LottertFragment) target;
                // The position is not used: any row tap recounts the whole cart in betList.
                fragment.refreshBetSummary(fragment.betList);
                break;
            }
            case 6: {
                FragmentOpenGuard fragment = (FragmentOpenGuard) target;
                // Exactly the tapped option is flagged; its id is what submitBuy sends.
                for (int i = 0; i < fragment.guardDatas.size(); i++) {
                    ((GuardInfo) fragment.guardDatas.get(i)).setFlag(i == position);
                }
                // The position is checked only for being negative, so it must still fall within
                // guardDatas.
                fragment.selectedId = ((GuardInfo) fragment.guardDatas.get(position)).getId();
                // A whole-list refresh redraws every row's flag, including the option that was
                // picked before.
                fragment.adapter.notifyDataSetChanged();
                break;
            }
            case 17: {
                RoomSendGiftView panel = (RoomSendGiftView) target;
                // Any cell tap resets the send button to the fixed send-gift label with false; the
                // tapped position is not read here.
                panel.updateSendButton("送礼", false);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onEmpty() {
    }

    // ---- soft keyboard (kind 18): told with the window's root view ----

    @Override
    public void onClick(View rootView) {
        // Other kinds ignore the call.
        if (kind == 18) {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            // hidden is the part of the root view that the visible frame leaves out. Example: a
            // root of 2000 px and a frame of 1200 px give 800 > 400, so the keyboard counts as
            // shown; a 100 px status bar stays under the one-fifth threshold.
            int hidden = rootView.getHeight() - visible.height();
            ((RoomSendMsgView) target).softInputVisible = hidden > rootView.getHeight() / 5;
        }
    }

    // ---- refresh and load-more (kinds 5 and 7) ----

    @Override
    public void onRefresh(RefreshLayout layout) {
        FollowFragment fragment = (FollowFragment) target;
        // The layout is kept on the fragment only when it is a RefreshKernel; otherwise the field
        // keeps its old value.
        if (layout instanceof RefreshKernel) {
            fragment.refreshLayout = (RefreshKernel) layout;
        }
        // The page goes back to 1 and is written into the shared request params before loading, so
        // the request asks for the first page again.
        fragment.page = 1;
        fragment.requestParams.setPageNum(fragment.page);
        ((InvitePresenter) fragment.presenter).loadVideoList(fragment.requestParams);
    }

    @Override
    public void onRefresh() {
        FragmentRightRoomTab tab = (FragmentRightRoomTab) target;
        // Unlike onLoadMore, a refresh restarts at page 1 before loading.
        tab.pageNo = 1;
        tab.loadRooms();
    }

    @Override
    public void onLoadMore() {
        // pageNo already names the next page once a reply said there are more.
        ((FragmentRightRoomTab) target).loadRooms();
    }

    // ---- large-gift animation (kind 15) ----

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        RoomLargeGiftSVGAView view = (RoomLargeGiftSVGAView) target;
        // When the animation ends, the playing flag is cleared and the view hidden; the other SVGA
        // callbacks do nothing.
        view.isPlaying = false;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    // ---- greenDAO database (kind 25) ----

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        // Every Database method goes through db(), so the first call to any of them opens the
        // database.
        return db().rawQuery(sql, selectionArgs);
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        db().execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        db().execSQL(sql, bindArgs);
    }

    @Override
    public void beginTransaction() {
        // Calls follow SQLite order: beginTransaction, the work, setTransactionSuccessful, then
        // endTransaction. If setTransactionSuccessful is skipped, endTransaction rolls the work
        // back.
        db().beginTransaction();
    }

    @Override
    public void endTransaction() {
        db().endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return db().inTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        return db().compileStatement(sql);
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return db().isDbLockedByCurrentThread();
    }

    @Override
    public boolean isOpen() {
        return db().isOpen();
    }

    @Override
    public void close() {
        // Closes the wrapped database, but the database field stays set, so later calls reuse the
        // closed object rather than opening it again.
        db().close();
    }

    @Override
    public Object getRawDatabase() {
        return target;
    }
}
