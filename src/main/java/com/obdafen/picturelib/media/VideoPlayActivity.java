/*
 * Plays one video whose path or URL arrives in the launching intent, in a full-size video view
 * added to a container at runtime, with a media controller attached. The URL is read first in
 * onPreInit, initViews then builds the view, and initData starts playback; initData uses the view
 * created in initViews, so initViews has to run before it. The close button pauses playback and
 * finishes the screen, and onDestroy suspends the view, detaches its listeners and removes it from
 * the container.
 */
package com.obdafen.picturelib.media;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import com.obdafen.picturelib.R;
import com.obdafen.picturelib.helper2.Logger2;
import com.obdafen.picturelib.base.BasePictureActivity;
import com.obdafen.picturelib.view.AutoFixVideoView;

public class VideoPlayActivity extends BasePictureActivity implements View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    private String videoUrl;
    private ImageView closeButton;
    private AutoFixVideoView videoView;
    private RelativeLayout videoContainer;
    MediaController mediaController;

    @Override
    protected void onPreInit() {
        // A missing extra leaves this null, which initData treats as empty and then finishes the
        // screen.
        videoUrl = getIntent().getStringExtra("send_intent_key01");
        Log.d("print", "getKeyData: ---mUrl---" + videoUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_activity_media_video_play;
    }

    @Override
    protected void initData() {
        //初始化视频控制器
        mediaController = new MediaController(this);

        // Null or empty URL closes the screen before any player setup; the controller is already
        // created at this point but never attached.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        //视频播放链接地址
        Logger2.logError("VideoPlayActivity", "media_play_url=" + videoUrl);
        //设置视频播放地址
        videoView.setVideoPath(videoUrl);
        //设置准备完成监听
        videoView.setOnPreparedListener(this);
        //设置错误监听
        videoView.setOnErrorListener(this);
        //视频控制器链接相应的视频播放器
        videoView.setMediaController(mediaController);
        //视频控制器链接相应的视频播放器
        mediaController.setMediaPlayer(videoView);
        //获得焦点
        videoView.requestFocus();
        //开始播放
        videoView.start();

    }

    @Override
    public void initViews() {
        closeButton = findViewById(R.id.close_video);
        videoContainer =  findViewById(R.id.video_view_rl);

        // Only creates and attaches the view when none exists yet, so a repeated call reuses the
        // existing one instead of stacking a second view in the container.
        if (videoView == null) {
            videoView = new AutoFixVideoView(this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            videoContainer.addView(videoView, lp);
        }
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_video) {
            // Pausing before finish stops audio immediately rather than waiting for the teardown
            // in onPause and onDestroy.
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            finish();
        }
    }

    /**
     * 退出销毁
     */
    @Override
    protected void onDestroy() {
        videoView.suspend();
        videoView.setOnPreparedListener(null);
        videoView.setOnErrorListener(null);
        videoView.setOnCompletionListener(null);
        videoView = null;
        videoContainer.removeAllViews();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Guards against the field having been cleared, since onDestroy sets it to null.
        if (videoView != null) {
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true reports the error to the player as handled, so nothing further reacts to
        // it here and playback simply stops.
        return true;
    }
}
