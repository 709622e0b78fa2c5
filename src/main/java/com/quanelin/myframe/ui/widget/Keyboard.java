/*
 * A GridView whose adapter shows KEYS as plain text cells, three per row. Item clicks go to a
 * KeyboardItemClickListener built with this view, and getKey maps a clicked position back to its
 * label.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.Arrays;
import java.util.List;

import app.chip.dialog.KeyboardItemClickListener;

/**
 * Number keyboard: a three-column grid of the keys 1-9, ".", 0 and delete.
 */
public class Keyboard extends GridView {

    /**
     * The order sets the layout: positions 0-8 are the digits, 9 is ".", 10 is "0" and 11 is the
     * delete key.
     */
    public static final List<String> KEYS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "\u232b");

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setGravity(Gravity.CENTER);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, KEYS));
        setOnItemClickListener(new KeyboardItemClickListener(this));
    }

    /** The key at {@code position}. */
    public String getKey(int position) {
        // Positions outside 0-11 throw IndexOutOfBoundsException.
        return KEYS.get(position);
    }
}
