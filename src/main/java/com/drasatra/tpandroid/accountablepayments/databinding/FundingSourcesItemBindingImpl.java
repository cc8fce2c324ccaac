/*
 * Concrete binding for the funding_sources_item row, which has no binding expressions. It locates
 * the root card and six child views, clears the root's binding tag and then has nothing to update.
 * Dirty bit 0 exists only so invalidateAll can schedule a single pass, and executeBindings just
 * clears it.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.R;

public class FundingSourcesItemBindingImpl extends FundingSourcesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    static {
        sIncludes = null;
        // Each child is found by view id into slots 1–6; slot 0, the root card, is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.funding_source_name_text_view, 1);
        sViewsWithIds.put(R.id.funding_source_status_text_view, 2);
        sViewsWithIds.put(R.id.express_pay_icon, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.default_text_view, 5);
        sViewsWithIds.put(R.id.options_button, 6);
    }

    public FundingSourcesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FundingSourcesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
                , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that was used to find the root card in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending pass; hasPendingBindings stays true until executeBindings clears this
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no change event can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the bit makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
