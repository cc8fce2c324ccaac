/*
 * Binds a layout with no bound variables. It maps the root plus four id-bearing views into a
 * five-slot array and hands the four to the superclass. Its rebind pass only clears the dirty
 * flag. The constructor marks the binding dirty through invalidateAll, which requests a rebind,
 * and executeBindings resets mDirtyFlags to zero. So hasPendingBindings reports true only between
 * those two calls. setVariable stores nothing and returns true for any id.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.infolibrary.R;

public class FragmentTabItemOptionsBindingImpl extends FragmentTabItemOptionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is kept for the
        // root, so these ids fill slots 1 to 4, which matches the count of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.edit_layout, 1);
        sViewsWithIds.put(R.id.edit_text_view, 2);
        sViewsWithIds.put(R.id.delete_layout, 3);
        sViewsWithIds.put(R.id.delete_text_view, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentTabItemOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTabItemOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observer slots are reserved. The views are passed to
        // the superclass in slot order 3, 4, 1, 2, so the delete pair comes before the edit pair.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses, as the flag mapping shows. Assigning
                // it replaces any other pending bits.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
