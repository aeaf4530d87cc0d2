/*
 * Drives the live-camera screen end to end under Robolectric against a stubbed backend and its
 * store. Every test starts with u1 logged in on project P001 and the screen opened through its
 * router path, so the project's cameras and the saved habit's camera are already loaded. Helpers
 * lay out the camera list so rows can be clicked, pick a camera by name, read a camera's ticked
 * flag and press the control wheel. After each action, backend.settle() lets pending requests
 * answer before anything is asserted. Other tests check the three video view groups' measuring and
 * paging with bare views, the pinyin initials helper and the item-click dispatcher.
 */
package com.obdafen.module_yuntong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_yuntong.adapter.IscProjectListAdapter;
import com.obdafen.module_yuntong.bean.IscBean;
import com.obdafen.module_yuntong.pinyin.PinyinUtils;
import com.obdafen.module_yuntong.ui.IscLiveActivity;
import com.obdafen.module_yuntong.view.IscNewVideoViewGroup;
import com.obdafen.module_yuntong.view.PlayState;
import com.obdafen.module_yuntong.view.VLCPlayerView;
import com.obdafen.module_yuntong.view.VLCVideoViewGroup;
import com.obdafen.module_yuntong.view.VideoViewGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listener.ItemEventDispatcher;
import backendstub.Store;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class IscLiveTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Stub backend's data, read back to see what the screen asked for, such as a camera's ptz
     * field.
     */
    private Store store;
    private IscLiveActivity activity;

    @Before
    public void logInAndOpen() {
        store = backend.store();
        LoginInfoBean info = new LoginInfoBean();
        // The token is a session the stub store issues for its u1 user, so the screen's requests
        // carry a session the backend knows.
        info.token = store.newSession(store.find("users", "id", "u1"));
        info.telephone = info.phone = "13800000000";
        info.sysUserName = "u1";
        info.projectCode = "P001";
        // Login state is saved before navigating because the activity reads it when it is created.
        LoginStateHelper.saveLoginInfo(info);
        // the home card's route
        ARouter.getInstance().build("/yuntong/IscLiveActivity").navigation();
        // Under Robolectric the router only records the start; the recorded intent is taken here
        // and asserted, to prove the route resolves to this screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IscLiveActivity.class.getName(), started.getComponent().getClassName());
        // Built from the recorded intent so any extras the route set reach the activity.
        activity = Robolectric.buildActivity(IscLiveActivity.class, started).setup().get();
        backend.settle(); // the saved camera's answer comes first, whatever the machine's speed
        // the surfaces a device's compositor hands the players' TextureViews (Robolectric draws none)
        for (int id : new int[]{R.id.isc_video_play_view_1, R.id.isc_video_play_view_2}) {
            TextureView texture = activity.findViewById(id).findViewById(R.id.texture_view);
            // A TextureView reports its surface only once it has one, so each player is handed a
            // SurfaceTexture; the second settle runs whatever that sets off before the tests look.
            texture.setSurfaceTexture(new SurfaceTexture(false));
        }
        backend.settle();
    }

    /**
     * Returns the camera list's adapter after giving the RecyclerView a size, so its view holders
     * are bound; without the layout, findViewHolderForAdapterPosition returns null.
     */
    private IscProjectListAdapter cameras() {
        RecyclerView list = activity.findViewById(R.id.isc_live_search_recycle_view);
        // 0 is an UNSPECIFIED measure spec, so the list is free to take the height its rows need;
        // the 1080 by 2000 layout then places them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return (IscProjectListAdapter) list.getAdapter();
    }

    /**
     * Opens the search panel, then clicks the first row whose name equals the given one and
     * settles; the list is laid out first so that row has a view holder.
     */
    private void choose(String name) {
        activity.findViewById(R.id.isc_live_selector_dian).performClick();
        RecyclerView list = activity.findViewById(R.id.isc_live_search_recycle_view);
        IscProjectListAdapter adapter = cameras();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (name.equals(adapter.getData().get(i).getName())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                backend.settle();
                return;
            }
        }
        // Reached only when no row has the name, so a misspelt camera fails the test here instead
        // of at a later assertion.
        throw new AssertionError("no camera " + name);
    }

    /**
     * Looks a camera up by index code in the list as it stands now and returns its ticked flag. A
     * camera the current filter hides counts as absent and raises an AssertionError.
     */
    private boolean checked(String indexCode) {
        for (IscBean.ListBean camera : cameras().getData()) {
            if (indexCode.equals(camera.getIndex_code())) return camera.isChecked;
        }
        throw new AssertionError(indexCode);
    }

    /** Presses the wheel's top sector (UP) and lets go. */
    private void steerUp(boolean release) {
        // The wheel gets a 300 by 300 layout so touch points map onto it: (150, 20) sits on the
        // vertical centre line, 20 px below the top edge, which is inside the upper sector.
        View wheel = activity.findViewById(R.id.ic_live_remote_control);
        wheel.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 20, 0));
        backend.settle();
        // With release false the finger stays down, so a test can read the direction held
        // mid-press and then send the ACTION_UP itself.
        if (release) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 150, 20, 0));
            backend.settle();
        }
    }

    @Test
    public void liveCameras_listSearchPlaySteerAndClear() {
        // the project's cameras, the saved habit's camera ticked in player 1
        assertEquals(4, cameras().getData().size());
        assertTrue(checked("CAM-P001-01"));

        // search by name and by pinyin initials
        activity.findViewById(R.id.isc_live_selector_dian).performClick();
        View search = activity.findViewById(R.id.isc_live_search_layout);
        assertEquals(View.VISIBLE, search.getVisibility());
        EditText key = activity.findViewById(R.id.isc_live_search_et);
        // Setting the text filters at once, with no button pressed; a part of a name is enough to
        // match.
        key.setText("游乐");
        assertEquals("儿童游乐场", cameras().getData().get(0).getName());
        // "dxck" matches by pinyin initials, not by name, and narrows the list to exactly one
        // camera.
        key.setText("dxck");
        assertEquals(1, cameras().getData().size());
        assertEquals("地下车库出口", cameras().getData().get(0).getName());

        // the found camera into the selected player: its stream is asked for and opened (no video: the retry hint)
        RecyclerView list = activity.findViewById(R.id.isc_live_search_recycle_view);
        // Only one row remains after the filter, so position 0 is the found camera.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        backend.settle();
        assertEquals(View.GONE, search.getVisibility());
        // Choosing a camera moves the tick: the new camera is ticked and the one it replaced in
        // player 1 is unticked.
        assertTrue(checked("CAM-P001-02"));
        assertFalse(checked("CAM-P001-01"));
        TextView hint = activity.findViewById(R.id.isc_video_play_view_1).findViewById(R.id.result_hint_text);
        // Robolectric decodes no video, so the stream can never start and player 1 shows the retry
        // hint.
        assertEquals(activity.getString(R.string.yuntong_isc_please_retry), hint.getText().toString());

        // steer it with the wheel: moving up while pressed, stopped on release
        activity.findViewById(R.id.isc_live_control_roulette).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ic_live_remote_control).getVisibility());
        steerUp(false);
        // The stub store writes the pressed direction into the camera's ptz field; while the
        // finger is down it reads "UP".
        assertEquals("UP", store.find("iscCameras", "index_code", "CAM-P001-02").getString("ptz"));
        View wheel = activity.findViewById(R.id.ic_live_remote_control);
        long now = SystemClock.uptimeMillis();
        // Release is sent at the same point as the press; the store's ptz field then goes back to
        // the empty string, which the next assertion reads as stopped.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150, 20, 0));
        backend.settle();
        assertEquals("", store.find("iscCameras", "index_code", "CAM-P001-02").getString("ptz"));

        // four players on one page
        TextView four = activity.findViewById(R.id.isc_text_cut_four);
        // Switching to the four-player layout turns this tab's text white, which is how the test
        // sees the switch.
        four.performClick();
        assertEquals(activity.getColor(R.color.common_white), four.getCurrentTextColor());

        // SD: the sub stream is asked for
        activity.findViewById(R.id.isc_live_control_definition).performClick();
        // The definition control opens a PopupWindow; Robolectric's shadow returns the newest one
        // so its SD button can be clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.isc_definition_sd).performClick();
        backend.settle();
        // Picking SD closes the popup, and the control's label becomes the SD string.
        assertFalse(popup.isShowing());
        assertEquals(activity.getString(R.string.yuntong_isc_definition_sd),
                ((TextView) activity.findViewById(R.id.isc_live_control_definition)).getText().toString());

        // full screen and back
        activity.findViewById(R.id.isc_live_full_screen).performClick();
        // Full screen asks for landscape and hides the title bar; back then restores portrait
        // instead of closing the screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.findViewById(R.id.title_bar).getVisibility());
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // long press clears the player after the dialog's confirmation
        VLCPlayerView player = activity.findViewById(R.id.isc_video_play_view_1);
        // A long press only opens the confirm dialog; the player is cleared once the confirm
        // button is clicked.
        player.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        assertFalse(dialog.isShowing());
        // A cleared player is IDLE, shows its add button and leaves its camera unticked in the
        // list.
        assertEquals(PlayState.IDLE, player.getVideoStatus());
        assertEquals(View.VISIBLE, player.findViewById(R.id.isc_live_add_video).getVisibility());
        assertFalse(checked("CAM-P001-02"));
    }

    @Test
    public void mistakesAreRefused() {
        // an offline camera gives no stream
        choose("1栋大堂");
        assertEquals("监控点离线，无法取流", ShadowToast.getTextOfLatestToast());
        assertFalse(checked("CAM-P001-04"));

        // a fixed camera cannot be steered
        activity.findViewById(R.id.isc_live_control_roulette).performClick();
        steerUp(true);
        assertEquals("该监控点不支持云台控制", ShadowToast.getTextOfLatestToast());

        // an empty player: no steering, no HD/SD choice
        activity.findViewById(R.id.isc_video_play_view_1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        activity.findViewById(R.id.isc_live_control_roulette).performClick();
        // Toasts are reset before each check so an earlier toast cannot satisfy the assertion.
        ShadowToast.reset();
        steerUp(true);
        // Steering, definition and volume each answer an empty player with the same
        // choose-a-camera toast.
        assertEquals(activity.getString(R.string.yuntong_isc_selector_jkd), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.isc_live_control_definition).performClick();
        assertEquals(activity.getString(R.string.yuntong_isc_selector_jkd), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        activity.findViewById(R.id.isc_live_control_volume).performClick();
        assertEquals(activity.getString(R.string.yuntong_isc_selector_jkd), ShadowToast.getTextOfLatestToast());

        // a search that finds nothing leaves the list empty
        activity.findViewById(R.id.isc_live_selector_dian).performClick();
        ((EditText) activity.findViewById(R.id.isc_live_search_et)).setText("zzz");
        assertEquals(0, cameras().getData().size());
    }

    @Test
    public void aFailedPlayerIsRetriedFromItsHint_andTheWheelSteersRightLevelWithItsCentre() {
        // the camera's stream fails (no video here); tapping the hint asks for it again
        choose("地下车库出口");
        VLCPlayerView player = activity.findViewById(R.id.isc_video_play_view_1);
        TextView hint = player.findViewById(R.id.result_hint_text);
        assertEquals(activity.getString(R.string.yuntong_isc_please_retry), hint.getText().toString());
        // Reset so the assertNull proves a retry raises no toast of its own.
        ShadowToast.reset();
        hint.performClick();
        backend.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The retry fails again here as well, so the state stays FAILED and the hint is shown
        // again for the next try.
        assertEquals(PlayState.FAILED, player.getVideoStatus());
        assertEquals(View.VISIBLE, hint.getVisibility());

        // the wheel's right arm, pressed level with its centre
        activity.findViewById(R.id.isc_live_control_roulette).performClick();
        View wheel = activity.findViewById(R.id.ic_live_remote_control);
        wheel.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        // Touch (280, 150) on the 300 by 300 wheel lies 130 px right of the centre (150, 150) and
        // 0 px above or below it, so it selects the right arm.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 280, 150, 0));
        backend.settle();
        // The finger is still down, so the chosen camera's ptz field holds "RIGHT".
        assertEquals("RIGHT", store.find("iscCameras", "index_code", "CAM-P001-02").getString("ptz"));
    }

    @Test
    public void videoGroupsSizeTheirCellsFromTheirFirstMeasure() {
        // EXACTLY specs force each group to 1080 by 800, so cell sizes follow from these numbers
        // alone.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        // the paged 16:9 group: one page-wide cell
        VLCVideoViewGroup pages = new VLCVideoViewGroup(activity);
        View page = new View(activity);
        pages.addView(page);
        pages.measure(width, height);
        assertEquals(1080, page.getMeasuredWidth());
        // A 16:9 cell that is one page wide: 1080 * 9 / 16 = 607.5, truncated to 607.
        assertEquals(607, page.getMeasuredHeight());

        // the live screen's group, one camera a page
        IscNewVideoViewGroup live = new IscNewVideoViewGroup(activity);
        View camera = new View(activity);
        live.addView(camera);
        live.measure(width, height);
        assertEquals(1080, camera.getMeasuredWidth());

        // the plain group's 2x2 grid: a half-width cell
        VideoViewGroup grid = new VideoViewGroup(activity);
        View cell = new View(activity);
        // Layout params come from the group's own generateLayoutParams, so the child carries the
        // group's param type, with zero sizes the group then replaces.
        grid.addView(cell, grid.generateLayoutParams(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "0px").addAttribute(android.R.attr.layout_height, "0px").build()));
        grid.measure(width, height);
        // Two columns of a 2x2 grid: 1080 / 2 = 540.
        assertEquals(540, cell.getMeasuredWidth());
    }

    /** A finger drags the group far to the left, 3000 px in 100 px moves, and lets go. */
    private static void dragFarLeft(View group) {
        long now = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2000, 100, 0));
        // Thirty moves from x = 1900 down to x = -1000, each 100 px, after a press at x = 2000:
        // 3000 px in all, more than two 1080 px pages.
        for (int x = 1900; x >= -1000; x -= 100) {
            group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, -1000, 100, 0));
    }

    @Test
    public void liveGroupPagesNoFurtherThanItsLastCamera() {
        // two cameras, one a page: a long swipe left settles on the second, not on an empty page
        IscNewVideoViewGroup live = new IscNewVideoViewGroup(activity);
        live.addView(new View(activity));
        live.addView(new View(activity));
        live.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // A layout is needed so the group knows its 1080 px page width before the drag.
        live.layout(0, 0, 1080, 800);
        // A one-slot array, because the anonymous listeners can only write to an effectively final
        // variable.
        int[] selected = {-1};
        live.setOnPageScrollListener(new IscNewVideoViewGroup.PageScrollListener() {
            @Override
            public void onPageScrolled(float offset, int position) {
            }

            @Override
            public void onPageSelected(int position) {
                selected[0] = position;
            }
        });
        dragFarLeft(live);
        // Two cameras make pages 0 and 1; the drag is long enough to pass the last page, but the
        // group selects page 1 and goes no further.
        assertEquals(1, selected[0]);
        // SystemClock.sleep advances Robolectric's clock, so the scroll animation has ended when
        // computeScroll reads it.
        SystemClock.sleep(1000);
        live.computeScroll();
        // Page 1 starts one page width in: 1 * 1080 = 1080.
        assertEquals(1080, live.getScrollX());

        // the paged VLC group, the same two cells
        VLCVideoViewGroup pages = new VLCVideoViewGroup(activity);
        pages.addView(new View(activity));
        pages.addView(new View(activity));
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 800);
        dragFarLeft(pages);
        assertEquals(1, pages.getPosition());

        // the plain group, one camera a page
        VideoViewGroup plain = new VideoViewGroup(activity);
        // Set before the children are measured, since the test comment ties this type to one
        // camera a page.
        plain.setType(1);
        for (int i = 0; i < 2; i++) {
            plain.addView(new View(activity), plain.generateLayoutParams(Robolectric.buildAttributeSet()
                    .addAttribute(android.R.attr.layout_width, "0px").addAttribute(android.R.attr.layout_height, "0px").build()));
        }
        plain.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        plain.layout(0, 0, 1080, 800);
        plain.setOnPageScrollListener(new VideoViewGroup.OnPageScrollListener() {
            @Override
            public void onPageScroll(float scrollOffset, int position) {
            }

            @Override
            public void onPageSelected(int position) {
                selected[0] = position;
            }
        });
        dragFarLeft(plain);
        assertEquals(1, selected[0]);
    }

    @Test
    public void pinyinInitials() {
        // Each character yields its pinyin initial: five characters give "etylc".
        assertEquals("etylc", PinyinUtils.getInitials("儿童游乐场"));
        // The digit is kept as it is and the space is dropped, so "1栋 大堂" gives "1ddt".
        assertEquals("1ddt", PinyinUtils.getInitials("1栋 大堂"));
    }

    @Test
    public void anItemClickReachesTheLambdaItsCallerSet() {
        ItemEventDispatcher dispatcher = new ItemEventDispatcher();
        int[] clicked = {-1};
        // The listener is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        dispatcher.setClickListener(position -> {
            clicked[0] = position;
            return Unit.INSTANCE;
        });
        dispatcher.onClick(3);
        assertEquals(3, clicked[0]);
        // No long-click listener was set; the test only needs this call to complete without
        // throwing.
        dispatcher.onLongClick(3);
    }
}
