/*
 * Wraps a root view as a ViewDataBinding with no fields or bindings of its own; construction only
 * forwards the component and root.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class HomeFragmentBindingImpl extends ViewDataBinding {
  public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
