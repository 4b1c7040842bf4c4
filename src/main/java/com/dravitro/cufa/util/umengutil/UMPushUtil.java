/*
 * Configures the Umeng PushAgent and routes notification clicks to app screens. init sets the
 * display options and installs a click handler that passes custom actions to parseUMessage. It
 * also installs a message handler that posts each incoming message on the default EventBus before
 * building the SDK's default notification, and then registers the device. parseUMessage reads
 * "type" from the message extras and opens a web page, a match detail screen, a one-item video
 * list or the quiz screen. The remaining static helpers enable or disable push and manage tags and
 * aliases; their callbacks either ignore or only log the result.
 */
package com.dravitro.cufa.util.umengutil;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dravitro.cufa.data.event.UmMessageEvent;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.QuizActivitiesActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UMPushUtil {

  /**
   * Log tag for message arrival and click logging.
   */
  private static String TAG = "UMPushUtil";

  public static void init(final PushAgent mPushAgent) {
    // Sets the displayed-notification number to 1, turns off app pull-up, and keeps showing
    // notifications while the app is in the foreground.
    mPushAgent.setDisplayNotificationNumber(1);
    mPushAgent.setPullUpEnable(false);
    mPushAgent.setNotificationOnForeground(true);


    // Only the custom-action click is overridden; other click actions keep the SDK's default
    // handling.
    mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
      public void dealWithCustomAction(Context context, UMessage msg) {
        parseUMessage(context, msg);
      }
    });



    mPushAgent.setMessageHandler(new UmengMessageHandler() {
      @Override
      public Notification getNotification(Context context, UMessage msg) {
        // Each message reaching this handler is posted to EventBus as a UmMessageEvent before its
        // notification is built, whatever its builder_id.
        Log.d(TAG, "getNotification: " + new Gson().toJson(msg));
        UmMessageEvent umMessageEvent = new UmMessageEvent();
        umMessageEvent.setuMessage(msg);
        EventBus.getDefault()
            .post(umMessageEvent);
        // Builder id 1 and every other id return the SDK's default notification.
        switch (msg.builder_id) {
          case 1:
            return super.getNotification(context, msg);
          default:
            return super.getNotification(context, msg);
        }
      }
    });

    // A successful registration only logs the device token; a failure logs both error strings.
    mPushAgent.register(new IUmengRegisterCallback() {

      @Override
      public void onSuccess(String deviceToken) {
        Log.i(ContextUtil.getPackageName(), "UmengPush注册成功：deviceToken：-------->  " + deviceToken);
      }

      @Override
      public void onFailure(String s, String s1) {
        Log.e(
            ContextUtil.getPackageName(),
            "UmengPush注册失败：deviceToken-------->  "
                + "s:"
                + s
                + ",s1:"
                + s1);
      }
    });
  }

  /**
   * Sets HomeActivity.needClearPush before any check, so a click with a null message or no "type"
   * extra still sets it. It then returns early when the message or its type is missing, or when
   * the code is not running in the main process.
   */
  public static void parseUMessage(Context context, UMessage msg) {
    Log.d(TAG, "通知栏点击: " + new Gson().toJson(msg));
    HomeActivity.needClearPush = true;
    if (msg == null || msg.extra.get("type") == null) return;
    if (!SystemUtil.isMainProcess()) {
      return;
    }
    // Types 1 to 4 are handled and any other value does nothing; for example, type "2" with
    // object_id "57" calls MatchDetailActivity.start(context, "57", false).
    int nType = StringUtil.parseInt(msg.extra.get("type"));
    switch (nType) {
      case 1:
        // Requires a non-null, non-empty redirect_url; otherwise the click opens nothing.
        if (msg.extra.get("redirect_url") != null && !TextUtils.equals(msg.extra.get("redirect_url"), ""))
          ShowWebActivity.start(context, false, 0, msg.extra.get("redirect_url"));
        break;
      case 2:
        if (msg.extra.get("object_id") != null && !TextUtils.equals(msg.extra.get("object_id"), ""))
          MatchDetailActivity.start(context, msg.extra.get("object_id"), false);
        break;
      case 3:
        if (msg.extra.get("object_id") != null && !TextUtils.equals(msg.extra.get("object_id"), "")) {
          // Builds a single-entry list whose entity carries only the video id from object_id.
          VideoListEntity entity = new VideoListEntity();
          entity.setVideo_id(msg.extra.get("object_id"));
          ArrayList<VideoListEntity> userVideoList = new ArrayList<>();
          userVideoList.add(entity);
          UserVideolistActivity.start(context, false, userVideoList, 3, 0);
        }
        break;
      case 4:
        Intent intent = new Intent(context, QuizActivitiesActivity.class);
        // NEW_TASK is required when starting an activity from a context that may not be an
        // Activity, such as the one given to a push handler.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        break;
    }
  }

  /**
   * Result is discarded, so failures to disable are not reported.
   */
  public static void disablePush(PushAgent mPushAgent) {
    mPushAgent.disable(new IUmengCallback() {
      @Override
      public void onSuccess() {
      }

      @Override
      public void onFailure(String s, String s1) {
      }
    });
  }

  /**
   * Only logs the outcome; callers get no signal of success or failure.
   */
  public static void enablePush(PushAgent mPushAgent) {
    mPushAgent.enable(new IUmengCallback() {
      @Override
      public void onSuccess() {
        Log.d(this.getClass().getSimpleName(), "deviceToken: "
            + "enablePush onSuccess");

      }

      @Override
      public void onFailure(String s, String s1) {
        Log.d(this.getClass().getSimpleName(), "deviceToken: "
            + s + " enablePush onFailure " + s1);
      }
    });
  }

  /**
   * Tag names meant for addTags and deleteTags.
   */
  public static String PUSHTAG_INTERNAL = "internal";
  public static String PUSHTAG_INTERNATION = "internation";
  public static String PUSHTAG_REPLAY = "replay";
  public static String PUSHTAG_COMMENT = "comment";
  public static String PUSHTAG_STATUS = "status";
  public static String PUSHTAG_NON_DISTURBANCE = "non_disturbance";

  /**
   * Passes the given tags to the SDK's tag manager unchanged; the result callback ignores the
   * outcome.
   */
  public static void addTags(PushAgent mPushAgent, String... s) {
    mPushAgent.getTagManager()
        .addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
            }
        }, s);

  }

  /**
   * Removes the given tags; as with addTags, the result is ignored.
   */
  public static void deleteTags(PushAgent mPushAgent, String... s) {
    mPushAgent.getTagManager()
        .deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(final boolean isSuccess, final ITagManager.Result result) {
            }
        }, s);
  }




  /**
   * Sends the alias value under the given alias type; the outcome is ignored.
   */
  public static void addAliaId(PushAgent mPushAgent, String type, String aliaTag) {
    mPushAgent.addAlias(type, aliaTag, new UTrack.ICallBack() {
      @Override
      public void onMessage(final boolean isSuccess, final String s) {
      }
    });
  }

  /**
   * Calls the SDK's setAlias with the same type and value; the outcome is ignored.
   */
  public static void setAliaId(PushAgent mPushAgent, String type, String aliaTag) {
    mPushAgent.setAlias(type, aliaTag, new UTrack.ICallBack() {
      @Override
      public void onMessage(final boolean isSuccess, final String s) {
      }
    });
  }

  /**
   * Removes the alias of the given type and value; the outcome is ignored.
   */
  public static void deleteAlias(PushAgent mPushAgent, String type, String aliaTag) {
    mPushAgent.deleteAlias(type, aliaTag, new UTrack.ICallBack() {
      @Override
      public void onMessage(final boolean isSuccess, final String s) {
      }
    });
  }
}
