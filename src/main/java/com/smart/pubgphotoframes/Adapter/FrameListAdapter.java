/*
 * Shows frame thumbnails in a RecyclerView. Each thumbnail is a drawable resource, and its name
 * comes from a ModelCake item. A tap on the image sends both the row position and the tapped view
 * to the host's Callback. Each bind hides the ad placeholder and the progress bar and clears the
 * image view. It then turns the item's name into a resource id and loads that id with Glide.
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
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.smart.pubgphotoframes.Data.ModelCake;
import com.smart.pubgphotoframes.Data.model_lesson;
import com.smart.pubgphotoframes.R;

import java.util.ArrayList;

public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.SingleItemRowHolder> {
    private static LayoutInflater inflater = null;
    ArrayList<ModelCake> List = new ArrayList<>();
    Activity context;
    ModelCake mi;
    ArrayList<model_lesson> adslist = new ArrayList<>();
    Callback callback;

    public FrameListAdapter(Activity context, Callback callback, ArrayList<ModelCake> list) {
        this.context = context;
        this.callback = callback;
        this.List = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with no parent, so the root's layout attributes that depend on a
        // parent are not applied here.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cakelistitem, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        // Any exception during a bind is printed and swallowed, which leaves the row only partly
        // set up.
        try {
            holder.frameLayout.setVisibility(View.GONE);
            holder.rl_base.setVisibility(View.VISIBLE);
            mi = List.get(position);
            // The click goes on the image rather than the whole card. The tapped image view is
            // passed to the host along with the position.
            holder.Imgcake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClicked(position, v);

                }
            });

            // The progress bar is hidden right away, and nothing in this adapter shows it again.
            holder.Pbimage.setVisibility(View.GONE);

            // All three setters clear the image view, so a recycled holder does not show the
            // previous row's thumbnail while Glide loads the new one.
            holder.Imgcake.setImageResource(0);
            holder.Imgcake.setImageDrawable(null);
            holder.Imgcake.setImageBitmap(null);

            // For example, the name frame1 becomes "@drawable/frame1". Given a null type and the
            // app's own package, getIdentifier reads both the resource type and the name from that
            // string.
            String res_name = "@drawable/" + mi.getImgurl();
            int thumb_image_id = context.getResources().getIdentifier(res_name, null, context.getPackageName());

            Glide.with(context).load(thumb_image_id).into(holder.Imgcake);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (null != List ? List.size() : 0);
    }

    public interface Callback {
        void onItemClicked(int pos, View shareview);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        ImageView Imgcake;
        ProgressBar Pbimage;
        FrameLayout frameLayout;
        CardView rl_base;

        public SingleItemRowHolder(View view) {
            super(view);
            this.Imgcake = view.findViewById(R.id.Imgcake);
            this.Pbimage = view.findViewById(R.id.Pbimage);
            this.frameLayout = view.findViewById(R.id.fl_adplaceholder);
            this.rl_base = view.findViewById(R.id.card_view);

        }
    }
}
