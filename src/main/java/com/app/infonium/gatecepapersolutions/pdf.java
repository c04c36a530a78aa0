/*
 * Shows one bundled PDF chosen by a key passed in the launching Intent, with a banner ad and a
 * share action in the options menu. onCreate sets the layout, starts the banner request, then
 * reads the "PDF" extra and walks a chain of exact string comparisons. The first match opens the
 * matching asset file in the PDFView. The share menu item builds a plain-text send Intent and
 * hands it to a system chooser.
 */
package com.app.infonium.gatecepapersolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Each branch in onCreate maps one extra value to one file in the assets folder, so adding a paper
 * means adding both the asset and a branch with the exact key the caller sends.
 */
public class pdf extends AppCompatActivity{
    private AdView mAdView2;
    PDFView pdfv;
    InterstitialAd interstitialAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the ad and PDF views would come back
        // null.
        setContentView(R.layout.activity_pdf);

        mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request goes out before the document loads, and its result has no effect on which
        // PDF is shown.
        mAdView2.loadAd(adRequest);

        pdfv = findViewById(R.id.pdfview);

        Intent intent = getIntent();
        // The keys are compared with equals, so they are case-sensitive and must match exactly; a
        // value that matches no branch loads no document.
        String PDFname=intent.getStringExtra("PDF");

        // fromAsset builds a configurator for a file in the assets folder, and load() starts
        // rendering; without load() nothing is displayed.
        if (PDFname.equals("1997")){
            pdfv.fromAsset("CE1997.pdf")
                    .load();
        }
        else if (PDFname.equals("1998")){
            pdfv.fromAsset("CE1998.pdf")
                    .load();
        }
        else if (PDFname.equals("1999")){
            pdfv.fromAsset("CE1999.pdf")
                    .load();
        }
        else if (PDFname.equals("2000")){
            pdfv.fromAsset("CE2000.pdf")
                    .load();
        }
        else if (PDFname.equals("2001")){
            pdfv.fromAsset("CE2001.pdf")
                    .load();
        }
        else if (PDFname.equals("2002")){
            pdfv.fromAsset("CE2002.pdf")
                    .load();
        }
        else if (PDFname.equals("2003")){
            pdfv.fromAsset("CE2003.pdf")
                    .load();
        }
        else if (PDFname.equals("2004")){
            pdfv.fromAsset("CE2004.pdf")
                    .load();
        }
        else if (PDFname.equals("2005")){
            pdfv.fromAsset("CE2005.pdf")
                    .load();
        }
        else if (PDFname.equals("2006")){
            pdfv.fromAsset("CE2006.pdf")
                    .load();
        }
        else if (PDFname.equals("2007")){
            pdfv.fromAsset("CE2007.pdf")
                    .load();
        }
        else if (PDFname.equals("2008")){
            pdfv.fromAsset("CE2008.pdf")
                    .load();
        }
        else if (PDFname.equals("2009")){
            pdfv.fromAsset("CE2009.pdf")
                    .load();
        }
        else if (PDFname.equals("2010")){
            pdfv.fromAsset("CE2010.pdf")
                    .load();
        }
        else if (PDFname.equals("2011")){
            pdfv.fromAsset("CE2011.pdf")
                    .load();
        }
        else if (PDFname.equals("2012")){
            pdfv.fromAsset("CE2012.pdf")
                    .load();
        }
        else if (PDFname.equals("2013")){
            pdfv.fromAsset("CE2013.pdf")
                    .load();
        }
        else if (PDFname.equals("201401")){
            // For these two-part keys the asset name is still "CE" plus the key plus ".pdf", so
            // 201402 opens CE201402.pdf.
            pdfv.fromAsset("CE201401.pdf")
                    .load();
        }
        else if (PDFname.equals("201402")){
            pdfv.fromAsset("CE201402.pdf")
                    .load();
        }
        else if (PDFname.equals("201501")){
            pdfv.fromAsset("CE201501.pdf")
                    .load();
        }
        else if (PDFname.equals("201502")){
            pdfv.fromAsset("CE201502.pdf")
                    .load();
        }
        else if (PDFname.equals("201601")){
            pdfv.fromAsset("CE201601.pdf")
                    .load();
        }
        else if (PDFname.equals("201602")){
            pdfv.fromAsset("CE201602.pdf")
                    .load();
        }
        else if (PDFname.equals("201701")){
            pdfv.fromAsset("CE201701.pdf")
                    .load();
        }
        else if (PDFname.equals("201702")){
            pdfv.fromAsset("CE201702.pdf")
                    .load();
        }
        else if (PDFname.equals("201801")){
            pdfv.fromAsset("CE201801.pdf")
                    .load();
        }
        else if (PDFname.equals("201802")){
            pdfv.fromAsset("CE201802.pdf")
                    .load();
        }
        else if (PDFname.equals("201901E")){
            // From here the key and the file name diverge: the trailing letter is dropped and the
            // E keys keep suffixes 01 and 02, so 201901E opens CE201901.pdf.
            pdfv.fromAsset("CE201901.pdf")
                    .load();
        }
        else if (PDFname.equals("201902E")){
            pdfv.fromAsset("CE201902.pdf")
                    .load();
        }
        else if (PDFname.equals("201901G")){
            // The G keys move to suffixes 03 and 04, so 201901G opens CE201903.pdf and 201902G
            // opens CE201904.pdf; the 2020 keys repeat this pattern.
            pdfv.fromAsset("CE201903.pdf")
                    .load();
        }
        else if (PDFname.equals("201902G")){
            pdfv.fromAsset("CE201904.pdf")
                    .load();
        }
        else if (PDFname.equals("202001E")){
            pdfv.fromAsset("CE202001.pdf")
                    .load();
        }
        else if (PDFname.equals("202002E")){
            pdfv.fromAsset("CE202002.pdf")
                    .load();
        }
        else if (PDFname.equals("202001G")){
            pdfv.fromAsset("CE202003.pdf")
                    .load();
        }
        else if (PDFname.equals("202002G")){
            pdfv.fromAsset("CE202004.pdf")
                    .load();
        }
        else if (PDFname.equals("202101")){
            // Keys 202101 to 202106 map to descriptively named assets rather than to the
            // CE-plus-key pattern, so these names must be kept in step with the asset folder by
            // hand.
            pdfv.fromAsset("CE2021ACE1.pdf")
                    .load();
        }
        else if (PDFname.equals("202102")){
            pdfv.fromAsset("CE2021ACE2.pdf")
                    .load();
        }
        else if (PDFname.equals("202103")){
            pdfv.fromAsset("CE2021MadeEasy01.pdf")
                    .load();
        }
        else if (PDFname.equals("202104")){
            pdfv.fromAsset("CE2021MadeEasy02.pdf")
                    .load();
        }
        else if (PDFname.equals("202105")){
            pdfv.fromAsset("CE2021GateForum01.pdf")
                    .load();
        }
        else if (PDFname.equals("202106")){
            pdfv.fromAsset("CE2021GateForum02.pdf")
                    .load();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates the shared main_menu resource; returning the superclass result keeps the menu
        // shown.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Only the share item is handled here; every item, share included, still reaches the
        // superclass call below.
        if (item.getItemId() == R.id.menu_share){
            Intent intentshare = new Intent(Intent.ACTION_SEND);
            intentshare.setType("text/plain");
            // The message is fixed text, and nothing from the open document is added to it.
            String body = "Heyy Friends....\n\nI am using Android Application named 'GATE Civil Engineering Paper Solutions' that provides solutions of Previous Year Papers from starting. It is really helpful and awesome. \n\nOnce installed no more internet needed. It resolves all my queries regarding any kind of solutions required related to GATE and other related competitive exams.  \n\nDownload it from Playstore : https://share.example/app\n\nALso share to your friends and colleagues if you really like it.";
            intentshare.putExtra(Intent.EXTRA_TEXT, body);
            // createChooser shows an app picker with this title each time, instead of going
            // straight to a default sharing app.
            startActivity(Intent.createChooser(intentshare, "Suggest to Friends"));
        }
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed(){
        // Uses the default back behaviour, which finishes this activity and returns to the
        // previous screen.
        super.onBackPressed();
    }


}
