/*
 * Binds the item options layout, which has no variables and no observed fields. The constructor
 * maps seven slots (the root at 0 and six views found by id at 1 to 6), hands them to the parent
 * and clears the root's tag. mDirtyFlags only ever holds the 0x1 full-refresh bit, and
 * executeBindings just clears it because there is nothing to push into the views.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;

public class FragmentInfoLibraryItemOptionsBindingImpl extends FragmentInfoLibraryItemOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Odd slots hold the row containers and even slots their labels: view 1 and 2, edit 3 and
        // 4, delete 5 and 6.
        sViewsWithIds.put(R.id.view_layout, 1);
        sViewsWithIds.put(R.id.view_text_view, 2);
        sViewsWithIds.put(R.id.edit_layout, 3);
        sViewsWithIds.put(R.id.edit_text_view, 4);
        sViewsWithIds.put(R.id.delete_layout, 5);
        sViewsWithIds.put(R.id.delete_text_view, 6);
    }
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public FragmentInfoLibraryItemOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInfoLibraryItemOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange returns false for every
        // id.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[5]
            , (TPTextView) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (TPTextView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (TPTextView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After invalidateAll sets 0x1, hasPendingBindings reports true until executeBindings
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
