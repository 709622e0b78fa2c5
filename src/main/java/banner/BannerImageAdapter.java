/*
 * Binds each banner page by handing its image address to Glide, with the load tied to the fragment
 * so that it follows the fragment's lifecycle.
 */
package banner;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import xazqcu.vlehgz.ioxfay.R;

/**
 * Banner pages of the hot tab: one picture per image address, loaded with Glide for the
 * fragment's lifetime; a plain placeholder shows until (or where no) picture arrives.
 */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<String> {
    public final Fragment fragment;

    public BannerImageAdapter(Fragment fragment, List<String> images) {
        super(images);
        this.fragment = fragment;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // A recycled page starts a new load into the same ImageView, which replaces the request
        // the view held before; the placeholder shows until the new picture is set.
        Glide.with(fragment).load(data).placeholder(R.drawable.placeholder_mine_banner).into(holder.imageView);
    }
}
