/*
 * Contract for a slip entry that yields its bet request parameters.
 */
package model;

import com.quanelin.myframe.bean.liuhecai.parameter.BetParameter;

/**
 * A saved Mark Six bet on the bet slip: what is sent to place it.
 */
public interface Bet {
    BetParameter getParam();
}
