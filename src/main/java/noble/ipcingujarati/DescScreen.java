/*
 * Shows one item chosen by a 1-based position. The title and subtitle come from the full item
 * list, and the item's entries from the database fill a list view through DescAdapter, below a
 * header view. Six buttons share one click handler, which steps the position between 1 and 25,
 * changes the shared text size in steps of 2, shares a store link and toggles a single bookmark.
 * The text size and the bookmark persist through PrefsHelper, and the database opened in onCreate
 * is closed in onDestroy.
 */
package noble.ipcingujarati;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import adapter.DescAdapter;
import app.util.AppState;
import app.util.AppUtil;
import app.util.PrefsHelper;
import tracking.Tracker;

import java.util.ArrayList;

public class DescScreen extends BaseActivity {

    DescAdapter adapter;
    DatabaseHelper db;
    ArrayList<ContentItem> items;
    /**
     * Every item, read once in onCreate, with item N at index N-1.
     */
    ArrayList<ContentItem> allItems;
    TextView titleView, descView;
    ImageView titleImage, prevButton, nextButton, zoomInButton, zoomOutButton, shareButton,
            favButton;
    /**
     * A 1-based index into allItems, which the buttons keep between 1 and 25.
     */
    int position;
    ListView listView;
    View headerView;
    Tracker tracker;

    /**
     * Each call returns a new listener, but every instance runs the same switch on the clicked
     * view's id.
     */
    View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.next:
                        // Items are numbered 1 to 25
                        if (position < 25) {
                            // After moving forward, prev is reset to its normal icon because it
                            // may still show the first-item icon.
                            position = position + 1;
                            showItem();
                            setPrevNormal();
                        } else {
                            // At 25 the position stays and only the next icon changes, and it
                            // returns to normal only when prev is pressed.
                            setNextLast();
                            AppUtil.showToast(
                                    DescScreen.this,
                                    getResources().getString(R.string.last)
                            );
                        }
                        break;
                    case R.id.prev:
                        if (position > 1) {
                            position = position - 1;
                            showItem();
                            setNextNormal();
                        } else {
                            setPrevFirst();
                            AppUtil.showToast(
                                    DescScreen.this,
                                    getResources().getString(R.string.first)
                            );
                        }
                        break;
                    case R.id.share:
                        AppUtil.shareLink(DescScreen.this,
                                "https://play.google.com/store/apps/details?id=noble.ipcingujarati");
                        break;
                    case R.id.zoomin:
                        // The size grows by 2 while below 31, so from the default 21 it can reach
                        // 23, 25, 27, 29 and 31.
                        if (AppState.textSize < 31) {
                            AppState.textSize = AppState.textSize + 2;
                            updateTextSize();
                            // Redraws the list rows after the size change, while updateTextSize
                            // sets the header text directly.
                            adapter.notifyDataSetChanged();
                            PrefsHelper.putIntPref(DescScreen.this, "textsize", AppState.textSize);
                            setZoomOutNormal();
                        } else {
                            setZoomInMax();
                        }
                        break;
                    case R.id.zoomout:
                        // The size shrinks by 2 while above 19, so from 21 the lowest reachable
                        // size is 19.
                        if (AppState.textSize > 19) {
                            AppState.textSize = AppState.textSize - 2;
                            updateTextSize();
                            adapter.notifyDataSetChanged();
                            PrefsHelper.putIntPref(DescScreen.this, "textsize", AppState.textSize);
                            setZoomInNormal();
                        } else {
                            setZoomOutMin();
                        }
                        break;
                    case R.id.fav:
                        // One bookmark is kept, with 0 meaning none. Pressing on the bookmarked
                        // item clears it, and pressing elsewhere replaces it, so bookmark 3
                        // becomes 7 when pressed on item 7.
                        if (PrefsHelper.getIntPref(DescScreen.this, "bookmark", 0) == position) {
                            PrefsHelper.putIntPref(DescScreen.this, "bookmark", 0);
                            AppUtil.showToast(
                                    DescScreen.this,
                                    getResources().getString(R.string.remove_bookmark)
                            );
                            setFavoriteUnchecked();
                        } else {
                            PrefsHelper.putIntPref(DescScreen.this, "bookmark", position);
                            AppUtil.showToast(
                                    DescScreen.this,
                                    getResources().getString(R.string.set_bookmark)
                            );
                            setFavoriteChecked();
                        }
                        break;
                }
            }
        };
    }

    /**
     * Needs position to be at least 1, allItems to be loaded and descView to be bound from the
     * header, since it reads index position-1.
     */
    void showItem() {
        // The entries are published to AppState.currentItems before a fresh DescAdapter is
        // attached for this position.
        items = db.getItemsByCategory(position);
        AppState.currentItems = items;
        titleView.setText(allItems.get(position - 1).getTitle());
        // Every "- " is removed, so "- Part - x" becomes "Part x".
        descView.setText(allItems.get(position - 1).getSubtitle().replace("- ", ""));

        adapter = new DescAdapter(this);
        listView.setAdapter(adapter);

        // The fav icon is reset on each item change to match the stored bookmark.
        if (PrefsHelper.getIntPref(this, "bookmark", 0) == position) {
            setFavoriteChecked();
        } else {
            setFavoriteUnchecked();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, and instead hands an IndexScreen intent to the tracker to launch.
        trackIntent(new Intent(this, IndexScreen.class));
    }

    @Override
    @SuppressLint("InflateParams")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desc_screen);

        db = new DatabaseHelper(this);
        // The database must exist and be open before getAllItems and showItem query it.
        db.createIfMissing();
        db.openDatabase();
        items = new ArrayList<ContentItem>();
        allItems = new ArrayList<ContentItem>();

        // Views must be bound before listeners are attached and before showItem writes to them.
        bindViews();
        allItems = db.getAllItems();
        titleImage.setVisibility(View.VISIBLE);
        favButton.setOnClickListener(createClickListener());
        prevButton.setOnClickListener(createClickListener());
        nextButton.setOnClickListener(createClickListener());
        zoomInButton.setOnClickListener(createClickListener());
        zoomOutButton.setOnClickListener(createClickListener());
        shareButton.setOnClickListener(createClickListener());
        // descView lives in this header rather than in the activity layout, so it is looked up
        // here and must be set before showItem runs.
        headerView = getLayoutInflater().inflate(R.layout.view_desc_title, null);
        descView = headerView.findViewById(R.id.desc_txt_title);
        // The header is added before showItem sets the adapter, which older Android versions
        // require for ListView headers.
        listView.addHeaderView(headerView);
        position = AppState.position;
        showItem();

        // onPause, onResume and onDestroy all call the tracker created here, so it must be set by
        // the end of onCreate.
        initTracker();
    }

    @Override
    protected void onDestroy() {
        tracker.destroy();
        db.database.close();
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

    void initTracker() {
        tracker = new Tracker(this, "DescScreen", Tracker.defaultSetting);
    }

    void bindViews() {
        titleView = findViewById(R.id.txt_title);
        titleImage = findViewById(R.id.img_title);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        zoomInButton = findViewById(R.id.zoomin);
        zoomOutButton = findViewById(R.id.zoomout);
        shareButton = findViewById(R.id.share);
        favButton = findViewById(R.id.fav);
        listView = findViewById(R.id.desc_lv);
    }

    void trackIntent(Intent intent) {
        tracker.launch(intent);
    }

    void updateTextSize() {
        // Header text is drawn 2 larger than the shared size, for example 23 when the size is 21.
        descView.setTextSize(AppState.textSize + 2);
    }

    /**
     * Each of these setters swaps one button's drawable. The v_ variants are used when a limit is
     * reached or, for fav, when the item is bookmarked.
     */
    void setZoomInMax() {
        zoomInButton.setImageDrawable(getResources().getDrawable(R.drawable.v_zoomin));
    }

    void setZoomOutNormal() {
        zoomOutButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomout));
    }

    void setZoomOutMin() {
        zoomOutButton.setImageDrawable(getResources().getDrawable(R.drawable.v_zoomout));
    }

    void setZoomInNormal() {
        zoomInButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomin));
    }

    void setPrevFirst() {
        prevButton.setImageDrawable(getResources().getDrawable(R.drawable.v_prev));
    }

    void setPrevNormal() {
        prevButton.setImageDrawable(getResources().getDrawable(R.drawable.prev));
    }

    void setNextLast() {
        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.v_next));
    }

    void setNextNormal() {
        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.next));
    }

    void setFavoriteChecked() {
        favButton.setImageDrawable(getResources().getDrawable(R.drawable.v_fav));
    }

    void setFavoriteUnchecked() {
        favButton.setImageDrawable(getResources().getDrawable(R.drawable.fav));
    }

    /**
     * Appends a fixed three-letter suffix to the given string.
     */
    public static String withCinSuffix(String string) {
        return string.concat("cin");
    }
}
