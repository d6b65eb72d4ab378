/*
 * Static holder for one interstitial ad shared across the app. init creates the ad once, records
 * the context and an AdTimingStore, and starts the first load; the ad listener reloads after every
 * close and then calls whichever AdsCallback showAd stored last. showAd gates display by comparing
 * the time since the last show with an interval in seconds, which refreshInterval fetches from
 * remote config. init must run before showAd, because adStore and appContext are assigned only
 * there.
 */
package com.quadetix.scarystories2021.activities.ads;

import android.content.Context;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.RemoteConfigUtils;
import com.quadetix.scarystories2021.utils.AdTimingStore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AdsManager {
    private static InterstitialAd interstitialAd;
    public static AdsCallback closeListener;
    private static AdTimingStore adStore;
    private static Context appContext;

    public interface AdsCallback {
        void onAdClosed();
    }

    /**
     * Does nothing until init has created the ad; each call after that issues a fresh request.
     */
    public static void loadAd() {
        if (interstitialAd != null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("1456633CC5835BAEAE77897EF047C34F");
            AdRequest request = builder.build();
            interstitialAd.loadAd(request);
        }
    }

    /**
     * The fetch is asynchronous: the value is written later on the main thread, through a separate
     * AdTimingStore instance, so showAd can still read the earlier interval until then.
     */
    public static void refreshInterval(Context context) {
        AdTimingStore storeInstance = new AdTimingStore();
        RemoteConfigUtils.getObjectFromRemoteConfig("interstitial_interval", Integer.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        storeInstance.setInterval(context, (Integer) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed fetch the interval becomes 0, so the time gate in showAd
                        // passes and only the loaded check decides.
                        storeInstance.setInterval(context, Integer.valueOf(0));
                    }
                });
    }

    public static boolean showAd(AdsCallback adsCallback) {
        Long lastShownTimeMillis = adStore.getLastShownTime(appContext);
        // the stored interval is in seconds
        int interval = adStore.getInterval(appContext) * 1000;

        // Example: with an interval of 30 the limit is 30000 ms, so a show 20000 ms ago returns
        // false without touching closeListener.
        if (System.currentTimeMillis() - lastShownTimeMillis < interval) {
            return false;
        }

        // The callback is stored before the loaded check, so it is replaced even when this call
        // then returns false.
        closeListener = adsCallback;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The show time is recorded only when show is called, so an attempt with no loaded ad
            // does not restart the interval.
            adStore.setLastShownTime(appContext, System.currentTimeMillis());
            return true;
        }

        return false;
    }

    public static void init(Context context) {
        // Later calls skip setup and keep the first context, but still fall through to loadAd
        // below.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
            AdListener adListener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Reloading before notifying starts the next ad loading whatever the callback
                    // does.
                    loadAd();
                    if (closeListener != null) {
                        closeListener.onAdClosed();
                    }
                }
            };

            interstitialAd.setAdListener(adListener);
            appContext = context;
            adStore = new AdTimingStore();
        }
        loadAd();
    }
}
