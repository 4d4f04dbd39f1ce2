/*
 * Starts the camera or an image picker from an Activity; results come back through
 * onActivityResult with request code 5001 for a photo and 5002 for a picked image. For a photo,
 * createImageUri first inserts a JPEG entry into MediaStore, and the camera writes into that
 * entry. The static imageUri keeps the target so the result handler can read it.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.wx100_13.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImagePicker {

    static public Uri imageUri;

    static public void takePhoto(Activity context) {
        imageUri = createImageUri(context);
        // An empty Uri means write permission was missing and has just been requested, so no
        // camera starts. The user must try again after granting it.
        if (imageUri.toString().isEmpty()) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        context.startActivityForResult(intent, 5001);
    }

    static public void pickImage(Activity context) {
        Intent intent = new Intent();
        intent.setType("image/*");
        // ACTION_OPEN_DOCUMENT exists from KitKat on; older versions use ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        context.startActivityForResult(intent, 5002);
    }


    static public Uri createImageUri(Context context) {
        Uri uri = null;
        // When permission is missing, the context is cast to Activity, so it must be one. The
        // permission request uses code 1.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //设备当中还没有外部SDCard写入权限，先获取权限
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            uri = Uri.parse("");
            Toast.makeText(MyApplication.getAppContext(), "请先获取写入SDCard权限", Toast.LENGTH_SHORT).show();

        } else {
            String storageState = Environment.getExternalStorageState();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            long timeMillis = System.currentTimeMillis();
            // The display name has one-second resolution, so two photos taken in the same second
            // share a name.
            String imageName = dateFormat.format(new Date(timeMillis));
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
            values.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Stores the entry on the external volume when it is mounted, otherwise on the
            // internal one.
            if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uri = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            }
        }
        return uri;

    }
}
