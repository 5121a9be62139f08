/*
 * Opens the chapter list and one chapter through Flow, then checks the rows the adapters build
 * from the bundled data.
 */
package noble.ipcingujarati;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    @Test
    public void sanhitaListsAllChapters() throws Exception {
        ListView list = Flow.index().findViewById(R.id.index_lv);

        // There are 25 chapters, with titles numbered from 1 and positions from 0, so position 24
        // holds chapter 25.
        assertEquals(25, list.getAdapter().getCount());
        View first = Flow.row(list, 0);
        assertEquals("પ્રકરણ 1", Flow.text(first, R.id.row_title));
        assertEquals("- Chapter 1", Flow.text(first, R.id.row_text));
        assertEquals("પ્રકરણ 25", Flow.text(Flow.row(list, 24), R.id.row_title));
    }

    @Test
    public void chapterShowsTitleHeaderAndSections() throws Exception {
        // Row 2 opens the third chapter, whose list holds a header and two sections; list position
        // 2 is section 3.2.
        DescScreen desc = Flow.chapter(2);

        assertEquals("પ્રકરણ 3", Flow.text(desc, R.id.txt_title));
        assertEquals("Chapter 3", Flow.text(desc, R.id.desc_txt_title));
        ListView list = desc.findViewById(R.id.desc_lv);
        // Row 0 is the header.
        assertEquals(3, list.getAdapter().getCount());
        View section = Flow.row(list, 2);
        assertEquals("કલમ 3.2", Flow.text(section, R.id.row_title));
        assertEquals("Chapter 3, section 2.", Flow.text(section, R.id.row_text));
    }
}
