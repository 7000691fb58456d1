/*
 * Passes a binding component and root view to ViewDataBinding and keeps nothing else, so all
 * behaviour comes from the superclass.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class MyNavItemBindingImpl extends ViewDataBinding {
  public MyNavItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
