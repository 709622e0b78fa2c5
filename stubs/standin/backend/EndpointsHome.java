/*
 * Backend stand-in endpoints of the home and live tabs (see Endpoints): home, live lists and search, follows, the
 * live room (room info, paid live, chat, gifts, mounts, guards, rankings, mute list), game lists, promotions and
 * tasks, customer service.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.backend.Endpoints.anyStr;
import static standin.backend.Endpoints.obj;
import static standin.backend.Endpoints.page;
import static standin.backend.Endpoints.reject;

final class EndpointsHome {
    private EndpointsHome() {
    }

    /** Gifts (props): id, name, price. */
    static final Object[][] GIFTS = {{1, "Rose", 1}, {2, "Heart", 5}, {3, "Car", 50}, {4, "Rocket", 200}};
    /** Mounts: id, name, price, days; mount 1 is free to claim. */
    static final Object[][] MOUNTS = {{1, "Bicycle", 0, 7}, {2, "Sports car", 300, 30}, {3, "Yacht", 1000, 30}};
    /** Guard plans: id, type, months, price, discount price, bonus days. */
    static final Object[][] GUARDS = {{1, 1, 1, 100.0, 90.0, 0}, {2, 2, 3, 300.0, 250.0, 7}, {3, 3, 12, 1200.0, 900.0,
            30}};
    /** Quests: id, type id, name, turnover target, reward. */
    /** Offers: id, category, title, type ("1" a link, else HTML), page path or HTML. */
    static final Object[][] OFFERS = {{1, 1, "Daily rebate", "2", "<p>Bet every day to earn rebates.</p>"},
            {2, 1, "First recharge bonus", "1", "/offers/first-recharge"},
            {3, 2, "Baccarat week", "2", "<p>Win a baccarat hand every day this week.</p>"}};

    static final Object[][] QUESTS = {{1, 1, "Bet 100 today", 100.0, 5.0}, {2, 1, "Bet 1000 today", 1000.0, 30.0},
            {3, 2, "First recharge", 0.0, 10.0}, {4, 2, "Play a card game", 50.0, 8.0, 3, "301"}};

    static Map<String, Object> room(State.Anchor an, State.Account viewer, State state) {
        boolean focus = viewer != null && viewer.follows.contains(an.id);
        State.Lottery l = state.lotteries.get(1001);
        return obj("id", an.id, "room_id", an.id, "userId", String.valueOf(an.id), "uid", an.id, "nickName",
                an.nickName, "nickname", an.nickName, "hostName", an.nickName, "title", an.nickName + "'s room",
                "head_image", "", "avatar", "", "cover", "", "live_img", "", "liveImage", "", "classfy", an.category,
                "group_id", "room" + an.id, "guard_number", guards(state, an.id).size(), "watch_number", 12,
                "vote_number", 0, "live_in", 1, "liveIn", "1", "is_live_pay", an.liveFee > 0 ? 1 : 0, "is_pay_over",
                viewer != null && viewer.paidRooms.contains(an.id) ? 1 : 0, "live_fee", an.liveFee,
                "total_account", viewer == null ? 0.0 : viewer.balance,
                "has_focus", focus, "officer", viewer == null ? 0 : viewer.officer, "guardType",
                viewer == null ? 0 : viewer.guardDays.containsKey(an.id) ? 1 : 0, "nPlayFlv",
                streamUrl("http://127.0.0.1/live/" + an.id + ".flv"), "wheelPoolMarkTimeout", state.wheelPoolMarkTimeout,
                "fans", an.followers, "h5Plugins", List.of(obj("id", l.id, "name", l.name, "icon", "",
                        "betBeginSec", 0, "cutDown", State.countdown(l), "fdown", l.cycle)));
    }

    /** The stream key the app is built with (res/values/strings_start.xml, STREAM_KEY). */
    static final String STREAM_KEY = "streamkey0000000";

    /** A room's stream address as the server hands it out: AES/ECB/PKCS5 under the stream key, in Base64. */
    static String streamUrl(String url) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    STREAM_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            return java.util.Base64.getEncoder().encodeToString(
                    cipher.doFinal(url.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static Set<Integer> guards(State state, int anchorId) {
        return state.guardsByAnchor.computeIfAbsent(anchorId, k -> new LinkedHashSet<>());
    }

    static void register(BackendServer s) {
        State state = s.state;
        Map<Integer, List<Map<String, Object>>> muted = state.muted;
        // Home.
        s.on("/platform-ns/v1.0/message/banners", c -> List.of(
                obj("cover_img", "", "name", "Welcome bonus", "des", "", "url", ""),
                obj("cover_img", "", "name", "Invite friends", "des", "", "url", "")));
        s.on("/platform-ns/v1.0/message/homeNotice", c -> List.of(obj("id", 1, "type", 0, "title",
                "Welcome to the live lottery", "content", "Good luck!", "create_time", State.now())));
        s.on("/platform-ns/v1.0/hot-data", c -> {
            List<Object> list = new ArrayList<>();
            for (State.Lottery l : state.lotteries.values()) {
                list.add(obj("id", l.id, "platform_id", 4, "kind_id", String.valueOf(l.id), "name", l.name,
                        "edition_icon", ""));
            }
            list.add(obj("id", 9001, "platform_id", 9, "kind_id", "9001", "name", "Web Slots", "edition_icon", ""));
            // The app shows the last entry as its "more" cell.
            list.add(obj("id", 0, "platform_id", 0, "kind_id", "0", "name", "More", "edition_icon", ""));
            return list;
        });
        s.on("/platform-ns/v1.0/join_game", c -> {
            c.user();
            return "http://127.0.0.1:" + s.port() + "/game?id=" + (int) c.num("id", 0);
        });
        // Live lists (by category, by search text), follows.
        s.on("/live-ns/index/classfy-list", c -> List.of(obj("classfy", 0, "title", "Hot"),
                obj("classfy", 1, "title", "Music"), obj("classfy", 2, "title", "Dance"),
                obj("classfy", 3, "title", "Chat")));
        s.on("/live-ns/index/getVideoList", c -> {
            int cate = (int) c.num("cate", 0);
            String text = c.str("condition");
            List<Object> list = new ArrayList<>();
            // A category no room is in (the hot list's -1, the search's every-category) lists every room.
            boolean known = false;
            for (State.Anchor an : state.anchors) {
                known |= an.category == cate;
            }
            for (State.Anchor an : state.anchors) {
                boolean inCate = !known || an.category == cate;
                boolean matches = text == null || text.isEmpty()
                        || an.nickName.toLowerCase().contains(text.toLowerCase()) || String.valueOf(an.id).equals(text);
                if (inCate && matches) {
                    list.add(room(an, c.account, state));
                }
            }
            Map<String, Object> page = page(list, c);
            page.put("total_account", c.account == null ? 0.0 : c.account.balance);
            return page;
        });
        s.on("/live-ns/user_center/followList", c -> {
            List<Object> list = new ArrayList<>();
            for (int id : c.user().follows) {
                State.Anchor an = state.anchor(id);
                list.add(obj("id", an.id, "nickname", an.nickName, "avatar", "", "liveIn", "1"));
            }
            return list;
        });
        s.on("/live-ns/user_center/newfollow", c -> {
            State.Account a = c.user();
            State.Anchor an = state.anchor((int) c.num("toUserId", 0));
            if (a.follows.remove(an.id)) {
                an.followers--;
            } else {
                a.follows.add(an.id);
                an.followers++;
            }
            return host(an, a, state);
        });
        s.on("/live-ns/user_center/hostInfo", c -> host(state.anchor((int) c.num("toUserId", 0)), c.user(), state));
        s.on("/live-ns/liveComplaint/insertComplaintInfo", c -> {
            c.user();
            if (c.str("content") == null || c.str("content").trim().isEmpty()) {
                throw reject(1130, "please describe the problem");
            }
            state.complaints.add(obj("anchor", c.str("anchor"), "content", c.str("content"), "mobile", c.str("mobile"),
                    "account", c.user().id));
            return null;
        });
        // Room.
        s.on("/live-ns/index/user_video_async", c -> room(state.anchor(roomId(c)), c.user(), state));
        s.on("/live-ns/index/get-simple-video", c -> room(state.anchor(roomId(c)), c.user(), state));
        s.on("/platform-ns/v1.0/game-typeList", c -> List.of(
                obj("id", 2, "type", "2", "name", "Lucky wheel", "icon", "", "link", ""),
                obj("id", 3, "type", "3", "name", "Skin wheel", "icon", "", "link", ""),
                obj("id", 4, "type", "4", "name", "First recharge", "icon", "", "link", ""),
                obj("id", 6, "type", "6", "name", "Dream lottery", "icon", "", "link", ""),
                // A web mini-game: the menu opens its page in the room.
                obj("id", 7, "type", "7", "name", "Web slots", "icon", "", "link",
                        "http://127.0.0.1:" + s.port() + "/game/7")));
        s.on("/live-ns/payVideo/livePayDeduct", c -> {
            State.Account a = c.user();
            State.Anchor an = state.anchor(roomId(c));
            boolean paid = a.paidRooms.contains(an.id);
            if (an.liveFee > 0 && !paid) {
                state.debit(a, an.liveFee, "1");
                a.paidRooms.add(an.id);
            }
            return obj("isLivePay", an.liveFee > 0 ? 1 : 0, "onLivePay", 1, "livePayType", 1, "diamonds", a.balance,
                    "liveFee", an.liveFee, "isRecharge", 0, "isDiamondsLow", a.balance < an.liveFee ? 1 : 0,
                    "countDown", 0, "totalDiamonds", a.balance, "useDiamonds", (double) an.liveFee, "ticket", 0.0,
                    "totalTime", 0);
        });
        // Anchor card: the contact the anchor shares with viewers.
        s.on("/live-ns/deal/getHostCarte", c -> {
            c.user();
            State.Anchor an = state.anchor(roomId(c));
            return an.nickName + " WeChat: wx" + an.id;
        });
        // Chat: a chat message is free; the "big horn" barrage costs 1.
        s.on("/live-ns/deal/group_msg", c -> {
            roomMessage(state, c, false);
            return null;
        });
        s.on("/live-ns/deal/popMsg", c -> {
            State.Account a = c.user();
            if (c.str("msg") == null || c.str("msg").trim().isEmpty()) {
                throw reject(1131, "message is empty");
            }
            state.debit(a, 1, "1");
            roomMessage(state, c, true);
            return obj("money", a.balance, "diamonds", a.balance, "total_account", a.balance);
        });
        // Gifts and mounts.
        s.on("/live-ns/prop/listProp", c -> {
            List<Object> list = new ArrayList<>();
            for (Object[] g : GIFTS) {
                list.add(gift((int) g[0], (String) g[1], (int) g[2], null, c.account));
            }
            return list;
        });
        s.on("/live-ns/deal/pop_prop", c -> {
            State.Account a = c.user();
            int propId = (int) c.num("prop_id", 0);
            int num = Math.max(1, (int) c.num("num", 1));
            Object[] gift = find(GIFTS, propId, "no such gift");
            State.Anchor an = state.anchor((int) c.num("room_id", 0));
            state.debit(a, ((int) gift[2]) * num, "1");
            an.giftsReceived += ((int) gift[2]) * num;
            // A gift is message type 1; vote_number is the anchor's tickets so far.
            tellRoom(an, a, obj("type", 1, "num", num, "vote_number", an.giftsReceived, "gift_type", 0, "data",
                    obj("propName", gift[1], "nickName", a.nickName, "liveNickName", an.nickName, "msg", "")));
            return obj("money", a.balance, "diamonds", a.balance, "total_account", a.balance);
        });
        s.on("/live-ns/mount/list", c -> {
            List<Object> list = new ArrayList<>();
            for (Object[] m : MOUNTS) {
                list.add(gift((int) m[0], (String) m[1], (int) m[2], m, c.account));
            }
            return list;
        });
        s.on("/live-ns/mount/buyMount", c -> {
            State.Account a = c.user();
            Object[] m = find(MOUNTS, (int) c.num("mountId", 0), "no such mount");
            if (a.mounts.contains((int) m[0])) {
                throw reject(1140, "you already own this mount");
            }
            if ((int) m[2] == 0) {
                throw reject(1141, "this mount is claimed, not bought");
            }
            state.debit(a, (int) m[2], "1");
            a.mounts.add((int) m[0]);
            return obj("money", a.balance, "diamonds", a.balance, "total_account", a.balance);
        });
        s.on("/live-ns/mount/receive", c -> {
            State.Account a = c.user();
            Object[] m = find(MOUNTS, (int) c.num("mountId", 0), "no such mount");
            if ((int) m[2] != 0) {
                throw reject(1142, "this mount must be bought");
            }
            if (!a.mounts.add((int) m[0])) {
                throw reject(1143, "already claimed");
            }
            return null;
        });
        s.on("/live-ns/mount/updateUse", c -> {
            State.Account a = c.user();
            int id = (int) c.num("mountId", 0);
            if (!a.mounts.contains(id)) {
                throw reject(1144, "you do not own this mount");
            }
            // type 0 (what the gift panel's 使用 sends): ride it; otherwise: get off.
            a.mountInUse = (int) c.num("type", 0) == 0 ? id : 0;
            return null;
        });
        // Guards.
        s.on("/live-ns/guardconfig/getGuardConfigList", c -> {
            List<Object> list = new ArrayList<>();
            for (Object[] g : GUARDS) {
                list.add(obj("id", g[0], "type", g[1], "month", g[2], "specifications", g[2] + " month(s)", "price",
                        g[3], "discount_price", g[4], "giveday", g[5], "flag", false));
            }
            return list;
        });
        s.on("/live-ns/guardconfig/buyGuardConfig", c -> {
            State.Account a = c.user();
            State.Anchor an = state.anchor((int) c.num("anchorId", 0));
            String configId = c.str("guardConfigId");
            Object[] g = find(GUARDS, configId == null ? 0 : Integer.parseInt(configId.trim()), "no such guard plan");
            state.debit(a, (double) g[4], "1");
            int days = (int) g[2] * 30 + (int) g[5];
            a.guardDays.merge(an.id, days, Integer::sum);
            guards(state, an.id).add(a.id);
            return obj("last_days", a.guardDays.get(an.id));
        });
        s.on("/live-ns/guardconfig/rankContribution", c -> {
            List<Object> list = new ArrayList<>();
            for (int id : guards(state, (int) c.num("anchorId", 0))) {
                State.Account g = state.accountById(id);
                list.add(obj("nickname", g.nickName, "head_image", "", "vip", String.valueOf(g.vip), "day_diamonds",
                        "0", "type", 1));
            }
            return page(list, c);
        });
        // Rankings: the anchors by the gifts they received (consumption), the accounts by what they spent
        // (contribution) or won (profit).
        s.on("/live-ns/rank/consumption", c -> anchorRank(state, c));
        s.on("/live-ns/rank/contribution", c -> rank(state, c, false));
        s.on("/live-ns/rank/rprofit", c -> rank(state, c, true));
        // Mute list of a room.
        s.on("/live-ns/liveofficer/addblack", c -> {
            if (c.user().officer == 0) {
                throw reject(1151, "only a room officer may mute");
            }
            String user = c.str("buserId");
            State.Account target = user == null || !user.matches("\\d+") ? null
                    : state.accountById(Integer.parseInt(user));
            if (target == null) {
                throw reject(1152, "no such user");
            }
            List<Map<String, Object>> list = muted.computeIfAbsent((int) c.num("host_id", 0), k -> new ArrayList<>());
            list.removeIf(m -> m.get("userId").equals(user));
            list.add(obj("id", user, "userId", user, "nickName", target.nickName, "headImg", "", "vip", target.vip,
                    "ctime", State.now()));
            return null;
        });
        s.on("/live-ns/liveofficer/cancelblack", c -> {
            c.user();
            String user = c.str("buserId");
            List<Map<String, Object>> list = muted.computeIfAbsent((int) c.num("host_id", 0), k -> new ArrayList<>());
            if (!list.removeIf(m -> m.get("userId").equals(user))) {
                throw reject(1150, "user is not muted");
            }
            return null;
        });
        s.on("/live-ns/liveofficer/pageBlack", c -> {
            c.user();
            return muted.computeIfAbsent((int) c.num("host_id", 0), k -> new ArrayList<>());
        });
        // Games of a platform.
        s.on("/platform-ns/v1.0/type-games", c -> {
            List<Object> list = new ArrayList<>();
            int platform = (int) c.num("id", 0);
            for (State.Lottery l : state.lotteries.values()) {
                if (platform == 0 || platform == 4 || platform == l.kind) {
                    list.add(obj("id", String.valueOf(l.id), "platform_id", 4, "kind_id", String.valueOf(l.id),
                            "name", l.name, "des", "", "icon", "", "edition_icon", "", "is_wh",
                            state.underMaintenance.contains(l.id) ? 1 : 0, "itemType", l.kind));
                }
            }
            return list;
        });
        // Offers, tasks (progress = today's turnover; a completed task's reward can be claimed once).
        s.on("/platform-ns/v1.0/activity/types", c -> List.of(obj("id", 1, "name", "Offers"),
                obj("id", 2, "name", "Games")));
        // An offer of a category: type "1" links to a page (url), any other type shows its HTML (content).
        s.on("/platform-ns/v1.0/activity/info", c -> {
            List<Object> list = new ArrayList<>();
            for (Object[] o : OFFERS) {
                if ((int) o[1] == (int) c.num("id", 0)) {
                    list.add(obj("id", String.valueOf(o[0]), "title", o[2], "icon", "", "type", o[3], "url",
                            "1".equals(o[3]) ? "http://127.0.0.1:" + s.port() + o[4] : "", "content",
                            "1".equals(o[3]) ? "" : o[4]));
                }
            }
            return list;
        });
        s.on("/platform-ns/v1.0/activity/quest-types", c -> List.of(obj("id", 1, "name", "Daily"),
                obj("id", 2, "name", "Beginner")));
        s.on("/platform-ns/v1.0/activity/quest-info", c -> {
            State.Account a = c.user();
            int type = (int) c.num("id", 0);
            List<Object> list = new ArrayList<>();
            for (Object[] q : QUESTS) {
                if (type == 0 || (int) q[1] == type) {
                    list.add(quest(a, q));
                }
            }
            return list;
        });
        s.on("/platform-ns/v1.0/activity/quest-reward", c -> {
            State.Account a = c.user();
            Object[] q = find(QUESTS, (int) c.num("id", 0), "no such task");
            int status = (int) quest(a, q).get("status");
            if (status == 2) {
                throw reject(1160, "reward already claimed");
            }
            if (status == 0) {
                throw reject(1161, "task not completed");
            }
            a.claimedQuests.add((int) q[0]);
            state.credit(a, (double) q[4], "5");
            return null;
        });
        // Customer service.
        s.on("/platform-ns/v1.0/waiters", c -> List.of(obj("type", 1, "name", "Online service", "code",
                "http://127.0.0.1:" + s.port() + "/service"), obj("type", 2, "name", "QQ", "code", "10001"),
                obj("type", 3, "name", "WeChat", "code", "service_wx")));
    }

    static void roomMessage(State state, BackendServer.Call c, boolean barrage) {
        State.Account a = c.user();
        if (c.str("msg") == null || c.str("msg").trim().isEmpty()) {
            throw reject(1131, "message is empty");
        }
        State.Anchor an = state.anchor((int) c.num("room_id", 0));
        state.roomMessages.add(obj("room", an.id, "account", a.id, "msg", c.str("msg"), "barrage", barrage));
        // A chat line is message type 0, a barrage type 2.
        tellRoom(an, a, obj("type", barrage ? 2 : 0, "text", c.str("msg"), "desc", c.str("msg")));
    }

    /** The server tells the room's IM group what a viewer did: the message with its sender. */
    static void tellRoom(State.Anchor an, State.Account a, Map<String, Object> message) {
        String user = String.valueOf(a.id);
        message.put("user_id", user);
        message.put("sender", obj("user_id", user, "nick_name", a.nickName, "head_img", "", "officer", a.officer));
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupCustomMessageFromServer(user, "room" + an.id,
                new com.google.gson.Gson().toJson(message).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static int roomId(BackendServer.Call c) {
        String id = anyStr(c, "id", "room_id", "anchorId", "host_id", "userId", "uid");
        try {
            return id == null ? 0 : (int) Double.parseDouble(id);
        } catch (NumberFormatException e) {
            throw reject(1020, "no such anchor");
        }
    }

    static Map<String, Object> host(State.Anchor an, State.Account a, State state) {
        Map<String, Object> room = room(an, a, state);
        room.put("fans_number", an.followers);
        room.put("focus_number", 0);
        room.put("is_focus", a.follows.contains(an.id) ? 1 : 0);
        return room;
    }

    static Object[] find(Object[][] table, int id, String missing) {
        for (Object[] row : table) {
            if ((int) row[0] == id) {
                return row;
            }
        }
        throw reject(1020, missing);
    }

    static Map<String, Object> gift(int id, String name, int price, Object[] mount, State.Account a) {
        boolean owned = mount != null && a != null && a.mounts.contains(id);
        boolean inUse = owned && a.mountInUse == id;
        return obj("id", id, "mountId", mount == null ? "" : String.valueOf(id), "name", name, "price",
                String.valueOf(price), "disPrice", String.valueOf(price), "diamonds", String.valueOf(price), "icon",
                "", "iconUrl", "", "animated_url", "", "svgUrl", "", "gift_type", mount == null ? 1 : 2, "gvip", 0,
                "effectiveTime", mount == null ? "" : mount[3] + " days", "vday", mount == null ? 0 : (int) mount[3],
                "is_red_envelope", 0, "score", price, "score_fromat", String.valueOf(price), "sort", id, "status", 1,
                "selected", false, "ticket", 0.0, "isUse", inUse ? 1 : 0, "isMuch", 0, "userId",
                a == null ? "" : String.valueOf(a.id), "userMountStatus", mount == null ? 0 : mountStatus(owned, inUse,
                        price), "discount", 0);
    }

    /** A mount's state for its viewer, as the gift panel reads it: 1 to buy, 2 to claim, 3 owned, 0 riding it. */
    static int mountStatus(boolean owned, boolean inUse, int price) {
        if (owned) {
            return inUse ? 0 : 3;
        }
        return price == 0 ? 2 : 1;
    }

    /** The anchors by the value of the gifts they received; the room's anchor's own row. */
    static Map<String, Object> anchorRank(State state, BackendServer.Call c) {
        c.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Anchor an : state.anchors) {
            rows.add(rankRow(an.id, an.nickName, an.giftsReceived));
        }
        return ranked(rows, (int) c.num("anchorid", 0), c);
    }

    /**
     * A ranking of the accounts: by what they spent (contribution) or won (profit, recharges not counted); one
     * page of rows and the caller's own row.
     */
    static Map<String, Object> rank(State state, BackendServer.Call c, boolean profit) {
        State.Account me = c.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.Account a : state.accounts()) {
            double total = 0;
            for (Map<String, Object> line : a.ledger) {
                double money = (double) line.get("money");
                if (profit ? money > 0 && !"2".equals(line.get("type")) : money < 0) {
                    total += Math.abs(money);
                }
            }
            rows.add(rankRow(a.id, a.nickName, total));
        }
        return ranked(rows, me.id, c);
    }

    static Map<String, Object> rankRow(int id, String nickName, double total) {
        return obj("id", id, "sort", 0, "nickname", nickName, "headImage", "", "liveIn", 1, "dayTicket", total,
                "totalPrize", total, "dayDiamonds", total);
    }

    /** Sorts the rows by their total, numbers them, and answers one page and the row of the given id. */
    static Map<String, Object> ranked(List<Map<String, Object>> rows, int ownId, BackendServer.Call c) {
        rows.sort((x, y) -> Double.compare((double) y.get("dayTicket"), (double) x.get("dayTicket")));
        Map<String, Object> own = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("sort", i + 1);
            if ((int) rows.get(i).get("id") == ownId) {
                own = rows.get(i);
            }
        }
        return obj("rspRank", own, "rspRankPageInfo", page(rows, c));
    }

    static Map<String, Object> quest(State.Account a, Object[] q) {
        double turnover = a.levelIntegral;
        double target = (double) q[3];
        boolean done = target > 0 ? turnover >= target : !a.orders.isEmpty() && a.orders.stream().anyMatch(o -> o.paid);
        int status = a.claimedQuests.contains((int) q[0]) ? 2 : done ? 1 : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q[0]);
        m.put("name", q[2]);
        m.put("title", q[2]);
        m.put("progress", Math.min(turnover, target));
        m.put("target", target);
        m.put("reward", q[4]);
        m.put("status", status);
        m.put("content", "Reward " + q[4]);
        m.put("detail", target > 0 ? "Bet " + target + " in total" : "Make a first recharge");
        m.put("type", q[1]);
        // Tasks of the platform-4 lotteries lead to a lottery; others (platform, game id) to a game's page.
        m.put("platform_id", q.length > 5 ? q[5] : 4);
        m.put("kind_id", "1001");
        m.put("game_id", q.length > 6 ? q[6] : null);
        return m;
    }
}
