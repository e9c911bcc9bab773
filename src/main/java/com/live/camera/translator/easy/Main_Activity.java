/*
 * Launch screen: it sets up crash reporting, a full-screen window with no title, the layout, view
 * bindings and the banner. The start button asks the generated dispatcher for storage-write
 * permission, and abrirStorage runs once that permission is held. abrirStorage opens the main menu
 * and then closes this screen.
 */
package com.live.camera.translator.easy;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.revsdk.pub.MainRevSDK;

import io.fabric.sdk.android.Fabric;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class Main_Activity extends MainRevSDK {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);



        // Binding follows setContentView so that iv_start exists when its click handler is
        // attached.
        ButterKnife.bind(this);

        setBanner(R.id.hueco_banner);

    }

    @OnClick(R.id.iv_start)
    public void doStart(View view) {
        Main_ActivityPermissionsDispatcher.abrirStorageWithPermissionCheck(this);
    }


    @NeedsPermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void abrirStorage() {

        startActivity(new Intent(Main_Activity.this, MainMenu_Activity.class));
        // Finishing removes this screen from the back stack, so Back from the menu does not return
        // here.
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is what lets abrirStorage run after the user grants permission in the system
        // dialog.
        Main_ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
