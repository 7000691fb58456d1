/*
 * A bare ViewDataBinding over one root view; the constructor only forwards the component and root.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class NoticeBindingImpl extends ViewDataBinding {
  public NoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
