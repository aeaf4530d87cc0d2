/*
 * Launches the media screens and compresses pictures. openMedia chooses by file type: an image
 * opens ImageMultipleDisplayActivity with the whole url list, a start position and a
 * shared-element transition. A supported video opens VideoPlayActivity with its url, and any other
 * url opens nothing. openImages and openVideo start those screens directly without checking the
 * type, and compress hands one file to Luban.
 */
package com.obdafen.picturelib.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.obdafen.picturelib.helper2.ImageFileChecker;
import com.obdafen.picturelib.helper2.VideoFileChecker;
import com.obdafen.picturelib.media.ImageMultipleDisplayActivity;
import com.obdafen.picturelib.media.VideoPlayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PictureLauncher {

    public static void openMedia(Activity caller, String url, List<String> urls, int position, View contentView) {
        if (ImageFileChecker.isImageFile(url)) {

            Intent intent = new Intent(caller, ImageMultipleDisplayActivity.class);
            intent.putExtra("send_intent_key01", 1);
            // The cast needs urls to be an ArrayList at runtime; any other List type throws
            // ClassCastException.
            intent.putStringArrayListExtra("send_intent_key02", (ArrayList<String>) urls);
            intent.putExtra("send_intent_key03", position);
            intent.putExtra("send_intent_key04", 1);
            // Scene transitions exist from API 21. contentView is paired with the name
            // "IMG_TRANSITION", which the opened screen's shared view must use for the animation
            // to run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(caller,
                        new Pair<>(contentView, "IMG_TRANSITION"));
                ContextCompat.startActivity(caller, intent, activityOptions.toBundle());
            } else {
                caller.startActivity(intent);
            }
        } else if (VideoFileChecker.isSupportedFile(url)) {
            Intent intent = new Intent(caller, VideoPlayActivity.class);
            intent.putExtra("send_intent_key01", url);
            caller.startActivity(intent);
        }
    }

    /**
     * Unlike openMedia, no file type check is made before starting the player.
     */
    public static void openVideo(Activity caller, String vUrl) {
        Intent intent = new Intent(caller, VideoPlayActivity.class);
        intent.putExtra("send_intent_key01", vUrl);
        caller.startActivity(intent);
    }

    public static void openImages(Activity caller, List<String> urls, int position, View contentView) {
        Intent intent = new Intent(caller, ImageMultipleDisplayActivity.class);
        intent.putExtra("send_intent_key01", 1);
        intent.putStringArrayListExtra("send_intent_key02", (ArrayList<String>) urls);
        intent.putExtra("send_intent_key03", position);
        intent.putExtra("send_intent_key04", 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(caller,
                    new Pair<>(contentView, "IMG_TRANSITION"));
            ContextCompat.startActivity(caller, intent, activityOptions.toBundle());
        } else {
            caller.startActivity(intent);
        }
    }

    public static void compress(Context context, File original, OnCompressListener listener) {
        // Files under ignoreBy's 100 KB are left as they are. The filter skips empty paths and
        // gifs in any letter case, so "A.GIF" is not compressed. Results arrive through the
        // listener.
        Luban.with(context)
                .load(original)
                .ignoreBy(100)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(listener)
                .launch();
    }


}
