/*
 * Fills the four view fields of a ShareLotteryToolsDialog from a view tree and clears them again
 * in unbind. The one-argument constructor searches the dialog window's decor view.
 * Utils.findRequiredViewAsType looks up each id and casts the view, and uses the quoted field name
 * in its error when a view is missing or of the wrong type.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class ShareLotteryToolsDialog_ViewBinding implements Unbinder {
  private ShareLotteryToolsDialog target;

  @UiThread
  public ShareLotteryToolsDialog_ViewBinding(ShareLotteryToolsDialog target) {
    // The dialog's window must already exist, since the decor view comes from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareLotteryToolsDialog_ViewBinding(ShareLotteryToolsDialog target, View source) {
    this.target = target;

    target.mLlWechatFriend = Utils.findRequiredViewAsType(source, R.id.ll_wechat_friend, "field 'mLlWechatFriend'", LinearLayout.class);
    target.mLlWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    target.mLlWechatQq = Utils.findRequiredViewAsType(source, R.id.ll_wechat_qq, "field 'mLlWechatQq'", LinearLayout.class);
    target.mTvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareLotteryToolsDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWechatFriend = null;
    target.mLlWechat = null;
    target.mLlWechatQq = null;
    target.mTvCancle = null;
  }
}
