/*
 * Binds the settings screen's views to fields of a SettingActivity and sends their clicks to it.
 * The constructor looks up every view by resource id and assigns it to the activity, failing at
 * once if any view is missing or has the wrong type. The fifteen clickable views all forward to
 * the single `SettingActivity.onClick(View)`, so that method must tell them apart by view id.
 * `unbind()` undoes all of this once: it nulls the activity's fields and detaches each listener,
 * and a second call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until `unbind()`. Null here is the sign that the bindings
   * are already cleared.
   */
  private SettingActivity target;

  /**
   * Each `...Click` field keeps a view that received a listener only so `unbind()` can detach it
   * later. The other fourteen fields below follow the same pattern.
   */
  private View rlCacheClick;

  private View layNetworkDiagnosisClick;

  private View rlFriendClick;

  private View rlScoreClick;

  private View layVersionClick;

  private View tvGotoSettingClick;

  private View mIvPushStatusClick;

  private View mIvPushInternalClick;

  private View mIvPushInternationalClick;

  private View mIvPushComentmeClick;

  private View mIvPushReplymeClick;

  private View mIvPushNightNotpushClick;

  private View mIvSettingNoPictureClick;

  private View mIvSettingWifiClick;

  private View ivBackClick;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set before
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up, cast, stored in its
    // `...Click` field and given a listener before the next lookup overwrites it.
    View view;
    // `findRequiredViewAsType` throws `IllegalStateException` when the id is absent from `source`
    // or the view is not of the given class. The quoted description text is what appears in that
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbTextsizeLarge = Utils.findRequiredViewAsType(source, R.id.rb_textsize_large, "field 'rbTextsizeLarge'", RadioButton.class);
    target.rbTextsizeMiddle = Utils.findRequiredViewAsType(source, R.id.rb_textsize_middle, "field 'rbTextsizeMiddle'", RadioButton.class);
    target.rbTextsizeSmall = Utils.findRequiredViewAsType(source, R.id.rb_textsize_small, "field 'rbTextsizeSmall'", RadioButton.class);
    target.rgTextsize = Utils.findRequiredViewAsType(source, R.id.rg_textsize, "field 'rgTextsize'", RadioGroup.class);
    target.tvCatchSize = Utils.findRequiredViewAsType(source, R.id.tv_catchSize, "field 'tvCatchSize'", TextView.class);
    // The description names both the field and the method, because this one view feeds the
    // `rlCache` field and the `onClick` binding.
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onClick'");
    // The cast is checked separately from the lookup, so an id found with the wrong widget type
    // fails here with the field name in the message.
    target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    rlCacheClick = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debouncing
    // listener, until the main thread runs the re-enable it posts. A quick double tap therefore
    // reaches `onClick` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `target` is the final constructor parameter captured by this anonymous class. The view
        // then holds a reference to the activity until `unbind()` clears the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_network_diagnosis, "field 'layNetworkDiagnosis' and method 'onClick'");
    target.layNetworkDiagnosis = Utils.castView(view, R.id.lay_network_diagnosis, "field 'layNetworkDiagnosis'", RelativeLayout.class);
    layNetworkDiagnosisClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friend, "field 'rlFriend' and method 'onClick'");
    target.rlFriend = Utils.castView(view, R.id.rl_friend, "field 'rlFriend'", RelativeLayout.class);
    rlFriendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_score, "field 'rlScore' and method 'onClick'");
    target.rlScore = Utils.castView(view, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    rlScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two version text views are only assigned. Only their enclosing `layVersion` row gets a
    // click listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tvVersionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_version, "field 'layVersion' and method 'onClick'");
    target.layVersion = Utils.castView(view, R.id.lay_version, "field 'layVersion'", RelativeLayout.class);
    layVersionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_setting, "field 'tvGotoSetting' and method 'onClick'");
    target.tvGotoSetting = Utils.castView(view, R.id.tv_goto_setting, "field 'tvGotoSetting'", TextView.class);
    tvGotoSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `layPush` is only assigned and gets no listener, so it has no `...Click` field to clear
    // later.
    target.layPush = Utils.findRequiredViewAsType(source, R.id.lay_push, "field 'layPush'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_push_status, "field 'mIvPushStatus' and method 'onClick'");
    target.mIvPushStatus = Utils.castView(view, R.id.iv_push_status, "field 'mIvPushStatus'", ImageView.class);
    mIvPushStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_internal, "field 'mIvPushInternal' and method 'onClick'");
    target.mIvPushInternal = Utils.castView(view, R.id.iv_push_internal, "field 'mIvPushInternal'", ImageView.class);
    mIvPushInternalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_international, "field 'mIvPushInternational' and method 'onClick'");
    target.mIvPushInternational = Utils.castView(view, R.id.iv_push_international, "field 'mIvPushInternational'", ImageView.class);
    mIvPushInternationalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_comentme, "field 'mIvPushComentme' and method 'onClick'");
    target.mIvPushComentme = Utils.castView(view, R.id.iv_push_comentme, "field 'mIvPushComentme'", ImageView.class);
    mIvPushComentmeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_replyme, "field 'mIvPushReplyme' and method 'onClick'");
    target.mIvPushReplyme = Utils.castView(view, R.id.iv_push_replyme, "field 'mIvPushReplyme'", ImageView.class);
    mIvPushReplymeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_push_night_notpush, "field 'mIvPushNightNotpush' and method 'onClick'");
    target.mIvPushNightNotpush = Utils.castView(view, R.id.iv_push_night_notpush, "field 'mIvPushNightNotpush'", ImageView.class);
    mIvPushNightNotpushClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_no_picture, "field 'mIvSettingNoPicture' and method 'onClick'");
    target.mIvSettingNoPicture = Utils.castView(view, R.id.iv_setting_no_picture, "field 'mIvSettingNoPicture'", ImageView.class);
    mIvSettingNoPictureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_wifi, "field 'mIvSettingWifi' and method 'onClick'");
    target.mIvSettingWifi = Utils.castView(view, R.id.iv_setting_wifi, "field 'mIvSettingWifi'", ImageView.class);
    mIvSettingWifiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReplyme = Utils.findRequiredViewAsType(source, R.id.ll_replyme, "field 'llReplyme'", LinearLayout.class);
    // `mViews` is a plain `View`, so no cast is needed beyond the lookup.
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
    // The back arrow has a click binding but no activity field. This lookup exists only to attach
    // the listener, and `ivBackClick` is its sole reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity.
    SettingActivity target = this.target;
    // A second `unbind()` finds the null left by the first and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views, so stale widgets are not
    // used after unbinding.
    target.tvTitle = null;
    target.rbTextsizeLarge = null;
    target.rbTextsizeMiddle = null;
    target.rbTextsizeSmall = null;
    target.rgTextsize = null;
    target.tvCatchSize = null;
    target.rlCache = null;
    target.layNetworkDiagnosis = null;
    target.rlFriend = null;
    target.rlScore = null;
    target.tvVersion = null;
    target.tvVersionContent = null;
    target.layVersion = null;
    target.tvGotoSetting = null;
    target.layPush = null;
    target.mIvPushStatus = null;
    target.mIvPushInternal = null;
    target.mIvPushInternational = null;
    target.mIvPushComentme = null;
    target.mIvPushReplyme = null;
    target.mIvPushNightNotpush = null;
    target.mIvSettingNoPicture = null;
    target.mIvSettingWifi = null;
    target.llReplyme = null;
    target.mViews = null;

    // Removing each listener breaks the view-to-listener-to-activity chain made by the captured
    // `target`. Each field is then nulled so the binding itself keeps no views.
    rlCacheClick.setOnClickListener(null);
    rlCacheClick = null;
    layNetworkDiagnosisClick.setOnClickListener(null);
    layNetworkDiagnosisClick = null;
    rlFriendClick.setOnClickListener(null);
    rlFriendClick = null;
    rlScoreClick.setOnClickListener(null);
    rlScoreClick = null;
    layVersionClick.setOnClickListener(null);
    layVersionClick = null;
    tvGotoSettingClick.setOnClickListener(null);
    tvGotoSettingClick = null;
    mIvPushStatusClick.setOnClickListener(null);
    mIvPushStatusClick = null;
    mIvPushInternalClick.setOnClickListener(null);
    mIvPushInternalClick = null;
    mIvPushInternationalClick.setOnClickListener(null);
    mIvPushInternationalClick = null;
    mIvPushComentmeClick.setOnClickListener(null);
    mIvPushComentmeClick = null;
    mIvPushReplymeClick.setOnClickListener(null);
    mIvPushReplymeClick = null;
    mIvPushNightNotpushClick.setOnClickListener(null);
    mIvPushNightNotpushClick = null;
    mIvSettingNoPictureClick.setOnClickListener(null);
    mIvSettingNoPictureClick = null;
    mIvSettingWifiClick.setOnClickListener(null);
    mIvSettingWifiClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
