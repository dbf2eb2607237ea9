/*
 * Keeps one final ViewPager2 reference, set in the protected constructor after ViewDataBinding
 * receives the binding component, root and observable-field count.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull public final ViewPager2 guideViewPager;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 guideViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewPager = guideViewPager;
  }
}
