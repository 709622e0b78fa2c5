/*
 * Mutable bean whose fields hold null, 0 and false until the setters run. The amount is stored as
 * text, so it must be parsed before any arithmetic.
 */
package app.bean;

import java.io.Serializable;

/**
 * One betting amount the live-lottery dialog offers (2, 5, 10 ... or a multiple when type is 1),
 * and whether it is the one selected.
 */
public class AccountInfo implements Serializable {
    private String account;
    private int type;
    private boolean flag;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
