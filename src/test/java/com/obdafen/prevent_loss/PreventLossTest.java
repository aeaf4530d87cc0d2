/*
 * Opens the anti-loss alarm list as u1 through its router path against the stubbed backend, then
 * checks paging, the per-row handled state, refresh and the picture viewer. In the stub, P001's
 * alarms come as a ten-row first page and a two-row second page, and P009 has none. The helpers
 * give the RecyclerView a fixed size and re-lay it out after each scroll so the asked-for row has
 * a bound view holder.
 */
package com.obdafen.prevent_loss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdafen.commonlib.bean.LoginInfoBean;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_prevent_loss.R;
import com.obdafen.picturelib.media.ImageMultipleDisplayActivity;
import com.obdafen.prevent_loss.activity.EvteTecNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreventLossTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** Logs u1 in to the project and opens the alarms by the home card's route. */
    private EvteTecNewActivity open(String projectCode) {
        LoginInfoBean info = new LoginInfoBean();
        // Session from the stub store for u1, saved before navigating so the activity reads it at
        // creation.
        info.token = backend.store().newSession(backend.store().find("users", "id", "u1"));
        info.telephone = "13800000000";
        info.projectCode = projectCode;
        LoginStateHelper.saveLoginInfo(info);
        ARouter.getInstance().build("/prevent_loss/evteTecActivity").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the router's recorded intent; the settle that follows lets the first page of
        // alarms arrive.
        EvteTecNewActivity activity = Robolectric.buildActivity(EvteTecNewActivity.class, started).setup().get();
        backend.settle();
        return activity;
    }

    private static RecyclerView alarms(EvteTecNewActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // EXACTLY 1080 by 1800 with a layout gives the list room to bind the rows on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // scrollToPosition only records the request; the measure and layout that follow carry it
        // out, so the row's view holder exists and is not null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void alarms_pagedLoadMoreAndRefresh_picturesOpenInTheViewer() {
        EvteTecNewActivity activity = open("P001");
        RecyclerView list = alarms(activity);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("王奶奶 防走丢告警", title(list, 0));
        assertEquals("李爷爷", title(list, 2));
        // a new alarm (status 0) and a handled one
        assertFalse(row(list, 0).findViewById(R.id.iv_bell).isSelected());
        assertTrue(row(list, 2).findViewById(R.id.iv_bell).isSelected());

        // scrolled to the end: page 2 is appended, and there is no page 3
        list.scrollBy(0, 100_000);
        backend.settle();
        // 10 rows from page 1 plus 2 from page 2 make 12, and index 11 is the last row.
        assertEquals(12, alarms(activity).getAdapter().getItemCount());
        assertEquals("李爷爷", title(list, 11));
        // A second scroll to the end finds no page 3, so the count stays 12.
        list.scrollBy(0, 100_000);
        backend.settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // pulled down: page 1 again, replacing the list
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        backend.settle();
        // Back to 10 rather than 22, which shows the refreshed page 1 replaced the list instead of
        // adding to it.
        assertEquals(10, alarms(activity).getAdapter().getItemCount());

        RecyclerView pictures = row(list, 0).findViewById(R.id.rv_pics);
        // The nested picture list needs its own measure and layout before its rows can be clicked.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 300);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageMultipleDisplayActivity.class.getName(), viewer.getComponent().getClassName());
        // The tapped picture's index travels as "send_intent_key03" and the URL list as
        // "send_intent_key02"; the list's second entry points at the served alarm image.
        assertEquals(1, viewer.getIntExtra("send_intent_key03", -1));
        assertTrue(viewer.getStringArrayListExtra("send_intent_key02").get(1).endsWith("files/alarm-1-2.png"));
    }

    @Test
    public void alarms_ofAProjectWithoutAny_showTheEmptyView() {
        EvteTecNewActivity empty = open("P009");
        // isShown is true only when the view and all its ancestors are visible, so the empty view
        // is on screen and the list is not.
        assertTrue(empty.findViewById(com.obdafen.commonlib.R.id.tv_empty_content).isShown());
        assertFalse(empty.findViewById(R.id.recycler_view).isShown());
    }
}
