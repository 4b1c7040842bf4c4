/*
 * Fills one row of a community post list from a CommunityListEntity: header, title, counts, up to
 * three cover images, and a read or unread text colour. setData picks the item by position, and
 * the type argument decides the header. Type 1 shows the circle logo, circle name and author, and
 * tapping the header opens the circle; any other type shows the author and a short time. Tapping
 * the whole row marks the item read in the entity, greys its text at once, and opens the post's
 * detail screen.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.ui.activity.CircleDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.CommunityDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class CommunityFollowHolder extends BaseRecyclerHolder {
    @BindView(R.id.view_line_top)
    View viewLineTop;
    @BindView(R.id.iv_circle_head)
    RatioImageView ivCircleHead;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.img_1)
    RatioImageView img1;
    @BindView(R.id.img_2)
    RatioImageView img2;
    @BindView(R.id.img_3)
    RatioImageView img3;
    @BindView(R.id.ll_covers)
    LinearLayout llCovers;

    private Context mContext;

    public CommunityFollowHolder(View convertView) {
        super(convertView);
        mContext = convertView.getContext();
    }

    /**
     * Returns without touching the views when the list is null or the position is out of range, so
     * the row keeps what the previous bind left.
     */
    public void setData(List<CommunityListEntity> datas, int position, int type) {
        if (datas == null || datas.size() <= position) {
            return;
        }
        CommunityListEntity item = datas.get(position);
        // The top divider is hidden only on the first row.
        if (position == 0) {
            viewLineTop.setVisibility(View.GONE);
        } else {
            viewLineTop.setVisibility(View.VISIBLE);
        }
        if(type==1){
            ivCircleHead.setVisibility(View.VISIBLE);
            GlideUtil.create().loadNormalPic(mContext, item.getCircle_logo(), ivCircleHead);
            TextUtil.setText(tvCircleName, item.getCircle_name());
            TextUtil.setText(tvAuthorName, item.getAuthor_name());
            llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The circle id is a string on the entity and is turned into an int by
                    // StringUtil.parseInt before opening the circle screen.
                    CircleDetailActivity.start(mContext, false, StringUtil.parseInt(item.getCircle_id()));
                }
            });
        }else{
            ivCircleHead.setVisibility(View.GONE);
            TextUtil.setText(tvCircleName, item.getAuthor_name());
            // For non-1 types the name slot shows the author, and the author slot shows the post
            // time from DateUtil.getShortTime.
            TextUtil.setText(tvAuthorName, DateUtil.getShortTime(item.getCreate_time()));
        }
        TextUtil.setText(tvContent, item.getTitle());
        // Comment and like counts pass through StringUtil.changeTenThousand2w for display.
        TextUtil.setText(tvCommentNum, StringUtil.changeTenThousand2w(item.getComment_num()));
        TextUtil.setText(tvLikeNum, StringUtil.changeTenThousand2w(item.getLike_num()));

        List<String> strings = item.getCover();
        // A null cover list is treated as empty, so the switch reaches case 0 and hides the cover
        // row.
        if (strings == null) {
            strings = new ArrayList<>();
        }
        // All three slots are reset to INVISIBLE first, so a recycled row shows no stale picture.
        // INVISIBLE still takes layout space, so filled slots keep their positions.
        img1.setVisibility(View.INVISIBLE);
        img2.setVisibility(View.INVISIBLE);
        img3.setVisibility(View.INVISIBLE);
        try {
            // at most three covers are shown; each case falls through to fill the lower slots
            switch (strings.size()) {
                // Lists of three or more take this branch. For example, 5 covers fill slots from
                // indices 0 to 2 and ignore indices 3 and 4.
                default:
                    GlideUtil.create().loadNormalPic(mContext, strings.get(2), img3);
                    img3.setVisibility(View.VISIBLE);
                case 2:
                    GlideUtil.create().loadNormalPic(mContext, strings.get(1), img2);
                    img2.setVisibility(View.VISIBLE);
                case 1:
                    GlideUtil.create().loadNormalPic(mContext, strings.get(0), img1);
                    img1.setVisibility(View.VISIBLE);
                    llCovers.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    llCovers.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
             // Any exception while filling the covers hides the whole cover row instead of leaving
             // it partly filled.
             llCovers.setVisibility(View.GONE);
        }

        // Read means the string "1". TextUtils.equals accepts a null flag, which then counts as
        // unread.
        if(TextUtils.equals(item.getIs_read(),"1")) {
            tvCircleName.setTextColor(0xffa5a5a5);
            tvContent.setTextColor(0xffa5a5a5);
        }else{
            tvCircleName.setTextColor(0xff5c5c5c);
            tvContent.setTextColor(0xff12121a);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps within ClickUtil's fast-click window are ignored, so the detail
                // screen opens only once.
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }
                // The entity is marked read before navigating, so the next bind of this item
                // chooses the same grey colours that are set here.
                item.setIs_read("1");
                tvCircleName.setTextColor(0xffa5a5a5);
                tvContent.setTextColor(0xffa5a5a5);
                CommunityDetailActivity.start(mContext,false,StringUtil.parseInt(item.getPost_id()));
            }
        });
    }
}
