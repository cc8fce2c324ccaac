/*
 * Concrete binding for the enter-email dialog, in which no layout expression reads any data, so
 * binding never updates a view. The static id table sends six views to slots 1 to 6 of the array
 * that mapBindings fills, and slot 0 holds the root LinearLayoutCompat. The recordsSelect variable
 * is only stored. A single dirty flag tracks invalidation, and executeBindings just clears it.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.records.BR;
import com.drasatra.tpandroid.records.R;

public class FragmentEnterEmailDialogBindingImpl extends FragmentEnterEmailDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; the root is not listed because it
        // always takes index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_email_title, 1);
        sViewsWithIds.put(R.id.add_email_text, 2);
        sViewsWithIds.put(R.id.selected_time_zone, 3);
        sViewsWithIds.put(R.id.email_address_layout, 4);
        sViewsWithIds.put(R.id.email_address, 5);
        sViewsWithIds.put(R.id.send_records_button, 6);
    }

    public FragmentEnterEmailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEnterEmailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in the layout is observable; the casts follow the
        // slot numbers from the id table, e.g. slot 2 is add_email_text and slot 0 is the root.
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[6]
            );
        // Clears the tag that data binding put on the root while it mapped the views.
        this.multipleRecordsSelectLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses; setting it just makes hasPendingBindings
                // report true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any id other than recordsSelect is reported as not set, so the caller can tell the
        // variable is not part of this layout.
        if (BR.recordsSelect == variableId) {
            setRecordsSelect((com.drasatra.tpandroid.records.ui.recordsList.EnterEmailDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordsSelect(@Nullable com.drasatra.tpandroid.records.ui.recordsList.EnterEmailDialogFragment RecordsSelect) {
        // No dirty flag, notifyPropertyChanged or rebind, since no expression depends on this
        // value.
        this.mRecordsSelect = RecordsSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to any view; clearing the flags is all it takes for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll cuts it down to 0x2 straight
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
