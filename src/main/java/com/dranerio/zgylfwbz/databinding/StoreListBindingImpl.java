/*
 * Keeps nothing beyond ViewDataBinding's own state; its constructor forwards the binding component
 * and the root view unchanged.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class StoreListBindingImpl extends ViewDataBinding {
  public StoreListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
