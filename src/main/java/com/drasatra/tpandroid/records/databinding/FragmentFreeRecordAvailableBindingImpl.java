/*
 * Concrete binding for the free-record-available screen. It fills the included settings row with
 * fixed label text, no icon and a hidden edit control, and it routes button clicks to the view
 * model's onRedeemClick. Changes are tracked as bits in mDirtyFlags: setters and invalidateAll set
 * bits and request a rebind, and executeBindings later reads and clears those bits in one locked
 * step. The included row is a child binding, so invalidation, the lifecycle owner and
 * pending-binding checks are all forwarded to it.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.records.BR;
import com.drasatra.tpandroid.records.R;

public class FragmentFreeRecordAvailableBindingImpl extends FragmentFreeRecordAvailableBinding implements com.drasatra.tpandroid.records.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 the ConstraintLayout holding the include, 2 the button, 3 the
        // included row, 4 and 5 the text and divider found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"settings_row"},
            new int[] {3},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.free_record_available_text, 4);
        sViewsWithIds.put(R.id.free_record_available_divider, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentFreeRecordAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, and the private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFreeRecordAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included row, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            );
        // Registers the row as a child, so its changes and rebinds are tied to this binding.
        setContainedBinding(this.freeRecordAvailableRow);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.drasatra.tpandroid.records.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so afterwards only flag 2 is set, and
                // that flag makes executeBindings redo the fixed row setup and the click listener.
                mDirtyFlags = 0x4L;
        }
        freeRecordAvailableRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (freeRecordAvailableRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell that the variable
     * doesn't belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is set, but executeBindings checks only flag 2, so a new model changes no
            // view; the model is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        freeRecordAvailableRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFreeRecordAvailableRow((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeRecordAvailableRow(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding FreeRecordAvailableRow, int fieldId) {
        // Only a whole-object change of the row marks flag 0; a change to a single row property
        // returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a flag that another thread sets during
            // binding is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableViewModel viewModel = mViewModel;
        // invalidateAll sets this flag, and the constructor calls invalidateAll, so this branch
        // runs on the first binding pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.freeRecordAvailableRow.setDescriptionText(getRoot().getResources().getString(R.string.available_label));
            this.freeRecordAvailableRow.setEditVisibility(false);
            this.freeRecordAvailableRow.setIconResId(null);
            this.freeRecordAvailableRow.setSettingsText(getRoot().getResources().getString(R.string.redeem_free_record_access_label));
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Flushes the included row now, so the values just set on it are applied immediately
        // rather than on the row's own later rebind.
        executeBindingsOn(freeRecordAvailableRow);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatra.tpandroid.records.ui.available.FreeRecordAvailableViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click is dropped; sourceId is not examined because this layout
        // has only one click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRedeemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeRecordAvailableRow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
