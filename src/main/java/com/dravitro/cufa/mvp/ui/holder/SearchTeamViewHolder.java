/*
 * Renders one team in the search results, with its logo, its name and a follow button that toggles
 * following through a network request. setData paints the button from is_follow, where only "1"
 * counts as followed. A tap on the button goes to setFollow, which either opens the login screen
 * or calls getFollow with type "1" to follow or "2" to unfollow. When the server answers with code
 * 0, getFollow updates the bean and the button, then posts a SelectAttentionEvent on the default
 * EventBus for any subscribers. The bean is the shared state: later taps read its is_follow, so it
 * must be updated before the next click.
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
import com.dravitro.cufa.data.event.SelectAttentionEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import org.greenrobot.eventbus.EventBus;

public class SearchTeamViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.rl_total)
    RelativeLayout mRlTotal;
    @BindView(R.id.view_line)
    View mViewLine;
    private Context mContext;
    /**
     * Set by the adapter at construction; when false, the divider is hidden regardless of
     * position.
     */
    boolean showLine;

    public SearchTeamViewHolder(View itemView, boolean showLine) {
        super(itemView);
        mContext = itemView.getContext();
        this.showLine = showLine;
    }

    public void setData(final SearchListEntity.TeamBean data, String searchContent, int position) {
        // With showLine true, row 0 hides the divider and every later row shows it, so lines
        // appear only between teams.
        if (showLine) {
            if (position == 0) {
                mViewLine.setVisibility(View.GONE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
        } else {
            mViewLine.setVisibility(View.GONE);
        }
        String team_logo = data.getTeam_logo();
        GlideUtil.create().loadNormalArtworkPic(mContext, team_logo, mIvHead);
        TextUtil.setSearchText(mContext, mTvName, data.getName(), searchContent);
        // Any is_follow value other than "1", including null, is drawn as not followed.
        isFollow(TextUtils.equals("1", data.getIs_follow()));
        // The listener captures the bean, not a boolean, so each tap reads the is_follow value
        // that an earlier getFollow may have changed.
        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFollow(data);
            }
        });

        mRlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamDetailActivity.start(mContext, data.getTeam_id(), false);
            }
        });
    }

    private void setFollow(SearchListEntity.TeamBean bean) {
        // When Preferences.isAnony() returns false, the tap opens LoginActivity and sends no
        // request.
        if (Preferences.isAnony()) {
            // Only "0" and "1" lead to a request; any other is_follow value makes the tap do
            // nothing.
            if (TextUtils.equals(bean.getIs_follow(), "0")) {
                getFollow(bean, "1");
            } else if (TextUtils.equals(bean.getIs_follow(), "1")) {
                getFollow(bean, "2");
            }
        } else {
            LoginActivity.start(mContext, false);
        }
    }

    /**
     * Sends the follow ("1") or unfollow ("2") request for the bean's team id. The callback
     * decides from the response whether to change anything.
     */
    private void getFollow(final SearchListEntity.TeamBean bean, final String type) {
        RequestManager.create().getFanTeam(bean.getTeam_id(), type, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // A null response leaves both the bean and the button unchanged.
                if (baseEntity == null) {
                    return;
                }
                if (baseEntity.getCode() == 0) {
                    // On success the request type decides the new state: type "1" stores "1" and
                    // paints followed, and type "2" stores "0" and paints not followed.
                    if (TextUtils.equals(type, "1")) {
                        bean.setIs_follow("1");
                        isFollow(true);
                    } else if (TextUtils.equals(type, "2")) {
                        bean.setIs_follow("0");
                        isFollow(false);
                    }
                    // The event carries the team id and the updated is_follow, so subscribers can
                    // get the new state without querying again.
                    SelectAttentionEvent event = new SelectAttentionEvent();
                    event.setTeamId(bean.getTeam_id());
                    event.setIs_follow(bean.getIs_follow());
                    EventBus.getDefault().post(event);
                } else {
                    // A nonzero code keeps the current state and shows the server's message as a
                    // toast, unless that message is empty.
                    if (!TextUtils.isEmpty(baseEntity.getMessage())) {
                        ToastUtil.create().showToast(baseEntity.getMessage());
                    }
                }
            }

        });
    }

    /**
     * Paints the follow button for the given state, setting text, text color, stroke and
     * background in both branches. That way a recycled button never keeps colors from the other
     * state. Followed uses white text on the theme color with a theme stroke. Not followed uses
     * the theme text color for both text and stroke over the theme background color.
     */
    private void isFollow(boolean isFollow) {
        if (isFollow) {
            TextUtil.setText(mTvFollow, "已关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
        } else {
            TextUtil.setText(mTvFollow, "+关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_text_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_text_theme));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_theme));
        }
    }
}
