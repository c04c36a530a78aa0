// Stand-in for android-pdf-viewer's PDFView, which no registry here serves: it loads the document
// with PDFBox and keeps it, but draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private InputStream source;
    private PDDocument document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView fromAsset(String assetName) {
        try {
            source = getContext().getAssets().open(assetName);
        } catch (IOException e) {
            Log.e("PDFView", "no asset " + assetName, e);
            source = null;
        }
        return this;
    }

    public PDFView fromStream(InputStream stream) {
        source = stream;
        return this;
    }

    /** Reads the whole document; a failed load leaves the view empty and logs the error. */
    public void load() {
        document = null;
        if (source == null) {
            Log.e("PDFView", "nothing to load");
            return;
        }
        try (InputStream in = source) {
            // Loads on the calling thread, so the page count is set when load() returns; the
            // library decodes in a background task.
            document = Loader.loadPDF(in.readAllBytes());
        } catch (IOException e) {
            Log.e("PDFView", "load failed", e);
        }
        source = null;
    }

    public int getPageCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }
}
