/*
 * Process-wide singleton that ties shake detection to a response. start creates a sound player and
 * a ShakeDetector for the given context. On each shake it plays the sound and opens
 * SharkAutoOpenDoorActivity. stop releases both, and start calls stop first, so at most one
 * detector and one player are active at a time.
 */
package com.obdafen.module_ble_opendoor.shake;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.obdafen.module_ble_opendoor.R;
import com.obdafen.module_ble_opendoor.activity.SharkAutoOpenDoorActivity;

public class ShakeManager {
    private static ShakeManager instance;
    private ShakeDetector detector;
    private MediaPlayer player;

    private ShakeManager() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static ShakeManager getInstance() {
        if (instance == null) {
            synchronized (ShakeManager.class) {
                if (instance == null) {
                    instance = new ShakeManager();
                }
            }
        }
        return instance;
    }

    public void start(Context context) {
        // Stopping first unregisters any earlier detector and releases its player, so repeated
        // start calls do not stack sensor listeners.
        stop();
        player = MediaPlayer.create(context, R.raw.shake);
        detector = new ShakeDetector(context);
        // The lambda holds the context and player until stop is called. Each shake replays the
        // same player and starts another activity.
        detector.setOnShakeListener(() -> {
            player.start();
            Intent intent = new Intent(context, SharkAutoOpenDoorActivity.class);
            context.startActivity(intent);
        });
    }

    public void stop() {
        // Both resources are set to null after release, so stop can be called any number of times,
        // including before start.
        if (detector != null) {
            detector.stop();
            detector = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
