/*
 * Holds eleven final view references from one layout: a BarrageView, four ImageViews, two
 * RecyclerViews and four TextViews. ViewDataBinding receives the binding component, root and
 * observable-field count first; then each reference is stored once and never reassigned, so
 * callers can use them directly without lookups. The fields are declared in alphabetical name
 * order, and the constructor parameters follow that same order.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.view.barrage.BarrageView;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull public final BarrageView barrageView;
  @NonNull public final ImageView ivSubscriptionBack;
  @NonNull public final ImageView ivSubscriptionUserIcon;
  @NonNull public final ImageView ivSubscriptionVipIcon;
  @NonNull public final ImageView ivSubscriptionVipRightTitle;
  @NonNull public final RecyclerView rvSubscriptionComment;
  @NonNull public final RecyclerView rvSubscriptionVipType;
  @NonNull public final TextView tvSubscriptionUnlockVip;
  @NonNull public final TextView tvSubscriptionUserName;
  @NonNull public final TextView tvSubscriptionUserOutTime;
  @NonNull public final TextView tvSubscriptionWxPay;

  /**
   * Several parameters share a type, such as the four ImageViews, so a caller that passes them out
   * of order still compiles; position alone decides, for example, whether a view becomes
   * ivSubscriptionVipIcon or ivSubscriptionVipRightTitle.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, ImageView ivSubscriptionBack, ImageView ivSubscriptionUserIcon,
      ImageView ivSubscriptionVipIcon, ImageView ivSubscriptionVipRightTitle,
      RecyclerView rvSubscriptionComment, RecyclerView rvSubscriptionVipType,
      TextView tvSubscriptionUnlockVip, TextView tvSubscriptionUserName,
      TextView tvSubscriptionUserOutTime, TextView tvSubscriptionWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.ivSubscriptionBack = ivSubscriptionBack;
    this.ivSubscriptionUserIcon = ivSubscriptionUserIcon;
    this.ivSubscriptionVipIcon = ivSubscriptionVipIcon;
    this.ivSubscriptionVipRightTitle = ivSubscriptionVipRightTitle;
    this.rvSubscriptionComment = rvSubscriptionComment;
    this.rvSubscriptionVipType = rvSubscriptionVipType;
    this.tvSubscriptionUnlockVip = tvSubscriptionUnlockVip;
    this.tvSubscriptionUserName = tvSubscriptionUserName;
    this.tvSubscriptionUserOutTime = tvSubscriptionUserOutTime;
    this.tvSubscriptionWxPay = tvSubscriptionWxPay;
  }
}
