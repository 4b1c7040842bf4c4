/*
 * Renders one cell of a post's picture list, driven by the owning DryingListPicAdapter. If that
 * adapter reports a list size of 1, the cell shows a single image sized from width and height
 * values parsed out of the URL. Otherwise it shows a grid image and, on the last visible cell, a
 * "+N" overlay for the pictures not shown. Tapping any cell opens a full-screen preview of all the
 * adapter's images starting at this position.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.jess.arms.base.BaseHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.mvp.ui.adapter.DryingListPicAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class DryingTopListPicHolder extends BaseHolder<String> {

    @BindView(R.id.iv_pic)
    RatioImageView mIvPic;

    @BindView(R.id.iv_pic2)
    RatioImageView mIvPic2;
    @BindView(R.id.tv_more)
    TextView tvMore;

    Context mContext;

    /**
     * Source of the list size, the maximum visible count and the full image list, all read on each
     * bind and each tap.
     */
    private DryingListPicAdapter mAdapter;

    /**
     * Taken once in the constructor, this is the same params object mIvPic holds, so the edits in
     * `setData` change the view's size without a `setLayoutParams` call.
     */
    RelativeLayout.LayoutParams ivParams;

    public DryingTopListPicHolder(View itemView, DryingListPicAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        mAdapter = adapter;

        ivParams = (RelativeLayout.LayoutParams) mIvPic.getLayoutParams();
    }

    @Override
    public void setData(String data, int position) {

        // Both ratios are reset on every bind, so a ratio set in the single-image branch is not
        // carried over to the next item this holder shows.
        mIvPic.setAspectRatio(0);
        mIvPic2.setAspectRatio(1);
        if (mAdapter.getListSize() == 1) {
            mIvPic.setVisibility(View.VISIBLE);
            mIvPic2.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);

            //根据图片长宽比控制单图Item大小
            int maxSize = 125;

            // Width is the text between the first '=' and the first '&', and height is the text
            // after the last '='. For "...?width=300&height=450" that gives wid "300" and hei
            // "450".
            if (data.contains("height")) {
                String hei = data.substring(data.lastIndexOf("=") + 1, data.length());
                String wid = data.substring(data.indexOf("=")+1, data.indexOf("&"));

                // If either value is empty, the cell falls back to a 125dp width with ratio 1, the
                // same as a URL with no size.
                if(TextUtils.isEmpty(wid)||TextUtils.isEmpty(hei)){
                    ivParams.width = PlayerUtils.dp2px(mContext, 125);
                    mIvPic.setAspectRatio(1);
                }else {
                    int height = StringUtil.parseInt(hei);
                    int width = StringUtil.parseInt(wid);
                    // A portrait image is 125dp wide and scaled in height, capped at twice 125dp.
                    // For 300x450 the height is 125dp * 1.5 = 187.5dp, and any ratio above 2 stops
                    // at 250dp.
                    if (height > width) {//竖向
                        ivParams.width = PlayerUtils.dp2px(mContext, 125);

                        ivParams.height = Math.min((int) (PlayerUtils.dp2px(mContext, 125) * (height * 1.0 / width)), PlayerUtils.dp2px(mContext, maxSize) * 2);
                    } else {//横向和正方形
                        // A landscape or square image is 125dp high and scaled in width, capped at
                        // the screen width minus 30dp. For 600x300 the width is 250dp unless the
                        // screen is narrower than that plus 30dp.
                        ivParams.width = Math.min((int) (PlayerUtils.dp2px(mContext, 125) * (width * 1.0 / height)), ScreenUtil.getScreenWidth(mContext) - PlayerUtils.dp2px(mContext, 30));
                        ivParams.height = PlayerUtils.dp2px(mContext, 125);
                    }
                }

            } else {
                ivParams.width = PlayerUtils.dp2px(mContext, 125);
                mIvPic.setAspectRatio(1);
            }
            GlideUtil.create().loadNormalPic(mContext, data, mIvPic);

        } else {
            mIvPic.setVisibility(View.GONE);
            mIvPic2.setVisibility(View.VISIBLE);
            // The overlay appears only on the cell at the last visible position, and only when
            // more images exist than are shown. With a maximum of 9 and 12 images, position 8
            // shows "+3".
            if (position + 1 == mAdapter.getmMaxCount() && mAdapter.getmMaxCount() < mAdapter.getListSize()) {
                int more = mAdapter.getListSize() - mAdapter.getmMaxCount();
                tvMore.setVisibility(View.VISIBLE);
                tvMore.setText("+" + more);
            } else {
                tvMore.setVisibility(View.GONE);

            }
            GlideUtil.create().loadNormalPic(mContext, data, mIvPic2);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview list is rebuilt from the adapter's images at tap time, each typed by
                // its path, so it always reflects the current list.
                List<LocalMedia> selectList = new ArrayList<>();
                if (mAdapter.getInfos() != null) {
                    for (int i = 0; i < mAdapter.getInfos().size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(mAdapter.getInfos().get(i));
                        localMedia.setPictureType(PictureMimeType.createImageType(mAdapter.getInfos().get(i)));
                        selectList.add(localMedia);
                    }
                    // The context is cast to Activity, so this holder has to be inflated from an
                    // Activity context for the preview to open; with a null image list nothing
                    // opens.
                    PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, FilePathConstant.DOWNLOADS_IMG_PATH, selectList);

                }
            }
        });


    }
}
