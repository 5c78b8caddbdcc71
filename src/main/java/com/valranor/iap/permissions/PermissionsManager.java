/*
 * Builds a permission request. with() binds an activity, permission() gathers names, and request()
 * removes duplicates, checks the manifest, then either answers at once or hands the list to
 * PermissionFragment. The fragment holds the callback only in memory. It asks the system, splits
 * the answer into granted and denied, calls OnPermission and removes itself. Names added through
 * permission() pile up, and nothing here clears them.
 */
package com.valranor.iap.permissions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 运行时权限申请：PermissionsManager.with(activity).permission(...).request(callback)。
 * Permissions already granted are reported at once; the others are asked for through a headless
 * fragment added to the activity, which reports the answer and removes itself.
 */
public final class PermissionsManager {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionsManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionsManager with(FragmentActivity activity) {
        return new PermissionsManager(activity);
    }

    public PermissionsManager permission(String... permissions) {
        // Null varargs are ignored. Repeated names are kept here and removed only in request().
        if (permissions != null) {
            this.permissions.addAll(Arrays.asList(permissions));
        }
        return this;
    }

    /**
     * Throws ManifestRegisterException when a permission is not declared in the manifest.
     */
    public void request(OnPermission callback) {
        // In these cases the callback is never called, not even with a denial.
        if (activity == null || activity.isFinishing() || permissions.isEmpty()) {
            return;
        }
        // Drop duplicates but keep the order.
        List<String> asked = new ArrayList<>(new LinkedHashSet<>(permissions));
        // Runs before any grant check, so an undeclared name throws even when every other name is
        // already granted.
        checkManifest(activity, asked);

        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.hasPermission(asked, true);
            }
            return;
        }
        // The fragment gets every asked permission, not just the denied ones, so those already
        // granted come back granted in its answer.
        PermissionFragment.request(activity, asked, callback);
    }

    private static void checkManifest(Context context, List<String> asked) {
        String[] declared;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            declared = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            declared = null;
        }
        // A failed package lookup or an empty declared list throws with a null name. Otherwise the
        // first undeclared name, in asked order, is reported.
        if (declared == null || declared.length == 0) {
            throw new ManifestRegisterException(null);
        }
        List<String> declaredList = Arrays.asList(declared);
        for (String permission : asked) {
            if (!declaredList.contains(permission)) {
                throw new ManifestRegisterException(permission);
            }
        }
    }

    /**
     * Headless fragment that asks for the permissions once it is created and reports the result.
     */
    public static final class PermissionFragment extends Fragment {

        private static final String KEY_PERMISSIONS = "permissions";
        /**
         * Code matched in onRequestPermissionsResult; answers that carry any other code are
         * ignored.
         */
        private static final int REQUEST_CODE = 1024;

        private OnPermission callback;
        /**
         * Makes onCreate ask for the system dialog at most once per fragment instance.
         */
        private boolean requested;

        static void request(FragmentActivity activity, List<String> permissions, OnPermission callback) {
            PermissionFragment fragment = new PermissionFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
            fragment.setArguments(args);
            fragment.callback = callback;
            FragmentManager manager = activity.getSupportFragmentManager();
            // The tag is the instance's own toString, so two requests in flight use separate
            // fragments. commitAllowingStateLoss lets the fragment be added even after the
            // activity has saved its state.
            manager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated after a process death: the callback is gone, so there is nobody to tell.
            if (callback == null) {
                detach();
                return;
            }
            if (!requested) {
                requested = true;
                List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
                requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An interrupted request answers with empty arrays: everything asked counts as denied.
            List<String> asked = getArguments().getStringArrayList(KEY_PERMISSIONS);
            List<String> answered = Arrays.asList(permissions);
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : asked) {
                // Matching by name, not by position, copes with answers in another order or of
                // another length. Asked [CAMERA, RECORD_AUDIO], answered [CAMERA] with [GRANTED],
                // gives granted [CAMERA] and denied [RECORD_AUDIO].
                int i = answered.indexOf(permission);
                if (i >= 0 && i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            // The callback is cleared before it is called, so a second delivery for the same
            // request tells nobody.
            OnPermission listener = callback;
            callback = null;
            if (listener != null) {
                // A mixed answer calls both methods: hasPermission comes first, with false. An
                // answer where everything is granted calls only hasPermission, with true.
                if (!granted.isEmpty()) {
                    listener.hasPermission(granted, denied.isEmpty());
                }
                if (!denied.isEmpty()) {
                    boolean neverAskAgain = false;
                    for (String permission : denied) {
                        // After a denial, a false rationale flag counts as never-ask-again, and
                        // one such permission marks the whole denied list.
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            neverAskAgain = true;
                            break;
                        }
                    }
                    listener.noPermission(denied, neverAskAgain);
                }
            }
            detach();
        }

        private void detach() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
