/*
 * ViewModel factory that ignores the class it is asked for and returns a WXViewModel from Dagger's
 * provider, built with its injected WXService.
 */
package com.microcloud.dt.wxapi;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Provider;

public class WXViewModelFactory implements ViewModelProvider.Factory {

    private final Provider<WXViewModel> wxViewModelProvider;

    @Inject
    public WXViewModelFactory(Provider<WXViewModel> wxViewModelProvider) {
        this.wxViewModelProvider = wxViewModelProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so callers may ask only for WXViewModel.
        return (T) wxViewModelProvider.get();
    }
}
