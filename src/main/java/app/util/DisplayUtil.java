/*
 * Holds a shared sizeScale that initDisplay sets to 2 when called with a Context.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {

    public static int sizeScale = 2;

    /**
     * 初始化设备信息
     **/
    public static void initDisplay(Context context) {
        sizeScale = 2;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }
}
