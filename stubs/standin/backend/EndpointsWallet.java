/*
 * Backend stand-in endpoints of the wallet (see Endpoints): recharge (orders stay unpaid until a test marks
 * one paid with State.markPaid), withdrawal and payout accounts, the coin market (a bought order
 * waits for its seller's receipt, or for the house seller a test's State.markPaid).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.Endpoints.anyStr;
import static standin.backend.Endpoints.obj;
import static standin.backend.Endpoints.page;
import static standin.backend.Endpoints.reject;

final class EndpointsWallet {
    private EndpointsWallet() {
    }

    /** The coin-market service's success code. */
    static final int MARKET_OK = 200;

    /** RMB for one USDT on the stand-in's USDT chain. */
    static final double USDT_RATE = 7.2;

    /** Banks a card can be bound to (name -> id), the "special banks" of the withdrawal screen. */
    static final String[] BANKS = {"ICBC", "CCB", "ABC", "BOC", "CMB"};

    /** A coin-market order: a seller's coins (already taken off the seller's balance) for a buyer to pay for. */
    static final class GoldOrder {
        final String id;
        final int sellerId;
        final double money;
        final String time = State.now();
        final State.Card sellerCard;
        Integer buyerId;
        /** 0 on sale, 1 locked by a buyer, 2 paid by the buyer, 3 done, 4 cancelled. */
        int status;

        GoldOrder(String id, int sellerId, double money, State.Card sellerCard) {
            this.id = id;
            this.sellerId = sellerId;
            this.money = money;
            this.sellerCard = sellerCard;
        }
    }

    static void register(BackendServer s) {
        State state = s.state;
        Map<String, GoldOrder> market = state.market;
        State.Card houseCard = new State.Card(0, 1, "ICBC", "ICBC", "6222000011112222", "Market Seller", "Main St");
        for (int i = 1; i <= 3; i++) {
            market.put("G" + i, new GoldOrder("G" + i, 0, 100 * i, houseCard));
        }
        // Pay types; online payment: pick a channel, get a pay URL (an unpaid order).
        s.on("/charge-ns/pay/security/typeList", c -> List.of(
                payType("1", "Online", 1), payType("2", "Bank transfer", 2), payType("3", "Agent", 3),
                payType("4", "USDT", 4), payType("5", "VIPPay", 5)));
        s.on("/charge-ns/pay/security/channelList", c -> {
            String type = c.str("typeId");
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                list.add(obj("id", Integer.parseInt((type == null || type.isEmpty() ? "1" : type) + "0" + i), "name",
                        "Channel " + i, "input_type", i == 1 ? 1 : 0, "quick_amount", "100,200,500,1000",
                        "recharge_min", 10.0, "recharge_max", 50000.0, "discount_bill", 0.0));
            }
            return list;
        });
        s.on("/charge-ns/pay/security/recharge", c -> {
            State.Order order = state.newOrder(c.user(), "online", c.num("money", 0));
            return "http://127.0.0.1:" + s.port() + "/pay?order=" + order.orderNo;
        });
        // Bank transfer.
        s.on("/platform-ns/v1.0/banks", c -> obj("data", List.of(channel("1", "ICBC", "6222000033334444"),
                channel("2", "CMB", "6214000055556666"))));
        s.on("/platform-ns/v1.0/member/bank-card-recharge", c -> {
            State.Order order = state.newOrder(c.user(), "bank", c.num("amount", 0));
            return order.orderNo;
        });
        // Agent recharge.
        s.on("/charge-ns/pay-agent-recharge/security/rechargeAccountPage", c -> List.of(
                obj("wechat_account", "agent_wx_01", "alipay_account", "agent01@pay", "custom_url",
                        "http://127.0.0.1:" + s.port() + "/agent/agent_wx_01")));
        // USDT.
        s.on("/platform-ns/v1.0/pay/usdt-list", c -> obj("data", List.of(obj("id", "u1", "channel_name", "USDT",
                "chain_name", "TRC20", "exchange_rate", String.valueOf(USDT_RATE), "recharge_address",
                "TXstandinAddress0001", "recharge_limit_min", 10.0, "recharge_limit_max", 100000.0, "bank_name", "",
                "bank_account", "", "bank_account_name", "", "bank_address", "", "discount_bill", 0.0, "text2", ""))));
        s.on("/platform-ns/v1.0/pay/usdt-recharge", c -> {
            // The order holds the RMB the screen promises: the USDT count at the chain's rate.
            double usdt = Double.parseDouble(number(c, "recharge_number"));
            State.Order order = state.newOrder(c.user(), "usdt", Math.round(usdt * USDT_RATE * 100) / 100.0);
            return orderJson(order);
        });
        // The pay page a browser opens: the order, and that it stays unpaid until a test marks it paid.
        s.page("/pay", query -> {
            State.Order o = state.order(query == null ? "" : query.replaceFirst("^(.*&)?order=([^&]*).*$", "$2"));
            return o == null ? null : "<html><head><meta charset=\"utf-8\"><title>Order " + o.orderNo
                    + "</title></head><body><h1>Order " + o.orderNo + "</h1><p>Amount: "
                    + String.format("%.2f", o.amount) + " RMB</p><p>Status: " + (o.paid ? "paid" : "unpaid")
                    + "</p></body></html>";
        });
        // VIPPay wallet.
        s.on("/charge-ns/pay/vipPayLogin", c -> obj("balance", 0.0, "money", 0.0, "total_account", c.user().balance,
                "url", "http://127.0.0.1:" + s.port() + "/vippay", "walletAddress", "VP" + c.user().id, "wallet_address", "VP" + c.user().id));
        s.on("/charge-ns/pay/vipPayDeposit", c -> {
            State.Order order = state.newOrder(c.user(), "vippay", c.num("amount", 0));
            Map<String, Object> json = orderJson(order);
            json.put("url", "http://127.0.0.1:" + s.port() + "/pay?order=" + order.orderNo);
            return json;
        });
        // Recharge records (status 0 unpaid, 1 paid).
        s.on("/platform-ns/v1.0/member/recharge-log", c -> {
            // type 1: bank transfers, 10: online orders, otherwise all.
            int type = (int) c.num("type", 0);
            List<Object> list = new ArrayList<>();
            for (State.Order o : c.user().orders) {
                boolean bank = "bank".equals(o.kind);
                if ((type != 1 && type != 10) || (type == 1) == bank) {
                    list.add(orderJson(o));
                }
            }
            return page(list, c);
        });
        // Withdrawal.
        s.on("/platform-ns/v1.0/member/bind-card-list", c -> withdrawInfo(c.user()));
        s.on("/platform-ns/v1.0/member/Withdrawal-isopen", c -> c.user().withdrawalPassword != null);
        s.on("/platform-ns/v1.0/member/Withdrawalpass", c -> {
            State.Account a = c.user();
            String pass = anyStr(c, "boxpass", "withdrawal_pass", "password", "pass", "new_pass", "pwd");
            if (pass == null || pass.length() < 4) {
                throw reject(1080, "withdrawal password must have at least 4 digits");
            }
            String old = anyStr(c, "old_pass", "oldPass", "old_password");
            if (a.withdrawalPassword != null && !a.withdrawalPassword.equals(old)) {
                throw reject(1081, "withdrawal password is already set");
            }
            a.withdrawalPassword = pass;
            return null;
        });
        s.on("/platform-ns/v1.0/member/bank-card-withdraw", c -> {
            State.Account a = c.user();
            State.Card card = boundCard(a, c);
            double amount = c.num("withdraw_money", 0);
            state.debit(a, amount, "3");
            a.withdrawals.add(0, obj("id", state.nextRecordId(), "order_no", "W" + System.currentTimeMillis(),
                    "money", amount, "bank_name", card.bankName, "bank_account", card.account, "status", 0,
                    "create_time", State.now()));
            return obj("total_account", a.balance);
        });
        // Code flow: each recharge must be turned over once; bets (the level integral) fill the oldest first.
        s.on("/platform-ns/v1.0/member/code-flow-list", c -> {
            State.Account a = c.user();
            double turnover = a.levelIntegral;
            List<Object> list = new ArrayList<>();
            for (int i = a.ledger.size() - 1; i >= 0; i--) {
                Map<String, Object> line = a.ledger.get(i);
                if ("2".equals(line.get("type"))) {
                    double need = ((Number) line.get("money")).doubleValue();
                    double done = Math.min(need, turnover);
                    turnover -= done;
                    list.add(0, obj("type_name", "Recharge", "need_beat", need, "done_beat", done, "create_time",
                            line.get("create_time")));
                }
            }
            return page(list, c);
        });
        // Cards and wallets.
        s.on("/platform-ns/v1.0/bank-list", c -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < BANKS.length; i++) {
                list.add(obj("id", i + 1, "bank_id", i + 1, "bank_name", BANKS[i], "name", BANKS[i], "bank_code",
                        BANKS[i]));
            }
            return list;
        });
        s.on("/platform-ns/v1.0/bind-card-hint", c -> "Only cards in your own name can be bound; a card can be"
                + " bound to one account.");
        s.on("/platform-ns/v1.0/member/bind-card", c -> {
            State.Account a = c.user();
            String number = c.str("bank_account");
            if (number == null || number.trim().isEmpty()) {
                throw reject(1090, "account number is empty");
            }
            for (State.Card k : a.cards) {
                if (k.account.equals(number)) {
                    throw reject(1091, "this account is already bound");
                }
            }
            String name = c.str("bank_name");
            int bankId = (int) c.num("bank_id", 0);
            if ((name == null || name.isEmpty()) && bankId > 0 && bankId <= BANKS.length) {
                name = BANKS[bankId - 1];
            }
            state.addCard(a, (int) c.num("type", 1), name == null ? "" : name, c.str("bank_code"), number,
                    c.str("real_name"), c.str("bank_address"));
            return null;
        });
        s.on("/platform-ns/v1.0/member/bind-card-cancel", c -> {
            State.Account a = c.user();
            int id = (int) c.num("id", -1);
            if (!a.cards.removeIf(k -> k.id == id)) {
                throw reject(1092, "card is not bound");
            }
            return null;
        });
        // Withdrawal records.
        s.on("/platform-ns/v1.0/member/withdraw-log", c -> page(c.user().withdrawals, c));
        // Coin market.
        s.on("/gold-market/order/gold-list", MARKET_OK, c -> {
            State.Account a = c.user();
            int tradeType = (int) c.num("trade_type", 1);
            double min = c.num("min", 0);
            double max = c.num("max", Double.MAX_VALUE);
            List<Object> list = new ArrayList<>();
            for (GoldOrder o : market.values()) {
                boolean mine = o.sellerId == a.id;
                boolean party = mine || (o.buyerId != null && o.buyerId == a.id);
                // 1 listings on sale, 2 my own listings; my orders: 3 unfinished, 4 done, 5 cancelled.
                boolean show = tradeType == 2 ? mine : tradeType == 3 ? party && o.status < 3
                        : tradeType == 4 ? party && o.status == 3 : tradeType == 5 ? party && o.status == 4
                        : o.status == 0 && !mine;
                if (show && o.money >= min && o.money <= max) {
                    list.add(goldJson(o));
                }
            }
            return list;
        });
        s.on("/gold-market/order/gold-lock", MARKET_OK, c -> {
            State.Account a = c.user();
            GoldOrder o = goldOrder(market, c);
            if (o.status != 0 || o.sellerId == a.id) {
                throw reject(1100, "order is not on sale");
            }
            o.status = 1;
            o.buyerId = a.id;
            return goldJson(o);
        });
        s.on("/gold-market/order/gold-pay-detail", MARKET_OK, c -> payDetail(goldOrder(market, c), c.user()));
        s.on("/gold-market/order/gold-pay", MARKET_OK, c -> {
            State.Account a = c.user();
            GoldOrder o = goldOrder(market, c);
            if (o.status != 1 || o.buyerId == null || o.buyerId != a.id) {
                throw reject(1101, "order is not locked by you");
            }
            // Paid by the buyer: the order waits for its seller's receipt (the house seller's: a test's own call).
            o.status = 2;
            return payDetail(o, a);
        });
        s.on("/gold-market/order/gold-receipt-detail", MARKET_OK, c -> {
            GoldOrder o = goldOrder(market, c);
            return obj("buy_bank_name", "", "buy_bank_username", o.buyerId == null ? "" : "user" + o.buyerId,
                    "buy_bank_account", "");
        });
        s.on("/gold-market/order/gold-receipt", MARKET_OK, c -> {
            State.Account a = c.user();
            GoldOrder o = goldOrder(market, c);
            if (o.sellerId != a.id || o.status != 2) {
                throw reject(1102, "order is not awaiting your confirmation");
            }
            receive(state, o);
            return goldJson(o);
        });
        s.on("/gold-market/order/member/bind-card-list", MARKET_OK, c -> {
            Map<String, Object> info = withdrawInfo(c.user());
            info.put("desc", "Coins you publish are held until a buyer pays.");
            return info;
        });
        s.on("/gold-market/order/gold-withdraw", MARKET_OK, c -> {
            State.Account a = c.user();
            State.Card card = boundCard(a, c);
            double amount = c.num("withdraw_money", 0);
            state.debit(a, amount, "3");
            String id = "G" + System.currentTimeMillis() + state.nextRecordId();
            GoldOrder o = new GoldOrder(id, a.id, amount, card);
            market.put(id, o);
            return goldJson(o);
        });
        s.on("/gold-market/order/gold-customer", MARKET_OK, c -> "http://127.0.0.1:" + s.port() + "/market-service");
    }

    /** The seller confirms the buyer's transfer: the order is done and the coins go to the buyer. */
    static void receive(State state, GoldOrder o) {
        o.status = 3;
        State.Account buyer = state.accountById(o.buyerId);
        if (buyer != null) {
            state.credit(buyer, o.money, "2");
        }
    }

    static Map<String, Object> payType(String id, String name, int type) {
        return obj("id", id, "name", name, "type", type, "icon_url", "", "is_recommend", type == 1, "tex1", "",
                "tex2", "", "tex3", "");
    }

    static Map<String, Object> channel(String id, String bank, String account) {
        return obj("id", id, "bank_name", bank, "bank_account", account, "bank_account_name", "Pay Receiver",
                "bank_address", "Main Branch", "discount_bill", 0.0, "text2", "", "recharge_limit_min", 100.0,
                "recharge_limit_max", 50000.0, "channel_name", bank);
    }

    static String number(BackendServer.Call c, String key) {
        String v = c.str(key);
        try {
            Double.parseDouble(v);
            return v;
        } catch (RuntimeException e) {
            throw reject(1010, "amount must be greater than 0");
        }
    }

    static Map<String, Object> orderJson(State.Order o) {
        return obj("order_no", o.orderNo, "orderNo", o.orderNo, "money", o.amount, "amount", o.amount, "type",
                o.kind, "status", o.paid ? 1 : 0, "create_time", o.createTime);
    }

    static Map<String, Object> card(State.Card k) {
        return obj("id", String.valueOf(k.id), "type", k.type, "bank_name", k.bankName, "bank_code", k.bankCode,
                "bank_account", k.account, "bank_address", k.address, "real_name", k.realName, "bank_icon", "",
                "color_start", "#3F51B5", "color_end", "#2196F3", "dv", false);
    }

    static Map<String, Object> withdrawInfo(State.Account a) {
        List<Object> cards = new ArrayList<>();
        for (State.Card k : a.cards) {
            cards.add(card(k));
        }
        // Turnover still needed before a withdrawal: none here (the stand-in keeps no bonus locks).
        Map<String, Object> info = obj("total_account", a.balance, "need_beat", 0.0, "can_withdraw_money", a.balance);
        Map<String, Object> banks = new LinkedHashMap<>();
        for (int i = 0; i < BANKS.length; i++) {
            banks.put(BANKS[i], i + 1);
        }
        return obj("result_list", cards, "resultList", cards, "rsp_withdraw_info", info, "rspWithdrawInfo", info,
                "special_bank_info", banks, "special_bank_info_map", banks, "specialBankInfoMap", banks);
    }

    /** The bound card a withdrawal names, after the withdrawal password is checked. */
    static State.Card boundCard(State.Account a, BackendServer.Call c) {
        if (a.withdrawalPassword == null) {
            throw reject(1082, "set a withdrawal password first");
        }
        if (!a.withdrawalPassword.equals(c.str("withdrawal_pass"))) {
            throw reject(1083, "withdrawal password is wrong");
        }
        String number = c.str("bank_account");
        for (State.Card k : a.cards) {
            if (k.account.equals(number) || (number == null && a.cards.size() == 1)) {
                return k;
            }
        }
        throw reject(1092, "card is not bound");
    }

    static GoldOrder goldOrder(Map<String, GoldOrder> market, BackendServer.Call c) {
        String id = anyStr(c, "orderId", "order_id", "id");
        GoldOrder o = id == null ? null : market.get(id);
        if (o == null) {
            throw reject(1103, "no such order");
        }
        return o;
    }

    static Map<String, Object> goldJson(GoldOrder o) {
        return obj("order_id", o.id, "orderId", o.id, "money", String.valueOf(o.money), "time", o.time,
                "is_audit", 0, "buyer_rate", 1.0, "buyer", o.buyerId == null ? "" : String.valueOf(o.buyerId),
                "seller", o.sellerId == 0 ? "market" : String.valueOf(o.sellerId), "status", o.status);
    }

    static Map<String, Object> payDetail(GoldOrder o, State.Account buyer) {
        List<Object> cards = new ArrayList<>();
        for (State.Card k : buyer.cards) {
            cards.add(card(k));
        }
        return obj("order_id", o.id, "money", String.valueOf(o.money), "desc", "Transfer the amount, then confirm.",
                "sell_bank_name", o.sellerCard.bankName, "sell_bank_username", o.sellerCard.realName,
                "sell_bank_account", o.sellerCard.account, "result_list", cards, "status", o.status);
    }
}
