/*
 * Gathers fifteen views of one layout as final fields: two ConstraintLayouts, an EditText, seven
 * ImageViews, a RecyclerView, a NestedScrollView and three TextViews. A subclass constructor finds
 * each view and passes them in the parameter order declared here, which is alphabetical by field
 * name. The base binding first receives the component, the root and the observed-field count, and
 * then each field is assigned exactly once.
 */
package com.sw.chatgpt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clChatMarquee;
  @NonNull public final ConstraintLayout clChatTitle;
  @NonNull public final EditText etChatInfo;
  @NonNull public final ImageView ivChatBgEditSpeech;
  @NonNull public final ImageView ivChatEditChange;
  @NonNull public final ImageView ivChatRefresh;
  @NonNull public final ImageView ivChatSend;
  @NonNull public final ImageView ivChatService;
  @NonNull public final ImageView ivChatSetting;
  @NonNull public final ImageView ivChatSubscribe;
  @NonNull public final RecyclerView rvChatMain;
  @NonNull public final NestedScrollView svMain;
  @NonNull public final TextView tvChatInfo;
  @NonNull public final TextView tvChatTitle;
  @NonNull public final TextView tvMarquee;

  /**
   * This parameter order must match the subclass's super call argument by argument. Swapping two
   * ImageView parameters would still compile but would attach the wrong view to each field.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatMarquee, ConstraintLayout clChatTitle, EditText etChatInfo,
      ImageView ivChatBgEditSpeech, ImageView ivChatEditChange, ImageView ivChatRefresh,
      ImageView ivChatSend, ImageView ivChatService, ImageView ivChatSetting,
      ImageView ivChatSubscribe, RecyclerView rvChatMain, NestedScrollView svMain,
      TextView tvChatInfo, TextView tvChatTitle, TextView tvMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatMarquee = clChatMarquee;
    this.clChatTitle = clChatTitle;
    this.etChatInfo = etChatInfo;
    this.ivChatBgEditSpeech = ivChatBgEditSpeech;
    this.ivChatEditChange = ivChatEditChange;
    this.ivChatRefresh = ivChatRefresh;
    this.ivChatSend = ivChatSend;
    this.ivChatService = ivChatService;
    this.ivChatSetting = ivChatSetting;
    this.ivChatSubscribe = ivChatSubscribe;
    this.rvChatMain = rvChatMain;
    this.svMain = svMain;
    this.tvChatInfo = tvChatInfo;
    this.tvChatTitle = tvChatTitle;
    this.tvMarquee = tvMarquee;
  }
}
