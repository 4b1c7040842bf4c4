/*
 * Renders one post in a feed list: author, time, optional title and pinned badge, text, a picture
 * grid, comment count and a like button. `setData` fills the views and wires the click listeners.
 * `onClick` routes taps to the comment page, the author profile, or the like request. `setGood`
 * sends the like toggle, and on success updates the shared entity and repaints through `setState`,
 * the same method `setData` uses, so the heart count and icon stay in one place.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.luck.picture.lib.tools.StringUtils;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.activity.DryingCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.adapter.DryingListPicAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;

public class DryingListHolder extends BaseHolder<DryingListEntity> {

     /**
      * Fields without a private modifier are written directly by DryingListHolder_ViewBinding, so
      * the ids here must match that class.
      */
     @BindView(R.id.tv_username)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rl_pic)
    RecyclerView mRlPic;
    @BindView(R.id.tv_give_thumbs)
    TextView mTvHeartNum;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_comment)
    TextView mIvComment;
    @BindView(R.id.tv_publishTitle)
    TextView mTvPushTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRltitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_zhiding)
    RoundTextView mTvZhiDing;
    Context mContext;
    /**
     * List adapter owning this holder, used only to tell whether the bound row is the last one.
     */
    private DefaultAdapter mAdapter;
    /**
     * Created once per holder with an empty list and refilled on every bind, so a recycled holder
     * reuses the same picture adapter.
     */
    private DryingListPicAdapter mDryingListPicAdapter;
    /**
     * Entry currently shown; replaced on every bind and compared in `setGood` to detect recycling.
     */
    private DryingListEntity mData;
    private GridLayoutManager mLayoutManager;
    private int mShowType;

    public DryingListHolder(View itemView, DefaultAdapter adapter, int showType) {
        super(itemView);
        mContext = itemView.getContext();
        mAdapter = adapter;
        mDryingListPicAdapter = new DryingListPicAdapter(new ArrayList<String>());
        mRlPic.setAdapter(mDryingListPicAdapter);
        mShowType = showType;
    }

    @Override
    public void setData(DryingListEntity t, int position) {
        mData = t;
        // The divider under a post is hidden only on the final row of the list.
        if (position == mAdapter.getItemCount() - 1) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        mTvZhiDing.setVisibility(mData.isIs_top() ? View.VISIBLE : View.GONE);
        mRltitle.setVisibility(TextUtils.isEmpty(mData.getTitle()) ? View.GONE : View.VISIBLE);

        mTvPushTitle.setText(mData.getTitle());
        // A null or empty image list hides the grid entirely, so the adapter keeps its previous
        // images but nothing is drawn.
        if (t.getImgs() == null || t.getImgs().size() == 0) {
            mRlPic.setVisibility(View.GONE);
        } else {
            mRlPic.setVisibility(View.VISIBLE);
            int listSize = t.getImgs().size();
            // One image gets a linear layout so the single picture can size itself. Two or more
            // get a three-column grid, and the count passed on becomes a fixed 3 whatever the real
            // number; for example 5 images pass 3.
            if (listSize == 1) {
                mRlPic.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                mRlPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                listSize=3;
            }
            if (mData.getImgs() != null && mData.getImgs().size() > 0) {
                mDryingListPicAdapter.setData(listSize, t.getImgs(), 1);
            }
        }


        TextUtil.setText(mTvName, mData.getUsername());

        // Creation time is converted by DateUtil.getTimeStamp before display.
        TextUtil.setText(mTvTime, DateUtil.getTimeStamp(mData.getCreate_time()));
        mTvContent.setVisibility(TextUtils.isEmpty(mData.getContent()) ? View.GONE : View.VISIBLE);
        TextUtil.setText(mTvContent, mData.getContent());
        GlideUtil.create().loadCirclePic(mContext, mData.getHead_image(), mIvHead);
        // The comment count is shortened by changeTenThousand before being shown on the comment
        // label.
        TextUtil.setText(mIvComment, StringUtil.changeTenThousand(mData.getComment_count()));
        setState(mData);
        mIvComment.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvHead.setOnClickListener(this);
        mTvName.setOnClickListener(this);
        mTvHeartNum.setOnClickListener(this);
        // Tapping anywhere else on the row opens the post's comment page, the same target as the
        // comment label.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DryingCommentActivity.start(mContext, false, mData.getNews_id());
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Repeated taps on the same view id within the fast-click window are ignored, so a double
        // tap cannot start two activities or send two like requests.
        if (ClickUtil.isFastClick(view.getId())) return;
        switch (view.getId()) {

            case R.id.iv_comment:
                DryingCommentActivity.start(mContext, false, mData.getNews_id());
                break;
            // Name and avatar share one branch and both open the author's profile.
            case R.id.tv_username:
            case R.id.iv_head:
                UserProfileActivity.start(mContext, false, mData.getAuthor_id());

                break;

            case R.id.tv_give_thumbs:
                // When Preferences.isAnony() returns false the login screen opens and no like
                // request is sent.
                if (!Preferences.isAnony()){
                    LoginActivity.start(mContext,false);
                    return;
                }

                setGood();
                break;
        }
    }


    /**
     * Toggles the like on the server and then mirrors the change locally. The flag sent is 0 when
     * the post is not yet liked and 1 when it is; for example hit_like 9 with is_good false sends
     * 0, and a success sets hit_like to 10 and is_good to true.
     */
    private void setGood() {
        // The entry is captured before the asynchronous call, because by the time the reply
        // arrives this holder may have been rebound to another post.
        final DryingListEntity item = mData;
        RequestUtil.create().setNewsGood(mData.getNews_id(), !mData.isIs_good() ? 0 : 1, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity t) {
                // Only a non-null reply with code 0 changes the entry; any other reply leaves the
                // count and state untouched.
                if (t != null && t.getCode() == 0) {
                    if (t != null && t.getCode() == 0) {
                        int num = item.getHit_like();
                        if (item.isIs_good())
                            num--;
                        else
                            num++;
                        item.setHit_like(num);
                        item.setIs_good(!item.isIs_good());
                        // The entity is always updated, but the views repaint only if the holder
                        // still shows that same object, so a recycled row is not overwritten with
                        // another post's likes.
                        if (item == mData) setState(item);
                    }
                }
            }
        });
    }

    /**
     * Shows the formatted like count and swaps the heart drawable between selected and normal
     * according to is_good.
     */
    private void setState(DryingListEntity data) {
        TextUtil.setText(mTvHeartNum, StringUtil.changeTenThousand(data.getHit_like()));
        if (data.isIs_good()) {
            StringUtils.modifyTextViewDrawable(mTvHeartNum,mContext.getResources() .getDrawable(R.drawable.iv_zan_drying_selected), 0);
        } else {
            StringUtils.modifyTextViewDrawable(mTvHeartNum, mContext.getResources().getDrawable(R.drawable.iv_zan_drying_normal), 0);
        }
    }

}
