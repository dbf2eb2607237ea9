/*
 * Builds the subscription binding by having mapBindings collect its eleven ID-tagged views into a
 * twelve-slot array in one walk, with the root at 0, then casting each slot into the matching base
 * field. The static table fixes the slot of each view ID, while the constructor's argument order
 * follows the base parameter list, so the two orders differ. Afterwards the binding is recorded on
 * the root and invalidateAll marks it dirty; clearing that flag is the only rebind work.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.chatgpt.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_subscription_back, 1);
        sViewsWithIds.put(R.id.iv_subscription_user_icon, 2);
        sViewsWithIds.put(R.id.tv_subscription_user_name, 3);
        sViewsWithIds.put(R.id.tv_subscription_user_out_time, 4);
        sViewsWithIds.put(R.id.iv_subscription_vip_icon, 5);
        sViewsWithIds.put(R.id.iv_subscription_vip_right_title, 6);
        sViewsWithIds.put(R.id.barrage_view, 7);
        sViewsWithIds.put(R.id.rv_subscription_vip_type, 8);
        sViewsWithIds.put(R.id.tv_subscription_unlock_vip, 9);
        sViewsWithIds.put(R.id.tv_subscription_wx_pay, 10);
        sViewsWithIds.put(R.id.rv_subscription_comment, 11);
    }

    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The BarrageView is slot 7 yet the first argument, and rvSubscriptionComment at slot 11
        // comes before rvSubscriptionVipType at slot 8; a cast that fits neither the slot table
        // nor the parameter type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.sw.chatgpt.view.barrage.BarrageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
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
    /**
     * All bits set means pending from creation; invalidateAll narrows this to 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
