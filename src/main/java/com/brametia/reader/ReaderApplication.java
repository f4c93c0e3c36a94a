/*
 * Holds app-wide singletons: onCreate records the instance, builds the AppComponent and builds the
 * Retrofit client for BaoBeiApi, and static getters hand them out. Both statics stay null until
 * this onCreate has run, so BaseActivity and CacheToDisk rely on the Application being created
 * first.
 */
package com.brametia.reader;

import android.app.Application;

import com.brametia.reader.component.AppComponent;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReaderApplication extends Application {
    private static ReaderApplication sInstance;
    private static BaoBeiApi baoBeiApi;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        appComponent = new AppComponent();
        baoBeiApi = new Retrofit.Builder()
                .baseUrl(getString(R.string.account_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BaoBeiApi.class);
    }

    public static ReaderApplication getInstance() {
        return sInstance;
    }

    public static BaoBeiApi getBaoBeiApi() {
        return baoBeiApi;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
