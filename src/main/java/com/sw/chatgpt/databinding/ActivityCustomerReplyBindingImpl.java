/*
 * Maps the views of activity_customer_reply, including the included toolbar layout, into the
 * fields of ActivityCustomerReplyBinding and drives rebinding. The public constructor runs
 * mapBindings over the root to fill a 16-slot array, and the private constructor casts each slot
 * into the base-class fields, registers the toolbar binding as contained, tags the root and calls
 * invalidateAll. This binding keeps no variables of its own, so its dirty flag only records a
 * pending invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also pass their work on to the toolbar.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

@SuppressWarnings("unchecked")
public class ActivityCustomerReplyBindingImpl extends ActivityCustomerReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: index 0 is the root ConstraintLayout, index 1 is the included toolbar
        // binding, and indices 2 to 15 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Records that the root at index 0 contains one include, include_toolbar_black_create,
        // whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_black_create"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_black_create});
        // Maps each view id to its slot; for example R.id.cl_customer_reply lands in slot 3, which
        // the private constructor casts to ConstraintLayout and passes as clCustomerReply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_reply_time, 2);
        sViewsWithIds.put(R.id.cl_customer_reply, 3);
        sViewsWithIds.put(R.id.tv_reply_type_title, 4);
        sViewsWithIds.put(R.id.tv_reply_type, 5);
        sViewsWithIds.put(R.id.tv_reply_context, 6);
        sViewsWithIds.put(R.id.tv_customer_reply_more, 7);
        sViewsWithIds.put(R.id.srl_customer_reply, 8);
        sViewsWithIds.put(R.id.rv_customer_reply, 9);
        sViewsWithIds.put(R.id.rl_chat_bottom, 10);
        sViewsWithIds.put(R.id.iv_chat_bg_edit_speech, 11);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 12);
        sViewsWithIds.put(R.id.et_customer_reply_send, 13);
        sViewsWithIds.put(R.id.tv_chat_info, 14);
        sViewsWithIds.put(R.id.tv_customer_reply_send, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only here, since the base class has no field for the included toolbar.
     */
    @Nullable
    private final com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding mboundView1;

    public ActivityCustomerReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array from the include and id
        // tables; a view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Arguments follow the base constructor's order,
        // not slot order, so each cast takes the slot given for that view's id above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) bindings[1];
        // Makes the toolbar binding forward its rebind requests to this binding, so both are
        // executed in one pass.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view during mapping; setRootTag then stores this binding
        // on root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, once every field is assigned, because it marks the binding dirty and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses and stands for a full invalidate.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit set or the toolbar still has bindings to
            // execute.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the toolbar follows the same lifecycle as this
        // binding.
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
            // Flags are cleared before the work, so a change arriving during execution sets them
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately, as part of this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
