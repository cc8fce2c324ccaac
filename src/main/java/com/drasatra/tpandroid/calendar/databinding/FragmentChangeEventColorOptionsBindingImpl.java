/*
 * Concrete binding for the color options layout. The constructor maps the view tree into a 13-slot
 * array, where slot 0 is the root ConstraintLayout and the slots listed in sViewsWithIds hold the
 * views with IDs, then passes those views to the parent's fields. The layout declares no variables
 * and no observable fields, so the dirty flag only tracks whether a binding pass is still pending.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calendar.R;

public class FragmentChangeEventColorOptionsBindingImpl extends FragmentChangeEventColorOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout ID maps to its slot in the bindings array. For example, blue_button goes to
        // slot 4, and bindings[4] becomes the blueButton argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.protection_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.color_button_group, 3);
        sViewsWithIds.put(R.id.blue_button, 4);
        sViewsWithIds.put(R.id.cerulean_button, 5);
        sViewsWithIds.put(R.id.green_button, 6);
        sViewsWithIds.put(R.id.yellow_button, 7);
        sViewsWithIds.put(R.id.orange_button, 8);
        sViewsWithIds.put(R.id.pink_button, 9);
        sViewsWithIds.put(R.id.purple_button, 10);
        sViewsWithIds.put(R.id.gray_button, 11);
        sViewsWithIds.put(R.id.save_color_button, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangeEventColorOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve IDs registered above. Adding another view with an ID
        // means adding an entry there and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEventColorOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (androidx.core.view.insets.ProtectionLayout) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so a later
        // bind on the same view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind as pending, and executeBindings resets it to zero once
                // that pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending work, including the all-ones starting value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
