/*
 * Builds the create-detail binding by finding its ten ID-tagged views in one tree walk and passing
 * them to the base constructor. The static table maps each view ID to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the base fields, then marks
 * the binding dirty and asks for a rebind. No variables or observable fields are handled, so a
 * rebind only clears the dirty flag; that flag and its lock are the only mutable state.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.chatgpt.R;

public class ActivityCreateDetailBindingImpl extends ActivityCreateDetailBinding {

    /**
     * Slot 0 of the bindings array holds the root, so IDs are numbered from 1 and the array size
     * passed below is 11, one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_chat_marquee, 1);
        sViewsWithIds.put(R.id.tv_marquee, 2);
        sViewsWithIds.put(R.id.tv_create_detail_key_word, 3);
        sViewsWithIds.put(R.id.et_create_detail_key_word, 4);
        sViewsWithIds.put(R.id.et_create_detail_work_num, 5);
        sViewsWithIds.put(R.id.tv_sensitive, 6);
        sViewsWithIds.put(R.id.tv_create_detail_confirm, 7);
        sViewsWithIds.put(R.id.cl_result, 8);
        sViewsWithIds.put(R.id.tv_create_detail_result, 9);
        sViewsWithIds.put(R.id.tv_create_detail_result_copy, 10);
    }

    public ActivityCreateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCreateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: clResult is the
        // second parameter but reads slot 8, because R.id.cl_result was put at 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag records this binding on the root, so the view
        // can later be mapped back to this object.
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
    /**
     * Starts with every bit set, so a binding is pending from the moment the object exists; the
     * constructor's invalidateAll then narrows it to 0x1 until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
