/*
 * Exposes a RecyclerView and a TextView of one layout as final fields, which a subclass
 * constructor sets once, in the order rvCreateContent then tvCreateMy, after the base binding is
 * built.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvCreateContent;
  @NonNull public final TextView tvCreateMy;

  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCreateContent, TextView tvCreateMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateContent = rvCreateContent;
    this.tvCreateMy = tvCreateMy;
  }
}
