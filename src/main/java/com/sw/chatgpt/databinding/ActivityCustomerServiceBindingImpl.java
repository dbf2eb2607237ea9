/*
 * Wires the views of activity_customer_service into the fields of ActivityCustomerServiceBinding
 * and tracks when the included toolbar needs rebinding. Construction runs mapBindings into a
 * 21-slot array, casts each slot into the base constructor's arguments, marks the toolbar as a
 * contained binding, tags the root and calls invalidateAll. Changes reach this binding through
 * onFieldChange, which treats local field 0 as the toolbar and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings clears every bit and then runs the toolbar's pending
 * bindings; hasPendingBindings, setLifecycleOwner and invalidateAll also cover the toolbar.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

@SuppressWarnings("unchecked")
public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 is the root, 1 is the toolbar include, and 2 to 20 are the views
        // mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root at index 0 holds one include, include_toolbar_black_create, whose binding fills
        // slot 1 and becomes the toolbar field.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_black_create"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_black_create});
        // Example: R.id.spinner_customer maps to slot 18, which the constructor casts to Spinner
        // and passes as spinnerCustomer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_customer_remind, 2);
        sViewsWithIds.put(R.id.tv_text1, 3);
        sViewsWithIds.put(R.id.cl_customer_type, 4);
        sViewsWithIds.put(R.id.tv_customer_type, 5);
        sViewsWithIds.put(R.id.tv_customer_type_1, 6);
        sViewsWithIds.put(R.id.tv_customer_type_2, 7);
        sViewsWithIds.put(R.id.tv_customer_type_3, 8);
        sViewsWithIds.put(R.id.tv_customer_type_4, 9);
        sViewsWithIds.put(R.id.tv_customer_type_5, 10);
        sViewsWithIds.put(R.id.tv_customer_type_6, 11);
        sViewsWithIds.put(R.id.cl_customer_content, 12);
        sViewsWithIds.put(R.id.tv_customer_content, 13);
        sViewsWithIds.put(R.id.et_customer_content, 14);
        sViewsWithIds.put(R.id.tv_customer_num, 15);
        sViewsWithIds.put(R.id.cl_customer_contact, 16);
        sViewsWithIds.put(R.id.tv_customer_contact, 17);
        sViewsWithIds.put(R.id.spinner_customer, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.tv_customer_send, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the tree; a view absent from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, id 0, which onFieldChange reads as the
        // toolbar. Arguments follow the base field order, so the slot numbers jump around.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Spinner) bindings[18]
            , (com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Comes after the super call because this.toolbar is only assigned there; it routes the
        // toolbar's rebind requests to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Last step, once every field is set: marks the binding dirty and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1 in the mapping below; bit 0x1 is left for toolbar changes
                // reported through onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its next execution rebinds everything it holds.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding has a dirty bit or the toolbar still has bindings to
        // execute.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is handled; any other id returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole toolbar binding changed, so bit 0x1 is set and true is
            // returned; any other field id returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
            // Clears both bits before the work, so a change during execution marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
