/*
 * Holds the money value returned after a Mark Six bet, the balance left; setMoney lets code store
 * it.
 */
package bet;

import java.io.Serializable;

/**
 * The server's answer to a Mark Six bet: the balance left after it.
 */
public final class BetResult implements Serializable {
    private double money;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
