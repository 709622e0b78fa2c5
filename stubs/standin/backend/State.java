/*
 * The backend stand-in's memory (see BackendServer): accounts, their tokens and balances, SMS codes, and what the
 * jobs change on an account (safe box, bound cards, follows, claims, bets, orders, purchases); plus the catalogue
 * the server shows every user (anchors and rooms, lotteries, gifts, mounts, guards, wheel prizes, pay channels).
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class State {
    /** Mark Six: its lottery id (res/values/arrays_start.xml, mark_six_lottery_ids). */
    public static final int MARK_SIX_ID = 2032;
    /** The card game "baccarat" kind. */
    public static final int BACCARAT_ID = 2001;

    public static final class Account {
        public final int id;
        public String phone = "";
        public String deviceId = "";
        public String nickName;
        public String realName = "";
        public String email = "";
        public String qq = "";
        public String wechat = "";
        public int sex;
        public String birthDay = "";
        public String token;
        public double balance;
        public double boxBalance;
        public String boxPassword;
        public String withdrawalPassword;
        public String inviterCode = "";
        public int vip;
        public double levelIntegral;
        public boolean isNew = true;
        /** Turnover not yet washed (洗码): grows with every bet, paid out by a wash-code claim. */
        public double unwashed;
        public final List<Card> cards = new ArrayList<>();
        public final Set<Integer> follows = new LinkedHashSet<>();
        public final Set<Integer> claimedVipGifts = new LinkedHashSet<>();
        public final Set<Integer> claimedQuests = new LinkedHashSet<>();
        /** Promotion commission already received, and its payouts. */
        public double commissionPaid;
        public final List<Map<String, Object>> commissionLogs = new ArrayList<>();
        public final Map<Integer, Integer> guardDays = new HashMap<>();
        public final Set<Integer> mounts = new LinkedHashSet<>();
        /** Paid rooms (anchor ids) this account has paid to watch. */
        public final Set<Integer> paidRooms = new LinkedHashSet<>();
        public int mountInUse;
        /** A room administrator (房管): the room info's officer flag; may mute viewers. */
        public int officer;
        public final List<Map<String, Object>> ledger = new ArrayList<>();
        public final List<Map<String, Object>> liveBets = new ArrayList<>();
        public final List<Map<String, Object>> outBets = new ArrayList<>();
        public final List<Map<String, Object>> wheelRecords = new ArrayList<>();
        public final List<Map<String, Object>> washLogs = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /** Money moved into third-party game platforms (platform id -> balance); recalled by escapePlatform. */
        public final Map<Integer, Double> platformBalances = new LinkedHashMap<>();
        /** Site messages the server sent the account besides its welcome; see sendSiteMessage. */
        public final List<Map<String, Object>> siteMessages = new ArrayList<>();

        Account(int id) {
            this.id = id;
            this.nickName = "user" + id;
        }
    }

    /** A bound bank card or wallet (type: 1 bank card, others wallets). */
    public static final class Card {
        public final int id;
        public final int type;
        public final String bankName;
        public final String bankCode;
        public final String account;
        public final String realName;
        public final String address;

        Card(int id, int type, String bankName, String bankCode, String account, String realName, String address) {
            this.id = id;
            this.type = type;
            this.bankName = bankName;
            this.bankCode = bankCode;
            this.account = account;
            this.realName = realName;
            this.address = address;
        }
    }

    /** A recharge order or a coin-market order; unpaid until markPaid. */
    public static final class Order {
        public final String orderNo;
        public final String kind;
        public final double amount;
        public final String createTime;
        public boolean paid;

        Order(String orderNo, String kind, double amount, String createTime) {
            this.orderNo = orderNo;
            this.kind = kind;
            this.amount = amount;
            this.createTime = createTime;
        }
    }

    /** An anchor and the room they broadcast in. */
    public static final class Anchor {
        public final int id;
        public final String nickName;
        public final int category;
        /** The fee to watch the room (0: free). */
        public final int liveFee;
        public int followers;
        /** The value of the gifts viewers sent in the room. */
        public double giftsReceived;

        Anchor(int id, String nickName, int category, int liveFee) {
            this.id = id;
            this.nickName = nickName;
            this.category = category;
            this.liveFee = liveFee;
        }
    }

    /** A lottery: id, name, type (1 live in-room, 2 official), seconds per issue. */
    public static final class Lottery {
        public final int id;
        public final String name;
        public final int kind;
        public final int cycle;

        Lottery(int id, String name, int kind, int cycle) {
            this.id = id;
            this.name = name;
            this.kind = kind;
            this.cycle = cycle;
        }
    }

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byDevice = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> ordersByNo = new HashMap<>();
    /** The coin market's listings and orders by id (EndpointsWallet). */
    final Map<String, EndpointsWallet.GoldOrder> market = new LinkedHashMap<>();
    final Random random = new Random();
    private int nextId = 1000;
    private int nextRecordId = 1;

    public final List<Anchor> anchors = new ArrayList<>();
    public final Map<Integer, Lottery> lotteries = new LinkedHashMap<>();
    /** Lotteries under maintenance (the game list marks them; the app opens none of them). */
    public final Set<Integer> underMaintenance = new LinkedHashSet<>();
    /** The guards of each anchor: anchor id -> account ids. */
    public final Map<Integer, Set<Integer>> guardsByAnchor = new HashMap<>();
    /** What viewers said in the rooms: room id, account id, text, barrage (the paid "big horn") or not. */
    public final List<Map<String, Object>> roomMessages = new ArrayList<>();
    /** The muted viewers of each room (anchor id): userId, nickName... */
    public final Map<Integer, List<Map<String, Object>>> muted = new HashMap<>();
    /** Complaints about anchors: anchor, content, mobile, account id. */
    public final List<Map<String, Object>> complaints = new ArrayList<>();
    /** Seconds a paid room can be watched before its fee is asked (live_config.livePayPreview). */
    public int livePayPreview = 30;
    /** Until when the rooms show the wheel pool's buff icon ("yyyy-MM-dd HH:mm:ss"; empty: no end time sent). */
    public String wheelPoolMarkTimeout = "";
    /** The shared wheel jackpot pool (grows with every spin's cost). */
    public long wheelPool = 50000;
    /** The wheels' winning spins of every player, newest first. */
    public final List<Map<String, Object>> wheelWins = new ArrayList<>();
    /** The dream lottery's five jackpot pools (superior, greater, grand, major, minor) and the account at its table. */
    public final float[] dreamPools = {20000, 8000, 3000, 1000, 300};
    public Integer dreamPlayer;
    /** The dream lottery's winners, newest first (nickName, winId: the pool 1-5, prize, updateTime). */
    public final List<Map<String, Object>> dreamWinners = new ArrayList<>();

    /** The platform configuration the init endpoint hands out; an operator (a test) may change it. */
    public final Map<String, Object> platformConfig = Endpoints.obj(
            "has_new", false, "version", "",
            "download_url", "", "ossone", "", "osstwo", "", "ossthree", "", "ossgit", "", "osshaiwai", "",
            "product_id", "1", "captchaId", "", "action_switch", "0",
            "live_config", Endpoints.obj("tim_sdkappid", 1400000000, "on_line_group_id", "online",
                    "wheel_pool_group_id", "wheel_pool", "livePayPreview", 30, "danmu_fee", 1, "diamond_name",
                    "diamond", "jr_user_level", 1));

    /** Visits to an invitation page: visitor IP -> the inviter code of the page. */
    public final Map<String, String> landingInvites = new HashMap<>();
    /** Device reports the app sent (device, invitationCode, ip, osVersion), oldest first. */
    public final List<Map<String, Object>> deviceReports = new ArrayList<>();

    public State() {
        String[] names = {"Anchor Lily", "Anchor Mia", "Anchor Ava", "Anchor Zoe", "Anchor Ivy", "Anchor Amy"};
        for (int i = 0; i < names.length; i++) {
            anchors.add(new Anchor(101 + i, names[i], 1 + i % 3, i == names.length - 1 ? 10 : 0));
        }
        lotteries.put(1001, new Lottery(1001, "Fast 3", 1, 60));
        lotteries.put(1002, new Lottery(1002, "Fast Racing", 1, 60));
        lotteries.put(BACCARAT_ID, new Lottery(BACCARAT_ID, "Lottery Baccarat", 1, 60));
        lotteries.put(3001, new Lottery(3001, "Lucky 5 Minutes", 2, 300));
        lotteries.put(3002, new Lottery(3002, "Daily 3D", 2, 600));
        lotteries.put(MARK_SIX_ID, new Lottery(MARK_SIX_ID, "Mark Six", 2, 3600));
    }

    public synchronized Account byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** Sends (here: keeps) a fresh six-digit SMS code for the phone. */
    public synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to the phone: what the user reads off the SMS. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up the code sent to the phone; a wrong or missing code is refused. */
    public synchronized void useSmsCode(String phone, String code) {
        String expected = phone == null ? null : smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            throw new BackendServer.Reject(1001, "verification code is wrong");
        }
        smsCodes.remove(phone);
    }

    public synchronized Account loginByPhone(String phone, String code) {
        useSmsCode(phone, code);
        Account account = byPhone.get(phone);
        if (account == null) {
            account = newAccount();
            account.phone = phone;
            byPhone.put(phone, account);
        } else {
            account.isNew = false;
        }
        return issueToken(account);
    }

    public synchronized Account loginByDevice(String deviceId) {
        Account account = byDevice.get(deviceId);
        if (account == null) {
            account = newAccount();
            account.deviceId = deviceId;
            byDevice.put(deviceId, account);
        } else {
            account.isNew = false;
        }
        return issueToken(account);
    }

    /** Binds a phone number to an account (a guest's, typically); the code must be the one sent. */
    public synchronized void bindPhone(Account account, String phone, String code) {
        useSmsCode(phone, code);
        Account other = byPhone.get(phone);
        if (other != null && other != account) {
            throw new BackendServer.Reject(1004, "phone number already bound to another account");
        }
        byPhone.remove(account.phone);
        account.phone = phone;
        byPhone.put(phone, account);
    }

    private Account newAccount() {
        Account account = new Account(nextId++);
        accounts.add(account);
        return account;
    }

    private Account issueToken(Account account) {
        if (account.token != null) {
            byToken.remove(account.token);
        }
        account.token = Long.toHexString(random.nextLong()) + Integer.toHexString(account.id);
        byToken.put(account.token, account);
        return account;
    }

    public synchronized void logout(Account account) {
        byToken.remove(account.token);
        account.token = null;
    }

    /** Test set-up: credits the account (as a paid recharge would), with a ledger line. */
    public synchronized void credit(Account account, double amount, String what) {
        account.balance += amount;
        ledger(account, what, amount);
    }

    /** Takes money off the balance; too little balance is refused. */
    public synchronized void debit(Account account, double amount, String what) {
        if (amount <= 0) {
            throw new BackendServer.Reject(1010, "amount must be greater than 0");
        }
        if (account.balance + 1e-9 < amount) {
            throw new BackendServer.Reject(1011, "insufficient balance");
        }
        account.balance -= amount;
        ledger(account, what, -amount);
    }

    /** A bet: debits the stake and adds it to the turnover that wash code pays back on. */
    public synchronized void bet(Account account, double amount, String what) {
        debit(account, amount, what);
        account.unwashed += amount;
        account.levelIntegral += amount;
        while (account.vip + 1 < VIP_INTEGRAL.length && account.levelIntegral >= VIP_INTEGRAL[account.vip + 1]) {
            account.vip++;
        }
    }

    /** Turnover (level integral) each VIP level needs; index = level. */
    public static final double[] VIP_INTEGRAL = {0, 100, 1000, 10000, 50000, 200000};
    /** Wash-code (rebate) rate on unwashed turnover. */
    public static final double WASH_RATE = 0.008;

    private void ledger(Account account, String what, double amount) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", nextRecordId++);
        line.put("type", what);
        line.put("money", amount);
        line.put("balance", account.balance);
        line.put("create_time", now());
        account.ledger.add(0, line);
    }

    public synchronized Card addCard(Account account, int type, String bankName, String bankCode, String number,
            String realName, String address) {
        Card card = new Card(nextRecordId++, type, bankName, bankCode, number, realName, address);
        account.cards.add(card);
        return card;
    }

    public synchronized Order newOrder(Account account, String kind, double amount) {
        if (amount <= 0) {
            throw new BackendServer.Reject(1010, "amount must be greater than 0");
        }
        Order order = new Order("R" + System.currentTimeMillis() + (nextRecordId++), kind, amount, now());
        account.orders.add(0, order);
        ordersByNo.put(order.orderNo, order);
        return order;
    }

    /** Test-only: the server sends the account a site message, listed after its welcome. */
    public synchronized void sendSiteMessage(Account account, int id, String title, String content) {
        account.siteMessages.add(EndpointsMine.message(id, title, content));
    }

    /**
     * Test-only: the payment provider reports the order paid, so its amount is credited to its owner; a coin-market
     * order its buyer paid is confirmed as its seller would, so the coins go to the buyer.
     */
    public synchronized void markPaid(String orderNo) {
        EndpointsWallet.GoldOrder gold = market.get(orderNo);
        if (gold != null && gold.status == 2) {
            EndpointsWallet.receive(this, gold);
            return;
        }
        Order order = ordersByNo.get(orderNo);
        if (order == null || order.paid) {
            return;
        }
        order.paid = true;
        for (Account a : accounts) {
            if (a.orders.contains(order)) {
                credit(a, order.amount, "2");
                return;
            }
        }
    }

    /** Test look-up: the account bound to a phone number (null when none). */
    /** The accounts signed up with this member code as their inviter code. */
    public synchronized List<Account> invitedBy(String memberCode) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts) {
            if (memberCode.equals(a.inviterCode)) {
                list.add(a);
            }
        }
        return list;
    }

    public synchronized Account accountByPhone(String phone) {
        return byPhone.get(phone);
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    public synchronized Account accountById(Integer id) {
        for (Account a : accounts) {
            if (id != null && a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The recharge order of that number (null when none). */
    synchronized Order order(String orderNo) {
        return ordersByNo.get(orderNo);
    }

    /** Test-only: the account's newest recharge order (null when none). */
    public synchronized Order lastOrder(Account account) {
        return account.orders.isEmpty() ? null : account.orders.get(0);
    }

    public synchronized Anchor anchor(int id) {
        for (Anchor a : anchors) {
            if (a.id == id) {
                return a;
            }
        }
        throw new BackendServer.Reject(1020, "no such anchor");
    }

    public Lottery lottery(int id) {
        Lottery l = lotteries.get(id);
        if (l == null) {
            throw new BackendServer.Reject(1030, "no such lottery");
        }
        return l;
    }

    /** The current issue of a lottery, counted from the epoch in whole cycles. */
    public static long issueNumber(Lottery l) {
        return System.currentTimeMillis() / 1000 / l.cycle;
    }

    public static int countdown(Lottery l) {
        return (int) (l.cycle - System.currentTimeMillis() / 1000 % l.cycle);
    }

    /** The drawn numbers of a past issue: the same for the same issue (seeded by lottery and issue). */
    public static String drawCode(Lottery l, long issue) {
        Random r = new Random(l.id * 1000003L + issue);
        if (l.id == BACCARAT_ID) {
            List<String>[] hands = deal(r);
            return String.join(",", hands[0]) + " " + String.join(",", hands[1]);
        }
        int count = l.id == MARK_SIX_ID ? 7 : 3;
        int max = l.id == MARK_SIX_ID ? 49 : 6;
        StringBuilder sb = new StringBuilder();
        Set<Integer> used = new LinkedHashSet<>();
        while (used.size() < count) {
            int n = 1 + r.nextInt(max);
            if (l.id == MARK_SIX_ID && !used.add(n)) {
                continue;
            }
            if (l.id != MARK_SIX_ID) {
                used.add(used.size() * 100 + n);
            }
            sb.append(sb.length() == 0 ? "" : ",").append(n);
        }
        return sb.toString();
    }

    /** A baccarat deal from one shuffled deck: player and banker hands, each drawing a third card by the tableau. */
    @SuppressWarnings("unchecked")
    static List<String>[] deal(Random r) {
        List<String> deck = new ArrayList<>();
        for (String rank : new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"}) {
            for (String suit : new String[] {"S", "H", "C", "D"}) {
                deck.add(rank + suit);
            }
        }
        java.util.Collections.shuffle(deck, r);
        List<String> player = new ArrayList<>(deck.subList(0, 2));
        List<String> banker = new ArrayList<>(deck.subList(2, 4));
        int p = points(player);
        int b = points(banker);
        if (p < 8 && b < 8) {
            int third = -1;
            if (p <= 5) {
                player.add(deck.get(4));
                third = points(player.subList(2, 3));
            }
            boolean bankerDraws = third < 0 ? b <= 5 : b <= 2 || b == 3 && third != 8
                    || b == 4 && third >= 2 && third <= 7 || b == 5 && third >= 4 && third <= 7
                    || b == 6 && third >= 6 && third <= 7;
            if (bankerDraws) {
                banker.add(deck.get(player.size() + 2));
            }
        }
        return new List[] {player, banker};
    }

    /** The baccarat points of a hand: 10 and the faces count 0, the sum modulo 10. */
    static int points(List<String> hand) {
        int sum = 0;
        for (String card : hand) {
            String rank = card.substring(0, card.length() - 1);
            sum += rank.length() == 1 && Character.isDigit(rank.charAt(0)) ? rank.charAt(0) - '0' : 0;
        }
        return sum % 10;
    }

    /** Baccarat's result of an issue: the winning hand's cards (the banker's on a tie); "" for other lotteries. */
    public static String drawAnalyse(Lottery l, long issue) {
        if (l.id != BACCARAT_ID) {
            return "";
        }
        List<String>[] hands = deal(new Random(l.id * 1000003L + issue));
        return String.join(",", points(hands[0]) > points(hands[1]) ? hands[0] : hands[1]);
    }

    /** Baccarat's winning game item of an issue (Banker, Player or Tie); -1 for other lotteries. */
    public static int drawWinner(Lottery l, long issue) {
        if (l.id != BACCARAT_ID) {
            return -1;
        }
        List<String>[] hands = deal(new Random(l.id * 1000003L + issue));
        int p = points(hands[0]);
        int b = points(hands[1]);
        return l.id * 1000 + 100 + (b > p ? 1 : p > b ? 2 : 3);
    }

    int nextRecordId() {
        return nextRecordId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
