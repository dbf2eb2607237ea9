/*
 * Builds the main binding from a three-slot array that mapBindings fills in one walk: the root at
 * 0, the pager at 1 and the tab layout at 2. The constructor casts slots 1 and 2 into the base
 * fields, records the binding on the root and calls invalidateAll. executeBindings later clears
 * the flag that call sets, without binding any data.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.chatgpt.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    /**
     * Returns false for every call: the base was given a field count of 0, so no observable field
     * is registered and no field change triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected synchronized void executeBindings() { mDirtyFlags = 0; }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
