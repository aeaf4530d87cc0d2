/*
 * Drives shared pickers, dialogs and views under Robolectric, each hosted on an activity that has
 * run its full setup lifecycle. The four tests pin down the time picker's range clamping and
 * confirm callback, the confirm and alert dialogs' buttons, the web page activity's title and
 * loaded URL taken from intent extras, and the search view's default hint size at a fixed density.
 */
package com.obdafen.commonlib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.base.BaseWebViewActivity;
import com.obdafen.commonlib.view.builder.TimePickerBuilder;
import com.obdafen.commonlib.view.picker.view.TimePickerView;
import com.obdafen.commonlib.view.searchview.SearchView;
import com.obdafen.commonlib.view.wheelview.view.WheelView;
import com.obdafen.module_login.activity.ForgetPwdActivity;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickersAndDialogsTest {

    @Test
    public void timePickerKeepsTheRangeAndConfirmsTheShownDate() {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.set(2020, Calendar.MARCH, 10);
        Calendar end = Calendar.getInstance();
        end.set(2020, Calendar.DECEMBER, 31);
        Calendar wanted = Calendar.getInstance();
        wanted.set(2021, Calendar.MAY, 5);
        // A one-slot array lets the lambda hand back the chosen date, since a lambda cannot assign
        // a local variable.
        Date[] picked = new Date[1];
        // The wanted date, 5 May 2021, lies past the range end of 31 December 2020, so the picker
        // is expected to show the end date instead.
        TimePickerView picker = new TimePickerBuilder(screen, (date, v) -> picked[0] = date)
                .setRangeDate(start, end).setDate(wanted).build();
        picker.show();
        assertTrue(picker.isShowing());

        WheelView year = screen.findViewById(R.id.year);
        // Start and end both fall in 2020, so the year wheel should offer exactly that one year.
        assertEquals(1, year.getAdapter().getItemsCount());
        screen.findViewById(R.id.tv_confirm).performClick();

        // One click on confirm must both close the picker and run the listener, which stored the
        // date in picked[0].
        assertFalse(picker.isShowing());
        Calendar result = Calendar.getInstance();
        result.setTime(picked[0]);
        assertEquals(2020, result.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, result.get(Calendar.MONTH));
        assertEquals(31, result.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void confirmDialogCallsBackAndAlertHasNoCancel() {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        boolean[] confirmed = new boolean[1];
        // Only the yes button's callback is checked here; the last argument is the action expected
        // to run on confirm.
        screen.showConfirmDialog("标题", "内容", "确定", "取消", null, () -> confirmed[0] = true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(confirmed[0]);

        // The alert's view still contains the no button, but it must be GONE, so the alert offers
        // a single button.
        screen.showAlertDialog("标题", "内容", "知道了", () -> confirmed[0] = false);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert.findViewById(R.id.no));
        assertEquals(View.GONE, alert.findViewById(R.id.no).getVisibility());
    }

    @Test
    public void webPageLoadsTheUrlUnderItsTitle() {
        // The page is configured only through these extras: key.url, key.page as a byte, and
        // title.
        Intent intent = new Intent().putExtra("key.url", "http://127.0.0.1/agreement.html")
                .putExtra("key.page", (byte) 1).putExtra("title", "用户协议");
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", page.titleText.getText().toString());
        // The WebView is expected as the first child of content_layout, and the cast fails if it
        // is not.
        WebView web = (WebView) ((FrameLayout) page.findViewById(R.id.content_layout)).getChildAt(0);
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void searchViewHintIs14spWhenTheLayoutGivesNoSize() {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TextView hint = new SearchView(screen).findViewById(R.id.tv_uneditable_hint);
        // At xxhdpi with the default font scale, scaledDensity is 3, so 14sp should come to 42 px;
        // the 0.01 delta absorbs float rounding.
        assertEquals(14 * screen.getResources().getDisplayMetrics().scaledDensity, hint.getTextSize(), 0.01f);
    }
}
