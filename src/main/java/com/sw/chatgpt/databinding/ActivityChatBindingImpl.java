/*
 * Builds ActivityChatBinding from an inflated root. mapBindings walks the view tree into an
 * 11-slot array using the include table and the id-to-slot map, and the private constructor casts
 * each slot into its field. The layout has no variables or expressions, so invalidating, checking
 * for pending work and executing bindings only pass through to the toolbar's binding.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * Eleven slots: 0 is the root, 1 is the included toolbar, and 2 to 10 are the views that have
     * ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits under slot 0 (the root), and its include_toolbar layout fills slot 1.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {R.layout.include_toolbar});
        // Each id maps to a fixed slot; for example tv_marquee goes to slot 3, which the
        // constructor casts into tvMarquee.
        sViewsWithIds.put(R.id.cl_chat_marquee, 2);
        sViewsWithIds.put(R.id.tv_marquee, 3);
        sViewsWithIds.put(R.id.sv_main, 4);
        sViewsWithIds.put(R.id.rv_chat_main, 5);
        sViewsWithIds.put(R.id.iv_chat_bg_edit_speech, 6);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 7);
        sViewsWithIds.put(R.id.et_chat_info, 8);
        sViewsWithIds.put(R.id.tv_chat_info, 9);
        sViewsWithIds.put(R.id.iv_chat_send, 10);
    }

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match these casts; for example slot 2 becomes clChatMarquee and
        // slot 0, the root, becomes clRoot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.sw.chatgpt.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the toolbar binding as contained in this one, so it belongs to this binding.
        setContainedBinding(this.toolbar);
        root.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only dirty bit; setting it and the toolbar's bits marks everything for
        // the next rebind.
        synchronized(this) { mDirtyFlags = 0x1L; }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending when either this binding or the toolbar still has work.
        synchronized(this) { if (mDirtyFlags != 0) return true; }
        return toolbar.hasPendingBindings();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding runs under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * With no observable fields, no change is ever reported.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return true; }
    @Override
    protected void executeBindings() {
        synchronized(this) { mDirtyFlags = 0; }
        // Clearing the flags first and then running the toolbar's bindings is the whole rebind.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
