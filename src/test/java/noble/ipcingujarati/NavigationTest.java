/*
 * Covers leaving screens: the rating and more-apps store links, which need a network; back
 * navigation from chapter to list to home and out; and the chapter title's font.
 */
package noble.ipcingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import view.HindiTextView;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void rateAndMoreAppsOpenTheStoreOnlyWhenOnline() {
        HomeScreen home = Flow.home();
        Flow.tap(home, R.id.home_rate);
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the market URI for the app's own package.
        assertEquals("market://details?id=noble.ipcingujarati", rate.getDataString());
        Flow.tap(home, R.id.home_moreapp);
        assertEquals("market://search?q=pub:Sample+Studio",
                shadowOf(home).getNextStartedActivity().getDataString());

        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isOnline is false, so both buttons show the no-internet dialog
        // and start nothing.
        shadowOf(network).setActiveNetworkInfo(null);
        for (int id : new int[] {R.id.home_rate, R.id.home_moreapp}) {
            Flow.tap(home, id);
            assertEquals(home.getString(R.string.no_internet),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void backWalksChapterListHomeAndOut() throws Exception {
        DescScreen desc = Flow.chapter(0);
        // Back starts the parent screen and finishes the current one, which Flow.next checks at
        // each step.
        desc.onBackPressed();
        IndexScreen index = Flow.next(desc, IndexScreen.class);
        index.onBackPressed();
        HomeScreen home = Flow.next(index, HomeScreen.class);
        // At home, back finishes the last screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void chapterTitleIsDrawnBoldInShruti() throws Exception {
        TextView title = Flow.chapter(0).findViewById(R.id.txt_title);
        assertTrue(title instanceof HindiTextView);
        Typeface typeface = title.getTypeface();
        // The shadow's family name must be the shruti.ttf asset, and the style must be bold.
        assertEquals("shruti.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
        assertEquals(Typeface.BOLD, typeface.getStyle());
    }
}
