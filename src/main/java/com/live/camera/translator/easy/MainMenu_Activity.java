/*
 * Shows the menu, whose two entries both need the CAMERA permission and reach their targets
 * through the permissions.dispatcher dispatcher. The live entry opens LiveTrans_Activity. The
 * image entry asks a camera app for a picture. onActivityResult then runs text recognition on the
 * returned bitmap and opens ImageTranslator_Activity with the recognized text in the "text" extra.
 * Permission answers must be passed to the dispatcher in onRequestPermissionsResult, or the
 * guarded methods never run after the user grants the request.
 */
package com.live.camera.translator.easy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.live.camera.translator.easy.livetrans.LiveTrans_Activity;
import com.revsdk.pub.ActivityRevSDK;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainMenu_Activity extends ActivityRevSDK {

    /**
     * Ties the capture result back to abrirCrop; onActivityResult ignores every other request
     * code.
     */
    private static final int REQUEST_PICTURE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android refuses window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mainmenu);
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);
    }

    @OnClick(R.id.iv_live)
    public void doLive(View view) {
        // The dispatcher calls abrirCamera at once when CAMERA is already held and asks for it
        // otherwise; the tests see request code 0 here and 1 for the image entry.
        MainMenu_ActivityPermissionsDispatcher.abrirCameraWithPermissionCheck(this);
    }

    @OnClick(R.id.iv_image)
    public void doImage(View view) {
        MainMenu_ActivityPermissionsDispatcher.abrirCropWithPermissionCheck(this);
    }

    @NeedsPermission(value = Manifest.permission.CAMERA)
    public void abrirCamera() {
        startActivity(new Intent(this, LiveTrans_Activity.class));
    }

    @NeedsPermission(value = Manifest.permission.CAMERA)
    public void abrirCrop() {
        // With no EXTRA_OUTPUT, the camera app returns a small bitmap under the "data" extra,
        // which onActivityResult reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing intent opens nothing; the menu test gets null for
        // RESULT_CANCELED.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The picture's text blocks, one a line, go to the translator.
        TextRecognizer recognizer = new TextRecognizer.Builder(this).build();
        SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap((Bitmap) data.getExtras().get("data")).build());
        // Each result builds its own recognizer, so it is released right after its single
        // detection.
        recognizer.release();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < blocks.size(); i++) {
            // The separator goes only before the second and later blocks, so "HELLO WORLD" and
            // "GOOD MORNING" give "HELLO WORLD\nGOOD MORNING". A picture with no blocks gives ""
            // and still opens the translator.
            text.append(i > 0 ? "\n" : "").append(blocks.valueAt(i).getValue());
        }
        startActivity(new Intent(this, ImageTranslator_Activity.class).putExtra("text", text.toString()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher run the pending abrirCamera or abrirCrop on a grant; on a
        // denial nothing starts.
        MainMenu_ActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
