/*
 * Home screen with four image buttons sharing one click handler: one loads the database in the
 * background and then opens IndexScreen, one opens DescScreen at the saved bookmark, and two open
 * store pages when online. Before any tap, onCreate sets CipherUtil's key from a string resource,
 * reads the saved text size, and hands config values to Tracker. State passes between screens
 * through AppState's static fields.
 */
package noble.ipcingujarati;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.util.AppState;
import app.util.AppUtil;
import app.util.CipherUtil;
import app.util.PrefsHelper;

import tracking.ConfigReader;

import tracking.Tracker;

public class HomeScreen extends BaseActivity {

	ImageView sanhitaImage, bookImage, rateImage, moreAppImage;
	ConfigReader settings;
	/**
	 * Set in onCreate; null until a HomeScreen has been created.
	 */
	private static String pkgName;
	Animation fadeAnimation;
	Intent nextIntent;

	DatabaseHelper dbHelper;
	LoadTask loadTask;

	public static String getPkgName() {
		return pkgName;
	}

	/**
	 * Each call builds a new listener; all of them share this activity's fadeAnimation, nextIntent
	 * and loadTask.
	 */
	public View.OnClickListener createClickListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				view.startAnimation(fadeAnimation);
				switch (view.getId()) {

				case R.id.home_sanhita:
					// nextIntent is read later by LoadTask.onPostExecute, so it must be set before
					// execute.
					nextIntent = new Intent(asActivity(), IndexScreen.class);
					AppState.searchText = "sanhita";
					// An AsyncTask runs only once, so a second tap while it loads is ignored.
					if (loadTask.getStatus() == AsyncTask.Status.PENDING) {
						loadTask.execute();
					}
					break;

				case R.id.home_moreapp:

					if (!AppUtil.isOnline(asActivity())) {
						AppUtil.showMessage(asActivity(), getResources().getString(R.string.no_internet));
					} else {
						AppUtil.openUrl(asActivity(), "market://search?q=pub:Sample+Studio");
					}
					break;
				case R.id.home_rate:

					if (!AppUtil.isOnline(asActivity())) {
						AppUtil.showMessage(asActivity(), getResources().getString(R.string.no_internet));
					} else {
						AppUtil.openUrl(asActivity(), "market://details?id=noble.ipcingujarati");
					}
					break;
				case R.id.home_book:
					nextIntent = new Intent(asActivity(), DescScreen.class);
					AppState.searchText = "fav";
					// The saved bookmark defaults to 0, which counts as no bookmark and shows a
					// message instead.
					AppState.position = PrefsHelper.getIntPref(asActivity(), "bookmark", 0);
					if (AppState.position != 0) {
						startActivity(nextIntent);
						finish();
					} else {
						AppUtil.showMessage(asActivity(), getResources().getString(R.string.no_bookmark));
					}
					break;
				default:
					break;
				}

			}
		};
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		pkgName = getPackageName();
		sanhitaImage = findViewById(R.id.home_sanhita);
		bookImage = findViewById(R.id.home_book);
		rateImage = findViewById(R.id.home_rate);
		moreAppImage = findViewById(R.id.home_moreapp);

		// Fades from opaque to transparent over 300 ms on each tap.
		fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
		fadeAnimation.setDuration(300);
		// One task per activity instance, matching the PENDING check in the listener.
		loadTask = new LoadTask();

		sanhitaImage.setOnClickListener(createClickListener());
		rateImage.setOnClickListener(createClickListener());
		bookImage.setOnClickListener(createClickListener());
		moreAppImage.setOnClickListener(createClickListener());

		// The key must be set before any CipherUtil.decrypt, which the database reads started from
		// the listener rely on.
		CipherUtil.secretKey = DatabaseHelper.decodeRepeatedly(getResources().getString(R.string.data));
		// Falls back to the current AppState.textSize when no preference is saved.
		AppState.textSize = PrefsHelper.getIntPref(asActivity(), "textsize", AppState.textSize);

		settings = new ConfigReader();

		initSettings();
	}

	void initSettings() {
		// The eight values are assigned before Tracker.init, so init runs with them set.
		Tracker.firstSetting = settings.getFirstSetting();
		Tracker.secondSetting = settings.getSecondSetting();
		Tracker.thirdSetting = settings.getThirdSetting();
		Tracker.fourthSetting = settings.getFourthSetting();
		Tracker.fifthSetting = settings.getFifthSetting();
		Tracker.sixthSetting = settings.getSixthSetting();
		Tracker.seventhSetting = settings.getSeventhSetting();
		Tracker.eighthSetting = settings.getEighthSetting();

		Tracker.init(asActivity());
	}

	class LoadTask extends AsyncTask<String, String, String> {
		/**
		 * Initialised when LoadTask is built in onCreate, after setContentView, so the lookup
		 * finds the bar.
		 */
		ProgressBar progressBar = findViewById(R.id.progressBar1);

		@Override
		protected String doInBackground(String... params) {
			// Copying and opening the database run off the main thread; AppState.database then
			// shares this helper with other screens.
			dbHelper = new DatabaseHelper(asActivity());

			AppState.database = dbHelper;
			AppState.database.createIfMissing();
			AppState.database.openDatabase();

			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the main thread after the load; the bar is hidden after finish is requested.
			asActivity().startActivity(nextIntent);
			asActivity().finish();
			progressBar.setVisibility(View.GONE);
		}

		@Override
		protected void onProgressUpdate(String... text) {
		}

		@Override
		protected void onPreExecute() {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

}
