/*
 * Implements the fee info binding: it resolves the layout's views into a slot array, tracks
 * pending work in a bit mask, and wires the manage plan button to the view model. The constructor
 * fills the superclass fields from mapBindings, creates a single click callback, and calls
 * invalidateAll so the first executeBindings attaches that callback. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings snapshots and clears those bits before acting. Clicks read mViewModel at click
 * time, so swapping the model never requires re-attaching the listener.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentFeeInfoDialogBindingImpl extends FragmentFeeInfoDialogBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 2);
        sViewsWithIds.put(R.id.protection_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.ultimate_plan_title, 6);
        sViewsWithIds.put(R.id.ultimate_plan_description, 7);
        sViewsWithIds.put(R.id.enhanced_plan_title, 8);
        sViewsWithIds.put(R.id.enhanced_plan_description, 9);
        sViewsWithIds.put(R.id.essentials_plan_title, 10);
        sViewsWithIds.put(R.id.essentials_plan_description, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings fills a 12-slot array, indexes 0 through 11, which is the highest index in
     * sViewsWithIds plus one.
     */
    public FragmentFeeInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFeeInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not index order. For example, dragHandle
        // is slot 2, enhancedPlanDescription is slot 9, and managePlanButton is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[1]
            , (androidx.core.view.insets.ProtectionLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            );
        // Clears the tags on the two views that sViewsWithIds does not locate by id.
        this.managePlanButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback22 is assigned, since the first executeBindings attaches it. It
        // leaves only bit 0x2 set, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and 0x1 is the viewModel bit from setViewModel.
                // Assigning instead of OR-ing drops any pending 0x1, which loses nothing because a
                // full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags, since sIncludes is null and there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id changes nothing and returns false. An
        // object of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.feeinfo.FeeInfoDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.feeinfo.FeeInfoDialogViewModel ViewModel) {
        // The field is written before the flag and the notification, so observers and the next
        // executeBindings see the new model. Null is stored as given, and later clicks then do
        // nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's bindable properties learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set by another thread during this
            // pass is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.accountablepayments.ui.feeinfo.FeeInfoDialogViewModel viewModel = mViewModel;
        // Only a full refresh attaches the listener; a viewModel-only change does nothing here
        // because the listener reads mViewModel when clicked. Example: calling setViewModel after
        // the first pass leaves flags at 0x1, which skips this. Calling it before the first pass
        // leaves 0x3, which attaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.managePlanButton.setOnClickListener(mCallback22);
        }
    }
    // Listener for viewModel.onManagePlanClick()
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time. sourceId is not checked because this class creates only
        // the callback with id 1.
        com.drasatra.tpandroid.accountablepayments.ui.feeinfo.FeeInfoDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after setting null, is silently ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.onManagePlanClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
