/*
 * Gives a root view a ViewDataBinding with no members of its own; the only behaviour is passing
 * component and root to the superclass.
 */
package com.dranerio.zgylfwbz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class LinkedPicBindingImpl extends ViewDataBinding {
  public LinkedPicBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
