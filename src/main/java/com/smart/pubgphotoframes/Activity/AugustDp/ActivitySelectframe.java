/*
 * Shows a two-column grid of frames taken from the shared Constants.dplist, with a banner ad
 * below. Tapping a frame runs the interstitial-ad step and then opens ActivityCreateFrame.
 * onCreate binds the views, adds the banner and fills the grid at once if the list is already
 * loaded. Each onResume then calls Constants.getDplist again and rebuilds the adapter in its
 * callback. A progress popup appears only while the list is empty, and a connection popup appears
 * when the load fails.
 */
package com.smart.pubgphotoframes.Activity.AugustDp;

import android.content.Intent;
import android.os.Bundle;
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
import com.smart.pubgphotoframes.Data.loadpopup;
import com.smart.pubgphotoframes.R;
import com.smart.pubgphotoframes.Rest.Constants;

import java.util.ArrayList;

public class ActivitySelectframe extends AppCompatActivity {

    /**
     * These three fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.LlBanner)
    LinearLayout LlBanner;
    @BindView(R.id.Rvframelist)
    RecyclerView Rvframelist;
    @BindView(R.id.TvTitle)
    TextView TvTitle;

    /**
     * Replaced each time an adapter is built, so it always belongs to the adapter set most
     * recently.
     */
    FrameListAdapter.Callback callback;
    ArrayList<ModelCake> FrameList;
    boolean isloaded=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectframe);
        // Must run before setads and the title update, because both read fields that binding
        // fills.
        ButterKnife.bind(this);
        setads();

        TvTitle.setText("Select PubG DP");
        // When an earlier screen already loaded the list, the grid appears without waiting; the
        // setlist call from onResume still runs and then replaces this adapter.
        if (Constants.dplist.size()>0) {
            isloaded=true;
            callback=new FrameListAdapter.Callback() {
                @Override
                public void onItemClicked(final int position,View v) {
                    // Navigation happens only when loadintertialads calls back, so the next screen
                    // opens after the ad step ends.
                    loadintertialads.getInstance().loadintertialads(ActivitySelectframe.this, new loadintertialads.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent ii=new Intent(ActivitySelectframe.this,ActivityCreateFrame.class);
                            // The index FrameListAdapter reports is passed on as "position",
                            // together with an empty "name".
                            ii.putExtra("position",position);
                            ii.putExtra("name","");
                            startActivity(ii);

                        }
                    });

                }
            };
            // Both grid setups use the same fixed-size, two-column configuration, so a later
            // rebuild looks the same as the first.
            Rvframelist.setHasFixedSize(true);
            Rvframelist.setLayoutManager(new GridLayoutManager(this, 2));
            FrameListAdapter adapter = new FrameListAdapter(this, callback, Constants.dplist);
            Rvframelist.setAdapter(adapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setlist();
    }

    /**
     * Refreshes the list on every resume; the grid is rebuilt only when the refresh succeeds and
     * returns at least one item.
     */
    void setlist()
    {
        // The progress popup appears only on a first load; with cached items, the refresh runs in
        // the background without it.
        if (Constants.dplist.size()==0) {
            loadpopup.getInstance().showprogress(this);
        }
        Constants.getDplist(new Constants.MyCallback() {
            @Override
            public void callbackCall(boolean isfail) {
                isloaded=true;
                // Called on success and on failure alike, including when no progress popup was
                // shown.
                loadpopup.getInstance().hideprogress();
                if (!isfail) {
                    // This assigns a reference, so FrameList and Constants.dplist are the same
                    // list object.
                    FrameList=Constants.dplist;

                    // If the result is empty, the grid keeps whatever adapter it had before, which
                    // may be none.
                    if (FrameList!=null&&FrameList.size()>0)
                    {
                        callback=new FrameListAdapter.Callback() {
                            @Override
                            public void onItemClicked(final int position,View v) {
                                loadintertialads.getInstance().loadintertialads(ActivitySelectframe.this, new loadintertialads.MyCallback() {
                                    @Override
                                    public void callbackCall() {
                                        Intent ii=new Intent(ActivitySelectframe.this,ActivityCreateFrame.class);
                                        ii.putExtra("position",position);
                                        ii.putExtra("name","");
                                        startActivity(ii);

                                    }
                                });

                            }
                        };
                        Rvframelist.setHasFixedSize(true);
                        Rvframelist.setLayoutManager(new GridLayoutManager(ActivitySelectframe.this, 2));
                        FrameListAdapter adapter = new FrameListAdapter(ActivitySelectframe.this, callback, Constants.dplist);
                        Rvframelist.setAdapter(adapter);
                    }
                }else
                    loadpopup.getInstance().showconnectionpopup(ActivitySelectframe.this);
            }
        });
    }

    /**
     * Attached to Imgback through the binding's debounced listener.
     */
    @OnClick(R.id.Imgback)
    void callonback()
    {
        onBackPressed();
    }

    void setads()
    {
        // The banner is created in code and placed inside LlBanner, so LlBanner must already be
        // bound.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // MATCH_PARENT on both sides makes the ad fill the LlBanner container.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LlBanner.addView(adView, params);
    }

    /**
     * Set by setads during onCreate; onDestroy assumes it is already non-null.
     */
    AdView adView;

    @Override
    protected void onDestroy() {
        // The banner is released with the screen, so it does not keep the activity.
        adView.destroy();
        super.onDestroy();
    }
}
