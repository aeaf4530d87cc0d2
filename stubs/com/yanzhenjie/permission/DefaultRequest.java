/*
 * Stand-in for AndPermission 1.x: the request behind AndPermission.with(). Permissions already
 * granted (ContextCompat.checkSelfPermission) succeed at once; a permission refused before goes to
 * the RationaleListener first; the rest are asked of the system through a headless fragment
 * (Fragment.requestPermissions), whose onRequestPermissionsResult reports to the PermissionListener.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DefaultRequest implements Request, Rationale {
    private static final String FRAGMENT_TAG = "com.yanzhenjie.permission.request";

    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];
    private RationaleListener rationaleListener;
    private PermissionListener callback;

    DefaultRequest(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Request requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public Request rationale(RationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    @Override
    public Request callback(PermissionListener listener) {
        this.callback = listener;
        return this;
    }

    @Override
    public void start() {
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            succeed();
            return;
        }
        if (rationaleListener != null) {
            for (String permission : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationaleListener.showRequestPermissionRationale(requestCode, this);
                    return;
                }
            }
        }
        resume();
    }

    @Override
    public void cancel() {
        if (callback != null) {
            callback.onFailed(requestCode, deniedPermissions());
        }
    }

    @Override
    public void resume() {
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            succeed();
            return;
        }
        // Unlike AndPermission, which accepts any Activity for a request, this stub casts to
        // FragmentActivity just below, so a plain Activity throws ClassCastException whenever a
        // permission is still denied.
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.asking = denied.toArray(new String[0]);
        // committed later, not now: a screen may ask while its fragments are being made
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void succeed() {
        if (callback != null) {
            callback.onSucceed(requestCode, new ArrayList<>(Arrays.asList(permissions)));
        }
    }

    /** Receives the system's answer and removes itself. */
    public static class RequestFragment extends Fragment {
        DefaultRequest request;
        String[] asking;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request != null) {
                requestPermissions(asking, request.requestCode & 0xffff);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] asked, int[] results) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request == null) {
                return;
            }
            List<String> refused = new ArrayList<>();
            for (int i = 0; i < asked.length; i++) {
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(asked[i]);
                }
            }
            if (refused.isEmpty()) {
                request.succeed();
            } else if (request.callback != null) {
                request.callback.onFailed(request.requestCode, refused);
            }
        }
    }
}
