/*
 * Lazily builds one shared Retrofit and returns that same instance on every call.
 */
package com.valranor.iap.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, on HttpConfig.BASE_URL, with Gson bodies and RxJava3 calls.
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    private RetrofitClient() {
    }

    /**
     * synchronized, so two threads that call first still build only one instance. Retrofit's
     * baseUrl() throws IllegalArgumentException unless BASE_URL ends in "/".
     */
    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(HttpConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
