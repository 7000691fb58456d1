/*
 * Holds no members of its own; the constructor forwards the binding component and root view to
 * ViewDataBinding.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class PublishNewsItemBindingImpl extends ViewDataBinding {
  public PublishNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
