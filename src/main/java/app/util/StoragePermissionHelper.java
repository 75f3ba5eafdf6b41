/*
 * Checks the storage permissions for the running SDK level in one of three branches. If any is
 * missing, it asks for both through PermissionX and returns at once, and the callback runs later
 * from onResult. If all are held, the method falls through to onGranted synchronously. Each branch
 * requests exactly two permissions.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Gets the storage read and write permissions that fit the running Android version.
 */
public final class StoragePermissionHelper {

    public interface PermissionCallback {
        /**
         * Called when permission is granted. This is called immediately if permission is already granted.
         */
        void onGranted();

        /**
         * Called when permission is denied.
         */
        void onDenied();
    }

    public static void requestStoragePermission(FragmentActivity fragment, PermissionCallback callback) {
        // API 33 and up uses the media-specific read permissions for video and images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean readPermissionGranted = ContextCompat.checkSelfPermission(fragment, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            boolean readPermissionStatus = ContextCompat.checkSelfPermission(fragment, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            if (!readPermissionGranted
                    || !readPermissionStatus) {
                // The request is asynchronous. Its result reaches the callback only through
                // onResult.
                new PermissionMediator(fragment)
                        .permissions(Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_IMAGES)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // A null callback makes the result a no-op here.
                                if (null == callback) {
                                    return;
                                }
                                // allGranted is true only if both permissions were granted. A
                                // partial grant calls onDenied.
                                if (allGranted) {
                                    callback.onGranted();
                                } else {
                                    callback.onDenied();
                                }
                            }
                        });
                // Returning stops the fall-through call at the end, so the callback runs once.
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean readPermissionGranted = ContextCompat.checkSelfPermission(fragment, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readPermissionStatus = ContextCompat.checkSelfPermission(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!readPermissionGranted
                    || !readPermissionStatus) {
                new PermissionMediator(fragment)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (null == callback) {
                                    return;
                                }
                                if (allGranted) {
                                    callback.onGranted();
                                } else {
                                    callback.onDenied();
                                }
                            }
                        });
                return;
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Both flags test WRITE_EXTERNAL_STORAGE, so the request runs only when that one is
            // missing. READ is then asked for alongside it.
            boolean readPermissionGranted = ContextCompat.checkSelfPermission(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readPermissionStatus = ContextCompat.checkSelfPermission(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!readPermissionGranted
                    || !readPermissionStatus) {
                new PermissionMediator(fragment)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (null == callback) {
                                    return;
                                }
                                if (allGranted) {
                                    callback.onGranted();
                                } else {
                                    callback.onDenied();
                                }
                            }
                        });
                return;
            }
        }
        // Reached only when the branch's permissions are already granted.
        callback.onGranted();
    }
}
