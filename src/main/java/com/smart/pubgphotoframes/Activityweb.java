/*
 * Shows a page titled "Privacy Policy" whose back button closes the screen; ButterKnife binds the
 * title and the click after the layout is set.
 */
package com.smart.pubgphotoframes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class Activityweb extends AppCompatActivity {

    @BindView(R.id.TvTitle)
    TextView TvTitle;

    @OnClick(R.id.Imgback)
    void callonback()
    {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityprivacy);
        ButterKnife.bind(this);

        TvTitle.setText("Privacy Policy");
    }
}
