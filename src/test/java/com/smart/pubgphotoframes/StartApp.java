/*
 * Finds the launcher activity through the package manager rather than naming a class, so it
 * follows whatever the manifest declares. It then polls the main looper until the app grid has
 * rows before drawing the window and printing the rows.
 */
package com.smart.pubgphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: under Robolectric, the Android host here, it starts the server stand-in, launches the
 * launcher activity that the manifest names, lets its lists load, writes a screenshot to
 * target/start-screen.png and prints the shown app names. Run it by name: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = TestSupport.startServer();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match; get(0) throws if the manifest declares no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        RecyclerView apps = activity.findViewById(R.id.Rvapplist);
        // Polls every 100 ms, at least 30 and at most 100 times. If rows appear at pass 5, it
        // still runs to pass 30, about 3 s; with no rows, it stops after about 10 s.
        for (int i = 0; i < 100 && (apps.getAdapter() == null || apps.getChildCount() == 0 || i < 30); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; NATIVE graphics mode makes draw produce real pixels.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative, so the file lands in target under the working directory, which
        // must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + info.activityInfo.name + "; screenshot: target/start-screen.png");
        // Only rows the RecyclerView has laid out are printed, not every item in the adapter.
        for (int i = 0; i < apps.getChildCount(); i++) {
            System.out.println("App: " + ((TextView) apps.getChildAt(i).findViewById(R.id.tv_appname)).getText());
        }
        server.stop(0);
    }
}
