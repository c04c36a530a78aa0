/*
 * Streams one handwritten-notes PDF over HTTP from cloud storage and shows it in a PDFView,
 * picking the download address by the chapter name in the launching Intent. onCreate sets the
 * layout, requests a banner ad, shows progress toasts and, for a known chapter, starts a
 * RetrievePDFStream task with that address. The task opens the connection on a background thread
 * and returns a buffered response stream or null. Back on the UI thread it either passes the
 * stream to the viewer or shows an error toast.
 */
package com.app.infonium.gatecepapersolutions;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * pdfv is set in onCreate and read by the inner task's onPostExecute, so it must be assigned
 * before any task starts.
 */
public class subjectpdf extends AppCompatActivity {
    private AdView mAdView2;
    PDFView pdfv;
    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout first, because the findViewById calls below look up views inside it.
        setContentView(R.layout.activity_subjectpdf);

        mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest);

        pdfv = findViewById(R.id.pdfview);

        Intent intent = getIntent();
        // ChapterName must equal one of the titles below exactly, spaces and ampersands included;
        // any other value starts no download, and only the toasts appear.
        String PDFname=intent.getStringExtra("ChapterName");

        Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
        Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();

        // Each branch follows the same steps: two toasts, then a new task run with that chapter's
        // address. A task instance can only be executed once, so each branch creates a fresh
        // object.
        if (PDFname.equals("Engineering Mathematics")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            // The argument to execute becomes strings[0] in doInBackground. The address is
            // percent-encoded, with %2F for the folder separator and %20 for spaces.
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F8%20Mathematics.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Strength of Material")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F1%20Strength%20of%20Material.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Soil Mechanics")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F2%20Soil%20Mechanics.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("RCC & Prestressed Concrete")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            // The ampersand in the file name is encoded as %26 so it is not read as a
            // query-parameter separator.
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F3%20RCC%20%26%20Prestressed%20Concrete.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Design of Steel Structure")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F4%20Design%20of%20Steel%20Structure.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Railway Engineering")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F5%20Railway%20Engineering.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Environmental Engineering")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F6%20Environmental%20Engineering.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Highway Engineering")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F7%20Highway%20Engineering.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Fluid Mechanics & Machinery")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            // Stored file names do not always match the chapter title; this title maps to a
            // shorter file name, so renaming either side breaks the link.
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F9%20FM.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Surveying")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F10%20Surveying.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Irrigation Hydrology")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F11%20Irrigation%20Hydrology.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Transportation Engineering")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F12%20Transportation.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
        else if (PDFname.equals("Structural Analysis")){
            Toast.makeText(getApplicationContext(), "Loading....",Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), "Please Wait....\nIt may take time depending on Internet Speed",Toast.LENGTH_LONG).show();
            new RetrievePDFStream().execute("https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET.appspot.com/o/Handwritten%2F13%20Structural%20Analysis.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the same menu resource as the year-paper viewer; only the share item gets its
        // own handling below.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Other items skip this block, and every item ends at the superclass call.
        if (item.getItemId() == R.id.menu_share){
            Intent intentshare = new Intent(Intent.ACTION_SEND);
            intentshare.setType("text/plain");
            String body = "Heyy Friends....\n\nI am using Android Application named 'GATE Civil Engineering Paper Solutions' that provides solutions of Previous Year Papers from starting. It is really helpful and awesome. \n\nOnce installed no more internet needed. It resolves all my queries regarding any kind of solutions required related to GATE and other related competitive exams.  \n\nDownload it from Playstore : https://share.example/app\n\nALso share to your friends and colleagues if you really like it.";
            intentshare.putExtra(Intent.EXTRA_TEXT, body);
            // The chooser shows an app picker titled "Suggest to Friends" instead of sending
            // through a remembered default app.
            startActivity(Intent.createChooser(intentshare, "Suggest to Friends"));
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed(){
        // Uses the default back behaviour, which finishes this activity.
        super.onBackPressed();
    }

    /**
     * A non-static inner class, so onPostExecute can reach pdfv and getApplicationContext of the
     * enclosing activity. The type parameters mean a String address goes in, there are no progress
     * updates, and the result is an InputStream.
     */
    class RetrievePDFStream extends AsyncTask<String, Void, InputStream> {

        /**
         * Runs on a background thread, which keeps the network call off the main thread, where
         * Android would throw NetworkOnMainThreadException.
         */
        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream inputStream = null;

            try {

                // When the storage.url system property is set, its value replaces the host prefix.
                // With no property the default equals the original prefix, so the address stays
                // unchanged.
                URL url = new URL(strings[0].replace("https://firebasestorage.googleapis.com", System.getProperty("storage.url", "https://firebasestorage.googleapis.com")));
                // openConnection does not contact the server yet; the request is sent when
                // getResponseCode is called next.
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Only HTTP 200 produces a stream. Any other status disconnects and leaves
                // inputStream null, which is the same result an IOException gives.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    // The buffer lets the viewer read the body in larger chunks. The connection
                    // stays open because the returned stream still reads from it.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());

                } else {
                    urlConnection.disconnect();
                }


            } catch (IOException e) {
                // A malformed address or a network failure ends here, and null makes onPostExecute
                // show the error toast.
                return null;
            }

            return inputStream;
        }

        /**
         * Runs on the UI thread with the value doInBackground returned, which is why the view
         * update and the toasts are done here.
         */
        @Override
        protected void onPostExecute(InputStream inputStream) {

            // Returning early keeps a null stream away from the viewer, and the same message is
            // shown whatever the cause.
            if (inputStream == null) {
                Toast.makeText(getApplicationContext(), "Unable to load notes. Please check your Internet connection.",Toast.LENGTH_LONG).show();
                return;
            }
            // fromStream passes the open network stream to the viewer, which reads it to render
            // the document.
            pdfv.fromStream(inputStream).load();
        }
    }
}
