// Stand-in for PictureSelector 2.x: the full-screen preview of a list of pictures (files or URLs), with an optional save key.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Swipe between the pictures; a tap closes the screen. The save key copies or downloads the shown
 * picture into the given folder. Only URLs on this machine (loopback) are loaded or downloaded.
 */
public class PictureViewerActivity extends Activity {
    static final String EXTRA_MEDIAS = "picture_preview_medias";
    static final String EXTRA_POSITION = "picture_preview_position";
    static final String EXTRA_DIRECTORY = "picture_preview_directory";
    static final String EXTRA_DOWNLOAD = "picture_preview_download";
    static final String EXTRA_THEME = "picture_preview_theme";

    private List<LocalMedia> medias;
    private ViewPager pager;
    private TextView counter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        medias = (List<LocalMedia>) getIntent().getSerializableExtra(EXTRA_MEDIAS);
        if (medias == null || medias.isEmpty()) {
            finish();
            return;
        }
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), medias.size() - 1));
        final String directory = getIntent().getStringExtra(EXTRA_DIRECTORY);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // A plain ImageView with no pinch or double-tap zoom in this stub, unlike
                // PictureSelector's preview, whose pages can be zoomed.
                ImageView image = new ImageView(PictureViewerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                String path = medias.get(index).getPath();
                // A URL on any other host is never loaded in this stub, so its page stays black,
                // unlike PictureSelector, which loads network pictures with Glide.
                if (onThisMachine(path)) {
                    Glide.with(PictureViewerActivity.this).load(path).into(image);
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showCounter(index);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams top = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        top.topMargin = (int) (32 * density);
        root.addView(counter, top);

        if (getIntent().getBooleanExtra(EXTRA_DOWNLOAD, false)) {
            TextView save = new TextView(this);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = (int) (12 * density);
            save.setPadding(pad, pad / 2, pad, pad / 2);
            save.setBackgroundColor(0x66000000);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    save(medias.get(pager.getCurrentItem()).getPath(), directory);
                }
            });
            FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            bottom.setMargins(0, 0, pad * 2, pad * 3);
            root.addView(save, bottom);
        }
        setContentView(root);
        pager.setCurrentItem(position, false);
        showCounter(position);
    }

    private void showCounter(int index) {
        counter.setText((index + 1) + "/" + medias.size());
    }

    /** Copies a local picture, or downloads one from a URL, into directory; then adds it to the gallery. */
    private void save(final String path, final String directory) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String name = path;
                int query = name.indexOf('?');
                if (query >= 0) {
                    name = name.substring(0, query);
                }
                name = name.substring(name.lastIndexOf('/') + 1);
                if (TextUtils.isEmpty(name) || !name.contains(".")) {
                    name = "IMG_" + System.currentTimeMillis() + ".jpg";
                }
                final String target = PictureFileUtils.createDir(PictureViewerActivity.this, name, directory);
                boolean ok;
                try {
                    if (!isUrl(path)) {
                        PictureFileUtils.copyFile(path.startsWith("file://") ? path.substring(7) : path, target);
                    } else if (onThisMachine(path)) {
                        PictureFileUtils.copy(new URL(path).openStream(), target);
                    }
                    ok = new File(target).length() > 0;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean saved = ok;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            ToastManage.s(PictureViewerActivity.this, "图片已保存至\n" + target);
                            new SingleMediaScanner(PictureViewerActivity.this, target, null);
                        } else {
                            ToastManage.s(PictureViewerActivity.this, "图片保存失败");
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean isUrl(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    /** A local path, or a URL whose host is this machine's loopback (no other host is contacted). */
    private static boolean onThisMachine(String path) {
        if (path == null || !isUrl(path)) {
            return true;
        }
        String host = Uri.parse(path).getHost();
        return host != null && (host.equalsIgnoreCase("localhost") || host.startsWith("127.") || host.equals("::1") || host.equals("[::1]"));
    }
}
