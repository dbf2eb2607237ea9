/*
 * Builds the user-center binding by mapping six ID-tagged views into a seven-slot array, with the
 * root at 0, and casting them into the base fields in parameter order. The constructor then
 * records the binding on the root and calls invalidateAll, which sets the dirty flag and requests
 * a rebind. executeBindings only clears that flag, since nothing is bound from data.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.chatgpt.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.ll_binding, 4);
        sViewsWithIds.put(R.id.tv_binding, 5);
        sViewsWithIds.put(R.id.tv_logout, 6);
    }

    public ActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table above, so tvNickname at slot 2 is passed last and tvBinding at
        // slot 5 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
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
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Returns true for any variable id and keeps nothing, so setting a variable has no effect on
     * this binding's views.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected synchronized void executeBindings() { mDirtyFlags = 0; }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
