package com.valranor.iap.bottomnavigation.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * Static helpers only. The private constructor blocks instantiation.
 */
public class Utils {

    public static final int NO_COLOR = 0;

    private Utils() {
    }

    /**
     * Get the screen width
     *
     * @param context context
     * @return screen width
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getSize reports the display's usable area, so the width can be smaller than the physical
        // panel when system bars take space.
        windowManager.getDefaultDisplay().getSize(size);
        return size.x;
    }

    /**
     * Get the style color according to a parameter
     *
     * @param context        context
     * @param colorAttribute style attribute
     * @return return style color
     */
    public static int fetchContextColor(Context context, int colorAttribute) {
        TypedValue typedValue = new TypedValue();
        // A fresh TypedValue has data 0, so no extra style is applied and the attribute resolves
        // against the context's theme alone.
        TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[]{colorAttribute});
        // NO_COLOR (0) is returned when the attribute holds no color. It is also fully
        // transparent, so callers cannot tell the two apart.
        int color = typedArray.getColor(0, NO_COLOR);
        // Recycled before returning. The array must not be read after this point.
        typedArray.recycle();
        return color;
    }

    /**
     * DP2PX
     *
     * @param context     context
     * @param dpValue     dp value
     * @return px value
     */
    public static int dp2px(Context context, float dpValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
        // Rounds half up. For example, 3dp at density 2.5 is 7.5px, returned as 8.
        return Math.round(px);
    }
}
