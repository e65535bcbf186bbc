/*
 * Shows a strip of color swatches, one CardView for each int color in items. The context must
 * implement AdapterCallback, because the constructor casts it and throws a ClassCastException with
 * a message if it does not. A tap on a swatch sends that swatch's index to the callback.
 */
package com.smart.pubgphotoframes.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smart.pubgphotoframes.R;

public class HorizontalcolorRecyclerAdapter extends RecyclerView.Adapter<HorizontalcolorRecyclerAdapter.RecyclerViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Each entry is a packed ARGB color int passed straight to the card. For example, 0xFFFF0000
     * is opaque red.
     */
    private int[] items;
    private AdapterCallback mAdapterCallback;

    public HorizontalcolorRecyclerAdapter(Context context, int[] items) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;

            // Casting here makes a context without the interface fail when the adapter is built,
            // not later on the first tap.
            try {
                mAdapterCallback = (AdapterCallback) context;
            } catch (ClassCastException e) {
                throw new ClassCastException("Activity must implement AdapterCallback.");
            }

    }




    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.colorlistitem, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The background is set on every bind, so a recycled card always shows the color for its
        // current position.
        holder.cardfont.setCardBackgroundColor(items[position]);
        holder.cardfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only the index is passed, so whoever receives it has to read the color from
                    // the same array.
                    mAdapterCallback.oncolorCallback(position);
                } catch (ClassCastException exception) {
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // items must not be null, because its length is the swatch count.
        return items.length;
    }

    public interface AdapterCallback {
        void oncolorCallback(int position);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        CardView cardfont;

        private RecyclerViewHolder(View itemView) {
            super(itemView);
            cardfont = itemView.findViewById(R.id.cardfont);

        }

    }
}
