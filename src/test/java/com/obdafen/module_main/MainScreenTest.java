/*
 * Logs in, opens the main screen, and checks that the home grid holds an entry from the server's
 * menu and that the saved login is on project P001. Tapping the personal tab must move the pager
 * to page 1 and show the user's name. Two back presses must then start an intent with the HOME
 * category. texts flattens the text of a whole view tree so that a label can be found anywhere in
 * the grid.
 */
package com.obdafen.module_main;

import static com.obdafen.module_login.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obdafen.jinmao.BackendRule;
import com.obdafen.module_login.Screens;
import com.obdafen.module_main.activity.MainHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** Home and Personal tabs, the menu from the server in the home grid, back twice leaves for the launcher. */
    @Test
    public void mainScreenShowsServerMenuAndTwoTabs() {
        Screens.login(backend, "13800000000", "Jinmao2024");
        MainHomeActivity main = Screens.start(MainHomeActivity.class, new Intent());
        settle(backend);
        View grid = main.findViewById(R.id.ll_func);
        assertTrue(texts(grid).contains("云对讲"));
        assertEquals("P001", com.obdafen.commonlib.config2.LoginStateHelper.getLoginInfo().projectCode);

        main.findViewById(R.id.fl_menu_mine).performClick();
        // Page 1 is the second tab. The click moves the pager at once, without a settle.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly, twice with the same down event and without the key-up a
        // real press would add.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Intent home = Screens.nextStarted();
        // The home intent is the next started activity, so nothing else may be started between the
        // two presses.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Walks the tree depth first and appends each TextView's text followed by '|'. A contains
     * check on the result also matches part of a label, so "a|bc|" contains "bc".
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
