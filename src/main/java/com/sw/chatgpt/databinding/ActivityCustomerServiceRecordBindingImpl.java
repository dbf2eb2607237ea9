/*
 * Binds the views of activity_customer_service_record into ActivityCustomerServiceRecordBinding
 * and keeps the included toolbar in step with it. mapBindings fills a 6-slot array, and the
 * private constructor casts slots 2 to 5 into the base fields, keeps the toolbar binding from slot
 * 1 privately and marks it contained, then tags the root and calls invalidateAll. With no
 * variables or observed fields of its own, this binding's flag only records a pending invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass work on to the
 * toolbar.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

@SuppressWarnings("unchecked")
public class ActivityCustomerServiceRecordBindingImpl extends ActivityCustomerServiceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the toolbar include, and 2 to 5 are the views mapped by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_black_create"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_black_create});
        // These slot numbers drive the casts below: slot 2 is the ImageView and slots 3 to 5 are
        // the TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer_show_success, 2);
        sViewsWithIds.put(R.id.tv_customer_show_success, 3);
        sViewsWithIds.put(R.id.tv_customer_show_record, 4);
        sViewsWithIds.put(R.id.tv_customer_repeat, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding mboundView1;

    public ActivityCustomerServiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: slot 5 feeds tvCustomerRepeat and slot 3 feeds
        // tvCustomerShowSuccess, matching the ids above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) bindings[1];
        // Routes the toolbar's rebind requests to this binding so both run in one pass.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the view during mapping; setRootTag then stores this binding
        // on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after all fields are set: marks the binding dirty and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag and stands for a full invalidate.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has a dirty bit or the toolbar still has bindings to execute.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the toolbar follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags were cleared first, so a change during this call marks the binding dirty again;
        // the toolbar's bindings then run immediately.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
