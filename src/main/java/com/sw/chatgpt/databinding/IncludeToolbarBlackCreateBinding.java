/*
 * Keeps one TextView, toolbarRight, as a final field; a subclass constructor supplies it after the
 * base binding is created with component, root and observed-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeToolbarBlackCreateBinding extends ViewDataBinding {
  @NonNull public final TextView toolbarRight;

  protected IncludeToolbarBlackCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toolbarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarRight = toolbarRight;
  }
}
