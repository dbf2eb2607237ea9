/*
 * Holds final references to two views, a RecyclerView and a SmartRefreshLayout, assigned once in
 * the protected constructor after ViewDataBinding gets the component, root and observable-field
 * count; subclasses must supply both in that parameter order.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomerMessageBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvCustomerMessage;
  @NonNull public final SmartRefreshLayout srlCustomerMessage;

  protected ActivityCustomerMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCustomerMessage, SmartRefreshLayout srlCustomerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomerMessage = rvCustomerMessage;
    this.srlCustomerMessage = srlCustomerMessage;
  }
}
