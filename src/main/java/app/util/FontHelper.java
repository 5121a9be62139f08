/*
 * Compares the package name AppUtil builds with the one HomeScreen reports, and loads the
 * shruti.ttf asset as a Typeface, returning null if loading throws.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import noble.ipcingujarati.HomeScreen;

public class FontHelper {
    public static boolean isHomeKeyMatched() {
        return AppUtil.buildPackageName().equals(HomeScreen.getPkgName());
    }

    public static Typeface loadShrutiFont(Context context) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(context.getAssets(), "shruti.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tf;
    }
}
