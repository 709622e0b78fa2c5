/*
 * Backend stand-in endpoints of the games (see Endpoints): draw results, live lotteries and baccarat in a room,
 * official lotteries, Mark Six, the wheel games.
 * A bet takes its stake off the balance at once; once its issue has been drawn it is settled (State.settle).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.backend.Endpoints.obj;
import static standin.backend.Endpoints.page;
import static standin.backend.Endpoints.reject;

final class EndpointsLottery {
    private EndpointsLottery() {
    }

    /** Bet methods of a lottery: method id -> name and its game items (id, info, odds). */
    static List<Map<String, Object>> methods(State.Lottery l) {
        List<Map<String, Object>> methods = new ArrayList<>();
        if (l.id == State.BACCARAT_ID) {
            // Baccarat's screens read their five bet areas from the first method's games.
            methods.add(method(l, 1, "Banker/Player", new String[] {"Banker", "Player", "Tie", "Banker pair", "Player pair"},
                    new String[] {"1.95", "2", "8", "11", "11"}));
        } else if (l.id == State.MARK_SIX_ID) {
            // Mark Six method names are the play names the app's betting screen switches on:
            // special number, special two sides, colour wave.
            String[] numbers = new String[49];
            String[] odds = new String[49];
            for (int i = 0; i < 49; i++) {
                numbers[i] = String.format("%02d", i + 1);
                odds[i] = "47";
            }
            methods.add(method(l, 1, "\u7279\u7801", numbers, odds));
            methods.add(method(l, 2, "\u7279\u4e24\u9762", new String[] {"\u5927", "\u5c0f", "\u5355", "\u53cc"},
                    new String[] {"1.98", "1.98", "1.98", "1.98"}));
            methods.add(method(l, 3, "\u8272\u6ce2", new String[] {"\u7ea2\u6ce2", "\u84dd\u6ce2", "\u7eff\u6ce2"},
                    new String[] {"2.8", "2.8", "2.8"}));
        } else {
            methods.add(method(l, 1, "Big/Small", new String[] {"Big", "Small", "Odd", "Even"},
                    new String[] {"1.98", "1.98", "1.98", "1.98"}));
            methods.add(method(l, 2, "Sum", new String[] {"3-6", "7-10", "11-14", "15-18"},
                    new String[] {"5", "2.5", "2.5", "5"}));
            // The room's lottery sheet shows three play tabs.
            methods.add(method(l, 3, "Triple", new String[] {"Any triple"}, new String[] {"30"}));
        }
        return methods;
    }

    static Map<String, Object> method(State.Lottery l, int id, String name, String[] infos, String[] odds) {
        List<Object> games = new ArrayList<>();
        for (int i = 0; i < infos.length; i++) {
            String gameId = l.id + "" + id + String.format("%02d", i + 1);
            games.add(obj("id", gameId, "methodId", id, "info", infos[i], "odds", odds[i], "flag", false,
                    "shengXiaoCodes", new ArrayList<>()));
        }
        return obj("id", id, "name", name, "games", games);
    }

    /** The odds of one game item of a lottery (null when the id names none). */
    static Double odds(State.Lottery l, String gameId) {
        for (Map<String, Object> m : methods(l)) {
            for (Object g : (List<?>) m.get("games")) {
                Map<?, ?> game = (Map<?, ?>) g;
                if (game.get("id").equals(gameId)) {
                    return Double.valueOf((String) game.get("odds"));
                }
            }
        }
        return null;
    }

    /**
     * fdown: the app's timers take bets while at most that many seconds are left before the issue closes. The
     * stand-in takes bets until the draw, so it is the whole cycle (the app keeps it for the issues that follow).
     */
    static Map<String, Object> base(State.Lottery l) {
        return obj("id", l.id, "name", l.name, "kind", l.kind, "fdown", l.cycle, "betBeginSec", 0, "cycle", l.cycle);
    }

    static Map<String, Object> issueVo(State.Lottery l) {
        long issue = State.issueNumber(l);
        // Baccarat's screens show codeJust as the last result's cards (its analyse).
        String analyse = State.drawAnalyse(l, issue - 1);
        return obj("issue", String.valueOf(issue), "countdown", State.countdown(l), "code",
                State.drawCode(l, issue - 1), "codeJust", l.id == State.BACCARAT_ID ? analyse
                        : State.drawCode(l, issue - 1), "analyse", analyse, "lastIssue", String.valueOf(issue - 1));
    }

    /** Tells the rooms (and the online group) of each lottery whose issue was drawn since the last look. */
    static void tellDraws(State state, Map<Integer, Long> drawn) {
        for (State.Lottery l : state.lotteries.values()) {
            long issue = State.issueNumber(l);
            Long last = drawn.put(l.id, issue);
            if (last == null || last == issue) {
                continue;
            }
            Map<String, Object> message = obj("type", 101, "act", 4, "user_id", "0", "sender",
                    obj("user_id", "0", "nick_name", "system"), "data", obj("id", l.id, "name", l.name,
                            "lotteryIssue", String.valueOf(issue - 1), "code", State.drawCode(l, issue - 1),
                            "analyse", State.drawAnalyse(l, issue - 1), "analyseGameId",
                            State.drawWinner(l, issue - 1)));
            byte[] data = new com.google.gson.Gson().toJson(message).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            for (State.Anchor an : state.anchors) {
                com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupCustomMessageFromServer("0", "room" + an.id,
                        data);
            }
            // The game screens opened outside a room hear the draw in the online group the app joins at IM login.
            com.tencent.imsdk.v2.V2TIMManager.getInstance().sendGroupCustomMessageFromServer("0", "online", data);
        }
    }

    /** The drawn issues of a lottery, newest first. */
    static List<Map<String, Object>> history(State.Lottery l, int count) {
        long issue = State.issueNumber(l);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            String code = State.drawCode(l, issue - i);
            list.add(obj("issue", String.valueOf(issue - i), "code", code, "codeJust", code, "analyse",
                    State.drawAnalyse(l, issue - i),
                    "countdown", 0, "name", l.name, "lotteryId", l.id));
        }
        return list;
    }

    static Map<String, Object> issueInfo(State.Lottery l) {
        Map<String, Object> vo = issueVo(l);
        return obj("base", base(l), "issuevo", vo, "methods", methods(l), "issue", vo.get("issue"), "countdown",
                vo.get("countdown"), "codeJust", vo.get("codeJust"));
    }

    static State.Lottery lottery(State state, BackendServer.Call c) {
        // Requests carry the lottery as lotteryId or as id (the other one left 0).
        int id = (int) c.num("lotteryId", 0);
        return state.lottery(id != 0 ? id : (int) c.num("id", 0));
    }

    /** Places a bet of chip on each of the comma-separated game ids; returns the bet record. */
    static Map<String, Object> placeBet(State state, State.Account a, State.Lottery l, String betIds, double chip,
            List<Map<String, Object>> into) {
        if (betIds == null || betIds.trim().isEmpty()) {
            throw reject(1110, "choose at least one bet");
        }
        if (chip <= 0) {
            throw reject(1111, "stake must be greater than 0");
        }
        // Live lotteries join the picked ids with ",", Mark Six with "&".
        String[] ids = betIds.split("[,&]");
        List<String> infos = new ArrayList<>();
        for (String id : ids) {
            if (odds(l, id.trim()) == null) {
                throw reject(1112, "no such bet: " + id);
            }
            infos.add(id.trim());
        }
        double cost = chip * ids.length;
        state.bet(a, cost, "1");
        String issue = String.valueOf(State.issueNumber(l));
        Map<String, Object> bet = new LinkedHashMap<>();
        bet.put("id", String.valueOf(state.nextRecordId()));
        bet.put("lotteryId", l.id);
        bet.put("lotteryName", l.name);
        bet.put("issue", issue);
        bet.put("betIds", String.join(",", infos));
        // The bet records count the picked items by splitting this on "&".
        bet.put("betSelect", String.join("&", infos));
        bet.put("methodName", l.name);
        bet.put("chip", chip);
        bet.put("cost", cost);
        bet.put("prize", 0.0);
        bet.put("status", 0);
        bet.put("winOrLose", 0);
        bet.put("winOrLoseResult", "pending");
        bet.put("code", "");
        bet.put("analyse", "");
        bet.put("playOrBank", "");
        bet.put("betTime", State.now());
        into.add(0, bet);
        return bet;
    }

    /** Settles the account's bets whose issue has been drawn: a game item wins with a chance of 1/odds. */
    static void settle(State state, State.Account a) {
        List<Map<String, Object>> all = new ArrayList<>(a.liveBets);
        all.addAll(a.outBets);
        for (Map<String, Object> bet : all) {
            if ((int) bet.get("status") != 0) {
                continue;
            }
            State.Lottery l = state.lotteries.get((Integer) bet.get("lotteryId"));
            long issue = Long.parseLong((String) bet.get("issue"));
            if (l == null || issue >= State.issueNumber(l)) {
                continue;
            }
            double prize = 0;
            for (String id : ((String) bet.get("betIds")).split(",")) {
                id = id.trim();
                double odds = odds(l, id);
                if (new Random(issue * 31 + id.hashCode()).nextDouble() < 1 / odds) {
                    prize += (double) bet.get("chip") * odds;
                }
            }
            bet.put("code", State.drawCode(l, issue));
            bet.put("prize", prize);
            bet.put("status", prize > 0 ? 1 : 2);
            bet.put("winOrLose", prize > 0 ? 1 : 2);
            bet.put("winOrLoseResult", prize > 0 ? "win" : "lose");
            if (prize > 0) {
                state.credit(a, prize, "1");
            }
        }
    }

    static Map<String, Object> betReply(State.Account a, Map<String, Object> bet) {
        return obj("betId", bet.get("id"), "chip", ((Number) bet.get("chip")).intValue(), "issue", bet.get("issue"),
                "lotteryId", bet.get("lotteryId"), "money", a.balance, "diamonds", a.balance,
                "total_account", a.balance, "useDiamonds", bet.get("cost"), "totalData", new ArrayList<>());
    }

    static void register(BackendServer s) {
        State state = s.state;
        // Each issue is drawn when its cycle ends; the server then tells every room's IM group (act 4).
        Map<Integer, Long> drawn = new java.util.HashMap<>();
        java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "draws");
            thread.setDaemon(true);
            return thread;
        }).scheduleAtFixedRate(() -> tellDraws(state, drawn), 1, 1, java.util.concurrent.TimeUnit.SECONDS);
        // Latest draw results and per-lottery history (also the in-room record and Mark Six history).
        s.on("/lottery-ns/lottery-live/list-record", c -> {
            List<Object> list = new ArrayList<>();
            for (State.Lottery l : state.lotteries.values()) {
                Map<String, Object> last = history(l, 1).get(0);
                last.put("id", l.id);
                last.put("type", l.kind);
                list.add(last);
            }
            return list;
        });
        s.on("/lottery-ns/lottery-live/issue-record", c -> page(history(lottery(state, c), 100), c));
        // In-room lottery list.
        s.on("/lottery-ns/lottery-live/list", c -> {
            List<Object> list = new ArrayList<>();
            for (State.Lottery l : state.lotteries.values()) {
                list.add(obj("id", l.id, "name", l.name, "lotteryName", l.name, "icon", "", "link", "", "type",
                        String.valueOf(l.kind), "official", l.kind == 2 ? 1 : 0, "status", 1, "minCost", 1,
                        "killRate", 0.0, "cycle", l.cycle));
            }
            return list;
        });
        // Live lottery / baccarat: init, issue, rules, bet, bet records.
        s.on("/lottery-ns/lottery-live/init", c -> issueInfo(lottery(state, c)));
        s.on("/lottery-ns/lottery-live/issue", c -> issueInfo(lottery(state, c)));
        s.on("/lottery-ns/lottery-live/rule", c -> {
            State.Lottery l = lottery(state, c);
            return List.of(obj("name", l.name + " rules", "des", "Pick items, set a stake, bet before the"
                    + " countdown ends; a win pays stake x odds.", "cover_img", "", "url", ""),
                    obj("name", "Draw", "des", "One draw every " + l.cycle + " seconds.", "cover_img", "", "url", ""));
        });
        s.on("/lottery-ns/lottery-live/bet", c -> {
            State.Account a = c.user();
            return betReply(a, placeBet(state, a, lottery(state, c), c.str("betIds"), c.num("chip", 0), a.liveBets));
        });
        s.on("/lottery-ns/lottery-live/bet-record", c -> {
            State.Account a = c.user();
            settle(state, a);
            return page(a.liveBets, c);
        });
        // Official lotteries (the Mark Six screens share init-less paths).
        s.on("/lottery-ns/lottery-out/init", c -> issueInfo(lottery(state, c)));
        s.on("/lottery-ns/lottery-out/issue", c -> issueVo(lottery(state, c)));
        s.on("/lottery-ns/lottery-out/issue-record", c -> page(history(lottery(state, c), 100), c));
        s.on("/lottery-ns/lottery-out/bet", c -> {
            State.Account a = c.user();
            return betReply(a, placeBet(state, a, lottery(state, c), c.str("betIds"), c.num("chip", 0), a.outBets));
        });
        s.on("/lottery-ns/lottery-out/bet-record", c -> {
            State.Account a = c.user();
            settle(state, a);
            int id = (int) c.num("lotteryId", 0);
            id = id != 0 ? id : (int) c.num("id", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> bet : a.outBets) {
                if (id == 0 || (int) bet.get("lotteryId") == id) {
                    list.add(bet);
                }
            }
            return page(list, c);
        });
        s.on("/lottery-ns/lottery-hk6he/new6hecaiInit", c -> {
            State.Lottery l = state.lottery(State.MARK_SIX_ID);
            List<Object> methodData = new ArrayList<>();
            for (Map<String, Object> m : methods(l)) {
                methodData.add(obj("method", m.get("name"), "data", List.of(obj("id", String.valueOf(m.get("id")),
                        "name", m.get("name"), "games", m.get("games")))));
            }
            return obj("base", base(l), "issuevo", issueVo(l), "methodData", methodData);
        });
        // Lucky turntable, skin wheel: spins draw a prize by weight and debit the cost.
        s.on("/live-ns/wheel-app/poolInfo", c -> wheelInfo(state, c.user(), 1));
        s.on("/live-ns/wheel-app/skinInfo", c -> wheelInfo(state, c.user(), 2));
        // The app names the wheels 0 (turntable) and 1 (skin wheel) in its requests; the records keep 1 and 2.
        s.on("/live-ns/wheel-app/wheelRule", c -> c.num("wheelType", 0) == 1
                ? List.of("The skin wheel gives " + FREE_SKIN_SPINS + " free spins.",
                        "Later spins cost " + SPIN_COST + " each.")
                : List.of("Each spin costs " + SPIN_COST + ".", "The prize is paid into your balance at once."));
        s.on("/live-ns/wheel-app/poolRotate", c -> {
            State.Account a = c.user();
            Map<String, Object> prize = spin(state, a, 1);
            return obj("lotteryPool", state.wheelPool, "prizeVal", prize.get("prize"), "winPrize", prize.get("prize"),
                    "rotateTimes", rotateTimes(a, 1), "wheelPrizeRsps", prizes(1));
        });
        s.on("/live-ns/wheel-app/skinRotate", c -> {
            State.Account a = c.user();
            Map<String, Object> prize = spin(state, a, 2);
            return obj("prize", prize.get("prize"), "rotateTimes", rotateTimes(a, 2));
        });
        // type 0: the wheel's winning records of every player; type 1: this player's own spins.
        s.on("/live-ns/wheel-app/history", c -> {
            State.Account a = c.user();
            int wheelType = (int) c.num("wheelType", 0) + 1;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : c.num("type", 0) == 1 ? a.wheelRecords : state.wheelWins) {
                if ((int) r.get("wheelType") == wheelType) {
                    list.add(r);
                }
            }
            return page(list, c);
        });
        EndpointsDream.register(s);
    }

    static final double SPIN_COST = 10;
    static final int FREE_SKIN_SPINS = 3;

    /** The configured prizes of a wheel (1 turntable: money; 2 skin wheel: skins by id). */
    static List<Map<String, Object>> prizes(int wheelType) {
        // Both wheels have ten sectors.
        int[] values = wheelType == 1 ? new int[] {0, 2, 5, 10, 20, 50, 100, 200, 500, 1000}
                : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        int[] weights = wheelType == 1 ? new int[] {30, 25, 20, 12, 7, 4, 1, 1, 1, 1}
                : new int[] {40, 20, 15, 12, 8, 5, 3, 2, 1, 1};
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            String name = values[i] == 0 ? "Thanks" : wheelType == 1 ? values[i] + " coins" : "Skin " + values[i];
            list.add(obj("prizeId", i + 1, "name", name, "prize", values[i], "weight", weights[i], "wheelType",
                    wheelType));
        }
        return list;
    }

    static int rotateTimes(State.Account a, int wheelType) {
        if (wheelType == 2) {
            int used = 0;
            for (Map<String, Object> r : a.wheelRecords) {
                used += (int) r.get("wheelType") == 2 ? 1 : 0;
            }
            return Math.max(0, FREE_SKIN_SPINS - used);
        }
        return (int) (a.balance / SPIN_COST);
    }

    static Map<String, Object> wheelInfo(State state, State.Account a, int wheelType) {
        return obj("rotateTimes", rotateTimes(a, wheelType), "lotteryPool", state.wheelPool, "wheelPrizeRsps",
                prizes(wheelType));
    }

    static Map<String, Object> spin(State state, State.Account a, int wheelType) {
        if (wheelType == 1 || rotateTimes(a, 2) == 0) {
            state.debit(a, SPIN_COST, "1");
            state.wheelPool += (long) SPIN_COST;
        }
        List<Map<String, Object>> prizes = prizes(wheelType);
        int total = 0;
        for (Map<String, Object> p : prizes) {
            total += (int) p.get("weight");
        }
        int roll = state.random.nextInt(total);
        Map<String, Object> won = prizes.get(prizes.size() - 1);
        for (Map<String, Object> p : prizes) {
            roll -= (int) p.get("weight");
            if (roll < 0) {
                won = p;
                break;
            }
        }
        int value = (int) won.get("prize");
        if (wheelType == 1 && value > 0) {
            state.credit(a, value, "5");
            state.wheelPool = Math.max(0, state.wheelPool - value);
        }
        Map<String, Object> record = obj("id", state.nextRecordId(), "name", won.get("name"), "prize", value,
                "wheelType", wheelType, "ctime", State.now(), "puserId", String.valueOf(a.id), "receiveType", 1,
                "errorRemark", "");
        a.wheelRecords.add(0, record);
        if (value > 0) {
            state.wheelWins.add(0, record);
        }
        return won;
    }
}
