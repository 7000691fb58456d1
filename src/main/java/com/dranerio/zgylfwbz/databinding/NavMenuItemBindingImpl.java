/*
 * Binds one root view through ViewDataBinding with no fields or methods added; the constructor
 * simply forwards its two arguments.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class NavMenuItemBindingImpl extends ViewDataBinding {
  public NavMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
