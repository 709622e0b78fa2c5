package com.quanelin.myframe.bean.wheel;

/**
 * One row of the dream-lottery winners list (name, tier id, prize and time), shown to watchers.
 */
public class WheelItem extends WheelWinner {
}
