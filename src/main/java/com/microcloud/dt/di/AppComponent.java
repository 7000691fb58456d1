/*
 * Root Dagger graph for the app: singleton scope, support-library injection from
 * AndroidSupportInjectionModule plus AppModule's bindings, and it injects App itself.
 */
package com.microcloud.dt.di;

import com.microcloud.dt.App;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class})
public interface AppComponent extends AndroidInjector<App> {
}
