/*
 * A ViewDataBinding with no added fields or methods, whose constructor only passes the component
 * and root view up.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ScrollPicsBindingImpl extends ViewDataBinding {
  public ScrollPicsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
