/*
 * Supplies the app's Dagger bindings: one Retrofit client for WeChat's web API shared across the
 * graph, the ViewModel factory, and field injection for the WeChat login activity. The base URL is
 * read once, when the singleton is first built, so a changed property only takes effect in a new
 * graph.
 */
package com.microcloud.dt.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dranerio.szrypsc.wxapi.WXEntryActivity;
import com.microcloud.dt.wxapi.WXService;
import com.microcloud.dt.wxapi.WXViewModelFactory;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppModule {

    /**
     * WeChat's web API; the system property wx.api.url points it at another server.
     */
    @Provides
    @Singleton
    static WXService provideWXService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("wx.api.url", "https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WXService.class);
    }

    /**
     * Any request for ViewModelProvider.Factory gets WXViewModelFactory, so screens injecting a
     * factory receive the WeChat one.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(WXViewModelFactory factory);

    /**
     * Generates the subcomponent that lets WXEntryActivity receive fields from this graph, such as
     * its ViewModel factory.
     */
    @ContributesAndroidInjector
    abstract WXEntryActivity contributeWXEntryActivity();
}
