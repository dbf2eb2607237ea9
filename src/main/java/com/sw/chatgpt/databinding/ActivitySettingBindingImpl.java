/*
 * Builds the settings binding, which owns a nested toolbar binding from an included layout
 * alongside two ID-tagged TextViews. mapBindings fills a four-slot array: the root at 0, the
 * toolbar binding at 1 and the TextViews at 2 and 3. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on the toolbar binding,
 * so the two stay in step.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 places the include inside the root view, and {1} puts the toolbar binding into
        // slot 1, which the constructor casts to IncludeToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        sViewsWithIds.put(R.id.tv_voice, 2);
        sViewsWithIds.put(R.id.tv_sensitive_count, 3);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sw.chatgpt.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Marks this binding as the toolbar binding's container, so requests to rebind the toolbar
        // are routed through this one.
        setContainedBinding(this.toolbar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag under the lock, then releases the lock before asking the toolbar.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return toolbar.hasPendingBindings();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        executeBindingsOn(toolbar);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
