/*
 * Opens media from a bare AppCompatActivity, then follows each recorded intent into the real
 * viewer or player. The viewer is built from the captured intent so its pager shows exactly what
 * the launcher passed. The second test checks that empty paths are dropped while the start page
 * still lands on the tapped image, and that an empty list still opens a viewer.
 */
package com.obdafen.picturelib.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.obdafen.picturelib.R;
import com.obdafen.picturelib.media.ImageMultipleDisplayActivity;
import com.obdafen.picturelib.media.VideoPlayActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tapped image opens the swipe viewer at that image; a tapped video opens the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureLauncherTest {

    @Test
    public void imageOpensTheViewerAtItsPageAndVideoThePlayer() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View tapped = new View(caller);
        // Local addresses only; the viewer gets these as paths, and nothing here needs them to
        // load.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.png"));

        // Index 1 is the tapped image's place in the list, so the pager opens on its second page.
        PictureLauncher.openMedia(caller, urls.get(1), urls, 1, tapped);
        Intent viewerIntent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ImageMultipleDisplayActivity.class.getName(), viewerIntent.getComponent().getClassName());
        // Building the activity from the captured intent runs its real setup, so the pager's count
        // and current page come from the intent's extras.
        ImageMultipleDisplayActivity viewer = Robolectric.buildActivity(ImageMultipleDisplayActivity.class, viewerIntent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.iv_display_vp);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // With the .mp4 path the player is started instead of the viewer.
        PictureLauncher.openMedia(caller, "http://127.0.0.1/v.mp4", urls, 0, tapped);
        Intent playerIntent = shadowOf(caller).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), playerIntent.getComponent().getClassName());
        // The player receives the video URL under the "send_intent_key01" extra.
        assertEquals("http://127.0.0.1/v.mp4", playerIntent.getStringExtra("send_intent_key01"));
    }

    @Test
    public void viewerSkipsEmptyPathsAndOpensWithNoImages() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View tapped = new View(caller);

        // an empty path before the tapped image: the viewer still opens at that image
        PictureLauncher.openImages(caller, new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png")), 2, tapped);
        ImageMultipleDisplayActivity viewer = Robolectric.buildActivity(ImageMultipleDisplayActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ViewPager pager = viewer.findViewById(R.id.iv_display_vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // no images at all: the viewer opens empty
        PictureLauncher.openImages(caller, new ArrayList<>(), 0, tapped);
        viewer = Robolectric.buildActivity(ImageMultipleDisplayActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals(0, ((ViewPager) viewer.findViewById(R.id.iv_display_vp)).getAdapter().getCount());
    }
}
