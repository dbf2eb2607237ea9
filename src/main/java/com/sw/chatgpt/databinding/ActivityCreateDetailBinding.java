/*
 * Declares ten final references to views of one layout: two ConstraintLayouts, two EditTexts and
 * six TextViews. The protected constructor first hands the binding component, root and
 * observable-field count to ViewDataBinding, then stores each view once. Subclasses find the views
 * and pass them in, so after construction callers can use the fields with no lookups or null
 * checks.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateDetailBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clChatMarquee;
  @NonNull public final ConstraintLayout clResult;
  @NonNull public final EditText etCreateDetailKeyWord;
  @NonNull public final EditText etCreateDetailWorkNum;
  @NonNull public final TextView tvCreateDetailConfirm;
  @NonNull public final TextView tvCreateDetailKeyWord;
  @NonNull public final TextView tvCreateDetailResult;
  @NonNull public final TextView tvCreateDetailResultCopy;
  @NonNull public final TextView tvMarquee;
  @NonNull public final TextView tvSensitive;

  /**
   * Parameter order decides which view lands in which field, so any subclass must pass views in
   * exactly this sequence; swapping two TextViews would still compile and bind the wrong view.
   */
  protected ActivityCreateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatMarquee, ConstraintLayout clResult, EditText etCreateDetailKeyWord,
      EditText etCreateDetailWorkNum, TextView tvCreateDetailConfirm,
      TextView tvCreateDetailKeyWord, TextView tvCreateDetailResult,
      TextView tvCreateDetailResultCopy, TextView tvMarquee, TextView tvSensitive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatMarquee = clChatMarquee;
    this.clResult = clResult;
    this.etCreateDetailKeyWord = etCreateDetailKeyWord;
    this.etCreateDetailWorkNum = etCreateDetailWorkNum;
    this.tvCreateDetailConfirm = tvCreateDetailConfirm;
    this.tvCreateDetailKeyWord = tvCreateDetailKeyWord;
    this.tvCreateDetailResult = tvCreateDetailResult;
    this.tvCreateDetailResultCopy = tvCreateDetailResultCopy;
    this.tvMarquee = tvMarquee;
    this.tvSensitive = tvSensitive;
  }
}
