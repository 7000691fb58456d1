/*
 * Passes a binding component and root view to ViewDataBinding and declares nothing further, so
 * every behaviour is inherited.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class MyOrderStatusItemBindingImpl extends ViewDataBinding {
  public MyOrderStatusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
