/*
 * A ViewDataBinding with no members of its own, built by forwarding its component and root view.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class NavMenuBindingImpl extends ViewDataBinding {
  public NavMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
