/*
 * Implements the funding source item binding: it locates the six named views plus the
 * MaterialCardView root, then has nothing further to bind. invalidateAll and the dirty-flag mask
 * follow the same lock-and-request pattern as other bindings. executeBindings only clears the
 * flags, and there are no variables or observed fields, so a rebind never changes any view.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.R;

public class ItemFundingSourceBindingImpl extends ItemFundingSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.funding_source_name_text_view, 1);
        sViewsWithIds.put(R.id.funding_source_status_text_view, 2);
        sViewsWithIds.put(R.id.express_pay_icon, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.default_text_view, 5);
        sViewsWithIds.put(R.id.options_button, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemFundingSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFundingSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not index order; for example, barrier
        // is slot 4 and defaultTextView is slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag on the root only, since the other six views are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit; there are no variable bits to combine with it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so hasPendingBindings becomes false.
            // No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
