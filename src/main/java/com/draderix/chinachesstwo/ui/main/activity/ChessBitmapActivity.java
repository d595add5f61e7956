/*
 * Shows one image full-screen. initView reads the "image" extra from the launching Intent and has
 * Glide load it into the bound ImageView, with a half-size thumbnail first, a transparent
 * placeholder and a fallback icon on error; the back button closes the screen.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

//图片大图显示页面
public class ChessBitmapActivity extends BaseActivity {

    @BindView(R.id.iv_activity_chess_bitmap)
    ImageView ivBitmap;

    /**
     * Centre-crops the image, keeps memory caching on and turns off the fade-in; icon_default_more
     * is shown if the load fails.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more).dontAnimate().centerCrop();

    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        Intent intent = getIntent();
        // ChessPhotoTextActivity sets this from the tapped item's image path.
        String image = intent.getStringExtra("image");
        // Glide first shows the same source at half the target size, then replaces it with the
        // full load.
        Glide.with(MyApplication.context).load(image).thumbnail(0.5f)
                .apply(options).into(ivBitmap);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_bitmap;
    }
}
