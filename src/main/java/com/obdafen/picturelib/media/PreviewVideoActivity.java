/*
 * Plays the video from the "filePath" extra in a VideoView and keeps replaying it. The finish
 * button returns RESULT_OK, while the back button closes without setting a result. onPause pauses
 * playback, and onDestroy suspends the view and clears its listeners.
 */
package com.obdafen.picturelib.media;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.obdafen.picturelib.R;

/**
 * 类描述：预览视频界面
 *
 */

public class PreviewVideoActivity extends Activity {

    private VideoView videoView;
    private Button finishButton;
    private ImageView backButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoPath = getIntent().getStringExtra("filePath");
        // A missing or empty path returns before setContentView. videoView then stays null, so
        // onPause and onDestroy skip their work.
        if (videoPath == null || "".equals(videoPath)) {
            return;
        }
        setContentView(R.layout.picture_activity_preview_video);
        finishButton = findViewById(R.id.imgFinish);
        backButton = findViewById(R.id.imgBack);
        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(videoPath);
        videoView.start();

        // The first completion restarts playback and turns looping on, so later replays loop
        // inside the MediaPlayer.
        videoView.setOnCompletionListener(mp -> {
            mp.start();
            mp.setLooping(true);
        });

        finishButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        // Back leaves the result unset, so the caller receives RESULT_CANCELED.
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // suspend releases the playback resources. The listeners are cleared and the field is
            // nulled before the activity is torn down.
            videoView.suspend();
            videoView.setOnPreparedListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnCompletionListener(null);
            videoView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (videoView != null) {
            videoView.pause();
        }
        super.onPause();
    }
}
