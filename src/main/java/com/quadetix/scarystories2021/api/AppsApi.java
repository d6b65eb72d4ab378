/*
 * Declares one GET call whose JSON body Gson maps to a list of MoreApp entries.
 */
package com.quadetix.scarystories2021.api;

import com.quadetix.scarystories2021.model.MoreApp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AppsApi {
    @GET("http://api.example/apps.txt")
    Call<List<MoreApp>> listApps();
}
