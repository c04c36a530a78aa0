/*
 * Starts MainActivity under Robolectric, checks how many rows each list holds, and taps one row of
 * each to inspect the Intent that was started.
 */
package com.app.infonium.gatecepapersolutions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks every row whose item equals name, with a null view and the position as the id; if no
     * row matches, nothing starts and the result is null.
     */
    private static Intent tap(MainActivity activity, int listId, String name) {
        ListView list = activity.findViewById(listId);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Takes the oldest started Intent off the queue, so the second tap below reads its own
        // Intent and not the first one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsOpenPaperAndChapterScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // pdfTest expects the same 41 in paper_keys.
        assertEquals(41, ((ListView) activity.findViewById(R.id.papers)).getCount());
        assertEquals(13, ((ListView) activity.findViewById(R.id.chapters)).getCount());

        Intent paper = tap(activity, R.id.papers, "201901G");
        assertEquals(pdf.class.getName(), paper.getComponent().getClassName());
        assertEquals("201901G", paper.getStringExtra("PDF"));

        Intent notes = tap(activity, R.id.chapters, "Soil Mechanics");
        assertEquals(subjectpdf.class.getName(), notes.getComponent().getClassName());
        assertEquals("Soil Mechanics", notes.getStringExtra("ChapterName"));
    }
}
