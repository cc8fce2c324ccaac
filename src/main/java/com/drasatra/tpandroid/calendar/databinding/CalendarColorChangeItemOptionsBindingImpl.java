/*
 * Concrete colour picker binding that finds its views by id and hands them to the parent
 * constructor. The layout has no bound variables, so a binding pass only clears the dirty flag.
 * The static table maps each view id to a slot in the array that mapBindings fills, and the
 * constructor reads those slots back in the parent's parameter order. The root LinearLayoutCompat
 * has no public field, so it is kept privately in mboundView0 from slot 0.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;

public class CalendarColorChangeItemOptionsBindingImpl extends CalendarColorChangeItemOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor. Slot 0 is the
        // root and slots 1 to 10 are the ids below, which gives the array size of 11 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_button_group, 1);
        sViewsWithIds.put(R.id.blue_button, 2);
        sViewsWithIds.put(R.id.cerulean_button, 3);
        sViewsWithIds.put(R.id.green_button, 4);
        sViewsWithIds.put(R.id.yellow_button, 5);
        sViewsWithIds.put(R.id.orange_button, 6);
        sViewsWithIds.put(R.id.pink_button, 7);
        sViewsWithIds.put(R.id.purple_button, 8);
        sViewsWithIds.put(R.id.gray_button, 9);
        sViewsWithIds.put(R.id.save_color_button, 10);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public CalendarColorChangeItemOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids registered in sViewsWithIds. A smaller
        // count would leave the array too short for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalendarColorChangeItemOptionsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // blueButton is slot 2 and comes first, while colorButtonGroup is slot 1 and comes third.
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[2]
            , (MaterialRadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            , (MaterialRadioButton) bindings[9]
            , (MaterialRadioButton) bindings[4]
            , (MaterialRadioButton) bindings[6]
            , (MaterialRadioButton) bindings[7]
            , (MaterialRadioButton) bindings[8]
            , (TPButton) bindings[10]
            , (MaterialRadioButton) bindings[5]
            );
        // The root has no public field, so it is held here and its layout tag is cleared once
        // mapping is done.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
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
        // Always returns true without keeping the value.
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
            // Clearing to zero makes hasPendingBindings return false until invalidateAll sets bit
            // 0x1 again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
