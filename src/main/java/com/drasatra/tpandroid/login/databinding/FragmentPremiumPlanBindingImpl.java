/*
 * Binds the premium plan screen's views to typed fields without any data variables. A static table
 * maps 19 view ids to slots in a 20-element array that `mapBindings` fills, with slot 0 holding
 * the root `ScrollView`. The private constructor casts each slot and passes the views up in the
 * superclass constructor's parameter order. Invalidation and `executeBindings` only set and clear
 * a single dirty bit, because nothing here is bound to data.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.R;

public class FragmentPremiumPlanBindingImpl extends FragmentPremiumPlanBinding  {

    /**
     * Null because this layout declares no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index, and the constructor's casts must use the same indices:
        // `R.id.benefit_1` goes to slot 6, which the constructor casts to `TPTextView` as the
        // first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.plan_title, 2);
        sViewsWithIds.put(R.id.price_per_month_text_view, 3);
        sViewsWithIds.put(R.id.plan_access, 4);
        sViewsWithIds.put(R.id.check_1, 5);
        sViewsWithIds.put(R.id.benefit_1, 6);
        sViewsWithIds.put(R.id.row_1, 7);
        sViewsWithIds.put(R.id.check_2, 8);
        sViewsWithIds.put(R.id.benefit_2, 9);
        sViewsWithIds.put(R.id.row_2, 10);
        sViewsWithIds.put(R.id.check_3, 11);
        sViewsWithIds.put(R.id.benefit_3, 12);
        sViewsWithIds.put(R.id.row_3, 13);
        sViewsWithIds.put(R.id.check_4, 14);
        sViewsWithIds.put(R.id.benefit_4, 15);
        sViewsWithIds.put(R.id.row_4, 16);
        sViewsWithIds.put(R.id.check_5, 17);
        sViewsWithIds.put(R.id.benefit_5, 18);
        sViewsWithIds.put(R.id.upgrade_button, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPremiumPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size: the 19 mapped ids in slots 1 to 19, plus the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why `onFieldChange` never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[15]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.drasatra.tpandroid.core.ui.textview.TPGradientTextView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, and `setRootTag` then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards `mDirtyFlags`; `requestRebind` runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the field is initialised to all ones, and stays true until
            // `executeBindings` clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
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
            // Copies and zeroes the flags under the lock; with no bound expressions, this reset is
            // the method's whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
