/*
 * Adds no fields or logic to ViewDataBinding; the constructor only forwards the component and the
 * root view it binds.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class MyWalletItemBindingImpl extends ViewDataBinding {
  public MyWalletItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
