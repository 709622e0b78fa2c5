/*
 * The backend stand-in's memory (see BackendServer): accounts, their tokens and balances, SMS codes.
 */
package standin.backend;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class State {
    public static final class Account {
        public final int id;
        public String phone = "";
        public String deviceId = "";
        public String nickName;
        public String token;
        public double balance;
        public int vip;
        public boolean isNew = true;

        Account(int id) {
            this.id = id;
            this.nickName = "user" + id;
        }
    }

    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byDevice = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    public Account byToken(String token) {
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

    public synchronized Account loginByPhone(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            throw new BackendServer.Reject(1001, "verification code is wrong");
        }
        smsCodes.remove(phone);
        Account account = byPhone.get(phone);
        if (account == null) {
            account = new Account(nextId++);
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
            account = new Account(nextId++);
            account.deviceId = deviceId;
            byDevice.put(deviceId, account);
        } else {
            account.isNew = false;
        }
        return issueToken(account);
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
}
