/*
 * Keeps final references to three views of one layout, a RecyclerView and two TextViews, set once
 * in the protected constructor after ViewDataBinding receives the binding component, root and
 * observable-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCreateMyBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvCreateMy;
  @NonNull public final TextView tvCreateMyDelete;
  @NonNull public final TextView tvCreateMyEdit;

  protected ActivityCreateMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCreateMy, TextView tvCreateMyDelete, TextView tvCreateMyEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateMy = rvCreateMy;
    this.tvCreateMyDelete = tvCreateMyDelete;
    this.tvCreateMyEdit = tvCreateMyEdit;
  }
}
