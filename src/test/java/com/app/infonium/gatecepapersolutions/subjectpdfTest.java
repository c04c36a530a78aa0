/*
 * Serves two asset PDFs as chapter notes from a local StorageServer, opens subjectpdf for one
 * chapter, and checks the viewer's page count and the toasts shown. Setup copies the files under
 * Handwritten/ with a number prefix, starts the server on a free port and puts its address in
 * storage.url. Teardown undoes both steps.
 */
package com.app.infonium.gatecepapersolutions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import storage.StorageServer;

@RunWith(RobolectricTestRunner.class)
public class subjectpdfTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void serveNotes() throws Exception {
        Path handwritten = Files.createDirectories(folder.getRoot().toPath().resolve("Handwritten"));
        Files.copy(Paths.get("src/main/assets/CE2005.pdf"), handwritten.resolve("2 Soil Mechanics.pdf"));
        Files.copy(Paths.get("src/main/assets/CE201903.pdf"), handwritten.resolve("13 Structural Analysis.pdf"));
        // Port 0 lets the system choose a port; the real port is read back to build the URL.
        server = StorageServer.start(folder.getRoot().toPath(), 0);
        System.setProperty("storage.url", "http://127.0.0.1:" + server.getAddress().getPort());
        // The download runs on the test's thread, so it has ended when execute() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        // Leaves no address behind for other test classes that run in the same JVM.
        System.clearProperty("storage.url");
        server.stop(0);
    }

    private static int pagesShownFor(String chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), subjectpdf.class).putExtra("ChapterName", chapter);
        subjectpdf activity = Robolectric.buildActivity(subjectpdf.class, intent).setup().get();
        // Runs the work that the download posts back to the main thread; in Robolectric's paused
        // looper mode, that work waits until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return ((PDFView) activity.findViewById(R.id.pdfview)).getPageCount();
    }

    @Test
    public void downloadsChapterNotesIntoViewer() {
        for (String chapter : new String[] {"Soil Mechanics", "Structural Analysis"}) {
            // One page means the served bytes reached the viewer; the chapter name is the failure
            // message.
            assertEquals(chapter, 1, pagesShownFor(chapter));
            assertEquals("Please Wait....\nIt may take time depending on Internet Speed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void missingNotesLeaveViewerEmpty() {
        // The folder has no file for Surveying, so the server answers 404.
        assertEquals(0, pagesShownFor("Surveying"));
        assertEquals("Unable to load notes. Please check your Internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterWithNoBranchStartsNoDownload() {
        assertEquals(0, pagesShownFor("Geology"));
        // Robolectric clears recorded toasts between tests, so this count covers only this
        // activity's start.
        assertEquals(6, ShadowToast.shownToastCount());
        assertEquals("Loading....", ShadowToast.getTextOfLatestToast());
    }
}
