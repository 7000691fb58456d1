/*
 * Holds no views or variables beyond what ViewDataBinding keeps; its constructor only hands the
 * binding component and root view up.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class HorizontalProductBindingImpl extends ViewDataBinding {
  public HorizontalProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
