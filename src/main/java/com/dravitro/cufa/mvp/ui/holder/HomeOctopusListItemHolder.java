/*
 * Binds one account card in a horizontal list and drives its follow button. setData stores the
 * entity in mBoundData, sizes the card and paints the button from the entity's follow flag. A tap
 * sends a follow or unfollow request through RequestManager. On success, the callback flips the
 * entity's flag, repaints the button only if this holder still shows that entity, shows a toast
 * and posts an OctopusFollowEvent on the default EventBus. The flag lives on the entity itself, so
 * a later bind of the same entity shows the flipped state.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HotOctopusListEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeOctopusListItemHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.views)
    View mViews;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;

    private Context mContext;
    /**
     * Entity currently shown. The request callback compares against it by reference because the
     * holder may be rebound to another row before the response arrives.
     */
    private HotOctopusListEntity mBoundData;

    public HomeOctopusListItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<HotOctopusListEntity> hotSpecialList, int position) {

        // position must be a valid index into hotSpecialList, or get throws.
        final HotOctopusListEntity data = hotSpecialList.get(position);
        mBoundData = data;

        // mViews is visible only at position 0 and gone for every other row.
        mViews.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // The cast requires the parent of mLlImage to be a RelativeLayout, or a ClassCastException
        // is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();
        // The width is computed with integer arithmetic, multiplying before dividing. For example,
        // a 1080 px screen gives 1080*134/360 = 402 px.
        params.width = SystemUtil.getScreenWidth(mContext) * 134 / 360;
        mLlImage.setLayoutParams(params);

        TextUtil.setText(mTvName, data.getAccount_name());
        TextUtil.setText(mTvDescribe, data.getIntroduce());
        GlideUtil.create().loadCirclePic(mContext, data.getHead_image(), mIvHead);

        getFollowState(data.isIs_follow());

        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }

                // When Preferences.isAnony() returns false, the login screen opens and no request
                // is sent.
                if (!Preferences.isAnony()){
                    LoginActivity.start(mContext,false);
                    return;
                }

                // A null or empty id ends the tap without a request.
                if (TextUtils.isEmpty(data.getId())) {
                    return;
                }

                final String id = data.getId();
                //1关注  2取消
                RequestManager.create().getUserfollow(id, data.isIs_follow() ? String.valueOf(2) : String.valueOf(1), new
                        BaseDataCallBack() {
                            @Override
                            public void getData(BaseEntity o) {
                                // Only a non-null response with code 0 changes anything. Any other
                                // result leaves the flag, the button and the event untouched, and
                                // shows no message.
                                if (o != null && o.getCode() == 0) {

                                    // The flag is flipped locally, not read back from the
                                    // response, so two successful requests return it to its first
                                    // value.
                                    data.setIs_follow(!data.isIs_follow());
                                    // If the holder has been rebound meanwhile, the entity is
                                    // still updated, but the visible button is left alone.
                                    if (mBoundData == data) {
                                        getFollowState(data.isIs_follow());
                                    }
                                    showToast(data.isIs_follow());
                                    setOctopusFollowEvent(id,data.isIs_follow());
                                }
                            }
                        });
            }
        });
    }

    /**
     * Each branch sets the text, the text colour, the stroke and the background together, so
     * either state fully overwrites the other on a recycled holder.
     */
    private void getFollowState(boolean is_follow) {
        if (is_follow) {
            mTvFollow.setText("已关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_text_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_bg_theme));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_theme));
        } else {
            mTvFollow.setText("+关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
        }
    }

    private void showToast(boolean is_follow) {
        if (is_follow) {
            ToastUtil.create().showToast("关注成功");
        } else {
            ToastUtil.create().showToast("取消关注");
        }
    }

    private void setOctopusFollowEvent(String id, boolean is_follow) {
        OctopusFollowEvent data = new OctopusFollowEvent();
        data.setId(id);
        // The event carries the new state as "1" for following and "0" otherwise. These are not
        // the request's action codes.
        data.setAt(is_follow ? "1" : "0");

        EventBus.getDefault().post(data);
    }
}
