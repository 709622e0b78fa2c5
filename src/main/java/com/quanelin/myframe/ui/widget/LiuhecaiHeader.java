/*
 * Inflates its layout into itself and keeps the child views in public final fields for the screens
 * to use directly. mode decides whether the two menu views are visible. setHeaderType,
 * setHeaderStyle and setTitleMode all forward to setHeaderMode. The back-button setters each
 * install a new click listener on backView, so the last one called is the one that runs.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chip.dialog.DetailRequest;
import callbacks.FrameListener;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Title bar of the Mark Six screens: back button, a title (with the chooser's arrow beside it,
 * shown by the screens that have a chooser) and, on the betting screens, the game and more-menu
 * buttons. The mode picks which of those buttons are shown.
 */
public class LiuhecaiHeader extends LinearLayout {
    /** Header with only back and title. */
    public static final int MODE_PLAIN = 3;

    public final ImageView backView;
    public final View titleLayout;
    public final TextView titleView;
    public final ImageView imgArrow;
    public final View menuGame;
    public final View menuMore;
    /**
     * The constructor also applies MODE_PLAIN, so the menus start hidden.
     */
    public int mode = MODE_PLAIN;

    public LiuhecaiHeader(Context context) {
        this(context, null);
    }

    public LiuhecaiHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Attaching to this view makes the inflated views its children, which the lookups below
        // depend on.
        LayoutInflater.from(context).inflate(R.layout.view_liuhecai_header, this, true);
        backView = findViewById(R.id.header_back);
        titleLayout = findViewById(R.id.header_title_layout);
        titleView = findViewById(R.id.header_title);
        imgArrow = findViewById(R.id.header_arrow);
        menuGame = findViewById(R.id.menu_game);
        menuMore = findViewById(R.id.menu_more);
        // The arrow starts hidden; screens that need it reach it through getimgArrow.
        imgArrow.setVisibility(GONE);
        setHeaderMode(MODE_PLAIN);
    }

    public ImageView getimgArrow() {
        return imgArrow;
    }

    public void setHeaderTitle(String title) {
        titleView.setText(title);
    }

    /** Back runs the screen's action (closing it). */
    public void setHeaderListener(action.DetailRequest listener) {
        // The listener is captured as given; it is called on every back click.
        backView.setOnClickListener(v -> listener.execute());
    }

    public void setOnBackListener(FrameListener listener) {
        backView.setOnClickListener(v -> listener.finishActivity());
    }

    /**
     * Same effect as setOnBackClickListener.
     */
    public void setOnBackListener(DetailRequest listener) {
        setOnBackClickListener(listener);
    }

    public void setOnBackClickListener(DetailRequest listener) {
        backView.setOnClickListener(v -> listener.run());
    }

    /** Modes 4 and 5 are the game headers with the game and more-menu buttons; others show neither. */
    public void setHeaderMode(int mode) {
        this.mode = mode;
        // MODE_PLAIN (3) and any value other than 4 or 5 hide both menus, while 4 or 5 shows both;
        // mode keeps the raw value either way.
        int menus = mode == 4 || mode == 5 ? VISIBLE : GONE;
        menuGame.setVisibility(menus);
        menuMore.setVisibility(menus);
    }

    public void setHeaderType(int mode) {
        setHeaderMode(mode);
    }

    public void setHeaderStyle(int mode) {
        setHeaderMode(mode);
    }

    public void setTitleMode(int mode) {
        setHeaderMode(mode);
    }
}
