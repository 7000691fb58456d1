/*
 * The Application lets dagger-android inject activities and fragments, using the component Dagger
 * builds from AppComponent as its root injector.
 */
package com.microcloud.dt;

import com.microcloud.dt.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class App extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.create();
    }
}
