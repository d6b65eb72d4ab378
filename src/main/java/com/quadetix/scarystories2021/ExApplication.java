/*
 * Multidex application that, at process start, starts the Google Mobile Ads SDK and configures the
 * Fresco image pipeline with progressive JPEG, network resize and rotate, and downsampling.
 */
package com.quadetix.scarystories2021;

import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.google.android.gms.ads.MobileAds;

public class ExApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // The initialization callback is empty, so startup does not wait for the ads SDK to be
        // ready.
        MobileAds.initialize(this, initializationStatus -> {});
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(this);
        configBuilder.setProgressiveJpegConfig(new SimpleProgressiveJpegConfig());
        configBuilder.setResizeAndRotateEnabledForNetwork(true);
        configBuilder.setDownsampleEnabled(true);
        Fresco.initialize(this, configBuilder.build());
    }
}
