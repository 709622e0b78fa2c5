package com.quanelin.myframe.bean.wheel;

/**
 * A pool entry of the dream-lottery info reply (WheelData's pool list).
 */
public class WheelPool extends WheelPoolInfo {
}
