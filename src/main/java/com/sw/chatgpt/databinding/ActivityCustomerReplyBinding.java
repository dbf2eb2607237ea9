/*
 * Holds typed references to the views of the activity_customer_reply layout and offers static
 * factories that either inflate that layout or attach to a view hierarchy already inflated from
 * it. Each overload without a component argument fetches DataBindingUtil's default component and
 * delegates to the overload that takes one, which passes R.layout.activity_customer_reply to
 * ViewDataBinding. The subclass ActivityCustomerReplyBindingImpl finds the views and hands them to
 * the protected constructor, after which the public final fields stay fixed for the life of the
 * binding.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

@SuppressWarnings("unused")
public abstract class ActivityCustomerReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerReply;

  @NonNull
  public final EditText etCustomerReplySend;

  @NonNull
  public final ImageView ivChatBgEditSpeech;

  @NonNull
  public final ImageView ivChatEditChange;

  @NonNull
  public final ConstraintLayout rlChatBottom;

  @NonNull
  public final RecyclerView rvCustomerReply;

  @NonNull
  public final SmartRefreshLayout srlCustomerReply;

  @NonNull
  public final TextView tvChatInfo;

  @NonNull
  public final TextView tvCustomerReplyMore;

  /**
   * Declared as an ImageView, unlike the other tv-prefixed fields, so callers cannot use TextView
   * methods on it.
   */
  @NonNull
  public final ImageView tvCustomerReplySend;

  @NonNull
  public final TextView tvCustomerReplyTime;

  @NonNull
  public final TextView tvReplyContext;

  @NonNull
  public final TextView tvReplyType;

  @NonNull
  public final TextView tvReplyTypeTitle;

  /**
   * Only subclasses call this, with each view already found in the inflated tree; _localFieldCount
   * sizes the slots ViewDataBinding keeps for observed fields, and the subclass passes 0.
   */
  protected ActivityCustomerReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomerReply, EditText etCustomerReplySend, ImageView ivChatBgEditSpeech,
      ImageView ivChatEditChange, ConstraintLayout rlChatBottom, RecyclerView rvCustomerReply,
      SmartRefreshLayout srlCustomerReply, TextView tvChatInfo, TextView tvCustomerReplyMore,
      ImageView tvCustomerReplySend, TextView tvCustomerReplyTime, TextView tvReplyContext,
      TextView tvReplyType, TextView tvReplyTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerReply = clCustomerReply;
    this.etCustomerReplySend = etCustomerReplySend;
    this.ivChatBgEditSpeech = ivChatBgEditSpeech;
    this.ivChatEditChange = ivChatEditChange;
    this.rlChatBottom = rlChatBottom;
    this.rvCustomerReply = rvCustomerReply;
    this.srlCustomerReply = srlCustomerReply;
    this.tvChatInfo = tvChatInfo;
    this.tvCustomerReplyMore = tvCustomerReplyMore;
    this.tvCustomerReplySend = tvCustomerReplySend;
    this.tvCustomerReplyTime = tvCustomerReplyTime;
    this.tvReplyContext = tvReplyContext;
    this.tvReplyType = tvReplyType;
    this.tvReplyTypeTitle = tvReplyTypeTitle;
  }

  @NonNull
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads that use the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerReplyBinding>inflateInternal(inflater, R.layout.activity_customer_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root view comes back unattached and the
    // layout_ attributes of the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerReplyBinding>inflateInternal(inflater, R.layout.activity_customer_reply, null, false, component);
  }

  public static ActivityCustomerReplyBinding bind(@NonNull View view) {
    // For a hierarchy inflated elsewhere; the view is expected to be the root of an
    // activity_customer_reply hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ActivityCustomerReplyBinding)bind(component, view, R.layout.activity_customer_reply);
  }
}
