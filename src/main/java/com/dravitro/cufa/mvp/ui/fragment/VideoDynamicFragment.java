/*
 * Runs the publish screen for a recorded video. It finds the stored video record whose index
 * matches the fragment argument and shows a cover taken from the thumbnails held by the
 * TCVideoEditerWrapper singleton. It also lets the user type a title with topics. A cover panel,
 * inflated on first use, lists those thumbnails in a horizontal strip; picking one updates both
 * previews and writes the bitmap to a file, close restores the frame remembered at opening, and
 * confirm stores the frame's time in the video record. Cover change, save and send are refused
 * while prestrainSuccess is false; save and send hand off to the hosting TXVideoEditActivity, and
 * the public getters expose the cover path, title text and topics.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.entity.NativeVideoEntity;
import com.dravitro.cufa.di.component.DaggerVideoDynamicComponent;
import com.dravitro.cufa.mvp.contract.VideoDynamicContract;
import com.dravitro.cufa.mvp.model.entity.SearchTopicListEntity;
import com.dravitro.cufa.mvp.presenter.VideoDynamicPresenter;
import com.dravitro.cufa.mvp.ui.activity.SearchTopicActivity;
import com.dravitro.cufa.mvp.ui.activity.TXVideoEditActivity;
import com.dravitro.cufa.mvp.ui.adapter.CoverListAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CustomerDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.BitmapUtil;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.txvideo.EditInputDynamicFilter;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.txvideo.AutoLocateHorizontalView;
import com.dravitro.cufa.view.txvideo.TCVideoEditerWrapper;
import com.dravitro.cufa.view.txvideo.TopicEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDynamicFragment extends BaseManagerFragment<VideoDynamicPresenter> implements VideoDynamicContract.View {


    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String VIDEO_INDEX = "videoIndex";
    private static final String PRESTRAIN_SUCCESS = "prestrainSuccess";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.ed_title)
    TopicEditText edTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_recordedit_send)
    RoundTextView tvRecordeditSend;

    @BindView(R.id.change_cover_stub)
    ViewStub changeCoverStub;
    /**
     * Views of the cover panel; they stay null until showCoverView inflates the stub and
     * findViewByCover looks them up.
     */
    private View handler_view;
    private ImageView cover_close;
    private ImageView cover_ok;
    private AutoLocateHorizontalView recyleview;
    private View coverContentView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.iv_select_frame)
    ImageView ivSelectFrame;


    /**
     * Created the first time thumbnails are loaded into the strip, either by updateCover or by the
     * strip's first layout pass; later loads only notify it.
     */
    private CoverListAdapter coverListAdapter;
    /**
     * Thumbnail now used as cover; coverPath holds the file written from its bitmap.
     */
    private TCVideoEditerWrapper.ThumbnailBitmapInfo selectFrame;
    /**
     * Cover frame and path as they were when the cover panel was opened, restored by close.
     */
    private TCVideoEditerWrapper.ThumbnailBitmapInfo savedFrame;
    private String savedCoverPath = "";
    private int frameSize;
    /**
     * Backing list shared with coverListAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    private List<TCVideoEditerWrapper.ThumbnailBitmapInfo> frameList = new ArrayList<>();
    private String videoIndex;
    private NativeVideoEntity nativeVideo;
    /**
     * Set from the arguments or later through setPrestrainSuccess; while false, cover change, save
     * and send only show a toast.
     */
    private boolean prestrainSuccess = false;
    /**
     * Makes the default first-thumbnail cover get picked only once; later updateCover calls only
     * refresh the strip.
     */
    private boolean isFirst = true;
    private String videoPath = "";
    private String coverPath = "";

    /**
     * Packs the video index and loading flag into the arguments, which Android keeps when it
     * re-creates the fragment; onCreate unpacks them.
     */
    public static VideoDynamicFragment newInstance(String videoIndex, boolean prestrainSuccess) {
        VideoDynamicFragment fragment = new VideoDynamicFragment();
        Bundle args = new Bundle();
        args.putString(VIDEO_INDEX, videoIndex);
        args.putBoolean(PRESTRAIN_SUCCESS, prestrainSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter field.
        DaggerVideoDynamicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_dynamic, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, videoIndex stays null and prestrainSuccess stays false, so the
        // buttons that need loading stay blocked until setPrestrainSuccess is called.
        if (args != null) {
            prestrainSuccess = args.getBoolean(PRESTRAIN_SUCCESS, false);
            videoIndex = args.getString(VIDEO_INDEX);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setStatusBarHeight(tvBar);
        tvTitle.setText("发布");
        //得到当前的视频路径
        List<NativeVideoEntity> arrayVideoEntity = Preferences.getVideoDataInfo();
        //根据视频Index来获取到视频的路径
        for (NativeVideoEntity nv : arrayVideoEntity) {
            //得到了当前发布的视频
            if (TextUtils.equals(nv.getVideoIndex(), videoIndex)) {
                // The first matching entry wins; if none matches, videoPath stays empty and
                // nativeVideo stays null, and cover confirm then skips saving the cover time.
                videoPath = nv.getNativeRecordPath();
                nativeVideo = nv;
                break;
            }
        }
        Log.i(TAG, "editing file: " + videoPath);
        // One dialog instance is reused for processing, upload progress and the failure message;
        // its cancel listener does nothing.
        mProcessingDialog = new CustomerDialog(mContext, R.style.loading_dialog);
        mProcessingDialog.init();
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        // Fills the cover now if thumbnails already exist; otherwise a later updateCover call has
        // to do it.
        updateCover();

        // setFilters replaces any existing filters, so this dynamic filter built with the title
        // field and 55 is the only one on the field.
        EditInputDynamicFilter dynamicFilter = new EditInputDynamicFilter(edTitle, 55);
        edTitle.setFilters(new InputFilter[]{dynamicFilter});

        edTitle.setIsEditTopicCallBack(new TopicEditText.IsEditTopicCallBack() {
            @Override
            public void isTopic(boolean isTopic) {

            }
        });

        edTitle.setOnEditTopicChange(new TopicEditText.OnEditTopicChange() {
            @Override
            public void onChange(String topic) {
                //添加成了话题之后
                Log.e(TAG, "topic setOnEditTopicChange------------" + topic);
                // Asks the root to lay out again after a topic is inserted into the title text.
                rootView.requestLayout();
            }
        });

        // Consumes every touch on the title field by returning true; it only takes focus and opens
        // the keyboard, so the field's own touch handling does not run.
        edTitle.setOnTouchListener((view, motionEvent) -> {
            edTitle.requestFocus();
            InputMethodManager imm = (InputMethodManager) edTitle.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edTitle, 0);
            return true;
        });


    }

    /**
     * Lets the host set the loading flag after the fragment has been created.
     */
    public void setPrestrainSuccess(boolean prestrainSuccess) {
        this.prestrainSuccess = prestrainSuccess;
    }

    public void updateCover() {
        // Acts only while the view exists and the wrapper has thumbnails; the first thumbnail
        // becomes the default cover and its bitmap is saved to a file whose path becomes
        // coverPath.
        if (isFirst && ivCover != null && TCVideoEditerWrapper.getInstance().getAllThumbnailBitmaps().size() > 0) {
            selectFrame = TCVideoEditerWrapper.getInstance().getAllThumbnailBitmaps().get(0);
            ivCover.setImageBitmap(selectFrame.bitmap);
            ivSelectFrame.setImageBitmap(selectFrame.bitmap);
            coverPath = BitmapUtil.saveBitmap(selectFrame.bitmap);
            isFirst = false;
        }
        //更新列表
        if (coverContentView != null) {
            // The strip is refreshed only once the cover panel exists; before that, the panel's
            // first layout pass loads the list itself.
            frameList.clear();
            frameList.addAll(TCVideoEditerWrapper.getInstance().getAllThumbnailBitmaps());
            if (coverListAdapter == null) {
                coverListAdapter = new CoverListAdapter(frameList);
                recyleview.setAdapter(coverListAdapter);
            } else {
                coverListAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_change_cover, R.id.tv_recordedit_save, R.id.tv_recordedit_send,R.id.tv_add_topic})
    public void onClick(View view) {
        // Drops taps that ClickUtil reports as coming too fast after a previous one.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_add_topic:
                SearchTopicActivity.start(mContext, false);
                break;
            case R.id.iv_back:             //关闭最终的发布拍视频-返回上一页 清空
                // A failure to hide the keyboard is only logged, so going back still proceeds.
                try {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edTitle.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("hiddenKeyBoard", "错误信息" + e.getMessage() + "::" + e.getCause() + "::::" + e.getStackTrace());
                }
                ((TXVideoEditActivity) getActivity()).hideEditFragment();
                // Title and topics are cleared after the host hides this fragment, so reopening
                // starts empty.
                clearText();

                break;
            case R.id.tv_change_cover:
                //修改封面
                if (!prestrainSuccess) {
                    ToastUtil.create().showToast("请稍等，正在加载视频信息");
                    return;
                }
                try {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edTitle.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("hiddenKeyBoard", "错误信息" + e.getMessage() + "::" + e.getCause() + "::::" + e.getStackTrace());
                }

                // Opening the panel snapshots the current frame and path, so close can undo picks
                // made in it.
                showCoverView();

                break;

            case R.id.tv_recordedit_save:

                if (!prestrainSuccess) {
                    ToastUtil.create().showToast("视频加载中,请稍等");
                    return;
                }
                // Save and send share this path; the only difference is the flag passed to
                // startGenerateVideo, false here and true for send.
                mProcessingDialog.setContent("正在处理", false);
                mProcessingDialog.show();

                ((TXVideoEditActivity) getActivity()).startGenerateVideo(false);
                break;
            case R.id.tv_recordedit_send:
                if (!prestrainSuccess) {
                    ToastUtil.create().showToast("视频加载中,请稍等");
                    return;
                }
                mProcessingDialog.setContent("正在处理", false);
                mProcessingDialog.show();
                ((TXVideoEditActivity) getActivity()).startGenerateVideo(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /*
     *   显示或关闭上传进度对话框
     */
    public void setPrecessDialogState(boolean isShow) {
        // Showing resets the text to the upload message and the progress to 0%.
        if (isShow) {
            mProcessingDialog.setContent("正在上传", false);
            mProcessingDialog.setProgress("0%");
            mProcessingDialog.show();
        } else {
            mProcessingDialog.dismiss();
        }
    }

    /**
     * 进行进度的更新
     *
     * @param precess 上传进度百分比
     */
    public void updatePrecess(int precess) {
        // Formats the value as a percent string, e.g. 42 becomes "42%"; the value is not clamped.
        if (mProcessingDialog != null) {
            mProcessingDialog.setProgress(precess + "%");
        }
    }

    /**
     * 关闭上传进度对话框
     */
    public void dismissPrecess() {
        // Dismisses only a dialog that exists and is showing, so repeated calls do nothing.
        if (mProcessingDialog != null && mProcessingDialog.isShowing()) {
            mProcessingDialog.dismiss();
        }
    }

    /**
     * 上传失败，提示已保存至本地
     */
    public void uploadFiled() {
        // Hides the progress, switches to the failure message and makes the dialog cancelable; the
        // empty cancel listener means cancelling only closes it.
        if (mProcessingDialog != null) {
            mProcessingDialog.goneProgress();
            mProcessingDialog.setContent("发布失败  \n已保存至本地", true);
            mProcessingDialog.setCancelable(true);
        }
    }


    /**
     * Wires the inflated cover panel once: it looks up the panel's views, hooks close and confirm,
     * gives the strip a horizontal layout, reacts to selection changes and sizes the strip on its
     * first layout.
     */
    private void findViewByCover(View contentView) {
        handler_view = contentView.findViewById(R.id.handler_view);
        cover_close = contentView.findViewById(R.id.cover_close);
        cover_ok = contentView.findViewById(R.id.cover_ok);

        cover_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the frame, the path and both previews saved by showCoverView;
                // savedFrame is null when no cover existed at opening, and then the current pick
                // stays.
                if (savedFrame != null) {
                    selectFrame = savedFrame;
                    coverPath = savedCoverPath;
                    ivCover.setImageBitmap(selectFrame.bitmap);
                    ivSelectFrame.setImageBitmap(selectFrame.bitmap);
                }
                goneCoverView();
            }
        });
        cover_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does nothing without a selected frame; with one, its time in ms is
                // stored as seconds (ptsMs 2500 gives 2.5F) and the updated video record is saved.
                if (selectFrame != null) {
                    if (nativeVideo != null) {
                        nativeVideo.setCoverTime(selectFrame.ptsMs / 1000.0F);
                        Preferences.setVideoDataInfo(nativeVideo);
                    }
                    goneCoverView();
                }
            }
        });
        recyleview = contentView.findViewById(R.id.recyleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyleview.setLayoutManager(layoutManager);

        recyleview.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            // Kept per listener, so a report that repeats the previous position does not rewrite
            // the cover file.
            private int lastPos = -1;

            @Override
            public void selectedPositionChanged(int pos) {
                Log.i(TAG, "pos:" + pos);
                if (this.lastPos == pos) {
                    return;
                }

                // Each new position saves the bitmap again and replaces coverPath, so the preview,
                // the cover and the path match the latest pick.
                selectFrame = frameList.get(pos);
                ivSelectFrame.setImageBitmap(selectFrame.bitmap);
                ivCover.setImageBitmap(selectFrame.bitmap);
                coverPath = BitmapUtil.saveBitmap(selectFrame.bitmap);
                this.lastPos = pos;


            }
        });
        recyleview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so the sizing below runs only for the first layout.
                recyleview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Each cell is a seventh of the strip width; for a 700 px strip, the strip becomes
                // 100 px tall and the handler square 100 px plus 3 dp.
                int size = recyleview.getWidth() / 7;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) handler_view.getLayoutParams();
                layoutParams.width = size + DensityUtil.dip2px(mContext, 3);
                layoutParams.height = layoutParams.width;
                handler_view.setLayoutParams(layoutParams);

                FrameLayout.LayoutParams recyleParams = (FrameLayout.LayoutParams) recyleview.getLayoutParams();
                recyleParams.height = size;
                recyleview.setLayoutParams(recyleParams);

                // Loads the thumbnails after sizing, in the same way updateCover refreshes them
                // later.
                frameList.clear();
                frameList.addAll(TCVideoEditerWrapper.getInstance().getAllThumbnailBitmaps());
                if (coverListAdapter == null) {
                    coverListAdapter = new CoverListAdapter(frameList);
                    recyleview.setAdapter(coverListAdapter);
                } else {
                    coverListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Created in initData, so the dialog methods must not run before it.
     */
    private CustomerDialog mProcessingDialog;

    private void showCoverView() {
        // A ViewStub can inflate only once, so the panel view is kept and later calls just show it
        // again.
        if (coverContentView == null) {
            // 首次显示时再inflate布局
            changeCoverStub.setLayoutResource(R.layout.record_cover_setting);


            coverContentView = changeCoverStub.inflate();
            findViewByCover(coverContentView);
        }
        // Taken on every opening, so close undoes only the picks made since the latest opening.
        savedFrame = selectFrame;
        savedCoverPath = coverPath;
        coverContentView.setVisibility(View.VISIBLE);
        coverContentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_float_window_enter));
        ivSelectFrame.setVisibility(View.VISIBLE);
    }

    private void goneCoverView() {
        if (coverContentView != null) {
            coverContentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_float_window_exit));
            coverContentView.setVisibility(View.GONE);
        }
        // The frame preview is visible only while the panel is open.
        ivSelectFrame.setVisibility(View.GONE);
    }

    public String getVideoCover() {
        // Returns an empty string instead of null when no cover path has been stored.
        return coverPath == null ? "" : coverPath;
    }

    public String getVideoDesc() {
        // Returns the title field's text, or an empty string once unbinding has set the field to
        // null.
        String desc = "";
        if (edTitle != null) {
            desc = edTitle.getText().toString();
        }
        return desc;
    }

    public String getTopicStr() {
        // Topic formatting is left to TopicEditText; the result is empty once the view is gone.
        String returnTopicsStr = "";
        if (edTitle != null) {
            returnTopicsStr = edTitle.formatAddedTopicStr();
        }


        return returnTopicsStr;
    }


    public void clearText() {
        // Clears the text and both the current and the added topic state, so getTopicStr starts
        // empty.
        edTitle.setText("");
        edTitle.setCurrentTopicStr("");
        edTitle.clearTopics();
    }

    /**
     * Receives topic tags from the event bus on the main thread; null tags and a cleared view are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTopicTag(SearchTopicListEntity.TagListBean tagInfo){
        if(tagInfo != null) {
            if (edTitle != null) {
                // Posting queues the insertion on the title field's message queue, so it runs
                // after the current pass instead of inside it.
                edTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        edTitle.addRecommendTopic(tagInfo);
                    }
                });
            }
        }
    }


}
