// Stand-in for SDRecyclerView of the com.fanwe.library view library, which the Maven registry does
// not serve: the callers only use RecyclerView's own calls, so it is a plain androidx RecyclerView.
package com.fanwe.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerView extends RecyclerView {
    public SDRecyclerView(Context context) {
        super(context);
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
