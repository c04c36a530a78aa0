/*
 * Attaches one click handler per list view once the layout is set; each tap builds an explicit
 * Intent for the target screen, puts the row's item under the given key and starts it.
 */
package com.app.infonium.gatecepapersolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: lists the paper keys and the chapter names, and opens pdf or subjectpdf with the
 * tapped one as the extra that each reads.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, since findViewById returns null until the layout is set.
        setContentView(R.layout.activity_main);

        opens(findViewById(R.id.papers), pdf.class, "PDF");
        opens(findViewById(R.id.chapters), subjectpdf.class, "ChapterName");
    }

    private void opens(ListView list, final Class<?> screen, final String extra) {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, screen);
                // The cast requires the adapters to hold strings.
                intent.putExtra(extra, (String) parent.getItemAtPosition(position));
                startActivity(intent);
            }
        });
    }
}
