/*
 * Plays a LibVLC stream into a TextureView inside an inflated layout, with RTSP forced over TCP,
 * and reflects player events on a loading spinner, a retry hint and a running time bar. The
 * constructor chain builds LibVLC and the MediaPlayer, registers this view as the player's event
 * listener and as the TextureView's surface listener, then inflates and attaches the layout.
 * onEvent moves status from LOADING to SUCCESS and, on the first Buffering event, starts a
 * one-second ticker that advances the TimeBarView. Destroying the surface stops the ticker and
 * releases the player and LibVLC through stopPlayback. The full-screen and back buttons both
 * report to the single BackClickListener.
 */
package com.obdafen.module_yuntong.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.pinyin.PinyinExecutor;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

public class VLCBackPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener, MediaPlayer.EventListener, View.OnClickListener {

    /**
     * Only onEvent and stopPlayback assign it; toggleSound reads it and getPlayerStatus exposes
     * it.
     */
    private PlayState status = PlayState.IDLE;
    /**
     * Mirrors the last volume toggleSound set: true after setVolume(100), false after
     * setVolume(0).
     */
    private boolean soundEnabled = false;
    private TextureView textureView;
    private TextView resultHintText;
    private ProgressBar progressBar;
    private TimeBarView timeBarView;
    private ImageView audioButton;

    private ImageView fullButton;
    private ImageView backButton;
    private ConstraintLayout topLayout;
    private TextView playNameText;
    private LibVLC libVlc;
    private MediaPlayer mediaPlayer;
    private BackClickListener fullScreenListener;
    /**
     * Milliseconds shown on the time bar; only timeTicker changes it, adding 1000 per tick, and
     * nothing here resets it.
     */
    private long elapsedTime;

    public VLCBackPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VLCBackPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VLCBackPlayerView( @NonNull Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    /**
     * Self-rescheduling tick: each run adds one second, updates the bar and posts itself again
     * through startTicker, so it keeps running until stopTicker removes the pending post. For
     * example, after three ticks elapsedTime is 3000.
     */
    private final Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            elapsedTime += 1000;
            timeBarView.setCurrentTime(elapsedTime);
            startTicker();
        }
    };
    /**
     * View.getHandler() returns null while the view is detached, so the check avoids a
     * NullPointerException in that state.
     */
    private void stopTicker() {
        if (resultHintText.getHandler() != null) {
            resultHintText.getHandler().removeCallbacks(timeTicker);
        }
    }

    private void initPlayer(Context context) {
        ArrayList<String> options = new ArrayList<>();
        // Tells LibVLC to carry RTSP streams over TCP instead of UDP.
        options.add("--rtsp-tcp");
        libVlc = new LibVLC(context, options);
        mediaPlayer = new MediaPlayer(libVlc);
        // Player events arrive in onEvent, which drives status and the overlay views.
        mediaPlayer.setEventListener(this);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent and then added in attachView with MATCH_PARENT, so the layout
        // fills this FrameLayout.
        View rootView = View.inflate(getContext(), R.layout.yuntong_isc_texture_back_player, null);
        textureView = rootView.findViewById(R.id.texture_view);
        resultHintText = rootView.findViewById(R.id.result_hint_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
        timeBarView = rootView.findViewById(R.id.time_bar_view);

        audioButton = rootView.findViewById(R.id.liveAudioBtn);
        fullButton = rootView.findViewById(R.id.liveFullBtn);
        topLayout = rootView.findViewById(R.id.live_top_lay);
        playNameText = rootView.findViewById(R.id.live_play_name);
        backButton = rootView.findViewById(R.id.live_back_iv);

        audioButton.setOnClickListener(this);
        fullButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // This view receives the surface callbacks, and losing the surface triggers stopPlayback.
        textureView.setSurfaceTextureListener(this);
        attachView(rootView);
    }

    private void attachView(View rootView) {
        Log.d("print", "addSubView: 线程ID---" + android.os.Process.myTid());
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Posts the next tick one second later; with no Handler (view detached) nothing is posted, so
     * the ticker does not start.
     */
    private void startTicker() {
        if (resultHintText.getHandler() != null) {
            resultHintText.getHandler().postDelayed(timeTicker, 1000);
        }
    }


    /**
     * Hides the spinner, then shows the hint. The text changes only when the hint was GONE, so a
     * second call while it is visible keeps the first message; showLoading hides it again.
     */
    public void showHint(String hint) {
        hideLoading();
        if (resultHintText.getVisibility() == View.GONE) {
            resultHintText.setVisibility(VISIBLE);
            resultHintText.setText(hint);
        }
    }

    public void showLoading() {
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(VISIBLE);
        }
        if (resultHintText.getVisibility() == View.VISIBLE) {
            resultHintText.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(GONE);
        }
    }

    public PlayState getPlayerStatus() {
        return status;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Flips between volume 100 and 0, shows the matching toast and returns the new state, which
     * onClick uses to pick the audio icon.
     */
    public boolean toggleSound() {
        if (status != PlayState.SUCCESS) {
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.yuntong_not_video_play_now));
        }
        Log.d("print", "executeSoundEvent: " + soundEnabled);
        if (!soundEnabled) {
            mediaPlayer.setVolume(100);
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.yuntong_voice_open));
            soundEnabled = true;
        } else {
            mediaPlayer.setVolume(0);
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.yuntong_voice_closed));
            soundEnabled = false;
        }
        return soundEnabled;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                status = PlayState.LOADING;
                resultHintText.setVisibility(View.GONE);
                showLoading();
                break;
            case MediaPlayer.Event.Buffering:
                // Buffering can fire many times while playing. Starting the ticker only on the
                // first one, while status is not yet SUCCESS, keeps a single tick chain, so the
                // bar advances one second per second.
                if (status != PlayState.SUCCESS) {
                    startTicker();
                }
                status = PlayState.SUCCESS;
                hideLoading();
                // Keeps the screen on while the TextureView is shown and video is playing.
                textureView.setKeepScreenOn(true);
                break;
            case MediaPlayer.Event.EncounteredError:
                // Status is left unchanged here; the hint replaces the spinner.
                showHint(ResourceUtils.getString(R.string.yuntong_isc_please_retry));
                break;
        }
    }

    /**
     * The full-screen and back buttons both call the same onBackClick; the listener is optional
     * and taps do nothing without it.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.liveAudioBtn) {
            boolean isOpenMusic = toggleSound();
            if (isOpenMusic) {
                audioButton.setImageResource(R.drawable.yuntong_icon_audio);
            } else {
                audioButton.setImageResource(R.drawable.yuntong_icon_mute);
            }

        } else if (view.getId() == R.id.liveFullBtn) {
            if (fullScreenListener != null) {
                fullScreenListener.onBackClick();
            }

        } else if (view.getId() == R.id.live_back_iv) {
            if (fullScreenListener != null) {
                fullScreenListener.onBackClick();
            }
        }
    }

    public void setmFullPlayListener(BackClickListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Passes the new size to LibVLC's video output so the picture matches the view; skipped
        // while no views are attached to the output.
        if (mediaPlayer.getVLCVout().areViewsAttached()) {
            mediaPlayer.getVLCVout().setWindowSize(w, h);
        }
    }

    // 停止播放
    public void stopPlayback() {
        // The status becomes STOPPING even when nothing is playing. Stop runs only while
        // isPlaying() is true; the player and LibVLC are released once.
        status = PlayState.STOPPING;
        if (mediaPlayer != null && !mediaPlayer.isReleased()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            libVlc.release();
            Log.d("print", "onStop: stopView");
        }
        // Removes a pending tick so elapsedTime stops advancing.
        stopTicker();
    }



    /**
     * Single callback for the back and full-screen buttons, registered through
     * setmFullPlayListener.
     */
    public interface BackClickListener {
        void onBackClick();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.d("print", "hkbackView---onSurfaceTextureAvailable: ");
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.d("print", "hkbackView---onSurfaceTextureSizeChanged: ");
    }


    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d("print", "hkbackView---onSurfaceTextureDestroyed: ");
        // Losing the surface ends playback and shuts down the shared PinyinExecutor. Returning
        // true lets the TextureView release the SurfaceTexture.
        stopPlayback();
        PinyinExecutor.shutdownExecutor();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

}
