/*
 * Locates toolbar_right in an inflated view tree through a static table and casts it to TextView
 * for the base class. Rebinding only clears a dirty flag, since no expressions are bound.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.chatgpt.R;

public class IncludeToolbarBlackCreateBindingImpl extends IncludeToolbarBlackCreateBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_right, 1);
    }

    public IncludeToolbarBlackCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for two slots so that slot 1, assigned to toolbar_right, fits; null means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private IncludeToolbarBlackCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected synchronized void executeBindings() { mDirtyFlags = 0; }
    /**
     * All bits are set at creation, and invalidateAll in the constructor replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
