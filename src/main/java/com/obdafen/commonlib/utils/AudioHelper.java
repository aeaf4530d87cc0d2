/*
 * Process-wide singleton that plays a Uri through one reused MediaPlayer. While a MediaRecorder is
 * held, it also polls the recorder's peak amplitude on a Handler, converts it to decibels and
 * reports it with the elapsed time to a listener. Polling repeats itself through pollTask until
 * stopRecording removes the callbacks and releases the recorder.
 */
package com.obdafen.commonlib.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;

public class AudioHelper implements MediaPlayer.OnCompletionListener {

    /**
     * Created when the class is initialised, so it posts to the looper of the thread that first
     * loads this class.
     */
    private static final Handler handler = new Handler();

    private MediaPlayer player;

    private MediaRecorder recorder;
    private OnAmplitudeListener amplitudeListener;
    private int amplitudeDivisor = 1;
    private int pollIntervalMs = 100;
    private Runnable pollTask = new Runnable() {

        @Override
        public void run() {
            sampleAmplitude();
        }
    };
    private long startTime;
    private static AudioHelper instance;

    private final Context context;

    private AudioHelper(Context context, String path) {
        // Keeps only the application context so the singleton does not hold an Activity.
        this.context = context.getApplicationContext();
        player = new MediaPlayer();

    }

    private void sampleAmplitude() {
        if (null != recorder) {
            // Example: a peak of 1000 with divisor 1 gives 20 * log10(1000) = 60 dB. Peaks of 1 or
            // less are not reported, which also keeps log10 away from zero.
            double amplitude = (double) recorder.getMaxAmplitude() / amplitudeDivisor;
            if (amplitude > 1) {
                double db = 20 * Math.log10(amplitude);
                if (null != amplitudeListener) {
                    amplitudeListener.onAmplitude(
                            db, (System.currentTimeMillis() - startTime));
                }
            }
            // Re-posts itself every pollIntervalMs for as long as recorder is non-null.
            handler.postDelayed(pollTask, pollIntervalMs);
        }

    }


    public void setOnAudioStatusUpdateListener(OnAmplitudeListener listener) {
        amplitudeListener = listener;
    }

    /***
     * 获取AudioHelper实例
     *
     * @param context
     * @param path    声音文件路径
     * @return AudioHelper
     */
    public static AudioHelper getInstance(Context context, String path) {
        if (null == instance) {
            synchronized (AudioHelper.class) {
                if (instance == null) {
                    instance = new AudioHelper(context, path);
                }
            }

        }
        return instance;
    }

    public interface OnAmplitudeListener {

        //time  单位ms
        void onAmplitude(double amplitude, long time);

    }


    /**
     * Plays the sound at uri, over and over when loop is set, until stopPlayback.
     */
    public void play(android.net.Uri uri, boolean loop) {
        try {
            // reset returns the player to idle, which setDataSource requires after an earlier
            // sound was loaded; errors here are only printed.
            player.reset();
            player.setDataSource(context, uri);
            player.setLooping(loop);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRecording() {
        handler.removeCallbacks(pollTask);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void stopPlayback() {
        player.reset();
        player.stop();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }
}
