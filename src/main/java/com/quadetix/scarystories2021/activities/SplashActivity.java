/*
 * Shows a full-screen splash, starts the ads SDK and the app's ad manager, then after a 1.5 second
 * timer checks the storage read and write permissions. When both are already held, or are granted
 * in the system dialog, it opens TextMainActivity with a slide animation and finishes itself; a
 * refusal just finishes the splash. initPermissions has to run in onCreate before the timer fires
 * because checkPermissions reads the array it fills.
 */
package com.quadetix.scarystories2021.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.activities.ads.AdsManager;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    private String[] permissions;

    /**
     * Returns true for a null context, a null array or an empty array, so on versions below
     * JELLY_BEAN, where the array is empty, the main screen opens without any request.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void checkPermissions() {
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 404);
        } else {
            openMainActivity();
        }
    }

    private void openMainActivity() {
        startActivity(new Intent(this, TextMainActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // come back here.
        finish();
    }

    private void initPermissions() {
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            permissions = new String[]{};
        }
    }

    private void initAds() {
        MobileAds.initialize(this);
        AdsManager.init(this);
        AdsManager.refreshInterval(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);

        initAds();
        initPermissions();

        // Fires once after 1500 ms; the 1000 ms tick interval has no effect because onTick does
        // nothing.
        new CountDownTimer(1500, 1000) {
            public void onTick(long untilFinished) {
            }

            public void onFinish() {
                checkPermissions();
            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 404) {
            // Requires exactly two results, matching the two requested permissions; an interrupted
            // request can deliver an empty array, which counts as refused and closes the splash.
            boolean permissionsGranted = grantResults.length == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (permissionsGranted) {
                openMainActivity();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
