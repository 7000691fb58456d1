/*
 * Adds nothing to ViewDataBinding; the single constructor passes the binding component and root
 * view to the superclass unchanged.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class PublishNewsBindingImpl extends ViewDataBinding {
  public PublishNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
