/*
 * Builds shareable poster bitmaps by inflating a layout off-screen, filling in text, a QR code of
 * the link and images, forcing a measure and layout with layoutView, and snapshotting the view
 * with BitmapUtil.getBitmap. For news, initSharNewsView starts two image loads whose callbacks
 * both go to checkResult. checkResult waits until both have reported, then captures the poster,
 * asks for storage permission to save it and opens the share dialog. For comments,
 * showShareComment captures after a fixed delay and hands the bitmap to ShareUtil. shareView holds
 * the view being captured and is shared by both paths.
 */
package com.dravitro.cufa.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.SingleMediaScanner;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.ui.dialog.PosterMakingDialog;
import com.dravitro.cufa.mvp.ui.dialog.SharePiiicDialog;
import com.dravitro.cufa.view.RatioImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 生成海报图片
 */
public class ShareBitmapUtil {
    /**
     * Must also be a FragmentActivity, because the storage request in checkResult casts it.
     */
    Activity mContext;
    /**
     * Bound to the Looper of the thread that builds this object; the delayed captures are posted
     * to it.
     */
    Handler mHandler = new Handler();
    /**
     * totalCount is 2 because initSharNewsView starts exactly two loads, the cover and the blurred
     * background, each reporting once to checkResult.
     */
    int totalCount = 2, finishCount;//总的下载数量，已完成数量
    int successCount; // 下载成功数量
    View shareView;
    /**
     * Progress dialog shown while the two images load; checkResult dismisses it on both success
     * and failure.
     */
    private PosterMakingDialog makingDialog;

    public ShareBitmapUtil(Activity context) {
        mContext = context;
    }

    /**
     * 初始化新闻海报
     *
     * @param url
     * @param shareImg
     * @param title
     * @param desc
     * @param isVideo
     */
    public void initSharNewsView(String url, String shareImg, String title, String desc, boolean isVideo,String newsId, final ShareUtil.ShareDialogListener shareDialogListener) {
        //海报制作过程弹框
        makingDialog = new PosterMakingDialog(mContext, R.style.loading_dialog);
        // The same listener later gets onShow and onDismiss from the share dialog as well, so it
        // can see two show/dismiss pairs per poster.
        makingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (shareDialogListener != null) {
                    shareDialogListener.onShow();
                }
            }
        });
        makingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (shareDialogListener != null) {
                    shareDialogListener.onDismiss();
                }
            }
        });
        makingDialog.show();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View mFullScreenView = inflater.inflate(R.layout.layout_share_piiic, null);
        // Only the rl_poster child is snapshotted, not the whole inflated root.
        shareView = (RelativeLayout) mFullScreenView.findViewById(R.id.rl_poster);
        ImageView mIvBg = mFullScreenView.findViewById(R.id.iv_bg);
        RatioImageView mIvShareCover = mFullScreenView.findViewById(R.id.iv_share_cover);
        ImageView mIvIsPlay = mFullScreenView.findViewById(R.id.iv_play);
        TextView mTvTitle = mFullScreenView.findViewById(R.id.tv_share_title);
        TextView mTvDesc = mFullScreenView.findViewById(R.id.tv_share_description);
        ImageView mIvCode = mFullScreenView.findViewById(R.id.iv_qr_code);
        if (isVideo) {
            mIvIsPlay.setVisibility(View.VISIBLE);
        } else {
            mIvIsPlay.setVisibility(View.GONE);
        }
        // The QR image of the link is 400 by 400 px.
        mIvCode.setImageBitmap(CodeUtils.createImage(url, 400, 400, null));
        TextUtil.setText(mTvTitle, title);
        TextUtil.setText(mTvDesc, desc);
        // Gives the detached view real bounds; without this the snapshot would come from a view of
        // zero size.
        layoutView(mFullScreenView);//虚拟摆放view
        GlideUtil.create().loadNormalListenPic(mContext, shareImg, mIvShareCover, new GlideUtil.LoadImgCallBack() {
            @Override
            public void getData(int type) {
                // Both callbacks pass !isVideo as isNews, so a video poster is shared with isNews
                // false.
                checkResult(type,newsId,shareDialogListener,!isVideo);
            }
        });
        GlideUtil.create().loadBlurlListenPic(mContext, shareImg, mIvBg, new GlideUtil.LoadImgCallBack() {
            @Override
            public void getData(int type) {
                checkResult(type,newsId,shareDialogListener,!isVideo);
            }
        });
    }

    /**
     * 图片下载完成后判断结果
     * @param type 下载结果 0 成功
     * @param isNews 是否是新闻类型分享
     */
    private void checkResult(int type,String newsId,final ShareUtil.ShareDialogListener shareDialogListener, final boolean isNews) {
        // Every report counts toward finishCount, success or not, so the decision waits for both.
        // Example: the cover returns 0 and the background returns non-zero, so finishCount reaches
        // 2 with successCount 1 and the failure branch runs.
        finishCount++;
        if (type == 0) successCount++;
        if (finishCount == totalCount) {
            if (successCount == totalCount) {
                //两张图片成功返回之后操作
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        makingDialog.dismiss();
                        // One bitmap serves both saving and every share target.
                        final Bitmap bitmap = BitmapUtil.getBitmap(shareView);
                        // The permission request and the share dialog run independently: the share
                        // dialog opens whatever the answer is, and the image is saved to the album
                        // only on grant.
                        PermissionUtils.requestPermissions(mContext, new PermissionUtils.PermissionCallBack() {
                            @Override
                            public void onSuccess() {
                                //保存
                                String path = BitmapUtil.saveBitmap(bitmap);
                                //保存成功提示
                                ToastUtil.create().showToast("成功保存到相册");
                                //通知系统相册刷新
                                SingleMediaScanner singleMediaScanner = new SingleMediaScanner(mContext, path, new SingleMediaScanner.ScanListener() {
                                    @Override
                                    public void onScanFinish() {
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {

                            }

                            @Override
                            public void onAlwaysFailure() {
                                // After never ask again, show the storage dialog (code 1) that
                                // leads to the app settings page.
                                PermissionUtils.create().showDialog(mContext, 1);
                            }
                        });
                        SharePiiicDialog sharePiiicDialog = new SharePiiicDialog(mContext, bitmap);
                        sharePiiicDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                if (shareDialogListener != null) {
                                    shareDialogListener.onShow();
                                }
                            }
                        });
                        sharePiiicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (shareDialogListener != null) {
                                    shareDialogListener.onDismiss();
                                }
                            }
                        });
                        sharePiiicDialog.show();
                        sharePiiicDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                            @Override
                            public void onClickType(int type) {
                                // The dialog closes before sharing; types outside 1 to 4 only
                                // close it.
                                sharePiiicDialog.dismiss();
                                if (type == 1) { // 1-朋友圈，2-微信好友，3-微博，4-QQ
                                    ShareUtil.shareImage(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap,newsId, isNews);
                                } else if (type == 2) {
                                    ShareUtil.shareImage(mContext, SHARE_MEDIA.WEIXIN, bitmap,newsId, isNews);
                                } else if (type == 4) {
                                    ShareUtil.shareImage(mContext, SHARE_MEDIA.QQ, bitmap,newsId, isNews);
                                } else if (type == 3) {
                                    ShareUtil.shareImage(mContext, SHARE_MEDIA.SINA, bitmap,newsId, isNews);
                                }
                            }
                        });
                    }
                }, 500);
            } else {
                //失败
                ToastUtil.create().showToast("生成失败，请稍后再试");
                makingDialog.dismiss();
            }
        }
    }

    /**
     * 填充评论分享布局
     */
    public void showShareComment(String title, String name, String comment, String headUrl, final String url, final String newsId) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        shareView = inflater.inflate(R.layout.layout_share_comment, null);
        TextView mTvTitle = shareView.findViewById(R.id.tv_title);
        ImageView mIvHead = shareView.findViewById(R.id.iv_head);
        TextView mTvName = shareView.findViewById(R.id.tv_name);
        TextView mTvComment = shareView.findViewById(R.id.tv_comment);
        RatioImageView mIvShareCover = shareView.findViewById(R.id.iv_share_cover);
        ImageView mIvCode = shareView.findViewById(R.id.iv_qr_code);
        // Shows a loading indicator until the delayed capture below dismisses it.
        ViewUtil.create().show(mContext);
        TextUtil.setText(mTvTitle, title);
        TextUtil.setText(mTvName, name);
        TextUtil.setText(mTvComment, comment);
        layoutView(shareView);//虚拟摆放view
        // The avatar load has no callback, so unlike the news poster nothing waits for it; the
        // snapshot is taken after a fixed 1500 ms.
        GlideUtil.create().loadCirclePic(mContext, headUrl, mIvHead);
        mIvCode.setImageBitmap(CodeUtils.createImage(url, 400, 400, null));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.create().dismiss();
                Bitmap bitmap = BitmapUtil.getBitmap(shareView);
                ShareUtil.showShareImgDialog(mContext, bitmap,url,newsId, false);
            }
        }, 1500);
    }

    // 虚拟摆放控件
    public void layoutView(View v) {
        // Width is forced to the screen width and height may grow up to the screen height; the
        // view is then laid out at its measured size. Example: on a 1080 by 2340 screen, a poster
        // wanting 1600 px ends up 1080 by 1600, and one wanting 3000 px is capped at 2340.
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

}
