/*
 * Asks for runtime permissions through a fragment with no view, and reports the outcome to one
 * shared callback. A caller sets the callback on the single instance and then calls request. That
 * adds a new RequestFragment carrying the manager and the permission list. The fragment asks only
 * for what is still missing, removes itself when the answer comes, and passes the denied list to
 * dispatch. The callback is read at dispatch time, so a callback set after request still receives
 * that request's answer.
 */
package com.evreza.baselib.util.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限申请: asks for runtime permissions through a fragment without a view, and tells the callback
 * the result.
 */
public class PermissionManager {

    private static final String TAG = "PermissionManager";
    /**
     * Marks this class's own request, so answers to other requests are ignored in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 0x5e;
    private static final PermissionManager instance = new PermissionManager();

    private PermissionCallback callback;

    public static PermissionManager getInstance() {
        return instance;
    }

    public PermissionCallback getCallback() {
        return callback;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public void request(FragmentActivity activity, String[] permissions) {
        request(activity.getSupportFragmentManager(), permissions);
    }

    public void request(FragmentManager fragmentManager, String... permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.manager = this;
        fragment.permissions = permissions;
        // commitNow runs the transaction at once. When the host is already created, the fragment's
        // onCreate, with its check or the system dialog, starts before request returns. Every
        // fragment is added under the same tag.
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
    }

    private void dispatch(List<String> denied, boolean cancelled, String[] permissions) {
        PermissionCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        // Every callback set is told each outcome, in this fixed order. An empty denied list means
        // everything was granted. onGranted gets the permission only for a one-permission request:
        // request(CAMERA) passes CAMERA, while request(CAMERA, RECORD_AUDIO) passes null.
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
            callback.requestPermissionSuccess();
            callback.onGranted(permissions.length == 1 ? permissions[0] : null);
            return;
        }
        if (denied.size() == 1) {
            callback.onPermissionDenied(denied.get(0));
        } else {
            callback.onPermissionsDenied(denied);
        }
        callback.afterRequestPermission(denied);
        // A cancelled request ends with onComplete instead of onDenied; the other denied callbacks
        // have already run by then.
        if (cancelled) {
            callback.onComplete();
        } else {
            callback.onDenied(denied);
        }
    }

    /**
     * Asks once it is created and removes itself when the answer has come.
     */
    public static class RequestFragment extends Fragment {

        private PermissionManager manager;
        private String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // manager and permissions are set straight on the object and not kept in arguments, so
            // a fragment the system rebuilds has neither.
            if (manager == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                // Nothing left to ask, so the result goes out as granted without showing the
                // system dialog.
                finish(missing, false);
                return;
            }
            if (manager.callback != null) {
                manager.callback.beforeRequestPermission(missing.get(0));
            }
            // Asked from the fragment, so the answer returns to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || manager == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // An empty result array means the dialog was interrupted. In that case every
            // permission of the request is reported as denied, including ones already held before
            // asking.
            boolean cancelled = grantResults.length == 0;
            if (cancelled) {
                denied.addAll(Arrays.asList(this.permissions));
            }
            finish(denied, cancelled);
        }

        private void finish(List<String> denied, boolean cancelled) {
            PermissionManager manager = this.manager;
            // Cleared before dispatching, so any further result for this fragment stops at the
            // null check in onRequestPermissionsResult.
            this.manager = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            manager.dispatch(denied, cancelled, permissions);
        }
    }
}
