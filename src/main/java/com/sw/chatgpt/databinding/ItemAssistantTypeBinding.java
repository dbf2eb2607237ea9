/*
 * Exposes an ImageView and two TextViews of one layout as final fields. A subclass constructor
 * passes them in the order icon, content, name, which is alphabetical and differs from the order
 * used in the id table.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssistantTypeBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAssistantIcon;
  @NonNull public final TextView tvAssistantContent;
  @NonNull public final TextView tvAssistantName;

  protected ItemAssistantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAssistantIcon, TextView tvAssistantContent, TextView tvAssistantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssistantIcon = ivAssistantIcon;
    this.tvAssistantContent = tvAssistantContent;
    this.tvAssistantName = tvAssistantName;
  }
}
