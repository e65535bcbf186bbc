/*
 * Reads the card the editor captured from loadpopup.bitmap, shows it, and builds a horizontal row
 * of small filtered previews. original stays the capture, while shown is the image on screen; done
 * writes shown back to loadpopup.bitmap before ActivityOutput opens, passing the "from" extra
 * along. The capture must already be in loadpopup.bitmap when this screen starts, because
 * setthumbnails reads its size.
 */
package com.smart.pubgphotoframes.Activity.AugustFilter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.pubgphotoframes.ActivityOutput;
import com.smart.pubgphotoframes.Data.loadpopup;
import com.smart.pubgphotoframes.R;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the captured image with a row of filter thumbnails. A tapped thumbnail filters the image;
 * done hands the shown image to ActivityOutput.
 */
public class FilterMainActivity extends AppCompatActivity implements ThumbnailCallback {

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    ImageView Imgfilter;
    RecyclerView Rvthumbnails;
    /**
     * original is never reassigned after onCreate; every filter is applied to it.
     */
    Bitmap original;
    Bitmap shown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        Imgfilter = findViewById(R.id.Imgfilter);
        Rvthumbnails = findViewById(R.id.Rvthumbnails);
        TvTitle.setText(getIntent().getStringExtra("name"));
        original = loadpopup.getInstance().bitmap;
        shown = original;
        Imgfilter.setImageBitmap(shown);
        setthumbnails();
    }

    void setthumbnails() {
        // Thumbnails are 120 pixels wide and keep the capture's aspect ratio. The height is
        // multiplied before it is divided, so a 1080 by 1350 capture gives 1350 * 120 / 1080 =
        // 150, and Math.max keeps the height at least 1 for very wide captures.
        int w = 120;
        int h = Math.max(1, original.getHeight() * w / original.getWidth());
        Bitmap small = Bitmap.createScaledBitmap(original, w, h, false);
        List<Filter> filters = new ArrayList<>();
        // A bare Filter leads the row as the first choice, followed by everything
        // Filter.getFilters returns.
        filters.add(new Filter());
        filters.addAll(Filter.getFilters());
        List<ThumbnailItem> items = new ArrayList<>();
        for (Filter filter : filters) {
            ThumbnailItem item = new ThumbnailItem();
            item.image = filter.processFilter(small);
            item.filter = filter;
            items.add(item);
        }
        Rvthumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvthumbnails.setHasFixedSize(true);
        Rvthumbnails.setAdapter(new ThumbnailsAdapter(this, items));
    }

    @Override
    public void onThumbnailClick(Filter filter) {
        // The result becomes shown, which is the image that done passes on.
        shown = filter.processFilter(original);
        Imgfilter.setImageBitmap(shown);
    }

    @OnClick(R.id.Imgdone)
    void callsave() {
        // Stores shown in the shared slot, so ActivityOutput reads the filtered image, or the
        // capture itself if no thumbnail was tapped.
        loadpopup.getInstance().bitmap = shown;
        Intent i = new Intent(this, ActivityOutput.class);
        i.putExtra("from", getIntent().getStringExtra("from"));
        startActivity(i);
    }

    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }
}
