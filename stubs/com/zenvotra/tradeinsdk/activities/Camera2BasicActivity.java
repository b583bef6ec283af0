// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

/**
 * The camera test (a device check): opens the camera facing the requested side (extra CAMERA_TYPE, "BACK" or
 * "FRONT") and answers "passed" when it opens, else "fail", as the other test screens answer.
 */
@SuppressWarnings("deprecation")
public class Camera2BasicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int facing = "FRONT".equals(getIntent().getStringExtra(TestingActivity.CameraType))
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        boolean opened = false;
        for (int i = 0; i < Camera.getNumberOfCameras() && !opened; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing != facing) continue;
            try {
                Camera camera = Camera.open(i);
                camera.release();
                opened = true;
            } catch (RuntimeException ignored) {
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("result", opened ? "passed" : "fail"));
        finish();
    }
}
