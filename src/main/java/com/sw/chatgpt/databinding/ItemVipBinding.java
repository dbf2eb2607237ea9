/*
 * Abstract view binding that declares no views; it passes the root and local field count straight
 * to ViewDataBinding.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVipBinding extends ViewDataBinding {
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
