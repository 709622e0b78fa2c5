/*
 * Backend stand-in endpoints of promotion earnings (see Endpoints): a member's code is "M" + id; the
 * accounts signed up with it as inviter code are the member's downline, and the member earns a commission of
 * 0.5% of their turnover, received into the balance on request.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.backend.Endpoints.obj;
import static standin.backend.Endpoints.page;
import static standin.backend.Endpoints.reject;

final class EndpointsPromotion {
    private EndpointsPromotion() {
    }

    static final double RATE = 0.005;

    static String memberCode(State.Account a) {
        return "M" + a.id;
    }

    static double earned(State state, State.Account a) {
        double turnover = 0;
        for (State.Account d : state.invitedBy(memberCode(a))) {
            turnover += d.levelIntegral;
        }
        return EndpointsMine.round2(turnover * RATE);
    }

    static Map<String, Object> rewards(State state, State.Account a) {
        double earned = earned(state, a);
        return obj("todaySion", earned, "yesterdaySion", 0.0, "historySion", a.commissionPaid, "canSion",
                EndpointsMine.round2(earned - a.commissionPaid));
    }

    static void register(BackendServer s) {
        State state = s.state;
        s.on("/platform-ns/v1.0/recommend-desc", c -> List.of(obj("level", "1", "rate", "0.5%")));
        s.on("/platform-ns/v1.0/recommend-info", c -> {
            State.Account a = c.user();
            Map<String, Object> info = rewards(state, a);
            info.put("member_code", memberCode(a));
            info.put("inviter_code", a.inviterCode.isEmpty() ? null : a.inviterCode);
            info.put("url", "http://127.0.0.1:" + s.port() + "/share?code=" + memberCode(a));
            info.put("share_background", "");
            info.put("share_icon", "");
            return info;
        });
        // Receives the commission not yet received.
        s.on("/platform-ns/v1.0/recommend-rewards", c -> {
            State.Account a = c.user();
            double amount = EndpointsMine.round2(earned(state, a) - a.commissionPaid);
            if (amount <= 0) {
                throw reject(1080, "no commission to receive");
            }
            a.commissionPaid += amount;
            a.commissionLogs.add(0, obj("des", "commission", "amount", amount, "create_time", State.now()));
            state.credit(a, amount, "5");
            return rewards(state, a);
        });
        s.on("/platform-ns/v1.0/recommend-rewards-logs", c -> page(c.user().commissionLogs, c));
        // The downline, or the one member whose code the search names.
        s.on("/platform-ns/v1.0/recommend-user-log", c -> {
            String code = c.str("code");
            List<Object> list = new ArrayList<>();
            for (State.Account d : state.invitedBy(memberCode(c.user()))) {
                if (code == null || code.isEmpty() || code.equals(memberCode(d))) {
                    list.add(obj("member_code", memberCode(d), "nick_name", d.nickName, "total_bet", d.levelIntegral,
                            "create_time", State.now()));
                }
            }
            return page(list, c);
        });
    }
}
