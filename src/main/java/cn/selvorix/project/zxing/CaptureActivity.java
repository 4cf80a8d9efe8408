/*
 * Gets camera permission if needed, asks the system camera app for a picture, then decodes a QR
 * code from the returned Bitmap with ZXing and finishes. Control runs from onCreate, through
 * onRequestPermissionsResult when permission is missing, to takePicture, then onActivityResult and
 * decode. Every path ends in finish, and a result is set only when the camera answered RESULT_OK
 * with extras.
 */
package cn.selvorix.project.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

/**
 * The QR scanner: takes a picture with the camera app and decodes the QR code in it. Answers
 * RESULT_OK with result_type 1 and the code in result_string, or result_type 2 when no code could
 * be read; RESULT_CANCELED when no picture was taken.
 */
public class CaptureActivity extends Activity {
    private static final int TAKE_PICTURE = 1;
    private static final int CAMERA_PERMISSION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a recreation the camera request from the first creation is still pending and its
        // answer arrives in onActivityResult, so starting another capture is skipped.
        if (savedInstanceState != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takePicture();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
        }
    }

    private void takePicture() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PICTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults counts as a refusal. A refusal finishes without setResult, so the
        // caller receives RESULT_CANCELED.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePicture();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without EXTRA_OUTPUT the camera app returns a small Bitmap under the "data" extra. A
        // cancelled capture or missing extras falls through to finish with no result set.
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap picture = (Bitmap) data.getExtras().get("data");
            String code = decode(picture);
            Intent result = new Intent();
            // A decoded code gives type 1 and its text; null gives type 2 and an empty string, so
            // a caller can read result_string without a null check.
            result.putExtra("result_type", code == null ? 2 : 1);
            result.putExtra("result_string", code == null ? "" : code);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** The text of the QR code in the picture, or null. */
    private static String decode(Bitmap picture) {
        if (picture == null) {
            return null;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        // getPixels writes one ARGB int per pixel, row by row with a stride of width, which is the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer thresholds luminance by local blocks and TRY_HARDER spends more time
            // searching. Every ReaderException, whether the code is not found, fails its checksum
            // or is malformed, maps to null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
