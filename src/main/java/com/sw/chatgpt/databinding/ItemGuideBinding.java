/*
 * Abstract view binding that holds two non-null ImageView references from one layout; a subclass
 * finds the views and passes them, with the root, into the constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuideBinding extends ViewDataBinding {
  @NonNull public final ImageView ivGuideBot;
  @NonNull public final ImageView ivGuideTip;

  protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuideBot, ImageView ivGuideTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideBot = ivGuideBot;
    this.ivGuideTip = ivGuideTip;
  }
}
