/*
 * Declares the chat layer for a web danmu screen. The Model adds or fetches a group chat for a
 * match id. The View handles group info and chat history as IM SDK types, chat setup success or
 * failure, and the steps of sending a message.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatAddGroupEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatGroupEntity;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

import io.reactivex.Observable;

import java.util.List;

public interface WebDanmuContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * An isView flag is passed with group info, chat history and chat setup results alike.
         */
        void onGroupInfoLoaded(TIMGroupDetailInfoResult result,boolean isView);
        void onChatHistoryLoaded(List<MessageInfo> messageInfoList, boolean isView);
        void onChatInfoSussess(String groupId,boolean isView);
        void onChatInfoError();
        void onSendStart();
        /**
         * sendMsgSuccess hands back the sent MessageInfo, while sendMsgFail carries nothing.
         */
        void sendMsgSuccess(MessageInfo messageInfo);
        void sendMsgFail();
        void onSendEnd();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The add and get requests share one String matchId key.
         */
        Observable<BaseEntity<MatchChatAddGroupEntity>> addTimChatgoup(String matchId);
        /**
         * Returns MatchChatGroupEntity, while addTimChatgoup returns MatchChatAddGroupEntity for
         * the same matchId.
         */
        Observable<BaseEntity<MatchChatGroupEntity>> getTimChatgoup(String matchId);
    }
}
