/*
 * Runs abrirStorage at once when WRITE_EXTERNAL_STORAGE is held, and otherwise requests it under
 * code 2. The result method runs abrirStorage only when the grant succeeds.
 */
package com.live.camera.translator.easy;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("unused")
final class Main_ActivityPermissionsDispatcher {
  private static final String[] PERMISSION_ABRIRSTORAGE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Code 2 keeps clear of the menu dispatcher's codes 0 and 1.
   */
  private static final int REQUEST_ABRIRSTORAGE = 2;

  private Main_ActivityPermissionsDispatcher() {
  }

  static void abrirStorageWithPermissionCheck(Main_Activity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ABRIRSTORAGE)) {
      target.abrirStorage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ABRIRSTORAGE, REQUEST_ABRIRSTORAGE);
    }
  }

  static void onRequestPermissionsResult(Main_Activity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ABRIRSTORAGE:
      // A denial leaves the user on the start screen with nothing launched.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.abrirStorage();
      }
      break;
      default:
      break;
    }
  }
}
