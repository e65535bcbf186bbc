/*
 * Feeds a pager with one FragmentViewImage page for each ModelCake item. Each page receives its
 * item, the context, the shared callback, its position and the google-ads flag. Because
 * getItemPosition always returns POSITION_NONE, any data change makes the pager tear down and
 * rebuild its pages.
 */
package com.smart.pubgphotoframes.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.smart.pubgphotoframes.Data.ModelCake;
import com.smart.pubgphotoframes.Fragment.FragmentViewImage;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private Context context;
    ArrayList<ModelCake> List;
    FragmentViewImage.Callback callback;
    boolean isgoogleads;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when the fragment's root view is that exact view; a null
        // object never matches.
        return (object != null && ((Fragment) object).getView() == view);
    }


    public FragmentAdapter(FragmentManager supportFragmentManager, Context context, ArrayList<ModelCake> list, FragmentViewImage.Callback callback, boolean isgoogleadsobj) {
        super(supportFragmentManager);
        this.context = context;
        this.List = list;
        this.callback=callback;
        this.isgoogleads=isgoogleadsobj;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so
        // notifyDataSetChanged destroys and recreates every page.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentViewImage.newInstance(List.get(position), context, callback, position,isgoogleads);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return List == null ? 0 : List.size();

    }


}
