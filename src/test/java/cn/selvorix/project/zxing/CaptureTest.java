/*
 * Scans QR pictures the way a user does: a home tile starts CaptureActivity, which starts the
 * camera app, whose picture is handed back and whose result the home screen then receives.
 * picture() draws a code into a bitmap and scan() runs that chain through Robolectric's activity
 * shadows, so other tests can reuse both. The test here feeds a picture with no code and expects
 * the home screen to report the failure.
 */
package cn.selvorix.project.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.R;
import cn.selvorix.project.view.HomeActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class CaptureTest extends AppTest {

    /** The camera app's picture of the code: black modules on white. */
    public static Bitmap picture(String code) throws Exception {
        // The code is encoded into a 160 by 160 matrix of modules.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 160, 160);
        int[] pixels = new int[160 * 160];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are filled row by row: index 161 is column 1 of row 1.
            pixels[i] = matrix.get(i % 160, i / 160) ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, 160, 160, Bitmap.Config.ARGB_8888);
    }

    /**
     * Scans the picture as a user does: the home screen's tile, the app's scanner and the camera app,
     * whose answer goes back to the home screen. What the scanner read.
     */
    public static Intent scan(Activity home, int tile, Bitmap picture) {
        click(home, tile);
        Intent scanner = nextStarted(CaptureActivity.class);
        // The started intent is built into a real CaptureActivity; setup() runs it up to resumed.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanner).setup().get();
        ShadowActivity shadow = shadowOf(capture);
        // The scanner's own next start must be the camera's image capture.
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera's answer carries the picture under "data".
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        // Once the picture is handled the scanner finishes.
        assertTrue(capture.isFinishing());
        // The scanner's result code and intent are delivered to the home screen for the intent
        // that started it.
        shadowOf(home).receiveResult(scanner, shadow.getResultCode(), shadow.getResultIntent());
        return shadow.getResultIntent();
    }

    @Test
    public void aPictureWithoutACodeIsAnsweredOnTheHomeScreen() {
        // The camera permission is granted before the home screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A freshly created bitmap has only transparent pixels, so it holds no code to read.
        scan(open(HomeActivity.class, new Intent()), R.id.layout_dw, Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888));
        // The failure to read a code is reported on the home screen.
        waitForDialogText("解析二维码失败");
    }
}
