/*
 * Binding base with no view fields; it only passes the component, the root and the field count
 * upward.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatHeadBinding extends ViewDataBinding {
  protected ItemChatHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
