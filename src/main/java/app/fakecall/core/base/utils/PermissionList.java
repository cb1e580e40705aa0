package app.fakecall.core.base.utils;

import android.Manifest;

/**
 * The runtime permissions the app's jobs need: the camera preview during calls, and reading a
 * picked video and copying it to external storage.
 */
public class PermissionList {
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
