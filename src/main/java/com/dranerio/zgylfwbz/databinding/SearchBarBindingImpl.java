/*
 * Wraps one root view in ViewDataBinding without extra state; the constructor just forwards the
 * binding component and root view.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class SearchBarBindingImpl extends ViewDataBinding {
  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
