/*
 * Reads a text file from the app's assets into one string. readLine drops line breaks, so lines
 * are joined with no separator. On an IOException the text read so far, possibly empty, is
 * returned instead of an error.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public String readAsset(Context context, String name) {
        StringBuilder builder = new StringBuilder();
        try {
            final AssetManager manager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    manager.open(name)));
            String line = "";
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
