/*
 * Exposes four named views of activity_customer_service_record, an ImageView and three TextViews,
 * along with static factories that inflate the layout or bind to an existing view. Overloads
 * without a component argument use DataBindingUtil's default component and delegate to the forms
 * that pass R.layout.activity_customer_service_record to ViewDataBinding.
 * ActivityCustomerServiceRecordBindingImpl supplies the views to the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

@SuppressWarnings("unused")
public abstract class ActivityCustomerServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCustomerShowSuccess;

  @NonNull
  public final TextView tvCustomerRepeat;

  @NonNull
  public final TextView tvCustomerShowRecord;

  @NonNull
  public final TextView tvCustomerShowSuccess;

  /**
   * Only subclasses call this, with views already found in the tree; the subclass passes 0 local
   * fields.
   */
  protected ActivityCustomerServiceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCustomerShowSuccess, TextView tvCustomerRepeat,
      TextView tvCustomerShowRecord, TextView tvCustomerShowSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCustomerShowSuccess = ivCustomerShowSuccess;
    this.tvCustomerRepeat = tvCustomerRepeat;
    this.tvCustomerShowRecord = tvCustomerShowRecord;
    this.tvCustomerShowSuccess = tvCustomerShowSuccess;
  }

  @NonNull
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceRecordBinding>inflateInternal(inflater, R.layout.activity_customer_service_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view comes back unattached and its root element's layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceRecordBinding>inflateInternal(inflater, R.layout.activity_customer_service_record, null, false, component);
  }

  public static ActivityCustomerServiceRecordBinding bind(@NonNull View view) {
    // For a hierarchy inflated elsewhere whose root came from activity_customer_service_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ActivityCustomerServiceRecordBinding)bind(component, view, R.layout.activity_customer_service_record);
  }
}
