/*
 * A compound view that inflates dream_scoring_layout into itself and exposes the children as
 * public fields: five score texts, five background layouts, and fifteen image views in five groups
 * of three (sup, gre, gra, maj, min). Other code reads and changes these fields directly, so it
 * relies on the constructor having finished every lookup. resetBackgrounds returns the board to
 * its empty state: winnerCard back to -1, every image view to without_score, and each layout to
 * its own fixed background.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import svga.SvgaLoader;

import xazqcu.vlehgz.ioxfay.R;

public class DreamScoringBoard extends LinearLayout {

    /**
     * Holds -1 when no card has won. resetBackgrounds sets it back to -1; nothing else in this
     * class changes it.
     */
    public Integer winnerCard = -1;

    public TextView textScore1;
    public TextView textScore2;
    public TextView textScore3;
    public TextView textScore4;
    public TextView textScore5;

    public ImageView supView1;
    public ImageView supView2;
    public ImageView supView3;
    public ImageView greView1;
    public ImageView greView2;
    public ImageView greView3;
    public ImageView graView1;
    public ImageView graView2;
    public ImageView graView3;
    public ImageView majView1;
    public ImageView majView2;
    public ImageView majView3;

    public ImageView minView1;
    public ImageView minView2;
    public ImageView minView3;

    /**
     * In resetBackgrounds these map in order to superior, minor, greater, grand and major. That
     * order differs from the sup, gre, gra, maj, min order of the image groups, so bgLayout2 pairs
     * with the min images, not the gre ones.
     */
    public RelativeLayout bgLayout1;
    public RelativeLayout bgLayout2;
    public RelativeLayout bgLayout3;
    public RelativeLayout bgLayout4;
    public RelativeLayout bgLayout5;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    public DreamScoringBoard(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children directly to this LinearLayout, which is why the
        // findViewById calls below can reach them.
        lf.inflate(R.layout.dream_scoring_layout, this);

        new SvgaLoader(context);

        // Each lookup is an unchecked cast. An id missing from the layout leaves its field null,
        // and a view of another type throws ClassCastException here.
        textScore1 = (TextView) findViewById(R.id.scoreText1);
        textScore2 = (TextView) findViewById(R.id.scoreText2);
        textScore3 = (TextView) findViewById(R.id.scoreText3);
        textScore4 = (TextView) findViewById(R.id.scoreText4);
        textScore5 = (TextView) findViewById(R.id.scoreText5);

        supView1 = (ImageView) findViewById(R.id.sup_1);
        supView2 = (ImageView) findViewById(R.id.sup_2);
        supView3 = (ImageView) findViewById(R.id.sup_3);

        greView1 = (ImageView) findViewById(R.id.gre_1);
        greView2 = (ImageView) findViewById(R.id.gre_2);
        greView3 = (ImageView) findViewById(R.id.gre_3);

        graView1 = (ImageView) findViewById(R.id.gra_1);
        graView2 = (ImageView) findViewById(R.id.gra_2);
        graView3 = (ImageView) findViewById(R.id.gra_3);

        majView1 = (ImageView) findViewById(R.id.maj_1);
        majView2 = (ImageView) findViewById(R.id.maj_2);
        majView3 = (ImageView) findViewById(R.id.maj_3);

        minView1 = (ImageView) findViewById(R.id.min_1);
        minView2 = (ImageView) findViewById(R.id.min_2);
        minView3 = (ImageView) findViewById(R.id.min_3);

        bgLayout1 = (RelativeLayout) findViewById(R.id.bg1);
        bgLayout2 = (RelativeLayout) findViewById(R.id.bg2);
        bgLayout3 = (RelativeLayout) findViewById(R.id.bg3);
        bgLayout4 = (RelativeLayout) findViewById(R.id.bg4);
        bgLayout5 = (RelativeLayout) findViewById(R.id.bg5);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * Order matters only in that winnerCard is cleared first. After that every image view, then
     * every layout, gets its default background, so a partly scored board looks the same as a
     * fresh one afterwards.
     */
    public final void resetBackgrounds() {

        winnerCard = -1;

        supView1.setBackgroundResource(R.mipmap.without_score);
        supView2.setBackgroundResource(R.mipmap.without_score);
        supView3.setBackgroundResource(R.mipmap.without_score);

        greView1.setBackgroundResource(R.mipmap.without_score);
        greView2.setBackgroundResource(R.mipmap.without_score);
        greView3.setBackgroundResource(R.mipmap.without_score);

        graView1.setBackgroundResource(R.mipmap.without_score);
        graView2.setBackgroundResource(R.mipmap.without_score);
        graView3.setBackgroundResource(R.mipmap.without_score);

        majView1.setBackgroundResource(R.mipmap.without_score);
        majView2.setBackgroundResource(R.mipmap.without_score);
        majView3.setBackgroundResource(R.mipmap.without_score);

        minView1.setBackgroundResource(R.mipmap.without_score);
        minView2.setBackgroundResource(R.mipmap.without_score);
        minView3.setBackgroundResource(R.mipmap.without_score);

        // Each layout gets a distinct image: 1 superior, 2 minor, 3 greater, 4 grand, 5 major.
        bgLayout1.setBackgroundResource(R.mipmap.game_superior);
        bgLayout2.setBackgroundResource(R.mipmap.game_minor);
        bgLayout3.setBackgroundResource(R.mipmap.game_greater);
        bgLayout4.setBackgroundResource(R.mipmap.game_grand);
        bgLayout5.setBackgroundResource(R.mipmap.game_major);


    }

    /**
     * Returns the same boxed value as the public field, which is -1 before any winner is set or
     * after a reset.
     */
    public Integer getWinnerCard() {
        return winnerCard;
    }

}
