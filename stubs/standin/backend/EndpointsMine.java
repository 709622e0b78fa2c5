/*
 * Backend stand-in endpoints of the Mine tab (see Endpoints): dashboard, profile, game balances, statements and
 * records, safe box, messages, wash code, VIP centre, promotion earnings,
 * settings and bind phone.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.backend.Endpoints.anyStr;
import static standin.backend.Endpoints.obj;
import static standin.backend.Endpoints.page;
import static standin.backend.Endpoints.reject;

final class EndpointsMine {
    private EndpointsMine() {
    }

    /** Third-party game platforms (id, name) whose balances the Mine tab shows and whose bet records it lists. */
    static final Object[][] PLATFORMS = {{1, "Live Lottery"}, {2, "Official Lottery"}, {3, "Card Games"}};

    static Map<String, Object> member(State.Account a) {
        return obj("id", String.valueOf(a.id), "nick_name", a.nickName, "phone", a.phone, "total_account", a.balance,
                "box_account", a.boxBalance, "vip", a.vip, "level_integral", a.levelIntegral, "next_level_integral",
                State.VIP_INTEGRAL[Math.min(a.vip + 1, State.VIP_INTEGRAL.length - 1)], "head_img", "",
                "token", a.token);
    }

    static void register(BackendServer s) {
        State state = s.state;
        // Dashboard (the home tab reads the balance from here too).
        s.on("/platform-ns/v1.0/member/detail", c -> {
            EndpointsLottery.settle(state, c.user());
            return member(c.user());
        });
        // Profile.
        s.on("/platform-ns/v1.0/member/accountInfo", c -> {
            State.Account a = c.user();
            return obj("id", String.valueOf(a.id), "nick_name", a.nickName, "real_name", a.realName, "email", a.email,
                    "phone", a.phone, "qq", a.qq, "wechat", a.wechat, "sex", a.sex, "birth_day", a.birthDay,
                    "total_account", a.balance);
        });
        s.on("/platform-ns/v1.0/member/update", c -> {
            State.Account a = c.user();
            if (c.str("nick_name") != null) {
                if (c.str("nick_name").trim().isEmpty()) {
                    throw reject(1040, "nickname is empty");
                }
                a.nickName = c.str("nick_name");
            }
            a.realName = c.str("real_name") != null ? c.str("real_name") : a.realName;
            a.email = c.str("email") != null ? c.str("email") : a.email;
            a.qq = c.str("qq") != null ? c.str("qq") : a.qq;
            a.wechat = c.str("wechat") != null ? c.str("wechat") : a.wechat;
            a.birthDay = c.str("birth_day") != null ? c.str("birth_day") : a.birthDay;
            a.sex = (int) c.num("sex", a.sex);
            return null;
        });
        // Game-platform balances and one-click recall.
        s.on("/platform-ns/v1.0/balance", c -> {
            State.Account a = c.user();
            List<Object> list = new ArrayList<>();
            for (Object[] p : PLATFORMS) {
                list.add(obj("platform_id", p[0], "name", p[1], "balance",
                        a.platformBalances.getOrDefault((Integer) p[0], 0.0)));
            }
            return list;
        });
        s.on("/platform-ns/v1.0/esc", c -> {
            State.Account a = c.user();
            int platform = (int) c.num("platform_id", 0);
            double amount = platform == 0 ? a.platformBalances.values().stream().mapToDouble(Double::doubleValue).sum()
                    : a.platformBalances.getOrDefault(platform, 0.0);
            if (platform == 0) {
                a.platformBalances.clear();
            } else {
                a.platformBalances.remove(platform);
            }
            if (amount > 0) {
                state.credit(a, amount, "platform recall");
            }
            return obj("total_account", a.balance);
        });
        // Account statement.
        s.on("/platform-ns/v1.0/member/tradeTypes", c -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < TRADE_TYPES.length; i++) {
                list.add(obj("id", String.valueOf(i), "name", TRADE_TYPES[i], "des", TRADE_TYPES[i]));
            }
            return list;
        });
        s.on("/platform-ns/v1.0/member/account-detail", c -> {
            List<Object> lines = new ArrayList<>();
            String kind = c.str("enumMoney");
            for (Map<String, Object> line : c.user().ledger) {
                // The statement picks a trade type by its name, the safe-box records by "safebox".
                if ((kind == null || kind.isEmpty() || "0".equals(kind) || TRADE_TYPES[0].equals(kind)
                        || kind.equals(line.get("type")) || kind.equals(tradeName(line.get("type"))))
                        && inPeriod(c.str("enumReqTime"), (String) line.get("create_time"))) {
                    lines.add(statementLine(line));
                }
            }
            Map<String, Object> page = page(lines, c);
            page.put("list", page.get("data"));
            return page;
        });
        // Bet records per platform, personal report.
        s.on("/platform-ns/v1.0/game-types", c -> {
            List<Object> list = new ArrayList<>();
            for (Object[] p : PLATFORMS) {
                list.add(obj("id", String.valueOf(p[0]), "name", p[1]));
            }
            return list;
        });
        s.on("/platform-ns/v1.0/game-platform", c -> {
            List<Object> list = new ArrayList<>();
            for (Object[] p : PLATFORMS) {
                list.add(obj("id", p[0], "name", p[1]));
            }
            return list;
        });
        s.on("/platform-ns/v1.0/member/game-data-list", c -> {
            State.Account a = c.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> bet : platformBets(a, c)) {
                list.add(obj("game_name", bet.get("lotteryName"), "bet_amount", bet.get("cost"), "win_amount",
                        bet.get("prize"), "bet_time", bet.get("betTime")));
            }
            return page(list, c);
        });
        s.on("/platform-ns/v1.0/member/game-report", c -> {
            double cost = 0;
            double prize = 0;
            for (Map<String, Object> bet : platformBets(c.user(), c)) {
                cost += ((Number) bet.get("cost")).doubleValue();
                prize += ((Number) bet.get("prize")).doubleValue();
            }
            return obj("total_cell_score", cost, "total_payout", prize, "total_profit", prize - cost,
                    "total_revenue", cost - prize);
        });
        // FAQ.
        s.on("/platform-ns/v1.0/message/member/common-problems", c -> page(List.of(
                obj("title", "How do I recharge?", "content", "Open Mine > Recharge and pick a pay type."),
                obj("title", "How do I withdraw?", "content", "Bind a card, set a withdrawal password, withdraw."),
                obj("title", "What is wash code?", "content", "A rebate on your betting turnover.")), c));
        // Safe box: set the PIN once, then enter it to open the box; move money in (+) and out (-).
        s.on("/platform-ns/v1.0/member/box-isopen", c -> c.user().boxPassword != null);
        s.on("/platform-ns/v1.0/member/box-setpass", c -> {
            State.Account a = c.user();
            String pin = pin(c);
            if (pin == null || pin.length() < 4) {
                throw reject(1050, "safe-box password must have at least 4 digits");
            }
            if (a.boxPassword != null) {
                throw reject(1051, "safe-box password is already set");
            }
            a.boxPassword = pin;
            return null;
        });
        s.on("/platform-ns/v1.0/member/box-account", c -> {
            State.Account a = c.user();
            if (a.boxPassword == null) {
                throw reject(1052, "set a safe-box password first");
            }
            if (!a.boxPassword.equals(pin(c))) {
                throw reject(1053, "safe-box password is wrong");
            }
            return obj("box_account", a.boxBalance, "total_account", a.balance);
        });
        s.on("/platform-ns/v1.0/member/box-add", c -> {
            State.Account a = c.user();
            double amount = c.num("amount", 0);
            if (amount > 0) {
                state.debit(a, amount, "4");
                a.boxBalance += amount;
            } else if (amount < 0) {
                if (a.boxBalance + 1e-9 < -amount) {
                    throw reject(1054, "insufficient safe-box balance");
                }
                a.boxBalance += amount;
                state.credit(a, -amount, "4");
            } else {
                throw reject(1010, "amount must be greater than 0");
            }
            return obj("box_account", a.boxBalance, "total_account", a.balance);
        });
        // Messages and notices.
        s.on("/platform-ns/v1.0/message/onSite", c -> {
            List<Map<String, Object>> messages = new ArrayList<>();
            messages.add(message(1, "Welcome", "Welcome, " + c.user().nickName + "!"));
            messages.addAll(c.user().siteMessages);
            return messages;
        });
        s.on("/platform-ns/v1.0/message/systemNotice", c -> List.of(message(1, "Maintenance",
                "Scheduled maintenance on Monday 02:00-04:00."), message(2, "New games", "Mark Six is open.")));
        // Wash code: the rebate on turnover not yet washed; a claim pays it out.
        s.on("/platform-ns/v1.0/member/code-clean-detail", c -> washDetail(c.user()));
        s.on("/platform-ns/v1.0/member/code-clean", c -> {
            State.Account a = c.user();
            double amount = round2(a.unwashed * State.WASH_RATE);
            if (amount <= 0) {
                throw reject(1060, "nothing to wash");
            }
            Map<String, Object> detail = washDetail(a);
            a.washLogs.add(0, obj("code_amount", a.unwashed, "clean_amount", amount, "create_time", State.now()));
            a.unwashed = 0;
            state.credit(a, amount, "5");
            return detail;
        });
        s.on("/platform-ns/v1.0/member/code-clean-logs", c -> page(c.user().washLogs, c));
        // VIP centre: gifts 1 promotion (jjcj), 2 weekly (zfl), 3 monthly (yfl); status 0 no, 1 can, 2 claimed.
        s.on("/platform-ns/v1.0/member/vip-gift-info", c -> {
            State.Account a = c.user();
            List<Object> levels = new ArrayList<>();
            for (int v = 1; v < State.VIP_INTEGRAL.length; v++) {
                levels.add(obj("vip", v, "level_integral", State.VIP_INTEGRAL[v], "jjcj", vipGift(v, 1),
                        "zfl", vipGift(v, 2), "yfl", vipGift(v, 3)));
            }
            return obj("vipSetList", levels, "vip", a.vip, "level_integral", a.levelIntegral,
                    "jjcj_status", vipStatus(a, 1), "zfl_status", vipStatus(a, 2), "yfl_status", vipStatus(a, 3));
        });
        s.on("/platform-ns/v1.0/member/check-vip-gift", c -> {
            State.Account a = c.user();
            int type = (int) c.num("type", 0);
            if (type < 1 || type > 3) {
                throw reject(1070, "no such gift");
            }
            if (vipStatus(a, type) == 0) {
                throw reject(1071, "your VIP level has no such gift");
            }
            if (vipStatus(a, type) == 2) {
                throw reject(1072, "gift already claimed");
            }
            a.claimedVipGifts.add(type);
            state.credit(a, vipGift(a.vip, type), "5");
            return null;
        });
        EndpointsPromotion.register(s);
        // Settings, bind phone.
        s.on("/platform-ns/v1.0/check-update", c -> obj("has_new", false, "version", "1.0.0", "down_url", "",
                "download_url", "", "web_url", "", "desc", ""));
        s.on("/platform-ns/v1.0/bindMobile", c -> {
            state.bindPhone(c.user(), anyStr(c, "mobile", "phone"), c.str("code"));
            return null;
        });
    }

    /** Trade types of the ledger: index = the type a ledger line carries. */
    static final String[] TRADE_TYPES = {"all", "bet", "recharge", "withdraw", "safebox", "rewards"};

    static String tradeName(Object type) {
        for (int i = 1; i < TRADE_TYPES.length; i++) {
            if (String.valueOf(i).equals(type)) {
                return TRADE_TYPES[i];
            }
        }
        return String.valueOf(type);
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in the period the screens ask for (today, yesterday, month). */
    static boolean inPeriod(String period, String time) {
        java.time.LocalDate day = java.time.LocalDate.parse(time.substring(0, 10));
        java.time.LocalDate today = java.time.LocalDate.now();
        if ("today".equals(period)) {
            return day.equals(today);
        } else if ("yesterday".equals(period)) {
            return day.equals(today.minusDays(1));
        } else if ("month".equals(period)) {
            return !day.isBefore(today.minusMonths(1));
        }
        return true;
    }

    /** The bets of one game platform: 1 live lotteries, 2 official lotteries, none for the others. */
    static List<Map<String, Object>> platformBets(State.Account a, BackendServer.Call c) {
        String type = anyStr(c, "game_type_id", "game_typeID", "platform_id");
        if (type == null) {
            return allBets(a);
        }
        return "1".equals(type) ? a.liveBets : "2".equals(type) ? a.outBets : new ArrayList<>();
    }

    /** The PIN field of the safe-box requests. */
    static String pin(BackendServer.Call c) {
        return anyStr(c, "password", "pass", "pin", "box_pass", "box_password", "boxPass", "pwd");
    }

    static Map<String, Object> statementLine(Map<String, Object> line) {
        return obj("id", line.get("id"), "type", line.get("type"), "trade_type", line.get("type"), "des",
                tradeName(line.get("type")),
                "money", line.get("money"), "amount", line.get("money"), "balance", line.get("balance"),
                "create_time", line.get("create_time"));
    }

    static List<Map<String, Object>> allBets(State.Account a) {
        List<Map<String, Object>> all = new ArrayList<>(a.liveBets);
        all.addAll(a.outBets);
        return all;
    }

    static Map<String, Object> message(int id, String title, String content) {
        return obj("id", id, "title", title, "content", content, "create_time", State.now(), "createTime",
                State.now(), "pubDateTime", State.now());
    }

    static Map<String, Object> washDetail(State.Account a) {
        double clean = round2(a.unwashed * State.WASH_RATE);
        return obj("code_amount_total", a.unwashed, "clean_amount_total", clean, "clean_time", State.now(),
                "typeList", List.of(obj("name", "lottery", "code_amount", a.unwashed, "clean_amount", clean)));
    }

    static double vipGift(int vip, int type) {
        return vip <= 0 ? 0 : (type == 1 ? 8 : type == 2 ? 2 : 5) * vip;
    }

    static int vipStatus(State.Account a, int type) {
        if (a.vip <= 0) {
            return 0;
        }
        return a.claimedVipGifts.contains(type) ? 2 : 1;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
