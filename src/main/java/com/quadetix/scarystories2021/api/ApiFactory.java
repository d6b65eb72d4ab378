package com.quadetix.scarystories2021.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public class ApiFactory {

    public static AppsApi createService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(logging);
        // Passes each request on after rebuilding it unchanged
        client.addInterceptor((Interceptor) chain -> chain.proceed(chain.request().newBuilder().build()));
        client.connectTimeout(30L, TimeUnit.SECONDS);
        client.writeTimeout(30L, TimeUnit.SECONDS);
        client.readTimeout(30L, TimeUnit.SECONDS);
        OkHttpClient httpClient = client.build();


        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl("http://api.example/");
        builder.client(httpClient);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));


        retrofit2.Retrofit retrofit = builder.build();

        return retrofit.create(AppsApi.class);
    }
}
