/*
 * Rewrites a photo so that its pixels match its EXIF orientation. rotateImage reads the picture
 * twice through open(): once for the orientation tag and once for the pixels. It takes the undoing
 * transform from matrixFor and encodes the turned bitmap in memory. Only then does it overwrite
 * the source through openForWrite. open and openForWrite use the same scheme rules, so reading and
 * writing resolve a uri to the same target.
 */
package com.valranor.iap.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    /**
     * Makes the picture at uri (content://, file:// or a plain path) upright in place: when its
     * EXIF orientation says it is rotated or flipped, the pixels are turned and written back to
     * the same uri as a JPEG without the orientation tag, so later readers that ignore EXIF
     * (BitmapFactory.decodeFile) see it upright. Returns true when the picture was rewritten;
     * false when it was already upright or could not be read or written.
     */
    public static boolean rotateImage(Context context, String uri) {
        if (context == null || TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            int orientation;
            // Opened twice because ExifInterface reads through the stream; try-with-resources
            // closes each stream before the next one opens.
            try (InputStream in = open(context, uri)) {
                orientation = new ExifInterface(in).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            Matrix matrix = matrixFor(orientation);
            // A normal or unknown orientation ends here, before any pixels are decoded.
            if (matrix == null) {
                return false;
            }
            Bitmap source;
            try (InputStream in = open(context, uri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                return false;
            }
            // The matrix may swap width and height: a 4000x3000 picture tagged ROTATE_90 comes out
            // 3000x4000. createBitmap can return source itself, hence the identity check before
            // recycling.
            Bitmap upright = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Re-encoding at quality 95 loses a little detail each time the picture is rewritten.
            upright.compress(Bitmap.CompressFormat.JPEG, 95, bytes);
            if (upright != source) {
                upright.recycle();
            }
            source.recycle();
            // Encoded fully before the file is opened for writing, so a failure leaves it intact.
            try (OutputStream out = openForWrite(context, uri)) {
                out.write(bytes.toByteArray());
            }
            return true;
        } catch (IOException | SecurityException | OutOfMemoryError | IllegalArgumentException e) {
            Log.w(TAG, "rotateImage failed for " + uri, e);
            return false;
        }
    }

    /** The matrix that undoes the EXIF orientation; null when the picture is already upright. */
    private static Matrix matrixFor(int orientation) {
        // Each case builds the transform that turns the stored pixels upright. FLIP_VERTICAL, for
        // example, rotates (x, y) by 180 into (-x, -y), and scale(-1, 1) then gives (x, -y): a
        // pure vertical mirror. createBitmap shifts the negative results back into view.
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return null;
        }
        return matrix;
    }

    private static InputStream open(Context context, String uri) throws IOException {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            // No scheme means a plain file path, read as given.
            return new FileInputStream(uri);
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return new FileInputStream(parsed.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(parsed);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static OutputStream openForWrite(Context context, String uri) throws IOException {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return new FileOutputStream(uri);
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return new FileOutputStream(parsed.getPath());
        }
        // "wt" truncates, so a shorter JPEG leaves no trailing bytes of the old one.
        OutputStream out = context.getContentResolver().openOutputStream(parsed, "wt");
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        return out;
    }
}
