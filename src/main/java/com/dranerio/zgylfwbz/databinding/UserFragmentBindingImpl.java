/*
 * A ViewDataBinding subclass with only a constructor, which hands the binding component and root
 * view to the superclass.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class UserFragmentBindingImpl extends ViewDataBinding {
  public UserFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
