/*
 * Starts the pdf screen with a paper key in the "PDF" extra and checks its viewer's page count,
 * which PDFView reports as 0 when nothing loaded. It then drives the share menu on both pdf and
 * subjectpdf and compares the text they send.
 */
package com.app.infonium.gatecepapersolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class pdfTest {

    private static pdf start(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pdf.class).putExtra("PDF", key);
        return Robolectric.buildActivity(pdf.class, intent).setup().get();
    }

    @Test
    public void everyListedKeyShowsItsPaper() {
        // Every key must load a one-page document; the key is the assertion message, so a failure
        // names it.
        String[] keys = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.paper_keys);
        assertEquals(41, keys.length);
        for (String key : keys) {
            assertEquals(key, 1, ((PDFView) start(key).findViewById(R.id.pdfview)).getPageCount());
        }
    }

    @Test
    public void keyWithNoBranchLeavesViewerEmpty() {
        // No document may load for "1996", so the count stays 0.
        assertEquals(0, ((PDFView) start("1996").findViewById(R.id.pdfview)).getPageCount());
    }

    /**
     * Returns the ACTION_SEND Intent inside the chooser, since the chooser itself carries only the
     * title and the wrapped Intent.
     */
    private static Intent share(Activity activity) {
        assertEquals("Share", shadowOf(activity).getOptionsMenu().findItem(R.id.menu_share).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Suggest to Friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void bothScreensShareTheSameText() {
        Intent subjectIntent = new Intent(RuntimeEnvironment.getApplication(), subjectpdf.class)
                .putExtra("ChapterName", "Geology");
        String fromPdf = share(start("2005")).getStringExtra(Intent.EXTRA_TEXT);
        String fromSubject = share(Robolectric.buildActivity(subjectpdf.class, subjectIntent).setup().get())
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(fromPdf.startsWith("Heyy Friends....\n\nI am using Android Application named"));
        // Only the start of the text is pinned; equality shows that the two screens build the same
        // text.
        assertEquals(fromPdf, fromSubject);
    }
}
