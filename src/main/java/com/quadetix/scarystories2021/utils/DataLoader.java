package com.quadetix.scarystories2021.utils;

import com.quadetix.scarystories2021.api.ApiFactory;
import com.quadetix.scarystories2021.callback.Callback;
import com.quadetix.scarystories2021.model.MoreApp;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the apps catalogue and hands it to the callback on the main thread. A failed call hands
 * nothing; both end with onComplete.
 */
public class DataLoader {

    public static void load(Callback callback) {
        ApiFactory.createService().listApps().enqueue(new retrofit2.Callback<List<MoreApp>>() {
            @Override
            public void onResponse(Call<List<MoreApp>> call, Response<List<MoreApp>> response) {
                AppExecutors.getInstance().getMainThread().execute(() -> {
                    if (response.isSuccessful() && response.body() != null) {
                        callback.onResult(response.body());
                    }
                    callback.onComplete();
                });
            }

            @Override
            public void onFailure(Call<List<MoreApp>> call, Throwable t) {
                AppExecutors.getInstance().getMainThread().execute(callback::onComplete);
            }
        });
    }
}
