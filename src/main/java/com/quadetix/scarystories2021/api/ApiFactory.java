/*
 * Builds a Retrofit client for AppsApi. An OkHttp client with body-level logging, a pass-through
 * interceptor and 30-second connect, write and read timeouts is paired with a lenient Gson
 * converter, and each call returns a newly built proxy.
 */
package com.quadetix.scarystories2021.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ApiFactory {

    public static AppsApi createService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the headers and bodies of every request and response made through this
        // client.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(logging);
        // Passes each request on after rebuilding it unchanged
        client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().build()));
        client.connectTimeout(30L, TimeUnit.SECONDS);
        client.writeTimeout(30L, TimeUnit.SECONDS);
        client.readTimeout(30L, TimeUnit.SECONDS);
        OkHttpClient httpClient = client.build();


        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names, that
        // strict mode would reject.
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires the base URL to end with a slash, and AppsApi's absolute @GET URL
        // takes its place for that call.
        builder.baseUrl("http://api.example/");
        builder.client(httpClient);
        builder.addConverterFactory(GsonConverterFactory.create(gson));


        Retrofit retrofit = builder.build();

        return retrofit.create(AppsApi.class);
    }
}
