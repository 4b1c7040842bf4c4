/*
 * Binds the header row of a comment list. It shows the total comment count, hides the hot-comment
 * block when the entity has no comments, and offers a toggle that flips the comment sort order.
 * The constructor captures the news values and the owning adapter. setData reads the current sort
 * from that adapter, sets the arrow icon to match, and installs a click listener that flips the
 * value and reports it back through the adapter's onSortChange. The adapter is thus both the
 * source of the starting sort and the receiver of each change.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.ui.adapter.AllComentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.VideoDetailAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;

public class CommentHotViewHolder extends BaseHolder<CommentListEntity> {
    @BindView(R.id.tv_hotcoment_num)
    TextView tvHotcomentNum;
    @BindView(R.id.recycle_hot_coment)
    RecyclerView recycleHotComent;
    @BindView(R.id.ll_hot_coment)
    LinearLayout llHotComent;
    @BindView(R.id.tv_all_coment_num)
    TextView tvAllComentNum;
    @BindView(R.id.iv_coment_time)
    ImageView ivComentTime;
    @BindView(R.id.ll_coment_time)
    LinearLayout llComentTime;
    @BindView(R.id.ll_all_coment)
    LinearLayout llAllComent;
    CommentAdapter mCommentAdapter;
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;

    /**
     * Owning list adapter. Only AllComentAdapter and VideoDetailAdapter instances supply a sort
     * value and receive sort changes in setData.
     */
    DefaultAdapter mAllComentAdapter;
    Activity mContext;

    public CommentHotViewHolder(View itemView, String mNewsId, String mNewsTitle, String mNewsType, DefaultAdapter allComentAdapter) {
        super(itemView);
        // The cast requires the item view to carry an Activity context; any other context type
        // throws ClassCastException here.
        mContext = (Activity) itemView.getContext();
        this.mNewsId = mNewsId;
        this.mNewsTitle = mNewsTitle;
        this.mNewsType = mNewsType;
        mAllComentAdapter = allComentAdapter;
    }

    /**
     * When data is null, every view keeps whatever the previous bind left.
     */
    @Override
    public void setData(CommentListEntity data, int position) {
        if (data != null) {
            if (data == null || data.getComment_list() == null || data.getComment_list().size() == 0) {
                // Hides the hot-comment section for a missing or empty list; this method never
                // sets it back to visible.
                llHotComent.setVisibility(View.GONE);
            }
            if (data.getComment_list() != null) {
                if (data.getComment_list().size() == 0) {

                    if (mAllComentAdapter instanceof VideoDetailAdapter) {
                        mAllComentAdapter.getInfos().size();
                    } else {
                        mAllComentAdapter.getInfos().size();
                    }
                } else {
                    if (mAllComentAdapter instanceof VideoDetailAdapter) {
                        mAllComentAdapter.getInfos().size();
                    }
                }
            }
            // A one-element array, so the anonymous listener below can change the sort value it
            // captured; anonymous classes can only capture effectively final locals.
            String[] finalSort = new String[]{};
            if (mAllComentAdapter instanceof AllComentAdapter) {
                finalSort = new String[]{((AllComentAdapter) mAllComentAdapter).getSort()};

            } else if (mAllComentAdapter instanceof VideoDetailAdapter) {
                finalSort = new String[]{((VideoDetailAdapter) mAllComentAdapter).getSort()};

            }
            if (data.getComment_list() != null) {
                // The count is formatted by StringUtil.changeTenThousand. It is set only when a
                // comment list is present, even an empty one.
                tvAllComentNum.setText("" + StringUtil.changeTenThousand(data.getCount()));
            }
            // "1" selects the up arrow; any other value selects the down arrow.
            ivComentTime.setImageResource(finalSort[0].equals("1") ? R.drawable.home_video_arrow_up : R.drawable.home_video_arrow_down);
            // An effectively final alias of the same array, so the listener can capture it and
            // share its single slot.
            String[] finalSort1 = finalSort;
            llComentTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ClickUtil.isFastClick, keyed on the view id, drops rapid repeat taps so that
                    // one tap flips the sort once.
                    if (ClickUtil.isFastClick(view.getId())) {
                        return;
                    }
                    // Flips the value: "1" becomes "0" with a down arrow, and anything else
                    // becomes "1" with an up arrow. Starting at "0", three taps give "1", "0",
                    // "1".
                    if (finalSort1[0].equals("1")) {
                        finalSort1[0] = "0";
                        ivComentTime.setImageResource(R.drawable.home_video_arrow_down);
                    } else {
                        finalSort1[0] = "1";
                        ivComentTime.setImageResource(R.drawable.home_video_arrow_up);
                    }
                    // The new value goes to the owning adapter's onSortChange, while finalSort1
                    // keeps it here for the next tap.
                    if (mAllComentAdapter instanceof AllComentAdapter) {
                        ((AllComentAdapter) mAllComentAdapter).onSortChange(finalSort1[0]);

                    } else if (mAllComentAdapter instanceof VideoDetailAdapter) {
                        ((VideoDetailAdapter) mAllComentAdapter).onSortChange(finalSort1[0]);
                    }
                }
            });
        }
    }
}
