/*
 * Binds a root view through ViewDataBinding alone; the constructor forwards the binding component
 * and root view and adds no state.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ProductListVerticalItemBindingImpl extends ViewDataBinding {
  public ProductListVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
