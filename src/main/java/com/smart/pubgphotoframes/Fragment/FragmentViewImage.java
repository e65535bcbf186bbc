/*
 * Builds one pager page that loads a frame drawable by its name with Glide and reports that same
 * name through a Callback when the image is tapped. newInstance writes the ModelCake and Callback
 * straight into fields, and onCreateView reads both later, so a page must be made through
 * newInstance before its view is built or model is null there.
 */
package com.smart.pubgphotoframes.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.smart.pubgphotoframes.Data.ModelCake;
import com.smart.pubgphotoframes.R;

/**
 * One pager page: shows the frame drawable that its ModelCake names, and reports that name when
 * the image is tapped.
 */
public class FragmentViewImage extends Fragment {
    ModelCake model;
    Callback callback;

    public static FragmentViewImage newInstance(ModelCake model, Context context, Callback callback, int position, boolean isgoogleads) {
        FragmentViewImage fragment = new FragmentViewImage();
        fragment.model = model;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_image, container, false);
        ImageView imageView = view.findViewById(R.id.Imgview);
        // imgurl is a drawable name, looked up as FrameListAdapter does.
        int id = getResources().getIdentifier("@drawable/" + model.getImgurl(), null, getActivity().getPackageName());
        // Glide.with(this) ties the load to this fragment's lifecycle, so the image arrives after
        // onCreateView has returned.
        Glide.with(this).load(id).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reports the drawable name rather than the resolved id, the same string
                // the page was built from.
                callback.onItemClicked(model.getImgurl());
            }
        });
        return view;
    }

    /**
     * onItemClicked is called on the main thread from the image's click listener, once per tap.
     */
    public interface Callback {
        void onItemClicked(String imgurl);
    }
}
