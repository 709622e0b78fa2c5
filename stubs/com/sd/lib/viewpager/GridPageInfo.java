// Stand-in for FGridViewPager's library (com.sd.lib.viewpager), which the Maven registry does not
// serve: how many grid items there are and how many one page holds.
package com.sd.lib.viewpager;

public class GridPageInfo {
    public int itemCount;
    public int pageItemCount = 1;
}
