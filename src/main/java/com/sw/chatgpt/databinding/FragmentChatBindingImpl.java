/*
 * Locates the fifteen views of one layout through a static table that maps each view id to a slot,
 * casts each slot to its field type and hands them to the base class. Rebinding tracks only a
 * dirty flag, since the layout evaluates no expressions.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.chatgpt.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 15 are assigned in this table's order, which differs from the field order,
        // and the constructor never reads slot 0.
        sViewsWithIds.put(R.id.cl_chat_title, 1);
        sViewsWithIds.put(R.id.tv_chat_title, 2);
        sViewsWithIds.put(R.id.iv_chat_subscribe, 3);
        sViewsWithIds.put(R.id.iv_chat_service, 4);
        sViewsWithIds.put(R.id.iv_chat_setting, 5);
        sViewsWithIds.put(R.id.iv_chat_refresh, 6);
        sViewsWithIds.put(R.id.cl_chat_marquee, 7);
        sViewsWithIds.put(R.id.tv_marquee, 8);
        sViewsWithIds.put(R.id.sv_main, 9);
        sViewsWithIds.put(R.id.rv_chat_main, 10);
        sViewsWithIds.put(R.id.iv_chat_bg_edit_speech, 11);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 12);
        sViewsWithIds.put(R.id.et_chat_info, 13);
        sViewsWithIds.put(R.id.tv_chat_info, 14);
        sViewsWithIds.put(R.id.iv_chat_send, 15);
    }

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one past the highest slot, 15, so every listed id has room; null means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // sequence: clChatMarquee takes slot 7 and clChatTitle takes slot 1. A wrong index throws
        // ClassCastException only when the types differ; two swapped ImageView slots would bind
        // without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag before setRootTag stores this binding on the root.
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
