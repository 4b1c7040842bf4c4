/*
 * Builds share dialogs and sends the chosen item through the UMeng share SDK to
 * SHARE_MEDIA.WEIXIN, WEIXIN_CIRCLE, SINA or QQ, a WeChat mini program, the clipboard or a
 * generated poster. Each dialog method shows a ShareDialog or ShareQuizDialog and forwards its
 * show and dismiss events to a ShareDialogListener. It maps the clicked option number to a
 * platform and to shareVideo, shareNews or their callback variants. Those helpers first check
 * isApkInstall, fill an empty title, text or link with defaults, and pass a fresh
 * MyUMShareListener to shareUrlAction. That listener toasts the outcome, relays it to an optional
 * SharCallBack and reports shares that carry a non-empty id through RequestUtil.
 */
package com.dravitro.cufa.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.ui.dialog.ShareDialog;
import com.dravitro.cufa.mvp.ui.dialog.ShareQuizDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * @use 分享工具类
 */
public class ShareUtil {

    /**
     * Passed unchanged to UMMin.setUserName in sharMiniProgram; it is the only place the mini
     * program's user name comes from.
     */
    public static final String SHARE_MINIPROGRAM_USERNAME = "YOUR_MINIPROGRAM_USERNAME";

    /**
     * Page path prefix for articles; sharMiniProgram appends the raw id to it, so "7" yields
     * "pages/news/article/index?id=7".
     */
    public static final String SHARE_MINIPROGRAM_PATH_NEWS = "pages/news/article/index?id=";

    public static final String SHARE_MINIPROGRAM_PATH_VIDEO = "pages/video/player/index?id=";

    /**
     * Fallbacks that shareVideoWithCallBack and shareNewsWhithCallback substitute when the given
     * title or text is null or empty, as TextUtils.isEmpty decides.
     */
    public static final String DEFAULT_TITLE = "CUFA";
    public static final String DEFAULT_CONTENT = "我一直在用番茄体育，也墙裂推荐你使用";


    /**
     * Values of the shareType argument in the dialog methods; with any other value the four
     * platform options do nothing, and only copying the link or making a poster still acts.
     */
    public static final int SHARE_TYPE_VIDEO = 2;
    public static final int SHARE_TYPE_NEWS = 1;

    /**
     * Lets a caller track the dialog's visibility; the dialog methods call onShow and onDismiss
     * from the Dialog's own show and dismiss listeners, and the poster options also hand it on to
     * ShareBitmapUtil.
     */
    public interface ShareDialogListener {
        void onShow();

        void onDismiss();
    }

    /**
     * 普通的分享
     * 分享视频或者文章运用的场景，用于默认通用类型
     *
     * @param shareType 分享的类型 2 -视频 1 - 文章
     * @param newsId    视频ID或者文章ID
     */
    public static void showShareDialog(final Activity activity, final int shareType, final String shareTitle, final String shareContent
            , final String shareUrl, final String thumbUrl, final String newsId, boolean enable, ShareDialogListener shareDialogListener) {
        // Opens a plain ShareDialog for a video or article; nothing at all happens when
        // ClickUtil.isFastClick() returns true. Option numbers from the dialog map as 1
        // WEIXIN_CIRCLE, 2 WEIXIN, 3 SINA, 4 QQ and 5 copy link; no callback reaches the caller,
        // because shareVideo and shareNews pass null on.
        if (!ClickUtil.isFastClick()) {
            final ShareDialog confirmDialog = new ShareDialog(activity);
            // Both listeners are registered before show() so the first onShow is not missed; a
            // null shareDialogListener is tolerated and simply skipped.
            confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onShow();
                    }
                }
            });
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onDismiss();
                    }
                }
            });
            confirmDialog.show();
            // The click callback is attached after show(); it is only needed once the user can
            // press an option.
            confirmDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                @Override
                public void onClickType(int type) {
                    // Closing first runs the dismiss listener above, so the caller's onDismiss
                    // fires on every option, including the copy-link one and shares that later
                    // return early for a missing app.
                    confirmDialog.dismiss();
                    if (type == 1) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            // For video shares on WEIXIN_CIRCLE, WEIXIN and QQ the caller's
                            // shareContent is replaced by a fixed recommendation line; the SINA
                            // branch below passes shareContent, which shareUrlAction does not use
                            // for SINA anyway.
                            shareVideo(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, "推荐你看这个视频", shareUrl, thumbUrl, newsId);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 2) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideo(activity, SHARE_MEDIA.WEIXIN, shareTitle, "推荐你看这个视频", shareUrl, thumbUrl, newsId);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.WEIXIN, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 3) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideo(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 4) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideo(activity, SHARE_MEDIA.QQ, shareTitle, "推荐你看这个视频", shareUrl, thumbUrl, newsId);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.QQ, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 5) {
                        // Copies the raw shareUrl, without the official-site fallback used by the
                        // share helpers, and confirms with a toast from string resource
                        // hascopy_url.
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(shareUrl);
                        ToastUtil.create().showToast(activity.getString(R.string.hascopy_url));
                    }
                }
            });
        }

    }


    /**
     * 普通的分享
     * 分享视频或者文章运用的场景，用于默认通用类型
     *
     * @param shareType 分享的类型 2 -视频 1 - 文章
     * @param newsId    视频ID或者文章ID
     */
    public static void showShareDialogWithCallBack(final Activity activity, final int shareType, final String shareTitle, final String shareContent
            , final String shareUrl, final String thumbUrl, final String newsId, boolean enable, ShareDialogListener shareDialogListener, MyUMShareListener.SharCallBack sharCallBack) {
        // Same dialog and option mapping as showShareDialog, but every platform branch passes
        // shareContent unchanged and hands sharCallBack on, so the caller hears success, error or
        // cancel from MyUMShareListener.
        if (!ClickUtil.isFastClick()) {
            final ShareDialog confirmDialog = new ShareDialog(activity);
            confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onShow();
                    }
                }
            });
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onDismiss();
                    }
                }
            });
            confirmDialog.show();
            confirmDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                @Override
                public void onClickType(int type) {
                    // Dismissing before the share starts also triggers the caller's onDismiss
                    // before any SharCallBack event arrives.
                    confirmDialog.dismiss();
                    if (type == 1) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNewsWhithCallback(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        }
                    } else if (type == 2) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.WEIXIN, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNewsWhithCallback(activity, SHARE_MEDIA.WEIXIN, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        }
                    } else if (type == 3) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNewsWhithCallback(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        }
                    } else if (type == 4) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.QQ, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNewsWhithCallback(activity, SHARE_MEDIA.QQ, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        }
                    } else if (type == 5) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(shareUrl);
                        ToastUtil.create().showToast(activity.getString(R.string.hascopy_url));
                    }
                }
            });
        }

    }


    /**
     * 海报分享
     * 分享视频或者文章运用的场景，用于海报分享
     * 相比于第一个分享多了一个海报分享
     */
    public static void showSharePosterDialog(final Activity activity, final int shareType, boolean shareApplet, String posterTitle, final String shareTitle, final String shareContent, final String shareUrl,
                                             final String thumbUrl, final String newsId, boolean enable, ShareDialogListener shareDialogListener) {

        // Short form of the poster dialog: forwards to the full overload with no VideoInfoEntity,
        // no delete listener and no SharCallBack.
        showSharePosterDialog(activity, shareType, shareApplet, posterTitle, shareTitle, shareContent, shareUrl,
                thumbUrl, newsId, enable, shareDialogListener, null, null, null);


    }

    /**
     * 海报分享
     * 分享视频或者文章运用的场景，用于海报分享
     * 相比于第一个分享多了一个海报分享
     */
    public static void showSharePosterDialog2(final Activity activity, final int shareType, boolean shareApplet, String posterTitle, final String shareTitle, final String shareContent, final String shareUrl,
                                              final String thumbUrl, final String newsId, boolean enable, ShareDialogListener shareDialogListener) {

        // Short form of the quiz poster dialog: forwards to the full showSharePosterDialog2
        // overload with infoEntity, delete listener and SharCallBack all null.
        showSharePosterDialog2(activity, shareType, shareApplet, posterTitle, shareTitle, shareContent, shareUrl,
                thumbUrl, newsId, enable, shareDialogListener, null, null, null);


    }

    /**
     * 海报分享
     * 分享视频或者文章运用的场景，用于海报分享
     * 相比于第一个分享多了一个海报分享
     *
     * @param shareApplet 是否是小程序
     * @param posterTitle 生成的海报的描述语
     */
    public static void showSharePosterDialog(final Activity activity, final int shareType, boolean shareApplet, String posterTitle, final String shareTitle, final String shareContent, final String shareUrl,
                                             final String thumbUrl, final String newsId, boolean enable, ShareDialogListener shareDialogListener, VideoInfoEntity infoEntity, ShareDialog.OnVideoDeleteListener onVideoDeleteListener, MyUMShareListener.SharCallBack sharCallBack) {
        // Poster dialog built on ShareDialog, with two extra paths: option 2 can send a WeChat
        // mini program card instead of a web link when shareApplet is true, and option 6 hands
        // shareUrl, thumbUrl, posterTitle, shareContent, a video flag and the id to
        // ShareBitmapUtil.initSharNewsView. The SharCallBack reaches only the video branches;
        // article branches go through shareNews, which passes null.
        if (!ClickUtil.isFastClick()) {
            // The first boolean, the fixed string arguments, enable, infoEntity and the delete
            // listener are passed straight to the ShareDialog constructor; their effect lies
            // inside that dialog.
            final ShareDialog confirmDialog = new ShareDialog(activity, true, "0", shareTitle, newsId, "0", "1", "0", enable, infoEntity, onVideoDeleteListener);
            confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onShow();
                    }
                }
            });
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onDismiss();
                    }
                }
            });
            confirmDialog.show();
            confirmDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                @Override
                public void onClickType(int type) {
                    confirmDialog.dismiss();
                    // Options 1 to 5 use the same platform mapping as showShareDialog.
                    if (type == 1) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 2) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            // The mini program path applies only to option 2, the
                            // SHARE_MEDIA.WEIXIN session; moments and other platforms always share
                            // a web link.
                            if (shareApplet) {
                                // Arguments go to sharMiniProgram in its own order: shareUrl lands
                                // in its wxMiniProgramId parameter and becomes the UMMin web link,
                                // while the path constant lands in its shareUrl parameter and is
                                // joined with newsId.
                                sharMiniProgram(newsId, shareUrl, activity, thumbUrl, shareTitle, shareContent, SHARE_MINIPROGRAM_PATH_VIDEO, false);
                            } else {
                                shareVideoWithCallBack(activity, SHARE_MEDIA.WEIXIN, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                            }
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            if (shareApplet) {
                                // The last argument true marks the listener's report as an article
                                // share; the video branch above passes false.
                                sharMiniProgram(newsId, shareUrl, activity, thumbUrl, shareTitle, shareContent, SHARE_MINIPROGRAM_PATH_NEWS, true);
                            } else {
                                shareNews(activity, SHARE_MEDIA.WEIXIN, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                            }
                        }

                    } else if (type == 3) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 4) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.QQ, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.QQ, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 5) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(shareUrl);
                        ToastUtil.create().showToast(activity.getString(R.string.hascopy_url));
                    } else if (type == 6) {
                        //生成海报
                        new ShareBitmapUtil(activity).initSharNewsView(shareUrl, thumbUrl, posterTitle, shareContent, shareType == SHARE_TYPE_VIDEO, newsId, shareDialogListener);
                    }
                }
            });
        }
    }

    /**
     * 海报分享
     * 分享视频或者文章运用的场景，用于海报分享
     * 相比于第一个分享多了一个海报分享
     *
     * @param shareApplet 是否是小程序
     * @param posterTitle 生成的海报的描述语
     */
    public static void showSharePosterDialog2(final Activity activity, final int shareType, boolean shareApplet, String posterTitle, final String shareTitle, final String shareContent, final String shareUrl,
                                              final String thumbUrl, final String newsId, boolean enable, ShareDialogListener shareDialogListener, VideoInfoEntity infoEntity, ShareQuizDialog.OnVideoDeleteListener onVideoDeleteListener, MyUMShareListener.SharCallBack sharCallBack) {
        if (!ClickUtil.isFastClick()) {
            // Identical to the full showSharePosterDialog except that it shows a ShareQuizDialog,
            // whose constructor gets false as its first flag and a
            // ShareQuizDialog.OnVideoDeleteListener.
            final ShareQuizDialog confirmDialog = new ShareQuizDialog(activity, false, "0", shareTitle, newsId, "0", "1", "0", enable, infoEntity, onVideoDeleteListener);
            confirmDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onShow();
                    }
                }
            });
            confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(shareDialogListener!=null){
                        shareDialogListener.onDismiss();
                    }
                }
            });
            confirmDialog.show();
            confirmDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                @Override
                public void onClickType(int type) {
                    // Option numbers 1 to 6 map exactly as in showSharePosterDialog, with the
                    // SharCallBack again reaching only the video branches.
                    confirmDialog.dismiss();
                    if (type == 1) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 2) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            if (shareApplet) {
                                sharMiniProgram(newsId, shareUrl, activity, thumbUrl, shareTitle, shareContent, SHARE_MINIPROGRAM_PATH_VIDEO, false);
                            } else {
                                shareVideoWithCallBack(activity, SHARE_MEDIA.WEIXIN, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                            }
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            if (shareApplet) {
                                // For articles the mini program card opens
                                // SHARE_MINIPROGRAM_PATH_NEWS plus the id, and the listener later
                                // reports it with isNews true.
                                sharMiniProgram(newsId, shareUrl, activity, thumbUrl, shareTitle, shareContent, SHARE_MINIPROGRAM_PATH_NEWS, true);
                            } else {
                                shareNews(activity, SHARE_MEDIA.WEIXIN, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                            }
                        }

                    } else if (type == 3) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.SINA, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 4) {
                        if (shareType == SHARE_TYPE_VIDEO) {
                            shareVideoWithCallBack(activity, SHARE_MEDIA.QQ, shareTitle, shareContent, shareUrl, thumbUrl, newsId, sharCallBack);
                        } else if (shareType == SHARE_TYPE_NEWS) {
                            shareNews(activity, SHARE_MEDIA.QQ, shareTitle, shareContent, shareUrl, thumbUrl, newsId);
                        }
                    } else if (type == 5) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(shareUrl);
                        ToastUtil.create().showToast(activity.getString(R.string.hascopy_url));
                    } else if (type == 6) {
                        //生成海报
                        new ShareBitmapUtil(activity).initSharNewsView(shareUrl, thumbUrl, posterTitle, shareContent, shareType == SHARE_TYPE_VIDEO, newsId, shareDialogListener);
                    }
                }
            });
        }
    }

    /**
     * 分享小程序
     *
     * @param newsId          文章ID
     * @param wxMiniProgramId 兼容低版本的网页链接
     * @param mActivity
     * @param thumbUrl
     * @param shareTitle
     * @param shareContent
     * @param shareUrl        小程序页面路径前缀，后面拼接 newsId
     */
    public static void sharMiniProgram(String newsId, String wxMiniProgramId, Activity mActivity, String thumbUrl, String shareTitle, String shareContent, String shareUrl, boolean isNews) {
        // Sends a mini program card to SHARE_MEDIA.WEIXIN only. If isApkInstall reports the app
        // missing it returns after that method's toast, and no listener or callback is involved.
        // No SharCallBack is attached here, so callers learn the result only through
        // MyUMShareListener's toasts and report.
        if (!isApkInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
            return;
        }
        // The listener carries the id and the isNews flag so that a successful result reports the
        // share through RequestUtil.shareNews; an empty newsId skips that report.
        MyUMShareListener umShareListener = new MyUMShareListener();
        umShareListener.setNewsId(newsId);
        umShareListener.setNews(isNews);
        // 分享小程序
        UMMin umMin = new UMMin(wxMiniProgramId);
        // 兼容低版本的网页链接
        // 小程序消息封面图片
        UMImage umImage = new UMImage(mActivity, thumbUrl);
        // The cover comes from thumbUrl as given; unlike the link share helpers there is no
        // fallback image when it is empty.
        umMin.setThumb(umImage);
        // 小程序消息title
        umMin.setTitle(shareTitle);
        // 小程序消息描述
        umMin.setDescription(shareContent);
        // Joins prefix and id with no encoding; a null newsId would become the text "null", giving
        // "pages/video/player/index?id=null".
        umMin.setPath(shareUrl + newsId);
        // 小程序userName
        umMin.setUserName(SHARE_MINIPROGRAM_USERNAME);
        // The platform is fixed to SHARE_MEDIA.WEIXIN, since the card is only set up for that
        // target.
        new ShareAction(mActivity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Returns false and shows a toast when the UMShareAPI reports that the app for WEIXIN or
     * WEIXIN_CIRCLE, QQ or SINA is not installed. Every share helper calls it first and silently
     * stops on false.
     */
    public static boolean isApkInstall(Activity activity, SHARE_MEDIA shareMedia) {
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        // Session and moments share one check, because both go through the same app.
        if ((shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) && !umShareAPI.isInstall(activity, shareMedia)) {
            ToastUtil.create().showToast("请先安装微信");
            return false;
        }
        if (shareMedia == SHARE_MEDIA.QQ && !umShareAPI.isInstall(activity, shareMedia)) {
            ToastUtil.create().showToast("请先安装QQ");
            return false;
        }
        if (shareMedia == SHARE_MEDIA.SINA && !umShareAPI.isInstall(activity, shareMedia)) {
            ToastUtil.create().showToast("请先安装微博");
            return false;
        }
        // Any SHARE_MEDIA other than these four passes without an install check.
        return true;
    }

    /**
     * @use 弹出分享对话框，分享图片或复制链接
     */
    public static void showShareImgDialog(final Activity activity, final Bitmap bitmap, final String url, final String newsId, final boolean fromNews) {
        // Image variant of the share dialog: options 1 to 4 send the bitmap itself through
        // shareImage to WEIXIN_CIRCLE, WEIXIN, SINA and QQ, and option 5 copies url. Unlike the
        // other dialogs it registers no show or dismiss listeners and has no poster option.
        if (!ClickUtil.isFastClick()) {
            final ShareDialog confirmDialog = new ShareDialog(activity);
            confirmDialog.show();
            confirmDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                @Override
                public void onClickType(int type) {
                    confirmDialog.dismiss();
                    if (type == 1) {
                        // newsId and fromNews are passed through so that a successful image share
                        // can be reported like an article or video share.
                        shareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, newsId, fromNews);
                    } else if (type == 2) {
                        shareImage(activity, SHARE_MEDIA.WEIXIN, bitmap, newsId, fromNews);
                    } else if (type == 3) {
                        shareImage(activity, SHARE_MEDIA.SINA, bitmap, newsId, fromNews);
                    } else if (type == 4) {
                        shareImage(activity, SHARE_MEDIA.QQ, bitmap, newsId, fromNews);
                    } else if (type == 5) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(url);
                        ToastUtil.create().showToast(activity.getString(R.string.hascopy_url));
                    }
                }
            });
        }

    }


    /**
     * UMShareListener created fresh for each share, so its flags never leak between shares. The
     * share helpers configure it through the setters before share() runs; onResult reads those
     * flags afterwards. Every outcome both calls the optional SharCallBack and shows a toast
     * through ZYApplication's context.
     */
    public static class MyUMShareListener implements UMShareListener {

        /**
         * Optional; each of the three result callbacks checks it for null before relaying.
         */
        private SharCallBack mSharCallBack;

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * Only shareNewsWhithCallback calls this, when the link starts with
         * WebUrlConstant.WEB_INVITE_URL. It has an effect in onResult only when no id was set.
         */
        public void setInvite() {
            isInvite = true;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The caller's callback runs before the toast and before any report, on every success
            // including only-share mode.
            if (mSharCallBack != null) {
                mSharCallBack.OnSharSuccess();
            }
            Toast.makeText(ZYApplication.getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            // onlyShareImage sets this flag, so such a share shows the toast and skips all
            // reporting.
            if (isOnlyShare) {
                return;
            }
            // Reporting depends only on a non-empty id; isNews tells RequestUtil whether the id is
            // an article (true) or a video or image (false, unless the image came from an
            // article).
            if (!TextUtils.isEmpty(mNewsId)) {
                RequestUtil.create().shareNews(mNewsId, isNews);
            } else if (isInvite) {
                //邀请好友
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Error and cancel relay to the callback and toast, but never report, whatever id or
            // flags are set.
            if (mSharCallBack != null) {
                mSharCallBack.OnSharError();
            }
            Toast.makeText(ZYApplication.getContext(), " 分享失败，请重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (mSharCallBack != null) {
                mSharCallBack.OnSharCancale();
            }
            Toast.makeText(ZYApplication.getContext(), " 分享取消", Toast.LENGTH_SHORT).show();
        }

        /**
         * Written through the setters below; a null id from a caller counts as empty in onResult
         * and skips the report.
         */
        private String mNewsId;
        /**
         * The remaining flags are package-private and start out false.
         */
        boolean isInvite;
        boolean isNews;
        /**
         * When true, onResult ends right after the callback and toast.
         */
        boolean isOnlyShare;

        public void setNewsId(String newsId) {
            this.mNewsId = newsId;
        }

        public void setNews(boolean news) {
            isNews = news;
        }

        public void setOnlyShare(boolean onlyShare) {
            isOnlyShare = onlyShare;
        }

        /**
         * Set only by the video and article helpers; image shares and mini program shares never
         * attach one.
         */
        public void setSharCallBack(SharCallBack sharCallBack) {
            mSharCallBack = sharCallBack;
        }

        /**
         * Result hooks for callers, called from onResult, onError and onCancel in that same
         * success, error, cancel split.
         */
        public interface SharCallBack {
            void OnSharSuccess();

            void OnSharError();

            void OnSharCancale();
        }

    }

    /**
     * 分享视频
     *
     * @param newsID 视频ID
     */
    public static void shareVideo(Activity activity, SHARE_MEDIA media, String title, String content, String url, String
            thumUrl, String newsID) {

        // Video share with no result callback; everything else is as in shareVideoWithCallBack.
        shareVideoWithCallBack(activity, media, title, content, url, thumUrl, newsID, null);
    }

    /**
     * 分享视频
     *
     * @param newsID 视频ID
     */
    public static void shareVideoWithCallBack(Activity activity, SHARE_MEDIA media, String title, String content, String url, String
            thumUrl, String newsID, MyUMShareListener.SharCallBack sharCallBack) {
        // Order matters: the install check runs before any defaults or image decoding, so a
        // missing app costs only a toast.
        if (!isApkInstall(activity, media)) {
            return;
        }
        // Defaults keep the share payload from being empty; a null title becomes "CUFA", and an
        // empty url becomes WebUrlConstant.WEB_OFFICIAL_WEBSITE.
        title = TextUtils.isEmpty(title) ? DEFAULT_TITLE : title;
        content = TextUtils.isEmpty(content) ? DEFAULT_CONTENT : content;
        url = TextUtils.isEmpty(url) ? WebUrlConstant.WEB_OFFICIAL_WEBSITE : url;
        final UMImage thumb;
        // With no thumbnail URL, the cufa_logo drawable is decoded and passed through
        // BitmapUtil.changeColor before wrapping.
        if (TextUtils.isEmpty(thumUrl)) {
            thumb = new UMImage(activity, BitmapUtil.changeColor(BitmapFactory.decodeResource(activity.getResources(), R.drawable.cufa_logo)));
        } else {
            thumb = new UMImage(activity, thumUrl);
        }
        // isNews false makes a successful result report the id as a non-article share.
        MyUMShareListener umShareListener = new MyUMShareListener();
        umShareListener.setNewsId(newsID);
        umShareListener.setNews(false);
        umShareListener.setSharCallBack(sharCallBack);
        // Passes both the raw thumUrl and the resolved thumb; the SINA branch in shareUrlAction
        // uses only the raw one.
        shareUrlAction(activity, media, title, content, url, thumUrl, thumb, umShareListener);
    }

    /**
     * Builds the ShareAction for one platform and starts it. WEIXIN_CIRCLE gets only a UMWeb card.
     * SINA gets text made of a fixed hashtag prefix, the title in 《》 brackets, the url and a fixed
     * suffix, plus an image from thumUrl as given. Every other platform, here WEIXIN or QQ, gets
     * content as text plus the UMWeb card.
     */
    private static void shareUrlAction(Activity activity, SHARE_MEDIA media, String title, String content, String url, String
            thumUrl, UMImage thumb, MyUMShareListener umShareListener) {
        // Moments get no separate text; title, description and thumb travel inside the UMWeb.
        if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            new ShareAction(activity)
                    .setPlatform(media)
                    .setCallback(umShareListener)
                    .withMedia(getUMWeb(url, title, content, thumb))
                    .share();
        } else if (media == SHARE_MEDIA.SINA) {
            // The fallback thumb is not used here; an empty thumUrl is handed straight to UMImage.
            new ShareAction(activity)
                    .setPlatform(media)
                    .setCallback(umShareListener)
                    .withText("#番茄体育为球迷而生# " + "《" + title + "》" + url + " 来自@番茄体育官方微博")
                    .withMedia(new UMImage(activity, thumUrl))
                    .share();
        } else {
            // Reached for WEIXIN, QQ and any other media; content is sent twice, as plain text and
            // as the card description.
            new ShareAction(activity)
                    .setPlatform(media)
                    .setCallback(umShareListener)
                    .withText(content)
                    .withMedia(getUMWeb(url, title, content, thumb))
                    .share();
        }
    }


    /**
     * 分享文章
     *
     * @param newsID 文章ID
     */
    public static void shareNews(Activity activity, SHARE_MEDIA media, String title, String content, String url, String
            thumUrl, String newsID) {
        // Article share with no result callback; everything else is as in shareNewsWhithCallback.
        shareNewsWhithCallback(activity, media, title, content, url, thumUrl, newsID, null);

    }

    /**
     * 分享文章
     *
     * @param newsID 文章ID
     */
    public static void shareNewsWhithCallback(Activity activity, SHARE_MEDIA media, String title, String content, String url, String
            thumUrl, String newsID, MyUMShareListener.SharCallBack sharCallBack) {
        // Same defaults and order as shareVideoWithCallBack, with three differences: the fallback
        // thumb comes from icon_logo_show, the listener reports with isNews true, and invite links
        // are flagged.
        if (!isApkInstall(activity, media)) {
            return;
        }
        title = TextUtils.isEmpty(title) ? DEFAULT_TITLE : title;
        content = TextUtils.isEmpty(content) ? DEFAULT_CONTENT : content;
        url = TextUtils.isEmpty(url) ? WebUrlConstant.WEB_OFFICIAL_WEBSITE : url;
        final UMImage thumb;
        if (TextUtils.isEmpty(thumUrl)) {
            // Decoded only when thumUrl is empty, so the drawable is not loaded for normal shares.
            thumb = new UMImage(activity, BitmapUtil.changeColor(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_logo_show)));
        } else {
            thumb = new UMImage(activity, thumUrl);
        }
        MyUMShareListener umShareListener = new MyUMShareListener();
        umShareListener.setNewsId(newsID);
        umShareListener.setNews(true);
        umShareListener.setSharCallBack(sharCallBack);
        // The prefix test runs on the url after defaulting, so an empty url, replaced by the
        // official site address, is flagged only if that address itself starts with the invite
        // prefix.
        if (url.startsWith(WebUrlConstant.WEB_INVITE_URL)) {
            umShareListener.setInvite();
        }
        shareUrlAction(activity, media, title, content, url, thumUrl, thumb, umShareListener);
    }


    /**
     * 分享图片
     *
     * @param newsId    图ID或者文章ID
     * @param fromNews  是否是来自于文章的分享 用于上报
     */
    public static void shareImage(Activity activity, SHARE_MEDIA media, Bitmap image, String newsId, boolean fromNews) {
        // Shares a bitmap as an image. The same UMImage is set as its own thumbnail, and the
        // listener carries newsId and fromNews for reporting on success.
        if (!isApkInstall(activity, media)) {
            return;
        }
        // The bitmap is wrapped directly; no title, text or link is sent with it.
        UMImage thumb = new UMImage(activity, image);
        thumb.setThumb(thumb);
        MyUMShareListener umShareListener = new MyUMShareListener();
        umShareListener.setNewsId(newsId);
        // fromNews becomes the isNews flag of the report; an empty newsId means no report at all.
        umShareListener.setNews(fromNews);
        new ShareAction(activity).setPlatform(media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withMedia(thumb)
                .share();
    }


    /**
     * 分享Bitmap,不上报任何东西
     */
    public static void onlyShareImage(Activity activity, SHARE_MEDIA media, Bitmap image) {
        // Like shareImage but with no id and setOnlyShare(true), so a success only toasts and
        // never reports.
        if (!isApkInstall(activity, media)) {
            return;
        }
        UMImage thumb = new UMImage(activity, image);
        thumb.setThumb(thumb);
        MyUMShareListener umShareListener = new MyUMShareListener();
        // This flag makes onResult return before the id and invite checks.
        umShareListener.setOnlyShare(true);
        new ShareAction(activity).setPlatform(media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withMedia(thumb)
                .share();
    }


    /**
     * Wraps a link, title, description and thumbnail into the UMWeb card used by shareUrlAction;
     * the values are set exactly as given, with no defaults applied here.
     */
    public static UMWeb getUMWeb(String url, String title, String content, UMImage thumImage) {
        UMWeb web = new UMWeb(url);//链接
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        web.setThumb(thumImage);
        return web;
    }

}
