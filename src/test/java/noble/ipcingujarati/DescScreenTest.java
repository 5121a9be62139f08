/*
 * Drives DescScreen's toolbar through Flow: chapter paging, zoom, bookmark and share. Each test
 * checks the titles, toasts, stored prefs and icons, which switch to a v_ drawable at a limit or
 * when set.
 */
package noble.ipcingujarati;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppState;
import app.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class DescScreenTest {

    @Test
    public void nextAndPreviousStopAtTheEnds() throws Exception {
        // Row 23 is chapter 24, so one next reaches chapter 25 while the icon still shows the
        // plain next drawable.
        DescScreen desc = Flow.chapter(23);
        Flow.tap(desc, R.id.next);
        assertEquals("પ્રકરણ 25", Flow.text(desc, R.id.txt_title));
        assertEquals(R.drawable.next, Flow.icon(desc, R.id.next));

        // A second next stays on chapter 25, toasts the last message and swaps in v_next.
        Flow.tap(desc, R.id.next);
        assertEquals("પ્રકરણ 25", Flow.text(desc, R.id.txt_title));
        assertEquals(desc.getString(R.string.last), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.v_next, Flow.icon(desc, R.id.next));

        // On chapter 1, prev likewise stays put and toasts the first message.
        desc = Flow.chapter(0);
        Flow.tap(desc, R.id.prev);
        assertEquals("પ્રકરણ 1", Flow.text(desc, R.id.txt_title));
        assertEquals(desc.getString(R.string.first), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.v_prev, Flow.icon(desc, R.id.prev));
    }

    @Test
    public void zoomStoresTheSizeWithinItsLimits() throws Exception {
        // Set before the screen opens, because rows read AppState.textSize when they bind.
        AppState.textSize = 21;
        DescScreen desc = Flow.chapter(0);
        ListView list = desc.findViewById(R.id.desc_lv);
        TextView text = (TextView) list.getChildAt(1).findViewById(R.id.row_text);
        // getTextSize gives pixels, so dividing by scaledDensity recovers the sp value.
        float scale = desc.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(21f, text.getTextSize() / scale, 0.01f);

        // One zoom in adds 2 sp, from 21 to 23, stores the size under textsize and redraws the
        // rows.
        Flow.tap(desc, R.id.zoomin);
        assertEquals(23, (int) PrefsHelper.getIntPref(desc, "textsize", 0));
        text = (TextView) list.getChildAt(1).findViewById(R.id.row_text);
        assertEquals(23f, text.getTextSize() / scale, 0.01f);

        // At 31, zoom in leaves the size as it is and shows v_zoomin; at 19, zoom out does the
        // same with v_zoomout.
        AppState.textSize = 31;
        Flow.tap(desc, R.id.zoomin);
        assertEquals(31, AppState.textSize);
        assertEquals(R.drawable.v_zoomin, Flow.icon(desc, R.id.zoomin));

        AppState.textSize = 19;
        Flow.tap(desc, R.id.zoomout);
        assertEquals(19, AppState.textSize);
        assertEquals(R.drawable.v_zoomout, Flow.icon(desc, R.id.zoomout));

        // A fresh HomeScreen reloads the stored 23 over the 21 set here.
        AppState.textSize = 21;
        Flow.home();
        assertEquals(23, AppState.textSize);
    }

    @Test
    public void bookmarkToggles() throws Exception {
        DescScreen desc = Flow.chapter(4);
        // Chapter 5, at row 4, is stored as 5; a second tap stores 0 rather than removing the key.
        Flow.tap(desc, R.id.fav);
        assertEquals(5, (int) PrefsHelper.getIntPref(desc, "bookmark", -1));
        assertEquals(desc.getString(R.string.set_bookmark), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.v_fav, Flow.icon(desc, R.id.fav));

        Flow.tap(desc, R.id.fav);
        assertEquals(0, (int) PrefsHelper.getIntPref(desc, "bookmark", -1));
        assertEquals(desc.getString(R.string.remove_bookmark), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav, Flow.icon(desc, R.id.fav));
    }

    @Test
    public void shareOffersTheStoreLink() throws Exception {
        DescScreen desc = Flow.chapter(0);
        Flow.tap(desc, R.id.share);

        Intent chooser = shadowOf(desc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=noble.ipcingujarati",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
