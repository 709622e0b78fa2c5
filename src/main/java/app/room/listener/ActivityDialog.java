package app.room.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;

/**
 * Page attach listener of the live room pager. The pager switches rooms only once a scroll has
 * settled (ViewPagerLayoutManager.onScrollStateChanged); a page that leaves the window stops the
 * pager's pending drift, so the next settle measures from rest.
 */
public final class ActivityDialog implements RecyclerView.OnChildAttachStateChangeListener {

    public final ViewPagerLayoutManager manager;

    public ActivityDialog(ViewPagerLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        manager.scrollDistance = 0;
    }
}
