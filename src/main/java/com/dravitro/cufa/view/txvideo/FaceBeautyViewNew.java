/*
 * A frame layout with two sliders, skin smoothing and redness, that drive the beauty filter of a
 * recording session. Construction inflates the layout and binds each slider to a SeekBarRow tagged
 * SKIN_BEAUTY or SKIN_REDDEN. Each slider starts at 50 and is enabled. Slider changes go through
 * saveBeautyConfig, which writes the level into the shared BeautyParams and pushes all four levels
 * to the recorder. Until setRecordBeauty supplies the recorder, slider moves are ignored.
 */
package com.dravitro.cufa.view.txvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.RecordConfig;
import com.tencent.ugc.TXUGCRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户编辑美颜
 *      磨皮
 *      红润
 */
public class FaceBeautyViewNew extends FrameLayout {
    /**
     * saveBeautyConfig switches on these row ids; any other id matches no case and changes
     * nothing.
     */
    public final static int SKIN_BEAUTY = 1;    // 美颜
    public final static int SKIN_REDDEN = 3;    // 红润


    private TXUGCRecord txugcRecord;
    /**
     * Levels written here persist between slider moves, so each push to the recorder carries the
     * other slider's last value.
     */
    private RecordConfig.BeautyParams mBeautyParams;

    // 美颜调节滑块
    private List<SeekBarRow> seekBarRowList = new ArrayList<>();


    public FaceBeautyViewNew(Context context) {
        super(context);
        init(null, 0);
    }

    public FaceBeautyViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FaceBeautyViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(
                R.layout.face_beauty_layout, this);
        initSeekBarUI();
        updateView();
    }

    /**
     * Slider changes only take effect after this call, because saveBeautyConfig returns early
     * while the recorder is null.
     */
    public void setRecordBeauty(TXUGCRecord txugcRecord, RecordConfig.BeautyParams beautyParams) {
        this.txugcRecord = txugcRecord;
        this.mBeautyParams = beautyParams;

    }


    private void initSeekBarUI() {
        seekBarRowList.clear();

        seekBarRowList.add(new SeekBarRow(SKIN_BEAUTY, findViewById(R.id.seekbar_skinBeauty)));
        seekBarRowList.add(new SeekBarRow(SKIN_REDDEN, findViewById(R.id.seekbar_skinRedden)));

        for (final SeekBarRow row : seekBarRowList) {
            // No recorder is attached yet, so any change callback from this initial value returns
            // early and leaves the params untouched.
            row.seekBar.setProgress(50);
            row.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    saveBeautyConfig(row.id, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

    }

    /**
     * 保存美颜设置
     */
    private void saveBeautyConfig(int id, int progress) {
        if (txugcRecord == null) return;
        switch (id) {
            case SKIN_BEAUTY:
                // 磨皮（美颜）
                mBeautyParams.mBeautyLevel = progress / 10;
                txugcRecord.setBeautyDepth(mBeautyParams.mBeautyStyle, mBeautyParams.mBeautyLevel, mBeautyParams.mWhiteLevel, mBeautyParams.mRuddyLevel);
                break;
            case SKIN_REDDEN:
                // 红润
                mBeautyParams.mRuddyLevel = progress / 10;
                txugcRecord.setBeautyDepth(mBeautyParams.mBeautyStyle, mBeautyParams.mBeautyLevel, mBeautyParams.mWhiteLevel, mBeautyParams.mRuddyLevel);
                break;
        }

    }

    private void updateView() {
        for (SeekBarRow row : seekBarRowList) {
            row.seekBar.setEnabled(true);
        }

    }


}
