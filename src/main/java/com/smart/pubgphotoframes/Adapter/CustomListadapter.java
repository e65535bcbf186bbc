/*
 * Shows a list of model items as RecyclerView cards, each with a title and an image that Glide
 * loads from the item's URL. The host activity passes in the list and a CatAdapterbigCallback when
 * it creates the adapter. Each tap on a card sends the row position back through that callback.
 * setitem swaps in a copy of a new list and rebinds every row. Each bind hides the ad placeholder
 * frame, and it hides the whole card when the item is flagged as the current click.
 */
package com.smart.pubgphotoframes.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smart.pubgphotoframes.Data.model;
import com.smart.pubgphotoframes.Data.model_lesson;
import com.smart.pubgphotoframes.R;

import java.util.ArrayList;
import java.util.List;

public class CustomListadapter extends RecyclerView.Adapter<CustomListadapter.SingleItemRowHolder>{

    private static LayoutInflater inflater = null;
    ArrayList<model> List = new ArrayList<>();
    Activity context;
    model mi;
    ArrayList<model_lesson> adslist = new ArrayList<>();
    CatAdapterbigCallback callback;
    public CustomListadapter(Activity activity, ArrayList<model> List, CatAdapterbigCallback callback) {
        this.List = List;
        this.context = activity;
        this.callback=callback;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with no parent, so the attributes on the layout's root that depend
        // on a parent are not turned into layout params at this point.
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videolistitem,null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        // Any exception thrown while binding is printed and swallowed, so the row keeps whatever
        // state it had reached when the error happened.
        try {



            // Both visibilities are reset first because holders are recycled, and a reused holder
            // would otherwise keep the state of the row it showed before.
            holder.frameLayout.setVisibility(View.GONE);
            holder.rl_base.setVisibility(View.VISIBLE);
            // mi is a field that every bind overwrites, so it only describes the row being bound
            // right now.
            mi= List.get(position);

            // An item flagged as the current click hides its card entirely; every other item shows
            // its card.
            if (mi.isIscurrentclick()) {
                holder.rl_base.setVisibility(View.GONE);
            }else {
                holder.rl_base.setVisibility(View.VISIBLE);
            }
           holder.rl_base.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The callback gets the position that was captured when this row was bound, not
                   // a fresh lookup.
                   callback.onItemClicked(position);

               }
           });

            holder.tv.setText(mi.getTitle());

            // DiskCacheStrategy.ALL tells Glide to keep both the downloaded original and the
            // resized result in its disk cache.
            Glide.with(context)

                    .load(mi.getImage_url())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.img);

        }catch (Exception e)
        {e.printStackTrace();}
    }



    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != List ? List.size() : 0);    }

    /**
     * The incoming products are copied into a new list, so later changes to the caller's list do
     * not reach the adapter; notifyDataSetChanged then rebinds every row.
     */
    public void setitem(List<model> products, boolean isstoreopen) {
        this.List = new ArrayList<>();
        this.List.addAll(products);
        notifyDataSetChanged();
    }

    public interface CatAdapterbigCallback {
        void onItemClicked(int position);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView tv;
        CardView rl_base;
        protected ImageView img;
        FrameLayout frameLayout;
        public SingleItemRowHolder(View view) {
            super(view);
            this.tv = view.findViewById(R.id.tvName);
            this.rl_base = view.findViewById(R.id.rl_base);
            this.img = view.findViewById(R.id.img);
            frameLayout= view.findViewById(R.id.fl_adplaceholder);
        }
    }
}
