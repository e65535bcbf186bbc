/*
 * Puts a CustomListadapter holding three models into a RecyclerView added to a running
 * Activityweb. It waits for the cards and their images to load from a local server, then checks
 * card text, the hidden card, the tap callback and replacing the list with setitem.
 */
package com.smart.pubgphotoframes.Adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.pubgphotoframes.Activityweb;
import com.smart.pubgphotoframes.Data.model;
import com.smart.pubgphotoframes.R;
import com.smart.pubgphotoframes.Rest.Constants;
import com.smart.pubgphotoframes.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;

/** CustomListadapter in a RecyclerView on a started screen: cards, the hidden current card, taps, setitem. */
@RunWith(RobolectricTestRunner.class)
public class CustomListadapterTest {

    @Test
    public void cards() throws Exception {
        // Sets Constants.BASE_URL to the started server, so the icon URL below is fetched from it.
        HttpServer server = TestSupport.startServer();
        try {
            Activity a = Robolectric.buildActivity(Activityweb.class).setup().get();
            String img = Constants.BASE_URL + "images/icon1.png";
            // A one-slot array lets the lambda record the tapped position; -1 means no tap yet.
            int[] tapped = {-1};
            CustomListadapter adapter = new CustomListadapter(a, new ArrayList<>(Arrays.asList(
                    new model("One", img, false), new model("Two", img, true), new model("Three", img, false))),
                    p -> tapped[0] = p);
            RecyclerView list = new RecyclerView(a);
            list.setLayoutManager(new LinearLayoutManager(a));
            list.setAdapter(adapter);
            a.addContentView(list, new ViewGroup.LayoutParams(-1, -1));
            // Images load off the main thread, so the test waits until all three rows exist and
            // the first icon has a drawable.
            TestSupport.waitFor(() -> list.getChildCount() == 3
                    && ((ImageView) list.getChildAt(0).findViewById(R.id.img)).getDrawable() != null);
            assertEquals("One", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.rl_base).getVisibility());
            // The second model, built with true, is expected to have its rl_base hidden as GONE.
            assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rl_base).getVisibility());
            list.getChildAt(2).findViewById(R.id.rl_base).performClick();
            // The callback gets the adapter position, so the third card gives 2.
            assertEquals(2, tapped[0]);
            adapter.setitem(Arrays.asList(new model("New", img, false)), false);
            // setitem replaces the whole list, so three rows become one; waitFor gives the layout
            // time to catch up.
            TestSupport.waitFor(() -> list.getChildCount() == 1);
            assertEquals("New", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        } finally {
            server.stop(0);
        }
    }
}
