/*
 * Shows a loading dialog with a spinning image, tip text, an optional failure icon and an optional
 * progress label. onCreate inflates recordvideo_loading, hides the progress label and makes the
 * dialog non-cancelable. Every show starts the loading_animation again on the image. setContent,
 * setProgress and goneProgress read views that init assigns, so they work only after onCreate has
 * run; Dialog runs onCreate on the first show or create.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravitro.cufa.R;

public class CustomerDialog extends Dialog {
    private Context context;
    private ImageView imageView;
    private TextView tv;
    private FrameLayout fl_frame;
    private ImageView upload_fail;
    private TextView tv_progress;

    public CustomerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CustomerDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Passes cancelable to Dialog, but init later calls setCancelable(false), which overrides a
     * true value.
     */
    protected CustomerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Calling this again inflates a new layout and replaces both the content view and every field.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.recordvideo_loading, null);
        setContentView(view);
        tv = view.findViewById(R.id.tipTextView);
        fl_frame = view.findViewById(R.id.fl_frame);
        imageView = view.findViewById(R.id.img);
        upload_fail = view.findViewById(R.id.upload_fail);
        tv_progress = view.findViewById(R.id.tv_progress);
        tv_progress.setVisibility(View.GONE);
        // The back key cannot dismiss the dialog, so the owner has to call dismiss.
        setCancelable(false);
    }

    /**
     * isMyHead true shows the upload_fail icon, and false hides it.
     */
    public void setContent(String str, boolean isMyHead) {
        tv.setText(str);
        if (isMyHead) {
            upload_fail.setVisibility(View.VISIBLE);
        } else {
            upload_fail.setVisibility(View.GONE);
        }
    }

    /**
     * Makes both the frame and the progress label visible before setting the text.
     */
    public void setProgress(String str) {
        fl_frame.setVisibility(View.VISIBLE);
        tv_progress.setVisibility(View.VISIBLE);
        tv_progress.setText(str);
    }

    /**
     * Hides only the frame and leaves tv_progress with whatever visibility it had.
     */
    public void goneProgress() {
        fl_frame.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // The first super.show runs onCreate, so imageView is assigned before the animation
        // starts. The animation is loaded again on each show.
        super.show();
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        imageView.startAnimation(operatingAnim);
    }
}
