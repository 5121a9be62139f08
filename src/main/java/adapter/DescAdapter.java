/*
 * Fills each recycled row with a section's title and full text rather than the subtitle, and sizes
 * both from the shared zoom setting.
 */
package adapter;

import android.app.Activity;
import android.widget.TextView;

import app.util.AppState;

import noble.ipcingujarati.ContentItem;

/**
 * One row per section of AppState.currentItems: its title and text at AppState.textSize sp, read
 * on every bind so that notifyDataSetChanged after a zoom redraws the rows at the new size.
 */
public class DescAdapter extends ItemAdapter {

	public DescAdapter(Activity activity) {
		// Holds the AppState.currentItems list itself, so the list must be filled before any row
		// is requested.
		super(activity, AppState.currentItems);
	}

	@Override
	void bind(ContentItem item, TextView titleView, TextView textView) {
		titleView.setText(item.getTitle());
		textView.setText(item.getText());
		titleView.setTextSize(AppState.textSize);
		textView.setTextSize(AppState.textSize);
	}
}
