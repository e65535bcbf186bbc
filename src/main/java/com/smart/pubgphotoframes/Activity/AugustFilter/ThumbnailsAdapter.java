/*
 * Binds each ThumbnailItem's preview bitmap to a thumbnail_item row and routes taps back through
 * the context. The context is cast once in the constructor, so a context that does not implement
 * ThumbnailCallback fails with a ClassCastException at construction; FilterMainActivity passes
 * itself.
 */
package com.smart.pubgphotoframes.Activity.AugustFilter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smart.pubgphotoframes.R;

import java.util.List;

/**
 * The row of filter thumbnails. context must implement ThumbnailCallback, which gets the tapped
 * thumbnail's filter.
 */
public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.RecyclerViewHolder> {
    private LayoutInflater layoutInflater;
    private List<ThumbnailItem> items;
    private ThumbnailCallback thumbnailCallback;

    public ThumbnailsAdapter(Context context, List<ThumbnailItem> items) {
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
        thumbnailCallback = (ThumbnailCallback) context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.thumbnail_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // item is captured at each bind, so a recycled row's listener reports the filter of the
        // item the row currently shows.
        final ThumbnailItem item = items.get(position);
        holder.thumbnail.setImageBitmap(item.image);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thumbnailCallback.onThumbnailClick(item.filter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        private RecyclerViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
