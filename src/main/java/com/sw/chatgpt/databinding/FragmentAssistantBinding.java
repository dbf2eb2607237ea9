/*
 * Keeps the one RecyclerView of its layout as a final field, assigned by a subclass constructor
 * once the base binding is built from component, root and field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAssistantBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvAssistant;

  protected FragmentAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAssistant = rvAssistant;
  }
}
