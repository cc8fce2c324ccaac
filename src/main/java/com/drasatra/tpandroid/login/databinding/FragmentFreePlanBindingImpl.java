/*
 * Concrete binding for fragment_free_plan that only locates views: the layout has no variables or
 * observed fields, so nothing is ever bound. Construction maps the tree into a ten-slot array,
 * hands slots 1 to 9 to the base class and keeps slot 0, the root ScrollView. After that the
 * single dirty flag is set once and cleared by the first executeBindings.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.core.ui.textview.TPGradientTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public class FragmentFreePlanBindingImpl extends FragmentFreePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 9, which is how the bindings[] indices in the
        // constructor line up with cardLayout, benefit1 and the others.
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
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentFreePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFreePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (TPTextView) bindings[6]
            , (TPTextView) bindings[9]
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TPGradientTextView) bindings[4]
            , (TPTextView) bindings[2]
            , (TPTextView) bindings[3]
            , (Barrier) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is reported as set, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
