/*
 * Binds one layout's root view through ViewDataBinding and adds nothing of its own; the
 * constructor just passes both arguments up.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class CustBindingImpl extends ViewDataBinding {
  public CustBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
