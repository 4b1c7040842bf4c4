/*
 * Fills 22 view fields of TXVideoRecordActivity from a root view. It also wires the 15 clickable
 * ids to onClick. Instead of one listener field per view, the clickable ids sit in the CLICKS
 * table and their views sit in clickViews at the same index, so the constructor and unbind each
 * loop over them. Several clickable ids, such as iv_flash and iv_record_ok, also back fields, so
 * those views are looked up twice.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.txvideo.RecordProgressView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds TXVideoRecordActivity's @BindView fields and wires its @OnClick ids to onClick; unbind
 * clears both.
 */
public class TXVideoRecordActivity_ViewBinding implements Unbinder {
    /**
     * Index i here pairs with clickViews[i]. Adding a clickable id means adding it only to this
     * table. Any listed id missing from the layout makes construction fail.
     */
    private static final int[] CLICKS = {R.id.iv_close, R.id.iv_flash, R.id.iv_camera, R.id.ll_beauty,
            R.id.ll_filter, R.id.ll_import, R.id.iv_video_record, R.id.iv_record_ok,
            R.id.iv_record_delete, R.id.tv_speed1, R.id.tv_speed2, R.id.tv_speed3, R.id.tv_speed4, R.id.tv_speed5, R.id.iv_deplay};

    private TXVideoRecordActivity target;

    /**
     * Sized from CLICKS, so the two arrays always have the same length.
     */
    private final View[] clickViews = new View[CLICKS.length];

    /**
     * Uses the window's decor view as the root to search.
     */
    @UiThread
    public TXVideoRecordActivity_ViewBinding(TXVideoRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TXVideoRecordActivity_ViewBinding(final TXVideoRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails with the field's name if its id is missing or has another view type.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        target.recordProgressbar = Utils.findRequiredViewAsType(source, R.id.record_progressbar, "field 'recordProgressbar'", RecordProgressView.class);
        target.ivRecordOk = Utils.findRequiredViewAsType(source, R.id.iv_record_ok, "field 'ivRecordOk'", ImageView.class);
        target.ivVideoRecord = Utils.findRequiredViewAsType(source, R.id.iv_video_record, "field 'ivVideoRecord'", ImageView.class);
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.ivFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
        // The ViewStubs themselves are bound, not the views they inflate later.
        target.beautyStub = Utils.findRequiredViewAsType(source, R.id.beauty_stub, "field 'beautyStub'", ViewStub.class);
        target.filterStub = Utils.findRequiredViewAsType(source, R.id.filter_stub, "field 'filterStub'", ViewStub.class);
        target.llImport = Utils.findRequiredViewAsType(source, R.id.ll_import, "field 'llImport'", LinearLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.llBeauty = Utils.findRequiredViewAsType(source, R.id.ll_beauty, "field 'llBeauty'", LinearLayout.class);
        // The speed bar and its five options use the custom Round shapes, so the layout must
        // declare those types at these ids.
        target.llSpeed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", RoundLinearLayout.class);
        target.tvSpeed1 = Utils.findRequiredViewAsType(source, R.id.tv_speed1, "field 'tvSpeed1'", RoundTextView.class);
        target.tvSpeed2 = Utils.findRequiredViewAsType(source, R.id.tv_speed2, "field 'tvSpeed2'", RoundTextView.class);
        target.tvSpeed3 = Utils.findRequiredViewAsType(source, R.id.tv_speed3, "field 'tvSpeed3'", RoundTextView.class);
        target.tvSpeed4 = Utils.findRequiredViewAsType(source, R.id.tv_speed4, "field 'tvSpeed4'", RoundTextView.class);
        target.tvSpeed5 = Utils.findRequiredViewAsType(source, R.id.tv_speed5, "field 'tvSpeed5'", RoundTextView.class);
        target.ivRecordDelete = Utils.findRequiredViewAsType(source, R.id.iv_record_delete, "field 'ivRecordDelete'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // ivCountdown and llTop are fields only. No click is wired to them here.
        target.ivCountdown = Utils.findRequiredViewAsType(source, R.id.iv_countdown, "field 'ivCountdown'", ImageView.class);
        target.ivDeplay = Utils.findRequiredViewAsType(source, R.id.iv_deplay, "field 'ivDeplay'", ImageView.class);

        // All 15 views route to the same target.onClick, which must tell them apart by view id.
        for (int i = 0; i < CLICKS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
            // A separate debouncing listener per view. Each captures the final target from the
            // constructor.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        TXVideoRecordActivity target = this.target;
        // A second unbind throws here, before the loop, so the loop never meets null entries.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.recordProgressbar = null;
        target.ivRecordOk = null;
        target.ivVideoRecord = null;
        target.ivCamera = null;
        target.ivFlash = null;
        target.beautyStub = null;
        target.filterStub = null;
        target.llImport = null;
        target.llRight = null;
        target.llFilter = null;
        target.llBeauty = null;
        target.llSpeed = null;
        target.tvSpeed1 = null;
        target.tvSpeed2 = null;
        target.tvSpeed3 = null;
        target.tvSpeed4 = null;
        target.tvSpeed5 = null;
        target.ivRecordDelete = null;
        target.llTop = null;
        target.ivCountdown = null;
        target.ivDeplay = null;

        // Detaches each listener and clears the slot, so the views no longer refer to the
        // activity.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
