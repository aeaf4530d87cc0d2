/*
 * Shared behaviour for activities: one reusable loading dialog, one confirm dialog, an RxJava
 * disposable container, hiding the keyboard on taps outside a focused EditText, fragment
 * add/hide/show helpers over the support FragmentManager, and a check of permission statuses.
 * Loading calls may come from any thread. Calls made off the main thread are routed through
 * BaseApplication.postToMain, and configureLoadingDialog creates the dialog on first use. The
 * fragment helpers share fragmentManager and containerId, and only addFragment assigns them, so
 * addFragment must run before the other fragment helpers. onDestroy closes both dialogs and clears
 * the disposables.
 */
package com.obdafen.commonlib.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.status.StatusCallback;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.view.dialog.ConfirmDialog;
import com.obdafen.commonlib.view.dialog.LoadingDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

/**
 * Base class for common Activity functionality.
 **/
public abstract class BaseActivity extends AppCompatActivity implements StatusCallback {

    /**
     * Created on first show and then reused. Later calls to configureLoadingDialog only re-apply
     * the cancel flags and the listener to it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Only addFragment assigns this. findFragmentByTag, switchFragmentByTag,
     * addFragmentHidingOthers, backToPreviousFragment and popFragmentBackStack read it directly,
     * so they need addFragment to have run first.
     */
    private FragmentManager fragmentManager;
    /**
     * Container view id from the most recent addFragment call. addFragmentHidingOthers adds new
     * fragments into this container.
     */
    private int containerId;
    /**
     * Set by the back-stack listener to the last visible fragment in the manager's list.
     */
    private BaseFragment currentFragment;
    /**
     * Public and not assigned in this class. clearDisposables has no effect until a caller or
     * subclass sets it.
     */
    public CompositeDisposable disposables;
    /**
     * Holds at most one confirm or alert dialog. Each show method dismisses the previous dialog
     * before replacing this reference.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Must run on the main thread, and hideLoading ensures that. Nothing happens when the dialog
     * was never created or is already hidden.
     */
    private void dismissLoadingNow() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        // Detects the main thread by comparing thread ids. Off the main thread the dismissal is
        // posted, so it happens after this method returns.
        if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
            BaseApplication.postToMain(new Runnable() {
                public void run() {
                    BaseActivity.this.dismissLoadingNow();
                }
            });
        } else {
            this.dismissLoadingNow();
        }
    }

    /**
     * On ACTION_DOWN, hides the keyboard when the focused view is an EditText and the touch lies
     * outside its bounds. The event is then passed to super in every case, so the tap still
     * reaches its target.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (this.isTouchOutsideEditText(v, ev)) {
                // v cannot be null here, because isTouchOutsideEditText returns false for anything
                // that is not an EditText, and that includes null.
                this.hideSoftInput(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Same as switchFragmentByTag with the custom animations turned on.
     */
    public void showFragmentByTag(String tag) {
        this.switchFragmentByTag(tag, true);
    }

    public void clearDisposables() {
        if (this.disposables != null) {
            this.disposables.clear();
        }

    }

    public void dismissConfirmDialog() {
        if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
            this.confirmDialog.dismiss();
        }

    }

    /**
     * Opens the system details page for this app, using a "package:" URI built from the package
     * name.
     */
    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        this.startActivity(intent);
    }

    public void popFragmentBackStack() {
        this.fragmentManager.popBackStack();
    }

    /**
     * Does nothing by default; subclasses override it to react to status changes.
     */
    public void onStatusChanged(int status, String msg) {
    }

    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Adding hashCode to the class name tells apart two instances of the same activity in the
        // log.
        String cls = this.getClass().getSimpleName() + this.hashCode();

        LogUtils.info("commonlib", " ---------------> onConfigurationChanged " + cls + "\n newConfig: " + newConfig.toString());
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only works before content is set. That is why it runs here, ahead
        // of any setContentView in subclasses.
        this.requestWindowFeature(1);

        try {
            // Any exception from setting the orientation is swallowed, so onCreate always
            // completes.
            this.setRequestedOrientation(1);
        } catch (Exception e) {
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        // Called on the main thread, so the loading dialog is dismissed right away, not posted.
        this.hideLoading();
        this.dismissConfirmDialog();
        this.clearDisposables();
    }

    /**
     * Applies the cancel settings and listener, then shows the dialog or updates its text. The
     * same steps run in a posted Runnable when the caller is not on the main thread. If the
     * activity was already finishing when the dialog would first be created, loadingDialog stays
     * null and nothing is shown.
     */
    private void showDialogOnUiThread(final boolean outside, final boolean cancelable, final String message, final DialogInterface.OnDismissListener listener) {
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId()) {
            BaseApplication.postToMain(new Runnable() {
                public void run() {
                    BaseActivity.this.configureLoadingDialog(outside, cancelable, message, listener);
                    if (BaseActivity.this.loadingDialog == null) return;
                    if (!BaseActivity.this.loadingDialog.isShowing()) {
                        BaseActivity.this.loadingDialog.setMessage(message);
                        BaseActivity.this.loadingDialog.show();
                    } else {
                        // When the dialog is already showing, only its text changes, so repeated
                        // calls update one dialog and do not stack new ones.
                        BaseActivity.this.loadingDialog.setMessage(message);
                    }

                }
            });
        } else {
            this.configureLoadingDialog(outside, cancelable, message, listener);
            if (this.loadingDialog == null) return;
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.setMessage(message);
                this.loadingDialog.show();
            } else {
                this.loadingDialog.setMessage(message);
            }
        }

    }

    public void showLoadingDialog(boolean outside, boolean cancelable, String message, DialogInterface.OnDismissListener listener) {
        String showMsg;
        // A null or empty message falls back to the common_loading string resource.
        if (TextUtils.isEmpty(message)) {
            showMsg = BaseApplication.getAppString(R.string.common_loading);
        } else {
            showMsg = message;
        }

        this.showDialogOnUiThread(outside, cancelable, showMsg, listener);
    }

    /**
     * Builds the view's rectangle from its window position and size. Example: location (40, 300)
     * and size 200x60 give left 40, right 240, top 300, bottom 360, so a touch at (100, 330) is
     * inside and returns false. The comparisons are strict, so a touch exactly on an edge counts
     * as outside. Any view that is not an EditText returns false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = new int[]{0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > (float)left && event.getX() < (float)right && event.getY() > (float)top && event.getY() < (float)bottom);
        } else {
            return false;
        }
    }

    public BaseFragment findFragmentByTag(String tag) {
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        // Returns null both when no fragment has the tag and when the fragment found is not a
        // BaseFragment.
        return fragment instanceof BaseFragment ? (BaseFragment)fragment : null;
    }

    public boolean checkPermissions(String msg, int... permissionStatus) {
        // Passing a null goSettingListener makes the settings button open this app's details page.
        return this.requestPermissions(msg, null, permissionStatus);
    }

    private void hideSoftInput(IBinder token) {
        // A null token, meaning no focused view, leaves nothing to hide.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager)this.getSystemService("input_method");
            manager.hideSoftInputFromWindow(token, 2);
        }

    }

    public void showLoading(boolean outside, boolean cancalable, String... messages) {
        String msg;
        // A message is used only when exactly one non-empty message is given. None, several, or an
        // empty one all fall back to common_loading, so showLoading(false, false, "a", "b") shows
        // the default text.
        if (messages != null && messages.length == 1 && !TextUtils.isEmpty(messages[0])) {
            msg = messages[0];
        } else {
            msg = BaseApplication.getAppString(R.string.common_loading);
        }

        this.showLoadingDialog(outside, cancalable, msg, null);
    }

    public void showLoading(String message) {
        this.showNonCancelableLoading(message);
    }

    public void showLoading() {
        this.showNonCancelableLoading();
    }

    public void dismissLoading() {
        this.hideLoading();
    }

    public void showNonCancelableLoading(String... messages) {
        // Neither a tap outside nor the back button dismisses this dialog.
        this.showLoading(false, false, messages);
    }

    /**
     * The first flag controls dismissal by a tap outside, the second controls the back button. The
     * dialog is created only on first use and never while the activity is finishing; in that case
     * loadingDialog stays null and callers skip showing it. A null listener keeps any listener set
     * earlier.
     */
    protected void configureLoadingDialog(boolean shouldCancelable, boolean backPressCancelable, String message, DialogInterface.OnDismissListener listener) {
        if (this.loadingDialog == null) {
            if (this.isFinishing()) {
                return;
            }

            this.loadingDialog = new LoadingDialog(this, message);
        }

        this.loadingDialog.setCanceledOnTouchOutside(shouldCancelable);
        this.loadingDialog.setCancelable(backPressCancelable);
        if (listener != null) {
            this.loadingDialog.setOnDismissListener(listener);
        }

    }

    /**
     * Records the container and fetches the support FragmentManager on first use. Every call
     * registers one more back-stack listener. A fragment whose tag is already present is not added
     * again.
     */
    public void addFragment(int containerViewId, BaseFragment fragment, String tag) {
        this.containerId = containerViewId;
        if (this.fragmentManager == null) {
            this.fragmentManager = this.getSupportFragmentManager();
        }

        this.fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                // In list order, the last visible fragment wins. The cast expects every visible
                // fragment to be a BaseFragment.
                for (Fragment child : BaseActivity.this.fragmentManager.getFragments()) {
                    if (child != null && child.isVisible()) {
                        BaseActivity.this.currentFragment = (BaseFragment) child;
                    }
                }

            }
        });
        if (this.fragmentManager.findFragmentByTag(tag) == null) {
            try {
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                transaction.add(containerViewId, fragment, tag);
                // commitAllowingStateLoss lets the add proceed even after state has been saved.
                // executePendingTransactions then applies it before this method returns.
                transaction.commitAllowingStateLoss();
                this.fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Finds the fragment's position in the manager's list. Positions 0 and 1 go to the activity's
     * onBackPressed. Any other position, including -1 when the fragment is not in the list, pops
     * the back stack.
     */
    public void backToPreviousFragment(BaseFragment fragment) {
        List<Fragment> fragments = this.fragmentManager.getFragments();
        int index = fragments.indexOf(fragment);
        if (index == 0) {
            this.onBackPressed();
        } else if (index == 1) {
            this.onBackPressed();
        } else {
            this.popFragmentBackStack();
        }

    }

    /**
     * In one transaction, hides every existing fragment, clears its visibility hint, and adds the
     * new fragment into containerId. Nothing happens when the tag is already present. Unlike
     * addFragment, pending transactions are not executed here, so the add completes later.
     */
    public void addFragmentHidingOthers(BaseFragment fragment, String tag) {
        if (this.findFragmentByTag(tag) == null) {
            try {
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                List<Fragment> fragments = this.fragmentManager.getFragments();

                for (Fragment child : fragments) {
                    if (child != null) {
                        transaction.hide(child);
                        child.setUserVisibleHint(false);
                    }
                }

                transaction.add(this.containerId, fragment, tag);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * In one transaction, hides every other fragment and shows the tagged one, and sets the
     * visibility hints to match. Those hints drive the lazy-loading callbacks in the fragment
     * subclasses. Nothing happens when no fragment has the tag, and exceptions are printed, not
     * thrown.
     */
    public void switchFragmentByTag(String tag, boolean showAnim) {
        try {
            Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                if (showAnim) {
                    // The four animations are enter, exit, pop enter and pop exit, in the order
                    // FragmentTransaction.setCustomAnimations takes them.
                    transaction.setCustomAnimations(R.anim.common_open_enter, R.anim.common_open_exit, R.anim.common_close_enter, R.anim.common_close_exit);
                }

                List<Fragment> fragments = this.fragmentManager.getFragments();

                for (Fragment child : fragments) {
                    if (child != null && child != fragment) {
                        transaction.hide(child);
                        child.setUserVisibleHint(false);
                    }
                }

                for (Fragment child : fragments) {
                    if (child != null && child == fragment) {
                        transaction.show(child);
                        child.setUserVisibleHint(true);
                        BaseFragment baseFragment = (BaseFragment) child;
                    }
                }

                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showConfirmDialog(String title, String content, String yesText, String noText, @Nullable ConfirmDialog.CancelListener cancelListener, ConfirmDialog.ConfirmListener confirmListener) {
        // Replaces any dialog already showing. Neither the back button nor a tap outside closes
        // it, so the user has to pick a button.
        this.dismissConfirmDialog();
        this.confirmDialog = new ConfirmDialog(this, title, content, yesText, noText, cancelListener, confirmListener);
        this.confirmDialog.setBackCancelable(false);
        this.confirmDialog.setOutsideCancelable(false);
        this.confirmDialog.show();
    }

    public void showConfirmDialogWithStyle(String title, String content, String yesText, String noText, int yesTextColor, int noTextColor, ConfirmDialog.CancelListener cancelListener, ConfirmDialog.ConfirmListener confirmListener) {
        this.dismissConfirmDialog();
        this.confirmDialog = new ConfirmDialog(this, title, content, yesText, noText, cancelListener, confirmListener);
        this.confirmDialog.setNoTextColor(noTextColor);
        this.confirmDialog.setYesTextColor(yesTextColor);
        this.confirmDialog.setBackCancelable(false);
        this.confirmDialog.setOutsideCancelable(false);
        this.confirmDialog.show();
    }

    public void showAlertDialog(String title, String content, String yesText, ConfirmDialog.ConfirmListener confirmListener) {
        this.dismissConfirmDialog();
        // An empty negative label combined with showWithoutNegative gives a single-button dialog.
        this.confirmDialog = new ConfirmDialog(this, title, content, yesText, "", null, confirmListener);
        this.confirmDialog.setBackCancelable(false);
        this.confirmDialog.setOutsideCancelable(false);
        this.confirmDialog.showWithoutNegative();
    }

    /**
     * Returns true when no statuses are given. A status of 0 returns false at once on API 23 and
     * above, and below 23 it only marks the result as denied. A status of 2 shows a dialog that
     * offers the settings page, and the result is false. Any other value counts as granted.
     * Examples: {1, 2} shows the dialog and returns false; {1, 1} returns true; {0, 2} on API 23+
     * returns false with no dialog, because the loop exits at the 0.
     */
    public boolean requestPermissions(String msg, final Runnable goSettingListener, int... permissionStatus) {
        boolean permissionOk = true;
        if (permissionStatus != null && permissionStatus.length != 0) {
            boolean denied = false;
            boolean alwaysDenied = false;
            boolean versionLower23 = Build.VERSION.SDK_INT < 23;

            for (int status : permissionStatus) {
                if (status == 0) {
                    if (versionLower23) {
                        denied = true;
                    } else {
                        return false;
                    }
                } else if (status == 2) {
                    denied = true;
                    alwaysDenied = true;
                }
            }

            if (alwaysDenied) {
                this.showConfirmDialog(BaseApplication.getAppString(R.string.common_permission_request_per), msg, BaseApplication.getAppString(R.string.common_permission_go_setting), BaseApplication.getAppString(R.string.common_cancel), (ConfirmDialog.CancelListener)null, () -> {
                    // The settings button first closes the dialog, then runs goSettingListener, or
                    // opens this app's settings page when the listener is null.
                    BaseActivity.this.dismissConfirmDialog();
                    if (goSettingListener == null) {
                        BaseActivity.this.openAppSettings();
                    } else {
                        goSettingListener.run();
                    }

                });
                permissionOk = false;
            } else if (denied) {
                permissionOk = false;
            }
        }

        return permissionOk;
    }
}
