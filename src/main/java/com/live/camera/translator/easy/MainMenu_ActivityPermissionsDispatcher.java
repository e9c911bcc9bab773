/*
 * Gates the menu's camera and crop actions behind the CAMERA runtime permission. Each check method
 * runs its action at once when the permission is held, or else asks the system under a request
 * code that names the action. The activity's permission callback has to pass results to
 * onRequestPermissionsResult, which maps the code back to its action.
 */
package com.live.camera.translator.easy;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("unused")
final class MainMenu_ActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ABRIRCAMERA = new String[] {"android.permission.CAMERA"};

  /**
   * Request codes must differ per action so a result reaches the right method; this class uses 0
   * and 1, and the start screen's dispatcher uses 2.
   */
  private static final int REQUEST_ABRIRCAMERA = 0;

  private static final String[] PERMISSION_ABRIRCROP = new String[] {"android.permission.CAMERA"};

  private static final int REQUEST_ABRIRCROP = 1;

  private MainMenu_ActivityPermissionsDispatcher() {
  }

  static void abrirCameraWithPermissionCheck(MainMenu_Activity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ABRIRCAMERA)) {
      target.abrirCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ABRIRCAMERA, REQUEST_ABRIRCAMERA);
    }
  }

  static void abrirCropWithPermissionCheck(MainMenu_Activity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ABRIRCROP)) {
      target.abrirCrop();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ABRIRCROP, REQUEST_ABRIRCROP);
    }
  }

  static void onRequestPermissionsResult(MainMenu_Activity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ABRIRCAMERA:
      // Runs the action only when every result is granted; a denial or unknown code does nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.abrirCamera();
      }
      break;
      case REQUEST_ABRIRCROP:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.abrirCrop();
      }
      break;
      default:
      break;
    }
  }
}
