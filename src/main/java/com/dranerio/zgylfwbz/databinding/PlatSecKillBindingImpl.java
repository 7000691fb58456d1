/*
 * Keeps no state beyond ViewDataBinding's; its constructor passes the binding component and the
 * root view straight to the superclass.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class PlatSecKillBindingImpl extends ViewDataBinding {
  public PlatSecKillBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
