/*
 * Holds one TextView, toolbarTitle, as a final field that a subclass constructor fills after the
 * base binding takes the component, the root and the observed-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull public final TextView toolbarTitle;

  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
  }
}
