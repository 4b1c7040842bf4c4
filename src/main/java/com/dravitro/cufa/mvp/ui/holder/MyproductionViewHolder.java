/*
 * Binds one entry of the user's own production list to a row with cover, title, counts and a pin
 * marker, and wires its taps. setData stores the bean in mData, refreshes the marker through
 * setTopState and then installs listeners in setEvents. A row tap reaches onClick, which reads
 * mData to open the detail screen. The more button opens a bottom dialog whose pin and unpin
 * choices call the server and, on result code 0, update the bean captured at bind time. A
 * successful pin is reported outward through OnStaticChangeLinstener, while a successful unpin
 * redraws the marker here.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusProductionEntity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.dialog.MyproductionMoreDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.RatioImageView;

public class MyproductionViewHolder extends BaseHolder<OctopusProductionEntity.ListBean> {

    /**
     * Taken from the item view in the constructor and used for image loading, the dialog and
     * starting the detail screen.
     */
    private Context mContext;
    @BindView(R.id.iv_pic)
    RatioImageView ivPic;
    @BindView(R.id.iv_play)
    ImageView     ivPlay;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.tv_settop)
    TextView      tvSettop;
    @BindView(R.id.tv_coment_num)
    TextView      tvComentNum;
    @BindView(R.id.tv_zan_num)
    TextView      tvZanNum;
    @BindView(R.id.tv_watch_num)
    TextView      tvWatchNum;
    @BindView(R.id.iv_more)
    ImageView     ivMore;
    /**
     * Bean from the latest setData call, possibly null; onClick reads it, so a row tap acts on the
     * most recently bound data.
     */
    private OctopusProductionEntity.ListBean                mData;
    /**
     * May be null; only the pin success path calls it, after a null check.
     */
    private MyproductionViewHolder.OnStaticChangeLinstener mOnStaticChangeLinstener;

    public MyproductionViewHolder(@NonNull View itemView
            , MyproductionViewHolder.OnStaticChangeLinstener onStaticChangeLinstener
    ) {
        super(itemView);
        mContext = itemView.getContext();
        this.mOnStaticChangeLinstener = onStaticChangeLinstener;
    }

    @Override
    public void setData(OctopusProductionEntity.ListBean data, int position) {
        // Stored before the null check, so a null bean also clears mData and makes onClick ignore
        // row taps.
        mData = data;
        if (data != null) {
            setTopState(data);
            // A cover is used only when news_type is the string "1" and cover_pic has at least one
            // entry, taking the first; every other case passes null to the loader.
            if ("1".equals(data.getNews_type())) {
                if (data.getCover_pic() != null && data.getCover_pic().size()>0) {
                    GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), ivPic);
                } else {
                    GlideUtil.create().loadNormalPic(mContext, null, ivPic);
                }
            } else {
                GlideUtil.create().loadNormalPic(mContext, null, ivPic);
            }
            ivPlay.setVisibility(View.GONE);
            // Counts become text by appending an empty string, so a comment_count of 12 shows as
            // "12".
            TextUtil.setText(tvComentNum,data.getComment_count()+"");
            TextUtil.setText(tvZanNum,data.getHit_like()+"");
            TextUtil.setText(tvWatchNum,data.getRead_num()+"");
            TextUtil.setText(tvTitle,data.getTitle());
            setEvents(data, position);
        }
    }

    /**
     * Listeners are set again on each bind, and the more button's listener captures this call's
     * data and position, so a later server reply updates that bean and reports that position.
     */
    private void setEvents(OctopusProductionEntity.ListBean data, int position) {
        if (data != null) {
            itemView.setOnClickListener(this);
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ClickUtil.isFastClick flags for this view id are ignored, so a
                    // quick double tap does not open a second dialog.
                    if (!ClickUtil.isFastClick(v.getId())) {
                        MyproductionMoreDialog dialog = new MyproductionMoreDialog(mContext, new MyproductionMoreDialog.OnDialogClickLisenter() {
                            @Override
                            public void onSetTopClick() {
                                //设置置顶
                                RequestUtil.create().setProductionStick(data.getNews_id(), new BaseDataCallBack() {
                                    @Override
                                    public void getData(BaseEntity entity) {
                                        // A null reply is dropped; code 0 means success, and any
                                        // other code shows the server message.
                                        if (entity != null) {
                                            if (entity.getCode() == 0) {
                                                // Marks the bean pinned, then hands position and
                                                // bean to the listener instead of redrawing the
                                                // marker here.
                                                data.setIs_stick(1);
                                                if (mOnStaticChangeLinstener != null) {
                                                    mOnStaticChangeLinstener.OnStaticChange(position,data);
                                                }
                                            } else {
                                                ToastUtil.create().showToast(entity.getMessage());
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancleSetTopClick() {

                                //取消置顶
                                RequestUtil.create().setProductionCanceStick(data.getNews_id(), new BaseDataCallBack() {
                                    @Override
                                    public void getData(BaseEntity entity) {

                                        if (entity != null) {
                                            if (entity.getCode() == 0) {
                                                // On success the bean is marked unpinned and the
                                                // marker is hidden directly, with no listener call.
                                                data.setIs_stick(0);

                                                setTopState(data);

                                            } else {
                                                ToastUtil.create().showToast(entity.getMessage());
                                            }
                                        }

                                    }
                                });
                            }
                        });
                        // Gravity is set before show so the dialog opens anchored to the bottom
                        // edge.
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * is_stick 1 shows the marker; any other value, such as 0, makes it INVISIBLE, which keeps its
     * layout space.
     */
    private void setTopState(OctopusProductionEntity.ListBean data){
        if(data!=null){
            if (data.getIs_stick() == 1) {
                tvSettop.setVisibility(View.VISIBLE);

            } else {
                tvSettop.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; the detail screen opens only for taps on the whole row,
        // with a bean bound and the fast-click check passed.
        super.onClick(v);
        if (mData != null && !ClickUtil.isFastClick(v.getId())) {
            if (v == itemView) {
                OctopusNewsDetailActivity.start(mContext, mData.getNews_id(), false);
            }

        }
    }

    /**
     * Lets the list owner react after a successful pin, receiving the bound position and the
     * updated bean.
     */
    public interface OnStaticChangeLinstener {
        void OnStaticChange(int position, OctopusProductionEntity.ListBean item);
    }
}
