/*
 * Lists every row of the data table: onCreate ensures and opens the database, loads all items into
 * the adapter, and a tap stores the row id in AppState.position and moves to DescScreen through
 * the tracker. Back goes to HomeScreen the same way, and lifecycle events are forwarded to the
 * tracker.
 */
package noble.ipcingujarati;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import app.util.AppState;

import adapter.ItemAdapter;

import tracking.Tracker;

import java.util.ArrayList;

public class IndexScreen extends BaseActivity {

	private ItemAdapter adapter;
	DatabaseHelper dbHelper;
	ArrayList<ContentItem> items;
	ImageView titleImage;
	ListView listView;
	Tracker tracker;

	public static String getAppCode() {
		return "nobl";
	}

	void initTracker() {
		// Uses Tracker.seventhSetting, which HomeScreen.initSettings assigns.
		tracker = new Tracker(this, "IndexScreen", Tracker.seventhSetting);
	}

	void initViews() {
		titleImage = findViewById(R.id.img_title);
		listView = findViewById(R.id.index_lv);
	}

	void navigateFromItem(Intent intent) {
		tracker.navigateForward(intent);
	}

	void navigateTo(Intent intent) {
		tracker.navigateBack(intent);
	}

	@Override
	public void onBackPressed() {
		navigateTo(new Intent(asActivity(), HomeScreen.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_screen);
		dbHelper = new DatabaseHelper(this);
		// Returns at once if the file is already there; a failed copy throws and ends onCreate.
		dbHelper.createIfMissing();
		dbHelper.openDatabase();
		initViews();

		items = new ArrayList<ContentItem>();

		items = dbHelper.getAllItems();
		AppState.items = items;

		titleImage.setVisibility(View.VISIBLE);
		adapter = new ItemAdapter(asActivity(), items);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent intent = new Intent(asActivity(), DescScreen.class);
				// Stores the row id, not the list index: tapping index 2 whose item has id 15 sets
				// 15.
				AppState.position = items.get(position).getId();

				navigateFromItem(intent);
			}

		});

		// Created last in onCreate; onDestroy, onPause and onResume assume tracker is set.
		initTracker();

	}

	@Override
	protected void onDestroy() {
		tracker.destroy();
		dbHelper.database.close();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		tracker.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		tracker.resume();
		super.onResume();
	}
}
