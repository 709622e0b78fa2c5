/*
 * Gson target for the watchers-and-pools body: the watcher count, the listed watchers' avatars and
 * the pool entries, exposed through getters only.
 */
package app.live.message;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import message.PoolMoneyItem;

/**
 * Body of the dream-lottery "watchers and pools" group message: how many watch, the first
 * watchers' avatars and the five jackpot pools (superior, greater, grand, major, minor).
 */
public final class ContentPayload {
    @SerializedName("lookerNum")
    private int lookerNum;
    /**
     * Both lists start empty, so a body without these keys gives empty lists, not null. lookerNum
     * can exceed the list size, since only the first watchers are listed.
     */
    @SerializedName("lookerList")
    private List<UserAvatar> lookerList = new ArrayList<>();
    @SerializedName("wheelPoolRspList")
    private List<PoolMoneyItem> wheelPoolRspList = new ArrayList<>();

    public int getLookerNum() {
        return lookerNum;
    }

    public List<UserAvatar> getLookerList() {
        return lookerList;
    }

    public List<PoolMoneyItem> getWheelPoolRspList() {
        return wheelPoolRspList;
    }
}
