/*
 * Shows the text messages of one match's IM chat group as a short strip of lines, and lets the
 * user post to that group. When the fragment first becomes visible, it builds the line container.
 * It then makes sure an IM user is logged in through TimManager and starts a presenter chain: chat
 * room info by match id gives the group id, then group info, then the message history. Live
 * messages arrive as EventBus events filtered by group id. Both paths feed showDanmu, which drops
 * repeats by message id. The strip toggles and the send popup stay inert until setClickAble(true)
 * is called.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.MatchChatConnectEvent;
import com.dravitro.cufa.data.event.NetStateEvent;
import com.dravitro.cufa.data.event.TimMatchChatEvent;
import com.dravitro.cufa.data.event.TimReLoginEvent;
import com.dravitro.cufa.di.component.DaggerWebDanmuComponent;
import com.dravitro.cufa.mvp.contract.WebDanmuContract;
import com.dravitro.cufa.mvp.presenter.WebDanmuPresenter;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.popwindow.CustomWebChatBottomPopup;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.TimManager;
import com.dravitro.cufa.util.ViewUtil;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebDanmuFragment extends BaseManagerFragment<WebDanmuPresenter> implements WebDanmuContract.View {

    @BindView(R.id.fl_danmaku)
    FrameLayout mFlDanmaku;
    @BindView(R.id.iv_danmaku_control)
    ImageView mIvDanmakuControl;
    @BindView(R.id.iv_send_comment)
    ImageView mIvSendComment;
    @BindView(R.id.fl_state)
    FrameLayout mFlState;
    @BindView(R.id.rl_danmu)
    RelativeLayout mRldanmu;
    @BindView(R.id.ll_open_danmu)
    LinearLayout mLlOpenDanmu;
    /**
     * Bundle key under which newInstance stores the match id and onCreate reads it back.
     */
    private static final String EXTRA_NAMEMATCH_ID = "match_id";
    /**
     * Built anew on each send tap and kept so sendMsgSuccess can dismiss it; null until the first
     * send.
     */
    private CustomWebChatBottomPopup textBottomPopup;
    @BindView(R.id.lv_net_notuseable)
    LinearLayout mLvNetNotUseable;
    @BindView(R.id.tv_net_notuseable)
    TextView mTvNetNotUseable;

    boolean isShowIngDanmu=true;//弹幕区域展开和收起
    private List<String> danmuHistory = new ArrayList<>();
    /**
     * Set by onChatInfoSussess; while it is empty, onLoadEnd shows load states and a recovered
     * network or connection retries getData.
     */
    private String mGroupId;
    private String mMatchId;

    /**
     * False by default, so both toggles and the send button do nothing until setClickAble(true);
     * the login redirect on send is not gated by it.
     */
    boolean clickAble;

    /**
     * Puts the match id into the fragment's arguments, the only place onCreate reads it from.
     */
    public static WebDanmuFragment newInstance(String matchId) {
        WebDanmuFragment fragment = new WebDanmuFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAMEMATCH_ID, matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the id becomes an empty string; with arguments that lack the key,
        // Bundle.getString yields null.
        mMatchId = bundle != null ? bundle.getString(EXTRA_NAMEMATCH_ID) : "";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWebDanmuComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_danmu, container, false);
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        addDanmaku();
        getData();
    }

    /**
     * If the IM SDK already has a login user, the chat room of mMatchId is requested straight
     * away. Otherwise the loading state is shown and a login runs first, continuing with the same
     * request on success or showing the error state through onLoadEnd(9) on failure. Each
     * presenter-dependent step is skipped while mPresenter is null.
     */
    private void getData() {
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            if (null != mPresenter) {
                mPresenter.getChatRoomInfo(mMatchId, false);
            }

        } else {
            if (null != mPresenter) {
                showLoading();
            }
            TimManager.getInstance().getTimUserAccount(new TimManager.LoginListener() {
                @Override
                public void onLoginSuccess() {
                    if (null != mPresenter) {
                        mPresenter.getChatRoomInfo(mMatchId, false);
                    }
                }

                @Override
                public void onLoginError() {
                    if (null != mPresenter) {
                        onLoadEnd(9);
                    }
                }
            });
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hands the match id to setNetExtr of BaseManagerFragment under the key match_id.
        Map<String, String> map = new HashMap<>();
        map.put("match_id", mMatchId);
        setNetExtr(map);
    }
    /**
     * Both strip toggles flip isShowIngDanmu and swap mRldanmu with the open button. The control
     * button hides the strip as INVISIBLE, which keeps its layout space, while the open button
     * uses GONE, which frees it.
     */
    @OnClick({R.id.ll_danmaku_control, R.id.ll_open_danmu, R.id.ll_send_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_danmaku_control:
                if (!clickAble) {
                    return;
                }
                isShowIngDanmu = !isShowIngDanmu;
                if (isShowIngDanmu) {
                    mLlOpenDanmu.setVisibility(View.GONE);
                    mRldanmu.setVisibility(View.VISIBLE);
                } else {
                    mLlOpenDanmu.setVisibility(View.VISIBLE);
                    mRldanmu.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_open_danmu:
                if (!clickAble) {
                    return;
                }
                isShowIngDanmu = !isShowIngDanmu;
                if (isShowIngDanmu) {
                    mLlOpenDanmu.setVisibility(View.GONE);
                    mRldanmu.setVisibility(View.VISIBLE);
                } else {
                    mLlOpenDanmu.setVisibility(View.VISIBLE);
                    mRldanmu.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_send_comment:
                // The login check runs before the clickAble check, so a false
                // Preferences.isAnony() opens the login screen even while the controls are
                // disabled.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                if (!clickAble) {
                    return;
                }
                // The popup hands the composed message back here, and it is sent to whatever
                // mGroupId holds at that moment.
                textBottomPopup = new CustomWebChatBottomPopup(mContext, new CustomWebChatBottomPopup.OnSendMessageClick() {
                    @Override
                    public void OnSendMessage(MessageInfo msgInfo) {
                        if (null != mPresenter) {
                            mPresenter.sendMessage(mGroupId, msgInfo);
                        }
                    }
                });
                // autoOpenSoftInput(false) keeps the keyboard closed when the popup opens.
                new XPopup.Builder(mContext).
                        autoOpenSoftInput(false)
                        .asCustom(textBottomPopup).show();

                break;
        }
    }

    private void addDanmaku() {
        // The strip lists the group's text messages as lines, the newest at the bottom.
        mDanmuLines = new LinearLayout(mContext);
        mDanmuLines.setOrientation(LinearLayout.VERTICAL);
        mDanmuLines.setGravity(Gravity.BOTTOM);
        mFlDanmaku.addView(mDanmuLines, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Null until addDanmaku runs in onFirstVisible; showDanmu ignores messages before then.
     */
    private LinearLayout mDanmuLines;
    /** The messages shown, so that one message reported twice (sent here, then delivered) shows once. */
    private final Set<String> mShownMessages = new HashSet<>();

    /**
     * Adds one line for a text message unless its id was shown before. Because the null check
     * short-circuits, a message dropped before the container exists is not recorded and can still
     * be shown later. Example: with six lines on screen, a new message makes seven, so the oldest
     * one at index 0 is removed and six remain.
     */
    private void showDanmu(TIMMessage msg, String text) {
        if (mDanmuLines == null || !mShownMessages.add(msg.getMsgId())) {
            return;
        }
        danmuHistory.add(text);
        TextView line = new TextView(mContext);
        FaceManager.handlerEmojiText(line, text);
        line.setTextSize(13);
        line.setTextColor(getResources().getColor(R.color.color_12));
        // Padding is 12dp left and right and 3dp top and bottom, converted to pixels for the
        // screen density.
        line.setPadding(DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 3), DensityUtil.dp2px(mContext, 12), DensityUtil.dp2px(mContext, 3));
        mDanmuLines.addView(line);
        // The 150dp strip keeps the latest six lines.
        if (mDanmuLines.getChildCount() > 6) {
            mDanmuLines.removeViewAt(0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves the group held in mGroupId; with a null callback the outcome is not checked.
        TIMGroupManager.getInstance().quitGroup(mGroupId, null);
    }

    @Override
    public void onChatInfoError() {
        hideLoading();
        if (null != mPresenter) {
            onLoadEnd(9);
        }
    }

    @Override
    public void onChatInfoSussess(String groupId, boolean showLoading) {
        // Stores the group id that the send popup, the event filter and quitGroup rely on, then
        // asks for the group's info, passing showLoading along the chain.
        mGroupId = groupId;
        if (null != mPresenter) {
            mPresenter.getGroupInfo(mGroupId, showLoading);
        }
    }

    @Override
    public void onSendStart() {

    }


    @Override
    public void sendMsgSuccess(MessageInfo msgInfo) {
        // Closes the send popup if one was opened.
        if (null != textBottomPopup) {
            textBottomPopup.dismiss();
        }
    }

    @Override
    public void sendMsgFail() {

    }

    @Override
    public void onSendEnd() {

    }


    @Override
    public void onGroupInfoLoaded(TIMGroupDetailInfoResult result, boolean showLoading) {
        // The group info result is not read here; it only triggers loading the group's messages,
        // passing showLoading on.
        if (null != mPresenter) {
            mPresenter.loadChatMessages(mGroupId, null,showLoading);
        }

    }

    /**
     * Only the first element of each message is checked and only text elements are shown;
     * showDanmu drops any message the live event path already showed.
     */
    @Override
    public void onChatHistoryLoaded(List<MessageInfo> infos, boolean showLoading) {
        for (int i = 0; i < infos.size(); i++) {
            TIMMessage msg = infos.get(i).getTIMMessage();
            TIMElem elem = msg.getElement(0);
            if (elem instanceof TIMTextElem) {
                TIMTextElem textElem = (TIMTextElem) elem;
                showDanmu(msg, textElem.getText());
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Loading is shown as an animation in mFlState and reset by hideLoading.
        ViewUtil.create().setAnimation(getActivity(), mFlState);

    }

    @Override
    public void hideLoading() {
        ViewUtil.create().setView(mFlState);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public boolean isClickAble() {
        return clickAble;
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    /**
     * While no group id is known, loadState picks the placeholder in mFlState: 9 shows the failure
     * icon and message, 4 and any unlisted value reset it as hideLoading does, and 0, 1 and 2 pass
     * straight to ViewUtil. Once mGroupId is set, every state resets it. Example: onLoadEnd(9)
     * after a failed login with mGroupId null shows the failure view, while the same call after
     * onChatInfoSussess("g1") only resets it.
     */
    public void onLoadEnd(int loadState) {
        if (TextUtils.isEmpty(mGroupId)) {
            if (loadState == 9) {
                ViewUtil.create().setView(getActivity(), mFlState, R.drawable.icon_coin_not_data, "初始化失败，点击重试");
            } else if (loadState == 4) {
                ViewUtil.create().setView(mFlState);
            } else if (loadState == 2) {
                ViewUtil.create().setView(getActivity(), mFlState, 2);
            } else if (loadState == 0) {
                ViewUtil.create().setView(getActivity(), mFlState, 0);

            } else if (loadState == 1) {
                ViewUtil.create().setView(getActivity(), mFlState, 1);
            } else {
                ViewUtil.create().setView(mFlState);
            }
        } else {
            ViewUtil.create().setView(mFlState);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogInEvent(LogInEvent event) {
        TIMGroupManager.getInstance().quitGroup(mGroupId, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimReLoginEvent(TimReLoginEvent event) {
        TIMGroupManager.getInstance().quitGroup(mGroupId, null);
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            if (null != mPresenter) {
                mPresenter.getChatRoomInfo(mMatchId, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimMatchInfoEvent(TimMatchChatEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(event.getPeer(), mGroupId)) {
            MessageInfo info = event.getMsgInfo();
            TIMMessage msg = info.getTIMMessage();
            TIMElem elem = msg.getElement(0);
            if (elem instanceof TIMTextElem) {
                TIMTextElem textElem = (TIMTextElem) elem;
                showDanmu(msg, textElem.getText());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetStateEvent(NetStateEvent event) {
        try {
            if (event.isAvailable()) {
                if (mLvNetNotUseable.getVisibility() == View.VISIBLE) {
                    mLvNetNotUseable.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(mGroupId)) {
                    getData();
                }
            } else {
                if (mLvNetNotUseable.getVisibility() == View.GONE) {
                    mTvNetNotUseable.setText("网络连接不可用");
                    mLvNetNotUseable.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MatchChatConnectEvent(MatchChatConnectEvent event) {
        try {
            if (event.isConnect()) {
                if (mLvNetNotUseable.getVisibility() == View.VISIBLE) {
                    mLvNetNotUseable.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(mGroupId)) {
                    getData();
                }
            } else {
                if (mLvNetNotUseable.getVisibility() == View.GONE) {
                    mTvNetNotUseable.setText("网络连接不可用");
                    mLvNetNotUseable.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }

    }
}
