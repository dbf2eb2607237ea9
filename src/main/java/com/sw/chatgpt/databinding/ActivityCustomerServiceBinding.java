/*
 * Gives typed access to the activity_customer_service layout: ConstraintLayout sections, two
 * EditText inputs, a Spinner, several TextViews and the binding of the included toolbar layout.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the forms that pass R.layout.activity_customer_service to ViewDataBinding. The subclass
 * ActivityCustomerServiceBindingImpl finds each view and passes it to the protected constructor.
 * The fields are final and are not reassigned afterwards.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

@SuppressWarnings("unused")
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerContact;

  @NonNull
  public final ConstraintLayout clCustomerContent;

  @NonNull
  public final ConstraintLayout clCustomerType;

  @NonNull
  public final EditText etCustomerContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout lyCustomerRemind;

  @NonNull
  public final Spinner spinnerCustomer;

  /**
   * Unlike the plain view fields, this is the binding of the included toolbar layout, so the
   * toolbar's views are reached through it, for example with toolbar.getRoot().
   */
  @NonNull
  public final IncludeToolbarBlackCreateBinding toolbar;

  @NonNull
  public final TextView tvCustomerContact;

  @NonNull
  public final TextView tvCustomerContent;

  @NonNull
  public final TextView tvCustomerNum;

  @NonNull
  public final TextView tvCustomerSend;

  @NonNull
  public final TextView tvCustomerType;

  /**
   * The six numbered type fields are separate TextViews; nothing in this class groups or indexes
   * them.
   */
  @NonNull
  public final TextView tvCustomerType1;

  @NonNull
  public final TextView tvCustomerType2;

  @NonNull
  public final TextView tvCustomerType3;

  @NonNull
  public final TextView tvCustomerType4;

  @NonNull
  public final TextView tvCustomerType5;

  @NonNull
  public final TextView tvCustomerType6;

  @NonNull
  public final TextView tvText1;

  /**
   * Called only by subclasses; the subclass passes a local field count of 1 because it observes
   * the toolbar binding as local field 0.
   */
  protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomerContact, ConstraintLayout clCustomerContent,
      ConstraintLayout clCustomerType, EditText etCustomerContent, EditText etPhone,
      ConstraintLayout lyCustomerRemind, Spinner spinnerCustomer,
      IncludeToolbarBlackCreateBinding toolbar, TextView tvCustomerContact,
      TextView tvCustomerContent, TextView tvCustomerNum, TextView tvCustomerSend,
      TextView tvCustomerType, TextView tvCustomerType1, TextView tvCustomerType2,
      TextView tvCustomerType3, TextView tvCustomerType4, TextView tvCustomerType5,
      TextView tvCustomerType6, TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerContact = clCustomerContact;
    this.clCustomerContent = clCustomerContent;
    this.clCustomerType = clCustomerType;
    this.etCustomerContent = etCustomerContent;
    this.etPhone = etPhone;
    this.lyCustomerRemind = lyCustomerRemind;
    this.spinnerCustomer = spinnerCustomer;
    this.toolbar = toolbar;
    this.tvCustomerContact = tvCustomerContact;
    this.tvCustomerContent = tvCustomerContent;
    this.tvCustomerNum = tvCustomerNum;
    this.tvCustomerSend = tvCustomerSend;
    this.tvCustomerType = tvCustomerType;
    this.tvCustomerType1 = tvCustomerType1;
    this.tvCustomerType2 = tvCustomerType2;
    this.tvCustomerType3 = tvCustomerType3;
    this.tvCustomerType4 = tvCustomerType4;
    this.tvCustomerType5 = tvCustomerType5;
    this.tvCustomerType6 = tvCustomerType6;
    this.tvText1 = tvText1;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads that use the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root view comes back unattached and its root
    // element's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
  }

  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    // For a hierarchy inflated elsewhere; the view is expected to be the root of an
    // activity_customer_service hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
  }
}
