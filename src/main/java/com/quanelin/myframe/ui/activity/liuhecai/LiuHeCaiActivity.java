/*
 * An abstract, empty subclass of TabSwitcher, with lint's NonConstantResourceId warning
 * suppressed.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.annotation.SuppressLint;

import base.TabSwitcher;

@SuppressLint("NonConstantResourceId")
public abstract class LiuHeCaiActivity extends TabSwitcher {

}
