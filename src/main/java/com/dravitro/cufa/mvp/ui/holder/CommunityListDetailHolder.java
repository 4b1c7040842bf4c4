/*
 * Shows one image URL from the adapter's list in a RatioImageView and opens a full-screen preview
 * of the adapter's whole URL list when the item is tapped. If the adapter holds exactly one URL,
 * the view height comes from width and height values read out of the URL, so the image keeps its
 * proportions across the screen width less 28dp. In every other case the image is shown square.
 * The tap handler reads the adapter's list when the tap happens, and the preview starts at this
 * item's position.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.jess.arms.base.BaseHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.mvp.ui.adapter.CommunityListDetailAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.RatioImageView;
import com.tencent.qcloud.uikit.common.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityListDetailHolder extends BaseHolder<String> {
    @BindView(R.id.iv_pic)
    RatioImageView mIvPic;

    private CommunityListDetailAdapter mAdapter;
    Context mContext;

    public CommunityListDetailHolder(View view, CommunityListDetailAdapter adapter) {
        super(view);
        mContext = view.getContext();
        this.mAdapter = adapter;
    }

    /**
     * Reused across binds, and only written in the single-image branch.
     */
    LinearLayout.LayoutParams ivParams;

    @Override
    public void setData(String data, int position) {

        if (mAdapter.getListSize() == 1) {
            if (data.contains("height")) {
                // Height is the text after the last '=' and width is the text between the first
                // '=' and the first '&'. For "a.jpg?width=600&height=400" that gives width 600 and
                // height 400, so width must come first in the query.
                String height = data.substring(data.lastIndexOf("=") + 1, data.length());
                String width = data.substring(data.indexOf("=") + 1, data.indexOf("&"));
                if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                    // The cast holds only while the image's parent is a LinearLayout.
                    ivParams = (LinearLayout.LayoutParams) mIvPic.getLayoutParams();
                    // The factor 1.0 keeps the ratio in floating point, since integer division
                    // would give 0 for a landscape image. Example: a 1080px screen with 28dp =
                    // 84px leaves 996px, and 400/600 × 996 ≈ 664px.
                    ivParams.height = (int) ((StringUtil.parseInt(height) * 1.0 / StringUtil.parseInt(width)) * (ScreenUtil.getScreenWidth(mContext) - PlayerUtils.dp2px(mContext, 28)));
                    mIvPic.setLayoutParams(ivParams);
                } else {
                    mIvPic.setAspectRatio(1);
                }
            } else {
                mIvPic.setAspectRatio(1);
            }
        } else {
            mIvPic.setAspectRatio(1);
        }
        GlideUtil.create().loadNormalPic(mContext, data, mIvPic);

        // The listener is replaced on every bind, so the captured position always matches the item
        // now shown.
        itemView.setOnClickListener(v -> {
            List<LocalMedia> selectList = new ArrayList<>();
            // With a null list the tap does nothing. Each URL becomes a LocalMedia whose picture
            // type is derived from that URL.
            if (mAdapter.getInfos() != null) {
                for (int i = 0; i < mAdapter.getInfos().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mAdapter.getInfos().get(i));
                    localMedia.setPictureType(PictureMimeType.createImageType(mAdapter.getInfos().get(i)));
                    selectList.add(localMedia);
                }
                // The cast requires the view's context to be an Activity. Downloads from the
                // preview go to the app's image download path.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, FilePathConstant.DOWNLOADS_IMG_PATH, selectList);
            }

        });
    }
}
