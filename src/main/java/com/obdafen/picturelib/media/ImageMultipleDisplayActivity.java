/*
 * Full-screen image pager fed from the Intent with either URL strings (type 1) or Uris (type 2).
 * initViews reads the extras, strips empty entries while shifting the start index, and attaches a
 * lazy adapter over the shared fragments list. It also keeps currentImagePath in step with the
 * shown page. initData then fills that list with one ImageDisplayFragment per entry and jumps to
 * the start page. The download button fetches an http image on a background thread, saves it as a
 * PNG, and reports back through ImageHandler, which shows a toast.
 */
package com.obdafen.picturelib.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.picturelib.R;
import com.obdafen.picturelib.adapter.LazyEasyFragmentPagerAdapter;
import com.obdafen.picturelib.base.BasePictureActivity;
import com.obdafen.picturelib.helper.PathUtils;
import com.obdafen.picturelib.helper2.BitmapUtils;
import com.obdafen.picturelib.helper2.FileUtils;
import com.obdafen.picturelib.helper2.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：图片多选展示界面
 */

public class ImageMultipleDisplayActivity extends BasePictureActivity implements View.OnClickListener {

    /**
     * Defaults to 0 when the extra is missing; then no list is read and no pages are created.
     */
    private int displayType; // 展示类型（1：网络图片路径列表，2：图片Uri列表）

    private List<String> imagePaths;
    private List<Uri> imageUris;
    private int currentPosition;
    /**
     * Starts empty, so the download click does nothing until a page path is known.
     */
    private String currentImagePath = "";
    private FrameLayout rootLayout;
    private ViewPager viewPager;
    /**
     * The adapter holds this same list instance, so pages appended in initData appear only after
     * notifyDataSetChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private LazyEasyFragmentPagerAdapter pagerAdapter;
    private ImageView downloadButton;
    /**
     * The value 1 shows the download button; any other value hides it.
     */
    private int showDownload;
    private int startPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.picture_activity_image_multiple_display;
    }

    @Override
    protected void initData() {
        switch (displayType) {
            case 1: // 网络图片路径列表
                if (imagePaths == null)
                    return;
                for (String imgPath : imagePaths) {
                    // removeEmpty has already dropped these entries. Skipping keeps fragment
                    // indexes equal to list indexes, which onPageSelected relies on.
                    if (TextUtils.isEmpty(imgPath))
                        continue;
                    ImageDisplayFragment fragment = ImageDisplayFragment.newInstanceWithArgs(1, imgPath, null);
                    fragments.add(fragment);
                }
                // 刷新数据
                pagerAdapter.notifyDataSetChanged();
                // 设置当前界面索引
                if (fragments.size() >= startPosition)
                    viewPager.setCurrentItem(startPosition);
                break;
            case 2: // 图片Uri列表
                if (imageUris == null)
                    return;
                for (Uri imgUri : imageUris) {
                    if (imgUri == null)
                        continue;
                    ImageDisplayFragment fragment = ImageDisplayFragment.newInstanceWithArgs(2, null, imgUri);
                    fragments.add(fragment);
                }
                pagerAdapter.notifyDataSetChanged();
                // 设置当前界面索引
                if (fragments.size() >= startPosition)
                    viewPager.setCurrentItem(startPosition);
                break;
        }
    }

    @Override
    protected void initViews() {
        // Intent keys: key01 is the display type, key02 the list, key03 the opening index and
        // key04 the download flag.
        displayType = getIntent().getIntExtra("send_intent_key01", 0);
        startPosition = getIntent().getIntExtra("send_intent_key03", 0); //被打开时的索引
        showDownload = getIntent().getIntExtra("send_intent_key04", 0); //是否展示下载按钮
        switch (displayType) {
            case 1: // 网络图片路径列表
                imagePaths = getIntent().getStringArrayListExtra("send_intent_key02");
                // Example: paths ["a", "", "b"] with start 2. Index 1 is removed, and since 1 < 2
                // the start becomes 1, which still points at "b".
                startPosition = removeEmpty(imagePaths, startPosition);
                // Out-of-range starts reset to 0. With an empty list, size() - 1 is -1, so any
                // start resets to 0 and the get below is skipped.
                if (startPosition < 0 || startPosition > imagePaths.size() - 1) {
                    startPosition = 0;
                }
                if (imagePaths.size() != 0)
                    currentImagePath = imagePaths.get(startPosition);
                break;
            case 2: // Uri列表
                imageUris = getIntent().getParcelableArrayListExtra("send_intent_key02");
                startPosition = removeEmpty(imageUris, startPosition);
                if (startPosition < 0 || startPosition > imageUris.size() - 1) {
                    startPosition = 0;
                }
                if (imageUris.size() != 0) {
                    // The Uri is turned into a path string. Such a path usually does not start
                    // with "http", so the download click only shows it in a toast.
                    currentImagePath = PathUtils.getPath(this, imageUris.get(startPosition));
                }

                break;
        }
        // The handler is created here on the main thread, before any download click can post to
        // it.
        handler = new ImageHandler(ImageMultipleDisplayActivity.this);

        viewPager = findViewById(R.id.iv_display_vp);

        // The adapter wraps the fragments list, which is still empty at this point; initData fills
        // it later.
        pagerAdapter = new LazyEasyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The current path is updated on every page change, so the download always targets
                // the image being shown.
                currentPosition = position;
                if (displayType == 2) {
                    currentImagePath = PathUtils.getPath(ImageMultipleDisplayActivity.this, imageUris.get(position));
                } else if (displayType == 1) {
                    currentImagePath = imagePaths.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        downloadButton = (ImageView) findViewById(R.id.down_load_iv);
        downloadButton.setOnClickListener(ImageMultipleDisplayActivity.this);
        if (showDownload == 1) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }

        rootLayout = (FrameLayout) findViewById(R.id.multiply_display_ll);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.picture_ff000000));

        // Runs last, once viewPager has been found, because it sets the transition name on it.
        setupSharedTransition();
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.down_load_iv) {
            if (TextUtils.isEmpty(currentImagePath)) return;
            // Only paths starting with "http" are downloaded. Any other path is shown to the user
            // in a toast instead.
            if (!currentImagePath.startsWith("http")) {
                ToastUtils.showToastCompat(ImageMultipleDisplayActivity.this, String.format(getString(R.string.picture_please_go_to_look), currentImagePath));
            } else {
                ToastUtils.showToastCompat(ImageMultipleDisplayActivity.this, getString(R.string.picture_saveing_wait));
                if (!TextUtils.isEmpty(currentImagePath)) {
                    // The download and the save run on a new thread. The result is posted with
                    // what 1200 and arg1 1201 for success or 1202 for failure, and obj carries the
                    // file name.
                    new Thread(() -> {
                        Bitmap bitmap = BitmapUtils.downloadBitmap(currentImagePath);
                        // The name is "snapshot-" plus the current time in milliseconds, so
                        // repeated saves get distinct names; 100 is passed as the save quality.
                        String fileName = "snapshot-" + System.currentTimeMillis() + ".png";
                        boolean isOK = FileUtils.saveImage(bitmap, fileName, 100, FileUtils.PICTURE_DIR);
                        if (isOK) {
                            Message message = Message.obtain();
                            message.what = 1200;
                            message.arg1 = 1201;
                            message.obj = fileName;
                            handler.sendMessage(message);
                        } else {
                            Message message = Message.obtain();
                            message.what = 1200;
                            message.arg1 = 1202;
                            message.obj = fileName;
                            handler.sendMessage(message);
                        }
                    }).start();
                }
            }
        }
    }

    private ImageHandler handler;

    /**
     * Drops empty paths and null Uris so list indexes match page positions, and returns the start
     * index shifted by the entries dropped before it.
     */
    private int removeEmpty(List<?> list, int start) {
        // The list is walked from the end so that removals do not shift entries not yet visited.
        // Example: [null, "a"] with start 0. Index 1 is kept, index 0 is removed, and 0 < 0 is
        // false, so start stays 0, which is now "a".
        for (int i = list.size() - 1; i >= 0; i--) {
            Object item = list.get(i);
            if (item == null || (item instanceof String && TextUtils.isEmpty((String) item))) {
                list.remove(i);
                if (i < start) start--;
            }
        }
        return start;
    }


    public void setupSharedTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 为了实现界面转场时共享元素动画，需要为View设置TransitionName属性
            postponeEnterTransition();
            // TransitionName相同
            viewPager.setTransitionName("IMG_TRANSITION");

            startPostponedEnterTransition();
        }
    }


    private static class ImageHandler extends Handler {

        /**
         * A weak reference lets a finished activity be collected even while download messages are
         * still pending.
         */
        private WeakReference<ImageMultipleDisplayActivity> activityRef;

        private ImageMultipleDisplayActivity activity;

        public ImageHandler(ImageMultipleDisplayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is resolved from the weak reference. If it has already been collected,
            // the message is dropped.
            if (activity == null) {
                activity = activityRef.get();
            }
            if (activity == null) {
                return;
            }
            // The handler was created on the main thread, so this already runs there, and
            // runOnUiThread executes the block directly.
            activity.runOnUiThread(() -> {
                switch (msg.what) {
                    case 1200: // 下载图片
                        if (msg.arg1 == 1201) {
                            // The shown path is rebuilt from PICTURE_DIR and the file name carried
                            // in obj.
                            String outpath = FileUtils.PICTURE_DIR + File.separator + msg.obj;
                            ToastUtils.showToastCompat(activity, String.format(activity.getString(R.string.picture_download_go_to_look), outpath));
                        } else if (msg.arg1 == 1202) {
                            // A failed save leads to a toast asking the user to check the storage
                            // permission.
                            ToastUtils.showToastCompat(activity, activity.getString(R.string.picture_check_store_permission));
                        }
                        break;
                }
            });
        }
    }
}
