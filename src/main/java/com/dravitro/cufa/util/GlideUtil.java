/*
 * Wraps Glide image requests behind one shared instance obtained from create(). Every load method
 * returns early when the context or view is null. Most of them put a local drawable in the view
 * when the URL is empty; otherwise they build RequestOptions (scaling, a placeholder and error
 * drawable, caching rules, or a circle or blur transform) and pass the request to
 * Glide.with(context). Several loaders first ask isShowImg, which combines the Wi-Fi state with a
 * stored preference, and show a fallback drawable instead of loading. Results go either to the
 * shared mRequestListener, which only logs, or to a per-call GlideRequestListener that turns
 * Glide's success or failure into a LoadImgCallBack status of 0 or 1.
 */
package com.dravitro.cufa.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.view.BlurTransformation;
import com.dravitro.cufa.view.GlideCircleTransform;

/**
 * 图片加载工具类
 * 使用方法：
 * GlideUtil.create().
 * loadNormalPic(this, imgUrl, ivInfo);
 */

public class GlideUtil {

    /**
     * Shared instance handed out by create(). Its only instance state is mRequestListener, which
     * holds no per-call data, so one object can serve every caller.
     */
    private static GlideUtil mGlideUtil;


    /**
     * Builds the instance on the first call and returns the same one afterwards.
     */
    public static GlideUtil create() {
        if (mGlideUtil == null) {
            synchronized (GlideUtil.class) {
                // Checked again inside the class lock, so a thread that waited on the lock while
                // another built the instance does not create a second one.
                if (mGlideUtil == null) {
                    mGlideUtil = new GlideUtil();
                }
            }
        }
        return mGlideUtil;
    }

    /**
     * 是否不加载图片（非 wifi 且设置为不显示图片）
     *
     * @param context 上下文
     * @return true：不加载 false：加载
     */
    private boolean isShowImg(Context context) {
        // Returns true, meaning "do not load", only when the device is not on Wi-Fi and the stored
        // show-image setting equals 1. For example, on mobile data with the setting at 1 it
        // returns true and the caller shows a placeholder. On Wi-Fi it returns false whatever the
        // setting is.
        return !NetworkUtil.isWifi(context) && Preferences.getShowImage() == 1;
    }

    /**
     * 加载普通的图片
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadNormalPic(Context context, String imgUrl, ImageView imageView) {
        // With no context Glide.with cannot be called, and with no view there is nothing to fill,
        // so the view is left unchanged.
        if (context == null || imageView == null) {
            return;
        }
        // When images are switched off, the placeholder is shown and no request is started, so
        // nothing is downloaded.
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.bg_glide_loading);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // centerCrop fills the view bounds and crops whatever overflows. The same drawable
            // serves as placeholder and error image, and dontAnimate makes the view switch from
            // the placeholder to the image with no transition.
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    placeholder(R.drawable.bg_glide_loading).
                    error(R.drawable.bg_glide_loading).dontAnimate();
            // mRequestListener only logs and returns false, so Glide still puts the loaded image
            // or the error drawable into the view.
            Glide.with(context).load(imgUrl).apply(options).listener(mRequestListener).into(imageView);
        } else {
            // TextUtils.isEmpty is true for both null and "", so either one lands here with the
            // loading drawable.
            imageView.setImageResource(R.drawable.bg_glide_loading);
        }
    }

    /**
     * 气泡
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadBubblePic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // When images are switched off this shows bg_glide_loading, while the empty-URL and error
        // cases below use bg_translate.
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.bg_glide_loading);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // centerInside scales the image down until all of it fits in the view, with no
            // cropping. loadBubbleCropPic has the same drawables but uses centerCrop.
            RequestOptions options = new RequestOptions().
                    centerInside().
                    placeholder(R.drawable.bg_translate).
                    error(R.drawable.bg_translate).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).listener(mRequestListener).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.bg_translate);
        }
    }

    /**
     * 裁剪图片
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadBubbleCropPic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.bg_glide_loading);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Same request as loadBubblePic except for centerCrop, so the view is filled and the
            // edges of the image may be cut off.
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    placeholder(R.drawable.bg_translate).
                    error(R.drawable.bg_translate).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).listener(mRequestListener).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.bg_translate);
        }
    }


    /**
     * 加载普通的图片
     *
     * @param context    上下文
     * @param resourceId 资源Id
     * @param imageView  imagView
     */
    public void loadNormalPic(Context context, int resourceId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.bg_glide_loading);
            return;
        }
        // 0 is never a valid Android resource id, so it is treated as "no image" and the loading
        // drawable is set directly.
        if (resourceId != 0) {
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    placeholder(R.drawable.bg_glide_loading).
                    error(R.drawable.bg_glide_loading).dontAnimate();
            // The drawable resource goes through the same Glide pipeline as a URL, so placeholder,
            // error and listener behave the same way.
            Glide.with(context).load(resourceId).apply(options).listener(mRequestListener).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.bg_glide_loading);
        }
    }

    /**
     * 加载视频截图
     * @param context    上下文
     * @param videoUrl  视频路径
     * @param imageView imagView
     */
    public void loadVideoCover(Context context, String videoUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.bg_glide_loading);
            return;
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            // Unlike the other URL loaders, no placeholder or error drawable is set; only
            // centerCrop and dontAnimate are applied.
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    dontAnimate();
            Glide.with(context).load(videoUrl).apply(options).listener(mRequestListener).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.bg_glide_loading);
        }
    }

    /**
     * 填充图片
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadCenterInsidePic(Context context, String imgUrl, ImageView imageView) {
        // Delegates entirely, so this gets loadVideoCover's centerCrop request, its isShowImg
        // check and its loading-drawable fallback.
        loadVideoCover(context, imgUrl, imageView);
    }

    /**
     * 模糊化图片
     *
     * @param context          上下文
     * @param imgUrl           图片地址
     * @param imageView        imagView
     * @param loadImgCallBack
     */
    public void loadBlurlListenPic(Context context, String imgUrl, ImageView imageView, LoadImgCallBack loadImgCallBack) {
        // The callback is called directly here and in the empty-URL branch without a null check,
        // so callers must pass a non-null one. Status 1 is reported at once even though nothing
        // was loaded. This loader does not consult isShowImg.
        if (context == null || imageView == null) {
            loadImgCallBack.getData(1);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // No placeholder or error drawable is set, so the caller learns of a failed load only
            // through callback status 1 from GlideRequestListener.
            RequestOptions options = new RequestOptions().
                    transform(new BlurTransformation(25, 8)); //  "通过25表示模糊度"
            Glide.with(context).load(imgUrl).apply(options).listener(new GlideRequestListener(loadImgCallBack)).into(imageView);
        } else {
            // Failure is reported before the fallback home-page icon is put in the view.
            loadImgCallBack.getData(1);
            imageView.setImageResource(R.drawable.icon_home_page);
        }
    }

    /**
     * 加载自适应的图片
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadFitPic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // No scale type is set in the options, so the ImageView's own scaleType decides the fit.
        // No listener is attached, so nothing is logged.
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.icon_home_page);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_home_page).
                    error(R.drawable.icon_home_page);
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_home_page);
        }
    }

    /**
     * 加载自适应的图片无 占位图
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadFitPicNoPlace(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Same flow as loadFitPic, but icon_home_page_black serves as the no-image, placeholder,
        // error and empty-URL drawable.
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.icon_home_page_black);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_home_page_black).
                    error(R.drawable.icon_home_page_black);
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_home_page_black);
        }
    }

    /**
     * 加载开屏广告
     *
     * @param context          上下文
     * @param imgUrl           图片地址
     * @param imageView        imagView
     * @param loadImgCallBack
     */
    public void loadSplashAdPic(Context context, String imgUrl, ImageView imageView, LoadImgCallBack loadImgCallBack) {
        // A null context or view returns without calling the callback, so a caller waiting for a
        // status gets none in this case. This loader also skips isShowImg.
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestOptions options = new RequestOptions().
                    centerCrop();
            // No placeholder or error drawable is set. The view stays as it is until the image
            // arrives, and the caller relies on status 0 or 1 to decide what to show.
            Glide.with(context).load(imgUrl).listener(new GlideRequestListener(loadImgCallBack)).apply(options).into(imageView);
        } else {
            // An empty URL reports failure and leaves the view untouched.
            loadImgCallBack.getData(1);
        }
    }

    /**
     * 加载圆形图片
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadCirclePic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // circleCropTransform crops only the loaded image; Glide does not transform
            // placeholder or error drawables, so iv_big_head is shown as it is.
            RequestOptions options = RequestOptions.circleCropTransform().
                    placeholder(R.drawable.iv_big_head).
                    error(R.drawable.iv_big_head).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.iv_big_head);
        }
    }


    /**
     * 加载圆形，指定id为占位
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public void loadChatCirclePic(Context context, String imgUrl, ImageView imageView,int defaultId) {
        // defaultId is used for the placeholder, error and empty-URL cases alike, so it must be a
        // valid drawable id.
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestOptions options = RequestOptions.circleCropTransform().
                    placeholder(defaultId).
                    error(defaultId).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(defaultId);
        }
    }

    /**
     * Skip memory cache:跳过内存缓存
     * diskCacheStrategy:不缓存到磁盘
     *
     * @param context
     * @param path
     * @param imageView
     */
    public void loadFileSkipNormalCache(Context context, String path, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            // DiskCacheStrategy.NONE together with skipMemoryCache(true) forces a fresh decode on
            // every call. A file rewritten at the same path is therefore read again rather than
            // served from a cache.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_home_page).
                    error(R.drawable.icon_home_page).
                    diskCacheStrategy(DiskCacheStrategy.NONE).
                    skipMemoryCache(true).
                    centerCrop().dontAnimate();
            Glide.with(context).load(path).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_home_page);
        }
    }

    /**
     * Skip memory cache:跳过内存缓存
     * diskCacheStrategy:不缓存到磁盘
     *
     * @param context   上下问
     * @param url       图片路径
     * @param imageView imangeView
     */
    public void loadFileSkipCirclePic(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Same no-cache rules as loadFileSkipNormalCache, combined with circle cropping and
            // the head placeholder.
            RequestOptions options = RequestOptions.circleCropTransform().
                    placeholder(R.drawable.iv_big_head).
                    error(R.drawable.iv_big_head).
                    diskCacheStrategy(DiskCacheStrategy.NONE).
                    skipMemoryCache(true).dontAnimate();
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.iv_big_head);
        }
    }


    /**
     * 加载本地的动图
     *
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public void loadFileGifImage(Context context, int imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // The int resource id is not checked for 0 here. asGif makes Glide decode the result as an
        // animated GIF, and RESOURCE keeps the decoded result in the disk cache.
        RequestOptions options = new RequestOptions().
                diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).asGif().load(imgUrl).apply(options).into(imageView);

    }

    /**
     * 加载本地的动图
     *
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public void loadDiskGifImage(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // There is no empty-path or isShowImg check: the string goes to Glide as given. The disk
        // cache is off, but the memory cache stays on.
        RequestOptions options = new RequestOptions().
                diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().
                placeholder(R.drawable.icon_home_page).error(R.drawable.icon_home_page);
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    /**
     * Shared listener used by the plain loaders. Both methods return false so Glide goes on to set
     * the image or the error drawable itself.
     */
    RequestListener mRequestListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            Log.e("2----------", "onException: " + e.toString());
            //这里return false 图片才会设置到imageIV
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            // Logs the model that was loaded and whether it was the first resource for this
            // request.
            Log.e("1----", "model:" + model + " isFirstResource: " + isFirstResource);
            return false;
        }
    };

    /**
     * 加载普通图片 有下载回调
     *
     * @param context 上下问
     * @param url     图片地址
     * @param imageView imageView
     */
    public void loadNormalListenPic(Context context, String url, ImageView imageView, LoadImgCallBack loadImgCallBack) {
        // The callback must be non-null because it is called directly on a null context or view
        // and on an empty URL.
        if (context == null || imageView == null) {
            loadImgCallBack.getData(1);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // No scale type is set, so the ImageView's own scaleType applies to the loaded image.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_home_page).
                    error(R.drawable.icon_home_page).dontAnimate();
            Glide.with(context).load(url).apply(options).listener(new GlideRequestListener(loadImgCallBack)).into(imageView);
        } else {
            loadImgCallBack.getData(1);
            imageView.setImageResource(R.drawable.icon_home_page);
        }
    }

    /**
     * 加载普通图片 有下载回调 固定高宽
     *
     * @param context 上下问
     * @param url     图片地址
     * @param imageView imageView
     */
    public void loadOverRideListenPic(Context context, String url, int width, int height, ImageView imageView, LoadImgCallBack loadImgCallBack) {
        if (context == null || imageView == null) {
            loadImgCallBack.getData(1);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // override(width, height) asks Glide for that pixel size instead of waiting for the
            // view to be measured. For example, 200 and 100 request a 200x100 image whatever the
            // view's layout size.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_home_page).
                    error(R.drawable.icon_home_page).override(width, height).dontAnimate();
            Glide.with(context).load(url).apply(options).listener(new GlideRequestListener(loadImgCallBack)).into(imageView);
        } else {
            loadImgCallBack.getData(1);
            imageView.setImageResource(R.drawable.icon_home_page);
        }
    }


    /**
     * 加载圆形头像 有下载回调
     * @param context 上下问
     * @param url     图片地址
     * @param imageView imageView
     */
    public void loadHeadListen(Context context, String url, ImageView imageView, LoadImgCallBack loadImgCallBack) {
        // Neither this guard nor the empty-URL branch below calls the callback; only a started
        // request reports a status.
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // The placeholder and error image are icon_home_page, while an empty URL shows
            // iv_big_head. Circle cropping comes from GlideCircleTransform.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_home_page).
                    error(R.drawable.icon_home_page).transform(new GlideCircleTransform(context)).dontAnimate();
            Glide.with(context).load(url).apply(options).listener(new GlideRequestListener(loadImgCallBack)).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.iv_big_head);
        }
    }

    /**
     * 首页 loding动画 使用
     *
     * @param context         上下问
     * @param url             图片地址
     * @param imageView       imageView
     */
    public void loadHomeListenPic(Context context, String url, ImageView imageView, LoadImgCallBack loadImgCallBack) {
        // Folds the empty-URL check into the null guard, so any of the three cases reports status
        // 1 at once and leaves the view untouched.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            loadImgCallBack.getData(1);
            return;
        }
        RequestOptions options = new RequestOptions().
                dontAnimate();
        Glide.with(context).load(url).apply(options).listener(new GlideRequestListener(loadImgCallBack)).into(imageView);
    }


    /**
     * 加载工作证
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadNormalArtworkPic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Same pattern as the other plain loaders, with the occupation drawable for the
            // placeholder, error and empty-URL cases. No scale type is set and isShowImg is not
            // checked.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.occupation).
                    error(R.drawable.occupation).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.occupation);
        }
    }


    /**
     * 加载徽章
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadNormalCareer(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // icon_logo_seat covers the placeholder, error and empty-URL cases. loadNormalTaskPic
            // uses the same drawable with circle cropping.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_logo_seat).
                    error(R.drawable.icon_logo_seat).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_logo_seat);
        }
    }


    /**
     * 加载球队 logo
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadNormalTeamPic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // icon_logo_center is used in every fallback case; there is no transform and no
            // isShowImg check.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_logo_center).
                    error(R.drawable.icon_logo_center).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_logo_center);
        }
    }


    /**
     * 加载任务 图标
     *
     * @param context   上下文
     * @param imgUrl    图片地址
     * @param imageView imagView
     */
    public void loadNormalTaskPic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Circle-cropped version of loadNormalCareer's request with the same drawable.
            RequestOptions options = RequestOptions.circleCropTransform().
                    placeholder(R.drawable.icon_logo_seat).
                    error(R.drawable.icon_logo_seat).dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_logo_seat);
        }
    }

    /**
     * 加载普通的图片 指定占位图
     *
     * @param context
     * @param imgUrl
     * @param image_default 占位图、错误图 是同一个
     * @param imageView
     */

    public void loadNormalCoverPic(Context context, String imgUrl, @DrawableRes int image_default,ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // image_default is used when images are switched off, as the placeholder, on error and for
        // an empty URL, so the caller picks every fallback with one id.
        if (isShowImg(context)) {
            imageView.setImageResource(image_default);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Unlike loadNormalPic, this request does not call dontAnimate.
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    placeholder(image_default).
                    error(image_default);
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(image_default);
        }
    }

    /**
     * 加载居中裁剪的图片，占位图为媒体背景
     *
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public void loadNormalCenterPic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // media_beijing fills every fallback case here and in loadNormalCenter below.
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.media_beijing);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    placeholder(R.drawable.media_beijing).
                    error(R.drawable.media_beijing);
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.media_beijing);
        }
    }

    /**
     * 播放页面
     * @param context
     * @param imgUrl
     * @param imageView
     * @param mLoadImgCallBack
     */
    public void loadNormalCenter(Context context, String imgUrl, ImageView imageView, LoadImgCallBack mLoadImgCallBack) {
        if (context == null || imageView == null) {
            return;
        }
        // In this branch and in the empty-URL branch the callback is not called; only a started
        // request reports 0 or 1.
        if (isShowImg(context)) {
            imageView.setImageResource(R.drawable.media_beijing);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    placeholder(R.drawable.media_beijing).
                    error(R.drawable.media_beijing);
            // Same request as loadNormalCenterPic, plus a GlideRequestListener that reports the
            // result to mLoadImgCallBack.
            Glide.with(context).load(imgUrl).apply(options).listener(new GlideRequestListener(mLoadImgCallBack)).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.media_beijing);
        }
    }

    /**
     * 加载详情赛事头像
     *
     * @param context   上下文
     * @param url       图片地址
     */
    public void loadPlayerPic(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Circle-cropped avatar with iv_big_head_player as the placeholder, error and
            // empty-URL image.
            RequestOptions options = RequestOptions.circleCropTransform().
                    placeholder(R.drawable.iv_big_head_player).
                    error(R.drawable.iv_big_head_player).dontAnimate();
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.iv_big_head_player);
        }
    }

    /**
     * 加载详情赛事头像
     *
     * @param context   上下文
     * @param url       图片地址
     */
    public void loadPlayerPics(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Same as loadPlayerPic but with icon_logo_seat as the fallback drawable.
            RequestOptions options = RequestOptions.circleCropTransform().
                    placeholder(R.drawable.icon_logo_seat).
                    error(R.drawable.icon_logo_seat).dontAnimate();
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_logo_seat);
        }
    }

    /**
     * Shows the view only when there is a URL. It is hidden with GONE otherwise so it takes no
     * layout space, and no placeholder or error drawable is used.
     */
    public void loadNormalMyPic(Context context, String imgUrl, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // The view must be set back to VISIBLE here because an earlier call with an empty URL may
        // have hidden this same view.
        if (!TextUtils.isEmpty(imgUrl)) {
            //头像
            imageView.setVisibility(View.VISIBLE);
            // load the origin
            RequestOptions options = new RequestOptions().
                    dontAnimate();
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }



    /**
     * Per-request listener that turns Glide's outcome into a LoadImgCallBack status: 1 on failure
     * and 0 on success.
     */
    private class GlideRequestListener implements RequestListener {
        private LoadImgCallBack loadImgCallBack;

        public GlideRequestListener(LoadImgCallBack loadImgCallBack) {
            this.loadImgCallBack = loadImgCallBack;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            Logger.e("加载错误" + e.getMessage());
            // A null callback is tolerated here, unlike the direct calls in the load methods.
            if (loadImgCallBack != null) {
                loadImgCallBack.getData(1);
            }
            // Returning false lets Glide put the error drawable into the view after the callback
            // has run.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            Logger.e("加载完成");
            if (loadImgCallBack != null) {
                loadImgCallBack.getData(0);
            }
            // Returning false lets Glide set the loaded image; the callback runs first, before the
            // image is shown.
            return false;
        }
    }

    /**
     * 图片加载回调
     */
    public interface LoadImgCallBack {

        /**
         * 0 正常加载 1：加载失败 隐藏loding
         *
         * @param status
         */
        void getData(int status);
    }

}
