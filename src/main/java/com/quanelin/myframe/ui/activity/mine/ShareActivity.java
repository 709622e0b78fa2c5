/*
 * Shows a share page with a background image, the member code, and a two-dimensional code encoded
 * from the "url" extra. The code comes from UserManager.encodeText as a BitMatrix and is drawn
 * pixel by pixel into a 250×250 bitmap. Tapping the right header image, once it passes a click
 * debounce, captures the window as a screen-sized bitmap. It then saves that image to MediaStore
 * and opens a share chooser for it. Tapping back finishes the activity.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Hashtable;

import u1672.ScreenUtil;

import app.util2.AppUtils;

import app.mvp.BaseMvpActivity;

import json.GsonHolder;

import image.ImageLoader;

import com.google.zxing.EncodeHintType;

import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import app.dalletec.UserManager;

import xazqcu.vlehgz.ioxfay.R;

/**
 * 分享
 */
public class ShareActivity extends BaseMvpActivity
{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.image_ewm)
    ImageView imageEwm;
    @BindView(R.id.menber_id)
    TextView menberId;
    @BindView(R.id.big)
    ImageView layout;
    @BindView(R.id.layout_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.right_image)
    ImageView rightImage;

    @OnClick({R.id.back, R.id.right_image})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.right_image:
                // When passesClickDebounce returns false, the tap is ignored and nothing is
                // captured or saved.
                if (!AppUtils.passesClickDebounce())
                {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                View dView = getWindow().getDecorView();
                // The drawing cache has to be enabled and built before getDrawingCache can return
                // the window's pixels.
                dView.setDrawingCacheEnabled(true);
                dView.buildDrawingCache();
                // This copies a region from (0,0) of screen width by screen height, so the cached
                // bitmap must be at least that large.
                Bitmap bitmap = Bitmap.createBitmap(dView.getDrawingCache(), 0, 0, ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this));
                // The copy made above stays valid after the cache is destroyed.
                dView.destroyDrawingCache();
                // insertImage adds the capture to the shared image store and returns its content
                // URI as a string, or null if the insert fails.
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getResources().getString(R.string.tg), "分享");
                // The share intent is started only when a non-empty URI came back.
                if (!GsonHolder.isEmpty(url))
                {
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
                    // The NEW_TASK flag is set on the intent that is wrapped by the chooser.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Intent.createChooser(intent, "分享"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.activity_share;
    }

    @Override
    public final void initViews()
    {
    }

    @Override
    public final void initData()
    {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String memberCode = intent.getStringExtra("member_code");
        String imageBg = intent.getStringExtra("share_background");
        // The background image is loaded into the view bound from R.id.big.
        ImageLoader.loadImage(this, imageBg, layout, 0, null);
        menberId.setText("会员ID:" + memberCode);
        // This stays null when url is empty or encoding throws, so imageEwm is then given no
        // bitmap.
        Bitmap mBitmap = null;
        try
        {
            // Encoding runs only for a non-null, non-empty url.
            if (url != null && !"".equals(url) && url.length() >= 1)
            {
                // The UTF-8 hint lets non-ASCII characters in the url be encoded.
                Hashtable<EncodeHintType, String> hst = new Hashtable();//指定编码格式
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                int width = 250;//图像宽度
                int height = 250;//图像高度

                // The matrix is requested at the final 250×250 size, so the bitmap needs no
                // scaling afterwards.
                BitMatrix matrix = UserManager.encodeText(url, width, height, hst);//生成二维矩阵,编码时指定大小,不要生成了图片后再进行缩放
                // Both colours are fully opaque ARGB values.
                int black = 0xFF000000;
                int white = 0xFFffffff;
                // The array is row-major: for example, x=10 and y=2 map to index 2×250+10 = 510.
                int[] pixel = new int[width * height];
                for (int y = 0; y < height; y++)
                {
                    for (int x = 0; x < width; x++)
                    {
                        // A set matrix cell becomes a black pixel, and a clear cell becomes white.
                        if (matrix.get(x, y))
                        {//judge 0,1

                            pixel[y * width + x] = black;//向数组中逐个添加要打印像素的像素值
                        }
                        else
                        {
                            pixel[y * width + x] = white;
                        }
                    }
                }
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The stride equals width because each row of the array holds exactly one bitmap
                // row.
                mBitmap.setPixels(pixel, 0, width, 0, 0, width, height);
            }
        }
        catch (WriterException e)
        {
            // Only WriterException is caught here. In that case mBitmap keeps whatever value it
            // had at the point of failure.
            e.printStackTrace();
        }
        imageEwm.setImageBitmap(mBitmap);

        rightImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_share));
        // The share button is made visible only after its icon is set.
        rightImage.setVisibility(View.VISIBLE);
        headTitle.setText("分享");
    }
}
