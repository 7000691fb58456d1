/*
 * Declares no fields or methods beyond a constructor that passes the component and root view up to
 * ViewDataBinding.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class WebFragmentBindingImpl extends ViewDataBinding {
  public WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
