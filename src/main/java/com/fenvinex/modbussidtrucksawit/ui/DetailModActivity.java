/*
 * Uses the same statics and view ids as the livery screen and differs only in its layout, so it
 * always shows the mod that was tapped last.
 */
package com.fenvinex.modbussidtrucksawit.ui;

import static com.fenvinex.modbussidtrucksawit.MainActivity.IMAGE_URL;
import static com.fenvinex.modbussidtrucksawit.MainActivity.TITLE_MOD;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvinex.modbussidtrucksawit.R;
import com.squareup.picasso.Picasso;

/** Shows the title and picture of the mod just downloaded. */
public class DetailModActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_mod);
        ((TextView) findViewById(R.id.txtTitleMod)).setText(TITLE_MOD);
        // fit() holds the load until imgMod is laid out, so the picture is set later than the
        // title, which is set right away.
        Picasso.get().load(IMAGE_URL).centerCrop().fit().into((ImageView) findViewById(R.id.imgMod));
    }
}
