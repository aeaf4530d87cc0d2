/*
 * Plain stand-in for libVLC's player (org.videolan.libvlc): no video decoder runs on the JVM, so
 * play() with a media reports Opening and then EncounteredError to the event listener (on the
 * main thread), and the player never plays. Volume and video-output calls only keep their state.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

public class MediaPlayer {
    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int EncounteredError = 0x10a;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Vout vout = new Vout();
    private EventListener listener;
    private Media media;
    private int volume = 100;
    private boolean released;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public void play() {
        // without a media there is nothing to open, as with the real player
        if (released || media == null) {
            return;
        }
        post(Event.Opening);
        post(Event.EncounteredError);
    }

    public boolean isPlaying() {
        return false;
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        released = true;
        listener = null;
    }

    public boolean isReleased() {
        return released;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    private void post(int type) {
        main.post(() -> {
            EventListener current = listener;
            if (current != null) {
                current.onEvent(new Event(type));
            }
        });
    }

    private static class Vout implements IVLCVout {
        private TextureView view;
        private boolean attached;

        @Override
        public void setVideoView(TextureView textureView) {
            view = textureView;
        }

        @Override
        public void attachViews() {
            attached = view != null;
        }

        @Override
        public boolean areViewsAttached() {
            return attached;
        }

        @Override
        public void setWindowSize(int width, int height) {
        }
    }
}
