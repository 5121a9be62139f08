/*
 * Static fields hold the copied settings; both navigations go through launch, which finishes the
 * screen; the other hooks do nothing.
 */
package tracking;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the ad service the screens report to, which is not rebuilt here. It keeps the
 * settings HomeScreen copies in and moves between screens; the ad lifecycle hooks do nothing.
 */
public class Tracker {

	public static String firstSetting;
	public static String secondSetting;
	public static String thirdSetting;
	public static String fourthSetting;
	public static String fifthSetting;
	public static String sixthSetting;
	public static String seventhSetting;
	public static String eighthSetting;
	public static String defaultSetting = "";

	private final Activity activity;

	public static void init(Activity activity) {
	}

	public Tracker(Activity activity, String screen, String setting) {
		this.activity = activity;
	}

	/**
	 * Starts the intent and finishes the current screen: the app keeps one screen at a time.
	 */
	public void launch(Intent intent) {
		activity.startActivity(intent);
		activity.finish();
	}

	public void navigateForward(Intent intent) {
		launch(intent);
	}

	public void navigateBack(Intent intent) {
		launch(intent);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
