/*
 * Holds a nested IncludeToolbarBinding plus two TextViews, all set once in the protected
 * constructor. The nested member is a binding object, not a View, so its views are reached through
 * that binding rather than directly.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull public final IncludeToolbarBinding toolbar;
  @NonNull public final TextView tvSensitiveCount;
  @NonNull public final TextView tvVoice;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, TextView tvSensitiveCount, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvSensitiveCount = tvSensitiveCount;
    this.tvVoice = tvVoice;
  }
}
