/*
 * Feeds a ListView from a list of ContentItem. getView inflates or recycles an item_row layout and
 * hands its two TextViews to bind. Subclasses override bind to choose what each row shows.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import noble.ipcingujarati.ContentItem;
import noble.ipcingujarati.R;

/**
 * One row per chapter: its title and subtitle.
 */
public class ItemAdapter extends BaseAdapter {

	Activity activity;
	ArrayList<ContentItem> items;

	public ItemAdapter(Activity activity, ArrayList<ContentItem> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row still holds the previous item's text, so bind must set every field it
		// uses.
		if (row == null) {
			row = activity.getLayoutInflater().inflate(R.layout.item_row, parent, false);
		}
		bind(items.get(position), row.findViewById(R.id.row_title),
				row.findViewById(R.id.row_text));
		return row;
	}

	void bind(ContentItem item, TextView titleView, TextView textView) {
		titleView.setText(item.getTitle());
		textView.setText(item.getSubtitle());
	}
}
