/*
 * Hosts one LibVLC player that streams an RTSP address into a TextureView, surrounded by an add
 * button, name label, full-screen button and retry hint. The constructor builds LibVLC with RTSP
 * over TCP and the MediaPlayer, inflates the layout and installs a surface listener that only
 * logs. play validates the address, attaches the TextureView as video output on first use and
 * starts a new Media. onEvent then moves status through LOADING, SUCCESS or FAILED and switches
 * the spinner and hint. Taps on the hint, add and full-screen buttons go to a ViewActionListener
 * with this view as argument, so one listener can drive several players; release frees the player
 * and then LibVLC.
 */
package com.obdafen.module_yuntong.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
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

import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_yuntong.R;
import com.obdafen.picturelib.helper2.BitmapUtils;

import java.io.File;
import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class VLCPlayerView extends FrameLayout implements MediaPlayer.EventListener, View.OnClickListener {

    /**
     * Written by play, reset, resume and onEvent; toggleSound, mute and capture act only while it
     * is SUCCESS.
     */
    private PlayState status = PlayState.IDLE;
    /**
     * True only after toggleSound set volume 100; mute and a play that replaces a running stream
     * clear it.
     */
    private boolean soundOn = false;
    private TextureView textureView;
    private TextView resultHintText;
    private ProgressBar progressBar;
    private LibVLC libVlc;
    private MediaPlayer mediaPlayer;
    private ImageView addVideoButton;
    private ImageView fullButton;
    private FrameLayout videoFrame;
    /**
     * Kept so play can re-register it when the surface texture is not yet available.
     */
    private TextureView.SurfaceTextureListener surfaceListener;
    /**
     * Receives retry, add and full-screen taps; it may be null, and then taps do nothing.
     */
    private ViewActionListener actionListener;

    private TextView nameText;



    public VLCPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VLCPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VLCPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    private void initPlayer(Context context) {
        ArrayList<String> options = new ArrayList<>();
        options.add("--rtsp-tcp");
        libVlc = new LibVLC(context, options);
        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.setEventListener(this);

        initViews();

    }

    private boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showSuppressedToast(ResourceUtils.getString(R.string.yuntong_url_can_not_null));
            return false;
        }
        if (!url.contains("rtsp")) {
            ToastUtils.showSuppressedToast(ResourceUtils.getString(R.string.yuntong_illegal_url));
            return false;
        }
        return true;
    }


    private void hideLoading() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * Outside SUCCESS it shows a toast and returns the unchanged state. Otherwise it flips between
     * volume 100 and 0, toasts the result and returns the new state.
     */
    public boolean toggleSound() {
        if (status != PlayState.SUCCESS) {
            ToastUtils.showSuppressedToast(ResourceUtils.getString(R.string.yuntong_isc_selector_jkd));
            return soundOn;
        }

        if (!soundOn) {
            mediaPlayer.setVolume(100);
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.yuntong_voice_open));
            soundOn = true;
        } else {
            mediaPlayer.setVolume(0);
            ToastUtils.showShortToast(ResourceUtils.getString(R.string.yuntong_voice_closed));
            soundOn = false;
        }
        return soundOn;
    }

    /**
     * Silent counterpart of toggleSound: it only turns sound off, only during SUCCESS, and shows
     * no toast.
     */
    public void mute() {
        if (status != PlayState.SUCCESS) {
            return;
        }
        if (soundOn && mediaPlayer != null) {
            mediaPlayer.setVolume(0);
            soundOn = false;
        }
    }

    /**
     * The text changes only when the hint was GONE; while it is visible, later hints keep the
     * first message. showLoading hides it again.
     */
    public void showHint(String hint) {
        hideLoading();
        if (resultHintText.getVisibility() == View.GONE) {
            resultHintText.setVisibility(VISIBLE);
            resultHintText.setText(hint);
        }
    }

    public boolean getSoundState() {
        return soundOn;
    }

    public PlayState getVideoStatus() {
        return status;
    }

    public void hideFullButton() {
        fullButton.setVisibility(GONE);
    }

    public void showFullButton() {
        fullButton.setVisibility(VISIBLE);
    }
    /**
     * Swaps the frame background to the blue shape drawable; clearHighlight restores the default
     * one.
     */
    public void highlightVideo() {
        videoFrame.setBackgroundResource(R.drawable.yuntong_isc_shape_blue_video);
    }

    public void clearHighlight() {
        videoFrame.setBackgroundResource(R.drawable.yuntong_isc_shape_default_video);
    }

    public void hideAddButton() {
        addVideoButton.setVisibility(GONE);
    }

    public void showAddButton() {
        addVideoButton.setVisibility(VISIBLE);
    }

    private void showLoading() {
        if (progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(VISIBLE);
        }
        if (resultHintText.getVisibility() == View.VISIBLE) {
            resultHintText.setVisibility(View.GONE);
        }
    }

    public PlayState getPlayerStatus() {
        return status;
    }

    /**
     * Calls play() on the current media whatever the status; only ONPAUSE is turned back into
     * SUCCESS.
     */
    public void resume() {
        if (mediaPlayer != null) {
            if (status == PlayState.ONPAUSE) {
                status = PlayState.SUCCESS;
            }
            mediaPlayer.play();
        }
    }

    /**
     * From IDLE it only shows a toast. Otherwise it stops playback and returns the slot to its
     * empty look: status IDLE, empty name, add button shown, hint hidden. setVideoName("") leaves
     * the label visible with no text.
     */
    public void reset() {
        if (status == PlayState.IDLE) {
            ToastUtils.showShortToast(getContext().getString(R.string.yuntong_isc_selector_jkd));
        } else {
            stop();
            status = PlayState.IDLE;
            setVideoName("");
            showAddButton();
            resultHintText.setVisibility(GONE);
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Releases the player before LibVLC, since the player was created from that LibVLC instance.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (libVlc != null) {
            libVlc.release();
        }
    }

    /**
     * A call while LOADING is rejected with a toast. A running stream (SUCCESS) is stopped first,
     * with sound reset to off and status to IDLE, so the new address goes through the block below.
     */
    public void play(String playUrl) {
        if (status == PlayState.LOADING) {
            ToastUtils.showSuppressedToast("已有视频正在加载中，请稍后");
            return;
        }

        hideAddButton();
        if (status == PlayState.SUCCESS) {
            soundOn = false;
            status = PlayState.IDLE;
            stop();
        }

        // Without a surface texture the output cannot be attached. The method re-registers the
        // listener, shows a toast and returns, leaving the add button hidden, so the caller has to
        // call play again later.
        if (textureView.getSurfaceTexture() == null) {
            textureView.setSurfaceTextureListener(surfaceListener);
            ToastUtils.showSuppressedToast("播放器初始化失败,请稍后重试");
            return;
        }

        if (status != PlayState.SUCCESS) {
            if (!isValidUrl(playUrl)) {
                showHint(ResourceUtils.getString(R.string.yuntong_url_can_not_null));
                return;
            }
            // The TextureView is attached to LibVLC's output only once. The window size comes from
            // the view's current width and height; later size changes go through onSizeChanged.
            if (!mediaPlayer.getVLCVout().areViewsAttached()) {
                mediaPlayer.getVLCVout().setVideoView(textureView);
                mediaPlayer.getVLCVout().attachViews();
                mediaPlayer.getVLCVout().setWindowSize(textureView.getWidth(), textureView.getHeight());
            }

            showLoading();
            status = PlayState.FAILED;
            showHint(ResourceUtils.getString(R.string.yuntong_isc_please_retry));
            // Each call builds a new Media from the parsed address. play() starts asynchronously,
            // and its progress arrives in onEvent, beginning with Opening.
            Media media = new Media(libVlc, Uri.parse(playUrl));
            mediaPlayer.setMedia(media);
            mediaPlayer.play();
        }
    }

    private void initViews() {
        View rootView = View.inflate(getContext(), R.layout.yuntong_isc_texture_player_new_three, null);
        textureView = rootView.findViewById(R.id.texture_view);
        resultHintText = rootView.findViewById(R.id.result_hint_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
        addVideoButton = rootView.findViewById(R.id.isc_live_add_video);
        videoFrame = rootView.findViewById(R.id.isc_live_video_fl);
        nameText = rootView.findViewById(R.id.isc_live_video_name);
        fullButton = rootView.findViewById(R.id.isc_live_full);

        addVideoButton.setOnClickListener(this);
        resultHintText.setOnClickListener(this);
        fullButton.setOnClickListener(this);
        attachView(rootView);
    }

    /**
     * The listener only logs. Returning false from onSurfaceTextureDestroyed tells the TextureView
     * not to release the SurfaceTexture itself.
     */
    private void attachSurfaceListener() {
        surfaceListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Log.d("VLCPlayerView","onSurfaceTextureDestroyed: ");
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                Log.d("VLCPlayerView","onSurfaceTextureUpdated: ");
            }
        };

        textureView.setSurfaceTextureListener(surfaceListener);

    }

    private void attachView(View rootView) {
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        attachSurfaceListener(); // Call attachSurfaceListener after adding the view
    }

    /**
     * Opening hides the hint and shows the spinner, and the first Buffering event counts as
     * playing. EncounteredError shows the retry hint, and a tap on it reaches onRetryPlay.
     */
    @Override
    public void onEvent(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Opening:
                status = PlayState.LOADING;
                resultHintText.setVisibility(View.GONE);
                showLoading();
                break;
            case MediaPlayer.Event.Buffering:
                // Buffering repeats during playback; each event sets SUCCESS again and hides the
                // spinner if it is still showing.
                status = PlayState.SUCCESS;
                hideLoading();
                textureView.setKeepScreenOn(true);
                break;
            case MediaPlayer.Event.EncounteredError:
                status = PlayState.FAILED;
                showHint(ResourceUtils.getString(R.string.yuntong_isc_please_retry));
                break;
        }
    }

    /**
     * Each branch passes this view to the listener so the receiver knows which player was tapped;
     * the hint text acts as the retry button.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.result_hint_text) {
            if (actionListener != null) {
                actionListener.onRetryPlay(this);
            }

        } else if (view.getId() == R.id.isc_live_add_video) {
            if (actionListener != null) {
                actionListener.onAddClick(this);
            }

        } else if (view.getId() == R.id.isc_live_full) {
            if (actionListener != null) {
                actionListener.onFullClick(this);
            }
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Keeps LibVLC's output window equal to the view size once play has attached the
        // TextureView; before that there is no output to resize.
        if (mediaPlayer.getVLCVout().areViewsAttached()) {
            mediaPlayer.getVLCVout().setWindowSize(w, h);
        }
    }

    public void setHkVideoViewAddListener(ViewActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Works only during SUCCESS. It copies the current TextureView frame into an ARGB_8888 bitmap
     * of the view's size and saves it to path at quality 100. It returns true after a successful
     * save, or false with a toast on any exception.
     */
    public boolean capture(String path) {
        if (status != PlayState.SUCCESS) {
            ToastUtils.showSuppressedToast(ResourceUtils.getString(R.string.yuntong_isc_selector_jkd));
            return false;
        }

        Bitmap bitmap = Bitmap.createBitmap(textureView.getWidth(), textureView.getHeight(), Bitmap.Config.ARGB_8888);
        textureView.getBitmap(bitmap);
        try {
            BitmapUtils.saveBitmap(bitmap, new File(path), 100);
            bitmap.recycle();
            ToastUtils.showSuppressedToast(getContext().getString(R.string.yuntong_isc_saved_locally));
            return true;
        } catch (Exception e) {
            ToastUtils.showSuppressedToast(ResourceUtils.getString(R.string.yuntong_capture_fail));
        }
        return false;
    }

    /**
     * A null name is ignored; any other value, including "", makes the label visible and sets its
     * text.
     */
    public void setVideoName(String name) {
        if (nameText != null && name != null) {
            if (nameText.getVisibility() == View.GONE) {
                nameText.setVisibility(View.VISIBLE);
            }
            nameText.setText(name);
        }
    }

    /**
     * Each callback receives the VLCPlayerView that was tapped.
     */
    public interface ViewActionListener {
        void onRetryPlay(View view);

        void onAddClick(View v);

        void onFullClick(View v);
    }

}
