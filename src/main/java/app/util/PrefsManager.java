/*
 * Lazily created single holder of the private txprop SharedPreferences. init must be called with a
 * Context before preferences is used, because the field stays null until then.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    public SharedPreferences preferences;
    public static PrefsManager instance;

    public void init(Context context) {
        preferences = context.getSharedPreferences("txprop", Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

}
