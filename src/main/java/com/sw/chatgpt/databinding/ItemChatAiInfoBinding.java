/*
 * Binding base with no view fields; it only forwards the component, the root and the
 * observed-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatAiInfoBinding extends ViewDataBinding {
  protected ItemChatAiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
