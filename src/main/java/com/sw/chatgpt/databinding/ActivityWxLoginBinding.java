/*
 * Exposes four views of one layout as final fields: a CheckBox, a RelativeLayout and two
 * TextViews. A subclass constructor decides which inflated view fills each parameter and sets each
 * field once, after the base binding receives the component, the root and the observed-field
 * count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxLoginBinding extends ViewDataBinding {
  @NonNull public final CheckBox cbInfoAgree;
  @NonNull public final RelativeLayout rlWxLogin;
  @NonNull public final TextView tvPrivacyRule;
  @NonNull public final TextView tvUserRule;

  protected ActivityWxLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree, RelativeLayout rlWxLogin, TextView tvPrivacyRule, TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.rlWxLogin = rlWxLogin;
    this.tvPrivacyRule = tvPrivacyRule;
    this.tvUserRule = tvUserRule;
  }
}
