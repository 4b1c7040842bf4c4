/*
 * Shows the top block of a reply page: the parent comment, drawn through a one-item nested comment
 * list, plus a reply count and a sort toggle. setData builds a new CommentAdapter for the nested
 * list on each bind, set to hide the more-replies link, use comment type 2 and highlight names.
 * The sort toggle reads its starting order from the shared reply adapter. It reports every change
 * back to that adapter through onSortChange.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.ReplyCommentEntity;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.CommentReplyAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;

import java.util.ArrayList;

public class ReplyTopViewHolder extends BaseHolder<ReplyCommentEntity> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_devider)
    View tvDevider;
    @BindView(R.id.tv_all_coment_num)
    TextView tvAllComentNum;
    @BindView(R.id.iv_coment_time)
    ImageView ivComentTime;
    @BindView(R.id.ll_coment_time)
    LinearLayout llComentTime;
    @BindView(R.id.ll_all_coment)
    LinearLayout llAllComent;

    /**
     * Cast to Activity, so the holder must be inflated with an activity context or the constructor
     * throws ClassCastException.
     */
    Activity mContext;

    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;
    CommentAdapter mCommentAdapter;
    CommentReplyAdapter mCcomentReplyAdapter;
    private String author;


    public ReplyTopViewHolder(View itemView, String mNewsId, String mNewsTitle, String mNewsType, CommentReplyAdapter mCcomentReplyAdapter, String author) {
        super(itemView);
        mContext = (Activity) itemView.getContext();
        this.mNewsId = mNewsId;
        this.mNewsTitle = mNewsTitle;
        this.mNewsType = mNewsType;
        this.author = author;
        this.mCcomentReplyAdapter =  mCcomentReplyAdapter;
    }

    @Override
    public void setData(ReplyCommentEntity commentListEntity, int position) {
        if (commentListEntity != null){
            // A new adapter per bind means the nested list holds exactly the one comment added
            // below, with nothing left over from a previous bind.
            mCommentAdapter = new CommentAdapter(new ArrayList<>(), mNewsId, mNewsTitle, mNewsType, author);
            recycleView.setLayoutManager(new LinearLayoutManager(mContext));
            recycleView.setAdapter(mCommentAdapter);
            mCommentAdapter.addData(commentListEntity);
            mCommentAdapter.setShowMoreReply(false);
            mCommentAdapter.setCommentType(2);
            mCommentAdapter.setNameRed(true);
            // When the reply list is null or empty, the all-comments header and its divider are
            // made visible.
            if (commentListEntity.getReply_list() == null || commentListEntity.getReply_list().size() ==0){
                if (mCcomentReplyAdapter.getInfos().size() > 1){
                    llAllComent.setVisibility(View.VISIBLE);
                    tvDevider.setVisibility(View.VISIBLE);
                }else {
                    llAllComent.setVisibility(View.VISIBLE);
                    tvDevider.setVisibility(View.VISIBLE);
                }
            }
            // The order is held in a one-element array so the click listener below can change it,
            // since a captured local must stay effectively final. "1" shows the up arrow and any
            // other value shows the down arrow.
            String[] sort = {mCcomentReplyAdapter.getSort()};
            tvAllComentNum.setText(""+ StringUtil.changeTenThousand(commentListEntity.getReply_num()));
            ivComentTime.setImageResource(sort[0].equals("1") ? R.drawable.home_video_arrow_up : R.drawable.home_video_arrow_down);
            llComentTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeat clicks on this view id are ignored, so one tap flips the order
                    // once.
                    if (!ClickUtil.isFastClick(v.getId())) {
                        if (sort[0].equals("1")){
                            sort[0] = "0";
                            ivComentTime.setImageResource(R.drawable.home_video_arrow_down);
                        }else {
                            sort[0] = "1";
                            ivComentTime.setImageResource(R.drawable.home_video_arrow_up);
                        }
                        mCcomentReplyAdapter.onSortChange(sort[0]);
                    }
                }
            });

        }
    }
}
