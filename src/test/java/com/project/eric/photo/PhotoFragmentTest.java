/*
 * Drives the photo tab of MainActivity. Tapping take photo must toast and start the camera for a
 * result with request code 10. Feeding back a bitmap as the camera's result must then leave
 * exactly one non-empty .jpg in the app's external pictures folder. The stub backend runs
 * throughout and is stopped in finally.
 */
package com.project.eric.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.project.eric.R;
import com.project.eric.stub.BackendServer;
import com.project.eric.system.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {

    @Test
    public void takePhotoToastsStartsTheCameraAndTheResultIsSavedCompressed() throws Exception {
        BackendServer server = BackendServer.start(8082);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_rbtn_photo).performClick();
            ShadowLooper.idleMainLooper();
            main.findViewById(R.id.photo_txt_take_photo).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("暂不支持！", ShadowToast.getTextOfLatestToast());
            ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            // Code 10 is the same request code the image picker dialog uses for its camera entry.
            assertEquals(10, camera.requestCode);

            Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            // receiveResult matches the earlier intent, so the screen handles the result as if the
            // camera had returned; the bitmap goes in the data extra, where the image capture
            // action puts its thumbnail.
            shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            // Exactly one file shows the result was written once; the .jpg suffix and non-zero
            // length show it was compressed and saved.
            File[] compressed = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            assertEquals(1, compressed.length);
            assertTrue(compressed[0].getName().endsWith(".jpg") && compressed[0].length() > 0);
        } finally {
            server.stop();
        }
    }
}
