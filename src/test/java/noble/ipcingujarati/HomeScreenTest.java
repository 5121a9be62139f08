/*
 * Checks HomeScreen as it starts: visible buttons, a hidden progress bar, the key against the data
 * string, and the tracker settings copied from ConfigReader. It then covers the bookmark button
 * and a double tap on the chapter list button.
 */
package noble.ipcingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util.CipherUtil;
import app.util.PrefsHelper;
import tracking.ConfigReader;
import tracking.Tracker;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startShowsButtonsSetsKeyAndTrackerSettings() {
        HomeScreen home = Flow.home();

        for (int id : new int[] {R.id.home_sanhita, R.id.home_book, R.id.home_rate, R.id.home_moreapp}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, home.findViewById(R.id.progressBar1).getVisibility());

        // Encodes the key three times in Base64 and compares the result with the data string, so
        // the screen must have unwrapped that string into a 16-character key.
        byte[] encoded = CipherUtil.secretKey.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 3; i++) {
            encoded = Base64.getEncoder().encode(encoded);
        }
        assertEquals(16, CipherUtil.secretKey.length());
        assertEquals(home.getString(R.string.data), new String(encoded, StandardCharsets.UTF_8));

        // A fresh ConfigReader gives the values that HomeScreen should have copied into Tracker's
        // static fields.
        ConfigReader settings = new ConfigReader();
        assertEquals(settings.getFirstSetting(), Tracker.firstSetting);
        assertEquals(settings.getSecondSetting(), Tracker.secondSetting);
        assertEquals(settings.getThirdSetting(), Tracker.thirdSetting);
        assertEquals(settings.getFourthSetting(), Tracker.fourthSetting);
        assertEquals(settings.getFifthSetting(), Tracker.fifthSetting);
        assertEquals(settings.getSixthSetting(), Tracker.sixthSetting);
        assertEquals(settings.getSeventhSetting(), Tracker.seventhSetting);
        assertEquals(settings.getEighthSetting(), Tracker.eighthSetting);
    }

    @Test
    public void bookmarkButtonOpensTheBookmarkedChapter() {
        HomeScreen home = Flow.home();
        // With no bookmark stored, the tap shows a dialog and neither finishes the screen nor
        // starts another.
        Flow.tap(home, R.id.home_book);
        assertEquals(home.getString(R.string.no_bookmark),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Storing 7 makes the same tap open chapter 7 directly.
        PrefsHelper.putIntPref(home, "bookmark", 7);
        Flow.tap(home, R.id.home_book);
        assertEquals("પ્રકરણ 7", Flow.text(Flow.next(home, DescScreen.class), R.id.txt_title));
    }

    @Test
    public void secondSanhitaTapWhileLoadingOpensTheIndexOnce() throws Exception {
        HomeScreen home = Flow.home();
        // Two clicks before the load finishes must still start IndexScreen once; the null check
        // after Flow.next proves no second intent was queued.
        home.findViewById(R.id.home_sanhita).performClick();
        home.findViewById(R.id.home_sanhita).performClick();
        home.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        Flow.next(home, IndexScreen.class);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
