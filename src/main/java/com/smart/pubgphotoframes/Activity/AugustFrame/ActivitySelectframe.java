/*
 * Shows a two-column grid of selectable frames under a banner ad and opens ActivityCreateFrame for
 * the tapped frame. onCreate binds the views and starts the banner, and if the shared
 * Constants.framelist already has entries it installs an adapter over that list. setlist then
 * replaces the shared list with ten fixed entries and installs a fresh callback and adapter over
 * the new list. A tap first goes through the interstitial helper, and only that helper's callback
 * starts the next screen. onDestroy relies on setads having created the AdView during onCreate.
 */
package com.smart.pubgphotoframes.Activity.AugustFrame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.smart.pubgphotoframes.Adapter.FrameListAdapter;
import com.smart.pubgphotoframes.Data.ModelCake;
import com.smart.pubgphotoframes.Data.loadintertialads;
import com.smart.pubgphotoframes.R;
import com.smart.pubgphotoframes.Rest.Constants;

import java.util.ArrayList;

public class ActivitySelectframe extends AppCompatActivity {

    /**
     * Points at the same list object as Constants.framelist after setlist, not a copy.
     */
    ArrayList<ModelCake> FrameList;
    FrameListAdapter.Callback callback;
    /**
     * Set only when onCreate finds the shared list already filled.
     */
    boolean isloaded = false;
    @BindView(R.id.LlBanner)
    LinearLayout LlBanner;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Rvframelist)
    RecyclerView Rvframelist;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_selectframe);
        // Must follow setContentView, because binding looks the annotated views up in the content
        // just set.
        ButterKnife.bind(this);
        setads();
        TvTitle.setText("Select PubG Frame");
        // Constants.framelist is static, so it is non-empty here when an earlier instance already
        // ran setlist; the grid is then shown from that list before setlist rebuilds it.
        if (Constants.framelist.size() > 0) {
            isloaded = true;
            callback = new FrameListAdapter.Callback() {
                @Override
                public void onItemClicked(final int position, View v) {
                    // The transition options are built at tap time from the tapped view's
                    // transition name and captured, so the later ad callback can still use them.
                    final ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(ActivitySelectframe.this, v, ViewCompat.getTransitionName(v));

                    // The next screen is launched only from callbackCall, so navigation depends on
                    // the interstitial helper invoking it.
                    loadintertialads.getInstance().loadintertialads(ActivitySelectframe.this, new loadintertialads.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent ii = new Intent(ActivitySelectframe.this, ActivityCreateFrame.class);
                            ii.putExtra("position", position);
                            ii.putExtra("name", "");
                            ActivityCompat.startActivity(ActivitySelectframe.this, ii, options.toBundle());
                        }
                    });

                }
            };
            Rvframelist.setHasFixedSize(true);
            Rvframelist.setLayoutManager(new GridLayoutManager(this, 2));
            FrameListAdapter adapter = new FrameListAdapter(this, callback, Constants.framelist);
            Rvframelist.setAdapter(adapter);
        }
        // Runs on every create, so the list and adapter set above are replaced by this call's.
        setlist();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    void setlist() {
        // A new list is assigned rather than the old one being cleared, so adapters built earlier
        // were handed the old list object, not this one.
        Constants.framelist = new ArrayList<>();
        Constants.framelist.add(new ModelCake("f1", "f1"));
        Constants.framelist.add(new ModelCake("f2", "f2"));
        Constants.framelist.add(new ModelCake("f3", "f3"));
        Constants.framelist.add(new ModelCake("f4", "f4"));
        Constants.framelist.add(new ModelCake("f5", "f5"));
        Constants.framelist.add(new ModelCake("f6", "f6"));
        Constants.framelist.add(new ModelCake("f7", "f7"));
        Constants.framelist.add(new ModelCake("f8", "f8"));
        Constants.framelist.add(new ModelCake("f9", "f9"));
        Constants.framelist.add(new ModelCake("f10", "f10"));

        // The list was just filled with ten entries, so both checks below pass and the grid is set
        // up every time this runs.
        FrameList = Constants.framelist;
        if (FrameList != null) {
            if (FrameList.size() > 0) {
                callback = new FrameListAdapter.Callback() {
                    @Override
                    public void onItemClicked(final int position, View v) {
                        final ActivityOptionsCompat options = ActivityOptionsCompat.
                                makeSceneTransitionAnimation(ActivitySelectframe.this, v, ViewCompat.getTransitionName(v));

                        loadintertialads.getInstance().loadintertialads(ActivitySelectframe.this, new loadintertialads.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent ii = new Intent(ActivitySelectframe.this, ActivityCreateFrame.class);
                                ii.putExtra("position", position);
                                ii.putExtra("name", "");
                                ActivityCompat.startActivity(ActivitySelectframe.this, ii, options.toBundle());
                            }
                        });

                    }
                };
                // Fixed size lets the RecyclerView skip re-measuring itself when items change;
                // with a span count of 2, ten frames fill five rows.
                Rvframelist.setHasFixedSize(true);
                Rvframelist.setLayoutManager(new GridLayoutManager(this, 2));
                FrameListAdapter adapter = new FrameListAdapter(this, callback, Constants.framelist);
                Rvframelist.setAdapter(adapter);
            }
        }
    }

    /**
     * The generated binding calls this on an Imgback click; it returns as the system back action
     * would.
     */
    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }

    void setads() {
        // Builds the banner in code and adds it to LlBanner, filling that container, so LlBanner
        // must already be bound when this runs.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LlBanner.addView(adView, params);
    }

    AdView adView;

    @Override
    protected void onDestroy() {
        // The banner is released with the screen, so it does not keep the activity.
        adView.destroy();
        super.onDestroy();
    }

}
