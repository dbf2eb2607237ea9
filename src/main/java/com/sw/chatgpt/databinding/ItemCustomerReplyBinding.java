/*
 * Exposes seven views of one layout as final fields: two ImageViews, two RelativeLayouts and three
 * TextViews. The names form an npc group, a user group and tvCustomerReplyTime. A subclass
 * constructor fills each field once, in this alphabetical parameter order.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomerReplyBinding extends ViewDataBinding {
  @NonNull public final ImageView civReplyNpcPhoto;
  @NonNull public final ImageView civReplyUserPhoto;
  @NonNull public final RelativeLayout rlCustomerReplyNpc;
  @NonNull public final RelativeLayout rlCustomerReplyUser;
  @NonNull public final TextView tvCustomerReplyTime;
  @NonNull public final TextView tvReplyNpc;
  @NonNull public final TextView tvReplyUser;

  /**
   * Two parameters share the ImageView type and two share RelativeLayout, so only the caller's
   * argument order decides which view lands in which field.
   */
  protected ItemCustomerReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civReplyNpcPhoto, ImageView civReplyUserPhoto, RelativeLayout rlCustomerReplyNpc,
      RelativeLayout rlCustomerReplyUser, TextView tvCustomerReplyTime, TextView tvReplyNpc,
      TextView tvReplyUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civReplyNpcPhoto = civReplyNpcPhoto;
    this.civReplyUserPhoto = civReplyUserPhoto;
    this.rlCustomerReplyNpc = rlCustomerReplyNpc;
    this.rlCustomerReplyUser = rlCustomerReplyUser;
    this.tvCustomerReplyTime = tvCustomerReplyTime;
    this.tvReplyNpc = tvReplyNpc;
    this.tvReplyUser = tvReplyUser;
  }
}
