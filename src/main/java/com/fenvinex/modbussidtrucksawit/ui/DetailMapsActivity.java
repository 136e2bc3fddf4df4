/*
 * Reads TITLE_MAPS and IMAGE_MAP_URL from MainActivity's statics rather than from the intent, so
 * it shows the map that the carousel bound last.
 */
package com.fenvinex.modbussidtrucksawit.ui;

import static com.fenvinex.modbussidtrucksawit.MainActivity.IMAGE_MAP_URL;
import static com.fenvinex.modbussidtrucksawit.MainActivity.TITLE_MAPS;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvinex.modbussidtrucksawit.R;
import com.squareup.picasso.Picasso;

/** Shows the title and picture of the map just downloaded. */
public class DetailMapsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_maps);
        ((TextView) findViewById(R.id.txtDetailDownloadMaps)).setText(TITLE_MAPS);
        // fit() holds the load until imgDetailMaps has a size, and centerCrop then fills it. The
        // drawable arrives after onCreate returns, which is why the tests poll for it.
        Picasso.get().load(IMAGE_MAP_URL).centerCrop().fit().into((ImageView) findViewById(R.id.imgDetailMaps));
    }
}
