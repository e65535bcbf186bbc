/*
 * Lists font choices. Each entry in items is an asset path, loaded as a Typeface and applied to a
 * sample text view. The context must implement AdapterCallback, because the constructor casts it
 * and throws a ClassCastException with a message if it does not. A tap on a sample sends that
 * row's position to the callback. When name is non-empty, it replaces the sample text in every
 * row.
 */
package com.smart.pubgphotoframes.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.pubgphotoframes.R;

public class HorizontalRecyclerAdapter extends RecyclerView.Adapter<HorizontalRecyclerAdapter.RecyclerViewHolder> {
    /**
     * An empty string means the layout's own sample text is kept.
     */
    String currentname = "";
    private Context context;
    private LayoutInflater layoutInflater;
    private String[] items;
    private AdapterCallback mAdapterCallback;

    public HorizontalRecyclerAdapter(Context context, String[] items,String name) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        currentname = name;

            try {
                mAdapterCallback = (AdapterCallback) context;
            } catch (ClassCastException e) {
                throw new ClassCastException("Activity must implement AdapterCallback.");
            }

    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.fontlistitem, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The Typeface is read from assets again on every bind, so each items entry must be a path
        // to a font file under assets.
        holder.txtfont.setTypeface(Typeface.createFromAsset(context.getAssets(), items[position]));
        // If the name is empty, the text is left untouched, so a recycled row keeps whatever text
        // it already had.
        if (!currentname.equals("")) {
            holder.txtfont.setText(currentname);
        }
        holder.txtfont.setVisibility(View.VISIBLE);
        holder.cardfont.setVisibility(View.VISIBLE);
        // Row 1 gets 13sp text and every other row gets 25sp, because setTextSize with a bare
        // float uses sp units.
        if(position == 1)
        {
            holder.txtfont.setTextSize(13f);
        }else
        {
            holder.txtfont.setTextSize(25f);
        }
        holder.txtfont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The callback was already cast in the constructor, so it only receives the
                    // tapped position.
                    mAdapterCallback.onMethodCallback(position);
                } catch (ClassCastException exception) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must not be null, because its length is the row count.
        return items.length;
    }

    public interface AdapterCallback {
        void onMethodCallback(int position);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView txtfont;
        CardView cardfont;

        private RecyclerViewHolder(View itemView) {
            super(itemView);
            txtfont = itemView.findViewById(R.id.app_name);
            cardfont = itemView.findViewById(R.id.cardfont);

        }

    }
}
