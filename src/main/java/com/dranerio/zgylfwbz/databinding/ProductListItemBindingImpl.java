/*
 * A ViewDataBinding subclass with no fields; construction passes the component and root view up
 * and does nothing else.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ProductListItemBindingImpl extends ViewDataBinding {
  public ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
