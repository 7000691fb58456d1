/*
 * Binds a root view with ViewDataBinding alone, declaring no extra state; the constructor only
 * forwards the binding component and root view.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class HorizontalProductListItemBindingImpl extends ViewDataBinding {
  public HorizontalProductListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
