/*
 * Backend stand-in endpoints of the dream lottery (see Endpoints): five jackpot pools; one player at a time
 * snatches the table (paying the fee), which deals the 15 cards face down, then flips cards; three cards of one pool
 * win that pool's money.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.backend.Endpoints.obj;
import static standin.backend.Endpoints.reject;

final class EndpointsDream {
    private EndpointsDream() {
    }

    static final String[] POOLS = {"Superior", "Greater", "Grand", "Major", "Minor"};
    static final int CARDS = 15;
    static final double FEE = 20;
    static final String GROUP = "wheel_pool";

    /**
     * The table: pool money, the current player and the winners (kept in State, where an operator sees them), the
     * dealt cards (pool per position) and those turned.
     */
    static final class Table {
        final float[] money;
        final State state;
        final int[] deck = new int[CARDS];
        final List<Map<String, Object>> turned = new ArrayList<>();

        Table(State state) {
            this.state = state;
            this.money = state.dreamPools;
        }
    }

    static void register(BackendServer s) {
        State state = s.state;
        Table t = new Table(state);
        s.on("/live-ns/wheel-pool/info", c -> {
            c.user();
            return info(t);
        });
        s.on("/live-ns/wheel-pool/list", c -> state.dreamWinners);
        s.on("/live-ns/wheel-pool/memberList", c -> {
            List<Object> list = new ArrayList<>();
            if (state.dreamPlayer != null) {
                State.Account p = state.accountById(state.dreamPlayer);
                list.add(obj("id", p.id, "memberId", String.valueOf(p.id), "nickName", p.nickName, "headImage", "",
                        "position", "", "status", 1, "showLive", false, "isSelected", true, "prize", 0f,
                        "updateTime", State.now(), "positionDrawTypeSort", t.turned));
            }
            return list;
        });
        s.on("/live-ns/wheel-pool/snatch", c -> {
            State.Account a = c.user();
            if (state.dreamPlayer != null && state.dreamPlayer != a.id) {
                throw reject(1120, "someone else is playing");
            }
            if (state.dreamPlayer == null) {
                state.debit(a, FEE, "1");
                for (int i = 0; i < t.money.length; i++) {
                    t.money[i] += (float) (FEE / t.money.length);
                }
                state.dreamPlayer = a.id;
                t.turned.clear();
                for (int i = 0; i < CARDS; i++) {
                    t.deck[i] = pickPool(state);
                }
                tellTable(a, obj("type", 200, "data", obj("msg", a.nickName + " took the table")));
            }
            return null;
        });
        s.on("/live-ns/wheel-pool/click", c -> {
            State.Account a = c.user();
            if (state.dreamPlayer == null || state.dreamPlayer != a.id) {
                throw reject(1121, "snatch the table first");
            }
            int position = (int) c.num("position", -1);
            if (position < 0 || position >= CARDS) {
                throw reject(1122, "no such card");
            }
            for (Map<String, Object> p : t.turned) {
                if ((int) p.get("position") == position) {
                    throw reject(1123, "card already turned");
                }
            }
            int pool = t.deck[position];
            t.turned.add(obj("position", position, "drawType", String.valueOf(pool + 1)));
            int same = 0;
            for (Map<String, Object> p : t.turned) {
                same += p.get("drawType").equals(String.valueOf(pool + 1)) ? 1 : 0;
            }
            float prize = 0;
            int status = 0;
            if (same >= 3) {
                prize = t.money[pool];
                t.money[pool] = t.money[pool] * 0.1f;
                state.credit(a, prize, "5");
                state.dreamWinners.add(0, obj("nickName", a.nickName, "winId", pool + 1, "prize", (double) prize,
                        "updateTime", State.now()));
                status = 1;
            } else if (t.turned.size() >= CARDS) {
                status = 2;
            }
            Map<String, Object> reply = obj("card", String.valueOf(pool + 1), "id", pool + 1, "name", POOLS[pool],
                    "nowMoney", t.money[pool], "limitMoney", t.money[pool] * 5, "lotteryMoney", prize, "secMoney", 0f,
                    "status", status, "times", CARDS - t.turned.size(), "positionDrawTypeSort", sort(t, status != 0),
                    "isWin", prize > 0, "win", prize > 0, "prize", prize);
            tellTable(a, obj("type", 201, "data", obj("card", String.valueOf(pool + 1), "drawType", pool + 1,
                    "isWin", prize > 0, "prize", prize, "positionDrawTypeSort", sort(t, status != 0), "curPosition",
                    position)));
            if (status != 0) {
                state.dreamPlayer = null;
                tellTable(a, obj("type", 202));
            }
            return reply;
        });
        s.on("/live-ns/wheel-pool/exit", c -> {
            State.Account a = c.user();
            if (state.dreamPlayer != null && state.dreamPlayer == a.id) {
                state.dreamPlayer = null;
                t.turned.clear();
                tellTable(a, obj("type", 202));
            }
            return null;
        });
    }

    /** The server tells the table's IM group (live_config's wheel_pool_group_id) what the player did. */
    static void tellTable(State.Account a, Map<String, Object> message) {
        String user = String.valueOf(a.id);
        message.put("user_id", user);
        message.put("sender", obj("user_id", user, "nick_name", a.nickName, "head_image", "", "head_img", ""));
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupCustomMessageFromServer(user, GROUP,
                new com.google.gson.Gson().toJson(message).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static int pickPool(State state) {
        int[] weights = {5, 10, 20, 30, 35};
        int roll = state.random.nextInt(100);
        for (int i = 0; i < weights.length; i++) {
            roll -= weights[i];
            if (roll < 0) {
                return i;
            }
        }
        return weights.length - 1;
    }

    static Map<String, Object> info(Table t) {
        List<Object> pools = new ArrayList<>();
        for (int i = 0; i < POOLS.length; i++) {
            pools.add(obj("id", i + 1, "name", POOLS[i], "nowMoney", t.money[i], "limitMoney", t.money[i] * 5));
        }
        Integer player = t.state.dreamPlayer;
        return obj("wheelPoolRspList", pools, "positionDrawTypeSort", sort(t, false), "haveWheel", player != null,
                "currentUser", player == null ? "" : String.valueOf(player), "desc",
                "Snatch the table for " + FEE + ", then flip cards: three of one pool win that pool.",
                "lookerList", new ArrayList<>(), "lookerNum", 0);
    }

    /** Every position's card: its pool (1-5) once turned, or for all once the round is over; "0" while face down. */
    static List<Object> sort(Table t, boolean reveal) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < CARDS; i++) {
            String type = reveal ? String.valueOf(t.deck[i] + 1) : "0";
            for (Map<String, Object> p : t.turned) {
                type = (int) p.get("position") == i ? (String) p.get("drawType") : type;
            }
            list.add(obj("position", i, "drawType", type));
        }
        return list;
    }
}
