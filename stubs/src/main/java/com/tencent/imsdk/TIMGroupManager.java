// Stand-in for Tencent IM SDK (TIM v1 API): TIMGroupManager, group membership kept in process.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();
    /**
     * Group membership lives only in this in-process map, so it is lost when the process ends; in
     * the real SDK, membership is held by the IM service.
     */
    private final Map<String, Set<String>> members = new HashMap<>();

    private TIMGroupManager() {
    }

    public static TIMGroupManager getInstance() {
        return instance;
    }

    synchronized boolean isMember(String groupId, String user) {
        Set<String> set = members.get(groupId);
        return set != null && set.contains(user);
    }

    /**
     * Adds the logged-in user to the group; the group's members then get a join notice. Joining a
     * group the user is already in fails with 10013.
     */
    public void applyJoinGroup(final String groupId, String reason, final TIMCallBack callBack) {
        final String user = TIMManager.getInstance().getLoginUser();
        final int err;
        synchronized (this) {
            if (user.length() == 0) {
                err = TIMManager.ERR_NOT_LOGGED_IN;
            } else if (groupId == null || groupId.length() == 0) {
                err = TIMManager.ERR_INVALID_PARAMS;
            } else {
                Set<String> set = members.get(groupId);
                if (set == null) {
                    set = new HashSet<>();
                    members.put(groupId, set);
                }
                err = set.add(user) ? 0 : TIMManager.ERR_ALREADY_MEMBER;
            }
        }
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (err != 0) {
                    if (callBack != null) {
                        callBack.onError(err, "join group failed");
                    }
                    return;
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
                tips(TIMGroupTipsType.Join, groupId, user);
            }
        });
    }

    /** Removes the logged-in user from the group; the group gets a quit notice. */
    public void quitGroup(final String groupId, final TIMCallBack callBack) {
        final String user = TIMManager.getInstance().getLoginUser();
        final boolean ok;
        synchronized (this) {
            Set<String> set = members.get(groupId);
            ok = set != null && set.remove(user);
        }
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!ok) {
                    if (callBack != null) {
                        callBack.onError(TIMManager.ERR_NOT_GROUP_MEMBER, "not a group member");
                    }
                    return;
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
                tips(TIMGroupTipsType.Quit, groupId, user);
            }
        });
    }

    /**
     * This stub makes one empty TIMGroupDetailInfoResult per id locally and never checks that the
     * groups exist; the real SDK fetches each group's details from the IM service.
     */
    public void getGroupInfo(final List<String> groupIds, final TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        final List<TIMGroupDetailInfoResult> result = new ArrayList<>();
        for (int i = 0; i < groupIds.size(); i++) {
            result.add(new TIMGroupDetailInfoResult());
        }
        TIMManager.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) {
                    return;
                }
                if (result.isEmpty()) {
                    callBack.onError(TIMManager.ERR_INVALID_PARAMS, "no group id");
                } else {
                    callBack.onSuccess(result);
                }
            }
        });
    }

    private void tips(TIMGroupTipsType type, String groupId, String user) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(new TIMGroupTipsElem(type, groupId));
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        msg.onSent(conversation, user);
        TIMManager.getInstance().history(TIMConversationType.Group, groupId).add(msg);
        TIMManager.getInstance().deliver(msg);
    }
}
