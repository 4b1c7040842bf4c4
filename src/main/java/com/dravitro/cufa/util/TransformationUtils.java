/*
 * A Glide target that sets the loaded bitmap and then resizes the ImageView's height so the image
 * keeps its aspect ratio at the view's current width.
 */
package com.dravitro.cufa.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int resourceWidth = resource.getWidth();
        int resourceHeight = resource.getHeight();
        // 获取ImageView当前应用到屏幕的宽度
        double targetWidth = target.getWidth();
        // 根据图片的尺寸缩放比例设置ImageView高度
        float scaler = (float) (targetWidth * 0.1) / (float) (resourceWidth * 0.1);
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // The two 0.1 factors cancel, so scaler is view width over bitmap width. For example, a
        // 1080 px wide view and a 540x300 bitmap give 2.0 and a height of 600. A view with width 0
        // gets height 0.
        layoutParams.height = (int) (resourceHeight * scaler);
        target.setLayoutParams(layoutParams);
    }
}
