package com.quadetix.scarystories2021;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadetix.scarystories2021.activities.SplashActivity;
import com.quadetix.scarystories2021.adapter.CategoryAdapter;
import com.quadetix.scarystories2021.adapter.MultiTypeAdapter;
import com.quadetix.scarystories2021.adapter.MoreAppsAdapter;
import com.quadetix.scarystories2021.model.MenuEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the host would: the launcher activity, the storage permissions granted as a
 * user tapping Allow, the splash timer, then the activity it starts. Prints what the main screen
 * shows and writes a picture of it to target/main-screen.png. With -Dhttp.proxyHost and
 * -Dhttp.proxyPort pointing at the catalogue server stand-in, back opens the more-apps screen and
 * its list is printed too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        String[] permissions = Shadows.shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        splash.onRequestPermissionsResult(404, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        Activity main = follow(splash);
        RecyclerView banner = main.findViewById(R.id.recycler_view);
        RecyclerView categories = main.findViewById(R.id.rv_category);
        waitFor(() -> banner.getAdapter().getItemCount() > 0 && categories.getAdapter().getItemCount() > 0);

        System.out.println("== " + main.getClass().getSimpleName());
        MultiTypeAdapter quotes = (MultiTypeAdapter) banner.getAdapter();
        for (int i = 0; i < quotes.getItemCount(); i++) {
            System.out.println("banner:   " + quotes.getItemOrNull(i).getText() + "  " + quotes.getItemOrNull(i).getDescription());
        }
        CategoryAdapter categoryAdapter = (CategoryAdapter) categories.getAdapter();
        for (int i = 0; i < categoryAdapter.getItemCount(); i++) {
            System.out.println("category: " + categoryAdapter.getItemOrNull(i).getTitle());
        }
        ExpandableListView menu = main.findViewById(R.id.listMenu);
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            System.out.println("menu:     " + ((MenuEntry) menu.getExpandableListAdapter().getGroup(i)).getName());
        }
        for (int id : new int[]{R.id.view_menu_topic, R.id.view_menu_share, R.id.view_menu_favorite, R.id.view_menu_rate,
                R.id.view_menu_policy, R.id.view_menu_moreapp, R.id.view_about_us}) {
            System.out.println("drawer:   " + ((TextView) main.findViewById(id)).getText());
        }
        waitFor(() -> ((android.widget.ImageView) banner.getChildAt(0).findViewById(R.id.image_view)).getDrawable()
                instanceof android.graphics.drawable.TransitionDrawable);
        System.out.println("picture:  " + picture(main.getWindow().getDecorView(), new File("target/main-screen.png")));

        if (System.getProperty("http.proxyHost") != null) {
            main.onBackPressed();
            Activity moreApps = follow(main);
            RecyclerView list = moreApps.findViewById(ViewIds.recycler_view);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            MoreAppsAdapter apps = (MoreAppsAdapter) list.getAdapter();
            System.out.println("== " + moreApps.getClass().getSimpleName());
            for (int i = 0; i < apps.getItemCount(); i++) {
                System.out.println("app:      " + apps.getItemOrNull(i).getName() + " (" + apps.getItemOrNull(i).getRating() + ")");
            }
        }
    }

    private static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static String picture(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // a second frame once the images' cross-fade (started by the first) has run
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
