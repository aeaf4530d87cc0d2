/*
 * Robolectric tests that build ForgetPwdActivity through its full lifecycle and check two things:
 * how its state helper swaps the loading, empty and error views for the screen's content, and that
 * a finishing screen shows no loading dialog.
 */
package com.obdafen.commonlib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.R;
import com.obdafen.module_login.activity.ForgetPwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A first-commit screen on BaseTitleActivity: its content sits under the title bar inside the
 * state helper, and the loading, empty and error states take the content's place.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseTitleActivityStatesTest {

    @Test
    public void statesSwapTheScreensContent() {
        // setup() runs create, start and resume, so the title bar and the state helper are in
        // place before the checks.
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        View content = screen.binding.getRoot();
        View root = screen.stateHelper.getRootView();
        // The helper's root view is a direct child of the title layout, and the title text is the
        // view with id top_title.
        assertSame(screen.titleLayout, root.getParent());
        assertSame(screen.titleText, screen.findViewById(R.id.top_title));
        assertEquals(View.VISIBLE, content.getVisibility());

        // Each show call hides the content with GONE, and hideLoading or showContent brings it
        // back to VISIBLE.
        screen.stateHelper.showLoading();
        assertTrue(root.findViewById(R.id.loading_view).isShown());
        assertEquals(View.GONE, content.getVisibility());
        screen.stateHelper.hideLoading();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertFalse(root.findViewById(R.id.loading_view).isShown());

        screen.stateHelper.showEmpty();
        // setEmptyText is called after showEmpty, so the text can change while the empty view is
        // already on screen.
        screen.setEmptyText(R.string.common_empty_data);
        assertTrue(root.findViewById(R.id.ll_empty_view).isShown());
        assertEquals("暂无数据", ((TextView) root.findViewById(R.id.tv_empty_content)).getText().toString());
        assertEquals(View.GONE, content.getVisibility());

        screen.stateHelper.showError();
        // Showing the error view also hides the empty view shown before it, so only one state is
        // visible at a time.
        assertTrue(root.findViewById(R.id.ll_network_error_view).isShown());
        assertFalse(root.findViewById(R.id.ll_empty_view).isShown());
        screen.stateHelper.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    /** A screen already finishing (the user went back) when a request asks for the loading dialog. */
    @Test
    public void loadingOnAFinishingScreen_isSkipped() {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        screen.finish();
        screen.showLoading();

        // A null latest dialog means no dialog was created for the screen once it was finishing.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
