/*
 * Static helpers the screens call for messages, network checks and leaving the app. Toasts and
 * dialogs show messages, a connectivity check reads the active network, and ACTION_VIEW and
 * ACTION_SEND intents open URLs and share links. buildPackageName chains five calls, and their
 * nesting order fixes the result.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import noble.ipcingujarati.ContentItem;
import noble.ipcingujarati.DescScreen;
import noble.ipcingujarati.IndexScreen;

public class AppUtil {
    /**
     * The app's package name, built from its five pieces in order.
     */
    public static String buildPackageName() {
        // Evaluated from the inside out: IndexScreen.getAppCode runs first, each outer call
        // receives the previous result, and SuffixUtil.appendSuffix gives the final string.
        return SuffixUtil.appendSuffix(ContentItem.appendSuffix(
                DescScreen.withCinSuffix(CipherUtil.appendEipSuffix(IndexScreen.getAppCode()))));
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Activity activity) {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void shareLink(Activity activity, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        // Wrapping the send intent in a chooser makes the user pick the target app each time.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
