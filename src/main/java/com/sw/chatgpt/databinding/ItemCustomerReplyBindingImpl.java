/*
 * Finds seven views of a layout through a static id-to-slot table, casts each to its field type
 * and passes them in the base constructor's order. The binding holds only a dirty flag, as the
 * layout evaluates no expressions.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.chatgpt.R;

public class ItemCustomerReplyBindingImpl extends ItemCustomerReplyBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_customer_reply_time, 1);
        sViewsWithIds.put(R.id.rl_customer_reply_npc, 2);
        sViewsWithIds.put(R.id.tv_reply_npc, 3);
        sViewsWithIds.put(R.id.civ_reply_npc_photo, 4);
        sViewsWithIds.put(R.id.rl_customer_reply_user, 5);
        sViewsWithIds.put(R.id.tv_reply_user, 6);
        // Slots 1 to 7 follow this list, and mapBindings is asked for 8 so that slot 7 fits and
        // slot 0 goes unread.
        sViewsWithIds.put(R.id.civ_reply_user_photo, 7);
    }

    public ItemCustomerReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemCustomerReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is alphabetical, so slots are read as 4, 7, 2, 5, 1, 3, 6:
        // civReplyNpcPhoto gets slot 4 and tvReplyUser gets slot 6. Same-type pairs (4 and 7, 2
        // and 5) would cast without error if swapped.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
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
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override protected synchronized void executeBindings() { mDirtyFlags = 0; }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
