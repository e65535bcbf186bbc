/*
 * Shows the activity_main layout with its Rladview panel made visible, and sends the user on to
 * ActivitySelectframe. The cancel image, the ad image and the back key each start
 * ActivitySelectframe and then finish this activity, so it leaves the back stack. The ad image
 * also opens a hard-coded store URL with an ACTION_VIEW intent.
 */
package com.smart.pubgphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.pubgphotoframes.Activity.AugustFrame.ActivitySelectframe;

public class AdActivity extends AppCompatActivity {

    @BindView(R.id.Rladview)
    RelativeLayout Rladview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout just set. Done earlier, Rladview would be null at the next line.
        ButterKnife.bind(this);
        Rladview.setVisibility(View.VISIBLE);

    }


    @OnClick(R.id.Imgcancelads)
    void callintent(View view) {
        Intent i = new Intent(this, ActivitySelectframe.class);
        startActivity(i);
        // Finishing here means pressing back on the frame screen does not return to this one.
        finish();
    }

    @OnClick(R.id.Imgads)
    void callintentads(View view) {
        Intent i = new Intent(this, ActivitySelectframe.class);
        startActivity(i);
        finish();
        // The URL intent is started last, after the frame screen has been queued and this activity
        // is already finishing.
        String url = "https://play.google.com/store/apps/details?id=com.birthday.songmaker";
        Intent i1 = new Intent(Intent.ACTION_VIEW);
        i1.setData(Uri.parse(url));
        startActivity(i1);
    }

    /**
     * Back does the same as the cancel image instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, ActivitySelectframe.class);
        startActivity(i);
        finish();
    }


}
