// Stand-in for SDRecyclerView of the com.fanwe.library view library, which the Maven registry does
// not serve: an androidx RecyclerView that lays its rows out as a vertical list until the caller
// sets another layout manager (callers set an adapter and nothing else).
package com.fanwe.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerView extends RecyclerView {
    public SDRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
