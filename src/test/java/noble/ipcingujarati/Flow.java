/*
 * Test helper that starts at HomeScreen and follows each started intent into a newly built
 * activity, so tests reach IndexScreen and DescScreen the way a user does. index and tap idle the
 * main looper so that posted work runs before any assert.
 */
package noble.ipcingujarati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Walks the app as a user does, from HomeScreen on.
 */
class Flow {

    static HomeScreen home() {
        return Robolectric.buildActivity(HomeScreen.class).setup().get();
    }

    /**
     * The screen that from started, checking that from finished.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reads the intent the shadow recorded and builds the target from it, so its extras reach
        // the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Fails unless the move also finished the screen it left.
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static IndexScreen index() throws Exception {
        HomeScreen home = home();
        home.findViewById(R.id.home_sanhita).performClick();
        // Blocks until the background load completes, then idles the looper so the work it posted
        // runs and starts IndexScreen.
        home.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        return next(home, IndexScreen.class);
    }

    /**
     * Taps the chapter list's row (0-based) and opens its chapter.
     */
    static DescScreen chapter(int row) throws Exception {
        IndexScreen index = index();
        ListView list = index.findViewById(R.id.index_lv);
        // Passes the row as both position and id, matching ItemAdapter's getItemId.
        list.performItemClick(row(list, row), row, row);
        return next(index, DescScreen.class);
    }

    static View row(ListView list, int position) {
        // Builds a fresh row from the adapter instead of reading a laid-out child, so rows off
        // screen can be checked too.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The drawable resource an ImageView of screen shows.
     */
    static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
