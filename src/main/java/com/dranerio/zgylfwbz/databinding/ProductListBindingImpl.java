/*
 * Declares nothing beyond a constructor, which hands the binding component and root view to
 * ViewDataBinding unchanged.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ProductListBindingImpl extends ViewDataBinding {
  public ProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
