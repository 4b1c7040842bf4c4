/*
 * Connects a match's chat room to the view through the backend model and the Tencent IM SDK.
 * getChatRoomInfo asks the backend for the match's groups and joins the last one listed. When the
 * IM join fails with 8507, it falls through to addChatGroup, which asks the backend to create a
 * group and joins that instead. Once a group id is known, getGroupInfo, loadChatMessages and
 * sendMessage work on it directly through IM calls. A successfully sent message is also posted on
 * EventBus as a TimMatchChatEvent. The isReLogin flag is never read here; it is only passed back
 * to the view callbacks.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.data.event.TimMatchChatEvent;
import com.dravitro.cufa.mvp.contract.WebDanmuContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatAddGroupEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatGroupEntity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

@FragmentScope
public class WebDanmuPresenter extends BasePresenter<WebDanmuContract.Model, WebDanmuContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WebDanmuPresenter(WebDanmuContract.Model model, WebDanmuContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取聊天室信息
     */
    public void getChatRoomInfo(String mMatchId, boolean isReLogin) {
        // showLoading is matched by hideLoading only on paths where a group id is available. The
        // other paths end in onChatInfoError.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        // Same threading and lifecycle binding as the other backend calls: io for the request,
        // main thread for the result.
        mModel.getTimChatgoup(mMatchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MatchChatGroupEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MatchChatGroupEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                final MatchChatGroupEntity data = entity.getData();
                                // A missing or empty list counts as an error. It is not treated as
                                // a reason to create a group, which happens only after a failed IM
                                // join.
                                if (data == null || data.getList() == null || data.getList().size() <= 0) {
                                    mRootView.onChatInfoError();
                                } else {
                                    mRootView.hideLoading();
                                    // Joins the last entry of the list. For example, with three
                                    // groups returned, the one at index 2 is used.
                                    final MatchChatGroupEntity.ListBean listBean = data.getList().get(data.getList().size() - 1);
                                    // Joins with an empty reason string. The SDK reports the
                                    // result through this callback, so mRootView is checked again
                                    // inside it.
                                    TIMGroupManager.getInstance().applyJoinGroup(listBean.getGroup_id(), "", new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            if (mRootView != null) {
                                                // Error code 10013 is handled exactly like a
                                                // successful join and reports the same group id to
                                                // the view.
                                                if (code == 10013) {
                                                    mRootView.onChatInfoSussess(listBean.getGroup_id(), isReLogin);
                                                } else if (code == 8507) {
                                                    //群不存在，需要请求后台创建
                                                    addChatGroup(mMatchId, isReLogin);
                                                } else {
                                                    mRootView.onChatInfoError();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onSuccess() {
                                            if (mRootView != null) {
                                                mRootView.onChatInfoSussess(listBean.getGroup_id(), isReLogin);
                                            }
                                        }
                                    });
                                }


                            } else {
                                mRootView.onChatInfoError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onChatInfoError();
                        }
                    }
                });
    }

    /**
     * 添加比赛的群聊
     */
    public void addChatGroup(String matchId, boolean isReLogin) {
        // Reached from getChatRoomInfo after a join failure with 8507. The loading state started
        // there is hidden here once the backend answers with code 0.
        mModel.addTimChatgoup(matchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<MatchChatAddGroupEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<MatchChatAddGroupEntity> entity) {
                        if (mRootView != null) {
                            if (entity.getCode() == 0) {
                                mRootView.hideLoading();
                                final MatchChatAddGroupEntity addGroupEntity = entity.getData();
                                // The created group id sits one level deeper, in
                                // entity.getData().getData().getGroup_id(), so both levels are
                                // checked for null.
                                if (addGroupEntity != null && addGroupEntity.getData() != null) {
                                    TIMGroupManager.getInstance().applyJoinGroup(addGroupEntity.getData().getGroup_id(), "", new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                            if (mRootView == null) {
                                                return;
                                            }
                                            // There is no creation fallback at this point. Any
                                            // code other than 10013 ends in onChatInfoError, so a
                                            // missing group cannot lead back into addChatGroup.
                                            if (code == 10013) {
                                                mRootView.onChatInfoSussess(addGroupEntity.getData().getGroup_id(), isReLogin);
                                            } else {
                                                mRootView.onChatInfoError();
                                            }
                                        }

                                        @Override
                                        public void onSuccess() {
                                            if (mRootView != null) {
                                                mRootView.onChatInfoSussess(addGroupEntity.getData().getGroup_id(), isReLogin);
                                            }
                                        }
                                    });
                                }


                            } else {
                                mRootView.onChatInfoError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.onChatInfoError();
                        }
                    }
                });
    }


    /**
     * 获取群信息
     */
    public void getGroupInfo(String groupId, final boolean isReLogin) {
        // The IM lookup takes a list, so the single id is wrapped in one.
        ArrayList<String> list = new ArrayList<>();
        list.add(groupId);
        TIMGroupManager.getInstance().getGroupInfo(list, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String errMsg) {
                Log.e("onError", "errMsg"+errMsg);
                if (mRootView != null) {
                    mRootView.onChatInfoError();
                }
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> groupInfos) {

                if (mRootView != null) {
                    // Only the first result is passed on, which corresponds to the single id that
                    // was requested.
                    mRootView.onGroupInfoLoaded(groupInfos.get(0), isReLogin);
                }
            }
        });
    }

    /**
     * 拉取聊天记录
     */
    public void loadChatMessages(String groupId, MessageInfo info, final boolean isReLogin) {
        // The group conversation is fetched from the IM manager on every call instead of being
        // kept in a field.
        TIMConversation mCurrentConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        // Requests up to 20 messages. A null info passes no anchor message; otherwise info's
        // TIMMessage is the anchor for the batch.
        mCurrentConversation.getMessage(20, info == null ? null : info.getTIMMessage(), new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                if (mRootView != null) {
                    // A null or empty batch makes no view call at all.
                    if (timMessages != null && timMessages.size() > 0) {
                        // The SDK messages are converted to MessageInfo objects before the order
                        // is changed.
                        List<MessageInfo> messageInfoList = MessageInfoUtil.TIMMessages2MessageInfos(timMessages, true);
                        // The order is flipped before handing the list over. For example, a batch
                        // delivered as [c, b, a] reaches the view as [a, b, c].
                        Collections.reverse(messageInfoList);
                        mRootView.onChatHistoryLoaded(messageInfoList, isReLogin);
                    }
                }
            }
        });
    }

    /**
     * 发送消息
     */
    public void sendMessage(final String groupId, final MessageInfo msg) {
        if (mRootView != null) {
            // onSendStart is paired with onSendEnd in both send callbacks.
            mRootView.onSendStart();
        }
        TIMConversation mCurrentConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId); //获取会话实例
        // The message is marked as group, own, read and from the logged-in user before sending.
        // The same object later given to sendMsgSuccess and the event already carries these
        // values.
        msg.setPeer(groupId);
        msg.setSelf(true);
        msg.setRead(true);
        msg.setGroup(true);
        msg.setFromUser(TIMManager.getInstance().getLoginUser());
        // The TIMMessage wrapped inside msg is what gets sent to the group conversation.
        mCurrentConversation.sendMessage(msg.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {//发送消息回调
            @Override
            public void onError(int code, String desc) {
                if (mRootView != null) {
                    mRootView.onSendEnd();
                    mRootView.sendMsgFail();
                }

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (mRootView != null) {
                    mRootView.onSendEnd();
                    mRootView.sendMsgSuccess(msg);
                    // The event is posted only while the view is still present, because it sits
                    // inside the null check. Other EventBus subscribers receive the message with
                    // its group id as peer.
                    TimMatchChatEvent matchChatEvent = new TimMatchChatEvent();
                    matchChatEvent.setMsgInfo(msg);
                    matchChatEvent.setPeer(groupId);
                    EventBus.getDefault().post(matchChatEvent);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and the injected references are cleared after it.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
