/*
 * Home screen that loads an app list, shows it as a slider plus two three-column grids, and guards
 * leaving with an exit popup. onCreate resets Constants.sliderlist, asks for storage write
 * permission on Android 6 and later, and prepares a connectivity receiver. It then starts the list
 * request and a blinking label. The back key only toggles exitpopup. Its yes button hands off to
 * loadintertialads, whose callback clears the slider list and finishes. The receiver is registered
 * only between onResume and onPause, and connectionCallback keeps the static isonline flag.
 */
package com.smart.pubgphotoframes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.smart.pubgphotoframes.Connection.NetworkChangeReceiver;
import com.smart.pubgphotoframes.Data.loadintertialads;
import com.smart.pubgphotoframes.Data.loadpopup;
import com.smart.pubgphotoframes.Rest.Constants;
import com.smart.pubgphotoframes.Rest.Model;

import ir.apend.slider.model.Slide;
import ir.apend.slider.ui.Slider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.slider)
    Slider slider;
    @BindView(R.id.Rvapplist)
    RecyclerView Rvapplist;
    @BindView(R.id.Rvexitlist)
    RecyclerView Rvexitlist;
    @BindView(R.id.btnhome)
    CardView btnhome;

    @BindView(R.id.yes)
    Button yes;
    @BindView(R.id.no)
    Button no;

    @BindView(R.id.exitpopup)
    RelativeLayout exitpopup;

    @BindView(R.id.Rladview)
    RelativeLayout Rladview;

    HashMap<String, String> file_maps = new HashMap<String, String>();
    /**
     * Static, so it is shared by every instance and readable without one. In this class only
     * connectionCallback writes it.
     */
    public static boolean isonline = false;
    IntentFilter intentFilter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The list is a static field, so it is replaced with an empty one here. The size check in
        // setlist then sees nothing from an earlier instance unless Constants.getapplist refills
        // it.
        Constants.sliderlist = new ArrayList<>();
        requestPermission();
        // Must run in onCreate, before the first onResume, because onResume registers the receiver
        // and filter built here.
        setconnection();

        setlist();
        blinkText();

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitpopup.setVisibility(View.GONE);
                // finish is deferred to the callback, so the activity stays open until
                // loadintertialads calls back. The slider list is emptied again just before
                // closing.
                loadintertialads.getInstance().loadintertialads(MainActivity.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Constants.sliderlist = new ArrayList<>();
                        finish();
                    }
                });

            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitpopup.setVisibility(View.GONE);
            }
        });


    }

    @OnClick(R.id.btnhome)
    void callhome(View view) {
        ActivityOptionsCompat.makeSceneTransitionAnimation(MainActivity.this, findViewById(R.id.btnhome), ViewCompat.getTransitionName(findViewById(R.id.btnhome)));
        // The progress popup stays up for a fixed 3000 ms and is then hidden before AdActivity
        // starts. The Handler is created on the main thread, so the delayed run also happens
        // there.
        loadpopup.getInstance().showprogress1(MainActivity.this);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                 loadpopup.getInstance().hideprogress();
                Intent i = new Intent(MainActivity.this, AdActivity.class);
                startActivity(i);

            }
        }, 3000);
    }
    @OnClick(R.id.imgnative)
    void callintentads1(View view) {
        // The exit popup is hidden first, so it is not still showing when the user comes back from
        // the URL.
        exitpopup.setVisibility(View.GONE);
        String url = "https://play.google.com/store/apps/details?id=com.birthday.songmaker";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
    /**
     * Toggles lbl every 500 ms. A worker thread sleeps, posts the toggle to the main thread, and
     * the toggle calls blinkText() again for the next step, until the activity is destroyed.
     */
    private void blinkText() {

        // The Handler is bound to the calling thread. blinkText is first called from onCreate and
        // later only from runnables posted to this Handler, so every toggle runs on the main
        // thread.
        final Handler handler = new Handler();
        new Thread(new Runnable() {

            @Override
            public void run() {
                int timeToBlink = 500;    //in millissegunds
                try {
                    // If the thread is interrupted, the exception is swallowed and the toggle is
                    // posted early instead of being skipped.
                    Thread.sleep(timeToBlink);
                } catch (Exception e) {
                }
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Without this check, the chain would keep toggling the label and starting
                        // a thread every 500 ms after the activity is gone.
                        if (isdestroyed) return;
                        TextView txt = findViewById(R.id.lbl);
                        if (txt.getVisibility() == View.VISIBLE) {
                            txt.setVisibility(View.INVISIBLE);
                        } else {
                            txt.setVisibility(View.VISIBLE);
                        }
                        blinkText();
                    }
                });
            }
        }).start();
    }
    void setconnection()
    {
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Only builds the filter and receiver. Registration happens in onResume.
        receiver = new NetworkChangeReceiver(this);
    }
    void setlist()
    {
        // The progress popup is hidden in the callback on both success and failure.
        loadpopup.getInstance().showprogress(MainActivity.this);
        Constants.getapplist(new Constants.MyCallback() {
            @Override
            public void callbackCall(boolean isfail) {
                loadpopup.getInstance().hideprogress();

                if (!isfail){
                    // Both grids are gated on a non-empty slider list, even though they show
                    // applist and exitlist. On failure or an empty slider list, no adapter is set
                    // at all.
                    if (Constants.sliderlist != null && Constants.sliderlist.size() > 0) {
                        setSliderViews();
                        app_category adapter = new app_category(MainActivity.this, Constants.applist);
                        Rvapplist.setHasFixedSize(true);
                        // Three columns: for example, 7 apps give rows of 3, 3 and 1.
                        Rvapplist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
                        Rvapplist.setAdapter(adapter);

                        // The same adapter class serves the exit list, which sits inside
                        // exitpopup.
                        app_category exitAdapter = new app_category(MainActivity.this, Constants.exitlist);
                        Rvexitlist.setHasFixedSize(true);
                        Rvexitlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
                        Rvexitlist.setAdapter(exitAdapter);
                    }
                }

            }
        });



    }
    /**
     * Slide ids are the list indices 0 to n-1, and each slide gets a corner radius read in pixels
     * from resources. The click handler relies on slider positions matching the order of
     * Constants.sliderlist.
     */
    private void setSliderViews() {
        List<Slide> slideList = new ArrayList<>();

        for (int i = 0; i < Constants.sliderlist.size(); i++) {
            slideList.add(new
                    Slide(i, Constants.sliderlist.get(i).getImg(), getResources().getDimensionPixelSize(R.dimen.slider_image_corner)));
        }
        slider.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The URL is read from the live Constants.sliderlist by position when the click
                // happens, not from the slides built above.
                String url = Constants.sliderlist.get(i).getImgurl();
                Intent i1 = new Intent(Intent.ACTION_VIEW);
                i1.setData(Uri.parse(url));
                startActivity(i1);
            }
        });

        slider.addSlides(slideList);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back toggles the exit popup instead of leaving, and the screen closes only through the
        // yes button. Other keys go on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (exitpopup.getVisibility() == View.VISIBLE) {
                exitpopup.setVisibility(View.GONE);
            }
            else {
                exitpopup.setVisibility(View.VISIBLE);
            }

            // Returning true consumes the back key, so the default behaviour that would finish the
            // activity never runs.
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any value works as long as requestPermission and onRequestPermissionsResult use the same
     * one.
     */
    private static final int REQUEST_WRITE_PERMISSION = 786;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            try {
                // grantResults can be empty when the request is interrupted, and the catch absorbs
                // the resulting index exception.
                int grantResult = grantResults[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void requestPermission() {
        try {
            // The runtime permission call exists only from API 23. Older versions grant the
            // permission at install time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    NetworkChangeReceiver receiver;
    /**
     * Set in onDestroy and read by the blink runnable to end its loop.
     */
    boolean isdestroyed = false;
    @Override
    protected void onResume() {
        super.onResume();
        // Registered in every onResume with the filter from setconnection(), and unregistered in
        // onPause.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isdestroyed = true;
    }
    /**
     * Each call with false shows the connection popup again, while true only sets the flag.
     */
    public void connectionCallback(boolean isconnected)
    {
        if (isconnected)
        {
            isonline = true;
        }
        else
        {

            isonline = false;
            loadpopup.getInstance().showconnectionpopup(MainActivity.this);
        }


    }

    /**
     * An inner class, so it can call the activity's startActivity and use it for Glide. The same
     * adapter serves both the app grid and the exit grid.
     */
    public class app_category extends RecyclerView.Adapter<app_category.SingleItemRowHolder> {
        private ArrayList<Model> itemsList;
        private Context mContext;

        public app_category(Context context, ArrayList<Model> itemsList) {
            this.itemsList = itemsList;
            this.mContext = context;

        }

        @NonNull
        @Override
        public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.app_list_item, null);
            return new SingleItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull SingleItemRowHolder holder, @SuppressLint("RecyclerView") final int i) {
            try {
                holder.tv_appname.setText(itemsList.get(i).getImgname());
                holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = itemsList.get( i ).getImgurl();
                        Intent i1 = new Intent(Intent.ACTION_VIEW);
                        i1.setData(Uri.parse(url));
                        startActivity(i1);
                    }
                });
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(holder.iv_icon);
                // DiskCacheStrategy.SOURCE caches the downloaded original, not the resized result,
                // so rebinding a row reuses the cached icon.
                Glide.with(MainActivity.this).load(itemsList.get(i).getImg())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageViewTarget);
            } catch (Exception e) {
                // Any failure while binding is printed, and the row may be left partly filled
                // instead of crashing the list.
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, giving an empty grid.
            return (null != itemsList ? itemsList.size() : 0);
        }

        public class SingleItemRowHolder extends RecyclerView.ViewHolder {
            protected ImageView iv_icon;
            public TextView tv_appname;

            /**
             * Views are looked up once per inflated row and reused on each bind.
             */
            public SingleItemRowHolder(View view) {
                super(view);
                iv_icon = view.findViewById(R.id.iv_icon);
                tv_appname = view.findViewById(R.id.tv_appname);
            }

        }
    }
}
