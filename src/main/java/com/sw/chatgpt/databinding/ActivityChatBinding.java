/*
 * The abstract binding for the chat screen layout. It holds one final reference per view that has
 * an id, and the included toolbar's own binding, all assigned once in the constructor.
 * ActivityChatBindingImpl finds those views in the inflated tree and passes them to this
 * constructor, so the parameter order here must match the order of its casts.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clChatMarquee;
  @NonNull public final ConstraintLayout clRoot;
  @NonNull public final EditText etChatInfo;
  @NonNull public final ImageView ivChatBgEditSpeech;
  @NonNull public final ImageView ivChatEditChange;
  @NonNull public final ImageView ivChatSend;
  @NonNull public final RecyclerView rvChatMain;
  @NonNull public final NestedScrollView svMain;
  /**
   * A nested binding for the included toolbar layout, not a View; reach its views through it.
   */
  @NonNull public final IncludeToolbarBinding toolbar;
  @NonNull public final TextView tvChatInfo;
  @NonNull public final TextView tvMarquee;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatMarquee, ConstraintLayout clRoot, EditText etChatInfo,
      ImageView ivChatBgEditSpeech, ImageView ivChatEditChange, ImageView ivChatSend,
      RecyclerView rvChatMain, NestedScrollView svMain, IncludeToolbarBinding toolbar,
      TextView tvChatInfo, TextView tvMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatMarquee = clChatMarquee;
    this.clRoot = clRoot;
    this.etChatInfo = etChatInfo;
    this.ivChatBgEditSpeech = ivChatBgEditSpeech;
    this.ivChatEditChange = ivChatEditChange;
    this.ivChatSend = ivChatSend;
    this.rvChatMain = rvChatMain;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvChatInfo = tvChatInfo;
    this.tvMarquee = tvMarquee;
  }
}
