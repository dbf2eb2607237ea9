/*
 * Keeps six final view references from one layout, an ImageView, a LinearLayout and four
 * TextViews, each stored once by the protected constructor after ViewDataBinding gets the binding
 * component, root and observable-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAvatar;
  @NonNull public final LinearLayout llBinding;
  @NonNull public final TextView tvBinding;
  @NonNull public final TextView tvId;
  @NonNull public final TextView tvLogout;
  @NonNull public final TextView tvNickname;

  /**
   * The four TextView parameters are interchangeable by type, so position alone decides which
   * field each view fills.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llBinding, TextView tvBinding, TextView tvId,
      TextView tvLogout, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llBinding = llBinding;
    this.tvBinding = tvBinding;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvNickname = tvNickname;
  }
}
