/*
 * WebView for app pages that reports page events to two optional listeners and, on request, adds
 * image saving and an image preview. The constructor fixes the settings and installs two clients.
 * An inner WebViewClient keeps web links in the view, hands other schemes to apps, and reports
 * start, finish and main-frame errors. A VideoWebChromeClient reports progress and moves
 * full-screen video into the holder the WebStateListener supplies. setImageClickable registers a
 * JavaScript bridge, which onPageFinished then wires to the images of each loaded page.
 */
package com.dravitro.cufa.view.customWebview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.util.BitmapUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's WebView: JavaScript and DOM storage on, http(s) links open in place and other
 * schemes in their apps, page loading reported to a WebStateListener or WebLoadingListener, page
 * videos shown full screen through the screen's holder, and on request long-press saving of
 * images and a tap on an image opening the picture preview.
 */
public class CustomWebView extends WebView {

    /**
     * Main-looper handler used to get back to the UI thread, both from the save thread and from
     * JavaScript bridge calls, which arrive on another thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebStateListener mWebStateListener;
    /** 1: the page stays hidden until it has loaded. */
    private int mStateType;
    private WebLoadingListener mWebLoadingListener;
    /**
     * One instance is both installed and returned by getVideoWebChromeClient, so a screen can
     * query it and end full-screen video.
     */
    private final VideoWebChromeClient mVideoWebChromeClient = new VideoWebChromeClient();
    /**
     * Read on every onPageFinished to decide whether to wire image taps.
     */
    private boolean mImageClickable;

    public CustomWebView(Context context) {
        this(context, false);
    }

    /**
     * noCache: every load fetches the page from the network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, boolean noCache) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays pages out at their viewport width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // Fixing text zoom at 100 keeps page text from following the system font size.
        settings.setTextZoom(100);
        // LOAD_DEFAULT uses cached pages while they are valid; LOAD_NO_CACHE always goes to the
        // network.
        settings.setCacheMode(noCache ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        // Lets page media start playing without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop, mixed content is blocked by default; compatibility mode lets https
            // pages load some http resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setWebViewClient(new CustomWebViewClient());
        setWebChromeClient(mVideoWebChromeClient);
    }

    /**
     * type 1 hides the page while it loads; 0 shows it at once.
     */
    public void setWebStateListener(WebStateListener listener, int type) {
        mWebStateListener = listener;
        // Only the value 1 changes behaviour. It is read again at every page start and finish, so
        // it can be changed between loads.
        mStateType = type;
    }

    public void setWebLoadListener(WebLoadingListener listener) {
        mWebLoadingListener = listener;
    }

    /**
     * The chrome client that shows page videos full screen; onHideCustomView leaves full screen.
     */
    public VideoWebChromeClient getVideoWebChromeClient() {
        return mVideoWebChromeClient;
    }

    /**
     * A long press on an image offers to save it to the download folder; a file download opens
     * in the browser.
     */
    public void enAbleDownLoad(final Activity activity) {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HitTestResult result = getHitTestResult();
                // Saving is offered only for image hits with a non-empty URL. Returning false
                // otherwise leaves the long press to the default handling.
                if (result == null || TextUtils.isEmpty(result.getExtra())
                        || (result.getType() != HitTestResult.IMAGE_TYPE
                        && result.getType() != HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    return false;
                }
                final String url = result.getExtra();
                new AlertDialog.Builder(activity)
                        .setItems(new String[]{"保存图片"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The application context is passed because it outlives the dialog
                                // and the activity while the save thread runs.
                                saveImage(activity.getApplicationContext(), url);
                            }
                        })
                        .show();
                return true;
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without an app that can open the URL, the download is dropped instead of
                // throwing.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        });
    }

    private void saveImage(final Context context, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = "";
                try {
                    // A data: URL is decoded by BitmapUtil. Any other URL is fetched by Glide,
                    // whose blocking get() is why this runs on its own thread.
                    Bitmap bitmap = url.startsWith("data:") ? BitmapUtil.stringtoBitmap(url)
                            : Glide.with(context).asBitmap().load(url).submit().get();
                    path = BitmapUtil.saveBitmap(bitmap);
                } catch (Exception e) {
                    // Any failure leaves an empty path, which later selects the failure toast.
                    path = "";
                }
                final String saved = path;
                if (!TextUtils.isEmpty(saved)) {
                    MediaScannerConnection.scanFile(context, new String[]{saved}, null, null);
                }
                // The toast is shown on the main thread, so the result is posted back there.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, TextUtils.isEmpty(saved) ? "保存失败" : "成功保存到相册", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /**
     * With clickable, a tap on an image of the page opens the preview of all its images.
     */
    @SuppressLint("JavascriptInterface")
    public void setImageClickable(final Activity activity, boolean clickable) {
        // Kept so that every later onPageFinished injects the tap script while this is on.
        mImageClickable = clickable;
        if (clickable) {
            // The bridge name must match window.imageListener in the injected script.
            addJavascriptInterface(new ImageInterface(activity), "imageListener");
        } else {
            removeJavascriptInterface("imageListener");
        }
    }

    private void addImageClickListener() {
        // Collects the src of every img on the page, then gives each image an onclick that passes
        // its index and all the sources, joined by newlines, to the bridge's openImage.
        loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');var srcs=[];"
                + "for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}"
                + "for(var j=0;j<imgs.length;j++){(function(index){imgs[index].onclick=function(){"
                + "window.imageListener.openImage(index,srcs.join('\\n'));};})(j);}})()");
    }

    private class ImageInterface {
        private final Activity mActivity;

        ImageInterface(Activity activity) {
            mActivity = activity;
        }

        @JavascriptInterface
        public void openImage(final int index, final String srcs) {
            // Bridge calls arrive off the main thread, so the preview is started on it.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mActivity.isFinishing() || TextUtils.isEmpty(srcs)) {
                        return;
                    }
                    List<LocalMedia> medias = new ArrayList<>();
                    // Each source becomes a LocalMedia whose picture type is derived from its
                    // path.
                    for (String src : srcs.split("\n")) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(src);
                        media.setPictureType(PictureMimeType.createImageType(src));
                        medias.add(media);
                    }
                    // The index is clamped into the list; for example, index 5 with 3 images opens
                    // image 2, and index -1 opens image 0.
                    PictureSelector.create(mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(Math.max(0, Math.min(index, medias.size() - 1)),
                                    FilePathConstant.DOWNLOADS_IMG_PATH, medias);
                }
            });
        }
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web, file and javascript: URLs, and a null URL, load in this view because the method
            // returns false.
            if (url == null || url.startsWith("http://") || url.startsWith("https://")
                    || url.startsWith("file://") || url.startsWith("javascript:")) {
                return false;
            }
            // Any other scheme, such as tel:, is handed to the system. Returning true stops the
            // WebView from loading it.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } catch (Exception ignored) {
                // No app for the scheme: the link does nothing.
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mWebStateListener != null) {
                mWebStateListener.onLoadStart();
                // With type 1, the page is hidden as loading begins and shown again in
                // onPageFinished.
                if (mStateType == 1) {
                    mWebStateListener.hindWebView();
                }
            }
            if (mWebLoadingListener != null) {
                mWebLoadingListener.onLoadStart();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Images are wired after the page finishes, because the script only finds img elements
            // already in the document.
            if (mImageClickable) {
                addImageClickListener();
            }
            if (mWebStateListener != null) {
                // The progress bar is hidden on finish as well as at progress 100 in
                // onProgressChanged.
                mWebStateListener.hindProgressBar();
                if (mStateType == 1) {
                    mWebStateListener.showWebView();
                }
                mWebStateListener.onLoadFinish();
            }
            if (mWebLoadingListener != null) {
                mWebLoadingListener.onLoadFinish();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // This older callback is used only below Android M. From M on, the request-based
            // overload handles errors, so each error is reported once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                loadError();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count, so a failing image or script does not mark the page
            // as failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
                loadError();
            }
        }

        private void loadError() {
            if (mWebStateListener != null) {
                mWebStateListener.onLoadError();
            }
            if (mWebLoadingListener != null) {
                mWebLoadingListener.onLoadError();
            }
        }
    }

    /**
     * Reports loading progress and shows a page video full screen in the screen's holder.
     */
    public class VideoWebChromeClient extends WebChromeClient {
        /**
         * The view and callback of the video now full screen; a non-null mCustomView means full
         * screen is on.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mWebStateListener != null) {
                mWebStateListener.startProgress(newProgress);
                if (newProgress >= 100) {
                    mWebStateListener.hindProgressBar();
                }
            }
            if (mWebLoadingListener != null) {
                mWebLoadingListener.startProgress(newProgress);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second video while one is already full screen, or no listener to host it, is
            // refused at once by reporting the view as hidden.
            if (mCustomView != null || mWebStateListener == null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomViewCallback = callback;
            // The listener's holder takes the video view and is shown, and the WebView is hidden
            // beneath it.
            mWebStateListener.fullViewAddView(view);
            mWebStateListener.showVideoFullView();
            mWebStateListener.hindWebView();
        }

        @Override
        public void onHideCustomView() {
            // Ignored when nothing is full screen, so repeated hides do nothing.
            if (mCustomView == null) {
                return;
            }
            if (mWebStateListener != null) {
                mWebStateListener.hindVideoFullView();
            }
            // Detaching the video view lets the next full-screen view be added to the holder
            // without already having a parent.
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            mCustomView = null;
            if (mCustomViewCallback != null) {
                // Telling WebView the view is hidden ends its full-screen mode. The callback is
                // then cleared so it is called only once.
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }
            if (mWebStateListener != null) {
                mWebStateListener.showWebView();
            }
        }

        /**
         * Whether a page video is full screen.
         */
        public boolean inCustomView() {
            return mCustomView != null;
        }
    }
}
