/*
 * Shows one thumbnail in a comment's row of pictures and opens a full-screen preview of all of
 * them on tap. The constructor turns the adapter's image list into LocalMedia entries once, when
 * the holder is created. setData places and loads the thumbnail, and the tap passes this item's
 * position and that list to PictureSelector's external preview.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.mvp.model.entity.BaseCommentEntity;
import com.dravitro.cufa.mvp.ui.adapter.CommentMultiPicAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class ComentInnerMutilPicsViewHolder extends BaseHolder<BaseCommentEntity.ImgsBean> {


    @BindView(R.id.iv_pic)
    RatioImageView ivPic;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.rl_inner)
    RelativeLayout rlInner;

    private Context mContext;
    private CommentMultiPicAdapter mComentMutilPicAdapter;
    /**
     * Built once per holder from the adapter's infos at construction. Items added to the adapter
     * later are not reflected here.
     */
    private final List<LocalMedia> mediaList;

    public ComentInnerMutilPicsViewHolder(View itemView, CommentMultiPicAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        mComentMutilPicAdapter = adapter;
        mediaList = new ArrayList<>();
        for (int i = 0; i < mComentMutilPicAdapter.getInfos().size(); i++) {
            // Null entries are skipped. Each other entry's image string becomes the path, and its
            // picture type comes from PictureMimeType.createImageType.
            if (mComentMutilPicAdapter.getInfos().get(i) != null) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(mComentMutilPicAdapter.getInfos().get(i).getImage());
                localMedia.setPictureType(PictureMimeType.createImageType(mComentMutilPicAdapter.getInfos().get(i).getImage()));
                mediaList.add(localMedia);
            }
        }
    }

    @Override
    public void setData(BaseCommentEntity.ImgsBean data, int position) {
        // A null item changes nothing, leaving the previous thumbnail and click listener in place.
        if (data != null) {
            ivGif.setVisibility(View.GONE);
            // The first picture gets 4 dp of top and right margin, and every other one gets a 10
            // dp left margin. requestLayout makes the changed margins take effect on a recycled
            // view.
            if (position != 0) {
                ViewGroup.MarginLayoutParams innerFLParams = (ViewGroup.MarginLayoutParams) rlInner.getLayoutParams();
                innerFLParams.setMargins(DensityUtil.dp2px(mContext, 10), 0, 0, 0);
                rlInner.requestLayout();
            } else {
                ViewGroup.MarginLayoutParams innerFLParams = (ViewGroup.MarginLayoutParams) rlInner.getLayoutParams();
                innerFLParams.setMargins(0, DensityUtil.dp2px(mContext, 4), DensityUtil.dp2px(mContext, 4), 0);
                rlInner.requestLayout();
            }

              GlideUtil.create().loadNormalPic(mContext, data.getImage(), ivPic);
              ivPic.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                  if (ClickUtil.isFastClick(view.getId())) return;
                  // The item view's context must be an Activity, or this cast throws
                  // ClassCastException. The preview opens at position within mediaList, with
                  // FilePathConstant.DOWNLOADS_IMG_PATH as the download directory.
                  PictureSelector.create((Activity) mContext)
                          .themeStyle(R.style.picture_default_style)
                          .openExternalPreview(position, FilePathConstant.DOWNLOADS_IMG_PATH, mediaList);
                 }
              });

        }
    }
}
