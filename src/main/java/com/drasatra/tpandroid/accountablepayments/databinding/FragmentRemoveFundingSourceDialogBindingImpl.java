/*
 * Connects a RemoveFundingSourceViewModel to the dialog's spinner, radio group and button. Each
 * change sets a bit in mDirtyFlags under this object's lock (the flag meanings are listed at the
 * end of the class) and asks for a rebind. executeBindings later takes and clears all bits in one
 * step and updates only the views whose masks overlap them. The view model's three LiveData fields
 * are observed through local slots 0 to 2, and their changes arrive in onFieldChange. User actions
 * flow the other way: a button click calls onRemoveAccountClicked, radio checks go to
 * onDeleteAccountTypeSelected, and spinner selections are written into selectedItem.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentRemoveFundingSourceDialogBindingImpl extends FragmentRemoveFundingSourceDialogBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array filled by mapBindings; the constructor
     * reads slots 0 to 3 for the root, radio group, spinner and button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.move_transactions_button, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnDeleteAccountTypeSelectedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentRemoveFundingSourceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover every index from 0 to 6 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveFundingSourceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots (0 spinnerItems, 1 spinnerVisibility, 2
        // selectedItem) that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            );
        // Clears the marker tags mapBindings used to locate the bound views; setRootTag then
        // attaches this binding to the root view.
        this.fundingSourcesSpinner.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Must come last: it sets flag 4, which every mask in executeBindings includes, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing is enough, because 0x10 on its own selects
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears the flags; with sIncludes null there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of masks 0x1d, 0x1a and 0x18, so a new view model re-reads all
            // three LiveData fields and rebuilds the radio listener, but the click listener is
            // left alone.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinnerItems((androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelSpinnerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerItems(androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>> ViewModelSpinnerItems, int fieldId) {
        // Only a whole-value notification marks the field dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpinnerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> ViewModelSelectedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelSpinnerItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpinnerVisibility = null;
        java.lang.Integer viewModelSpinnerVisibilityGetValue = null;
        com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem viewModelSelectedItemGetValue = null;
        com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>> viewModelSpinnerItems = null;
        androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelSelectedItem = null;
        int viewModelSpinnerVisibilityInt0VisibilityViewGONE = 0;
        OnCheckedChangeListenerImpl viewModelOnDeleteAccountTypeSelectedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // 0x1f covers all five flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d = flags 0, 2, 3 and 4; items and selected item are read together because the
            // spinner adapter call below needs both.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // With a null view model both LiveData locals stay null, so the registrations
                    // below drop the old observers and the spinner gets null items and a null
                    // selection.
                    if (viewModel != null) {
                        // read viewModel.spinnerItems
                        viewModelSpinnerItems = viewModel.getSpinnerItems();
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSelectedItem();
                    }
                    // Moves each slot's observer to the current LiveData, so LiveData from a
                    // replaced view model no longer causes rebinds.
                    updateLiveDataRegistration(0, viewModelSpinnerItems);
                    updateLiveDataRegistration(2, viewModelSelectedItem);


                    if (viewModelSpinnerItems != null) {
                        // read viewModel.spinnerItems.getValue()
                        viewModelSpinnerItemsGetValue = viewModelSpinnerItems.getValue();
                    }
                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.getValue()
                        viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                    }
            }
            // 0x1a = flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spinnerVisibility
                        viewModelSpinnerVisibility = viewModel.getSpinnerVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelSpinnerVisibility);


                    // A null LiveData or null value unboxes to 0, which is View.VISIBLE, so the
                    // spinner is shown when no visibility is supplied.
                    if (viewModelSpinnerVisibility != null) {
                        // read viewModel.spinnerVisibility.getValue()
                        viewModelSpinnerVisibilityGetValue = viewModelSpinnerVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.spinnerVisibility.getValue())
                    viewModelSpinnerVisibilityInt0VisibilityViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpinnerVisibilityGetValue);
            }
            // 0x18 = flags 3 and 4, since the radio listener depends only on the view model
            // itself.
            if ((dirtyFlags & 0x18L) != 0) {



                    // Reuses one listener object across passes and points it at the current view
                    // model; a null view model leaves the local null, so the radio group's
                    // listener is cleared below.
                    if (viewModel != null) {
                        // read (viewModel)::onDeleteAccountTypeSelected
                        viewModelOnDeleteAccountTypeSelectedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelOnDeleteAccountTypeSelectedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnDeleteAccountTypeSelectedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnDeleteAccountTypeSelectedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
                    }
            }
        }
        // Writes to views come after all reads, each behind the same mask as its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.fundingSourcesSpinner.setVisibility(viewModelSpinnerVisibilityInt0VisibilityViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes the inverse listener so a selection the user makes on the spinner flows back
            // into selectedItem.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.setSpinnerItems(this.fundingSourcesSpinner, viewModelSpinnerItemsGetValue, viewModelSelectedItemGetValue, fundingSourcesSpinnerselectedSpinnerItemAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // No inverse listener is passed, so the checked radio id is not written back into the
            // view model.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, viewModelOnDeleteAccountTypeSelectedAndroidWidgetRadioGroupOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Only flag 4, set by invalidateAll, reaches here, so the click listener is set only on
        // passes that follow invalidateAll; it reads mViewModel at click time and so follows later
        // view-model changes without a rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback23 is the only callback; a click with no view
        // model does nothing.
        com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRemoveAccountClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
        /**
         * The view model that calls are forwarded to; set by setValue before the listener is
         * attached.
         */
        private com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the radio group's
            // listener instead of attaching one whose onCheckedChanged would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup radioGroup, int id) {
            // Passes the group and checked id through unchanged.
            this.value.onDeleteAccountTypeSelected(radioGroup, id);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener fundingSourcesSpinnerselectedSpinnerItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {


                // Inverse of viewModel.selectedItem.getValue()
                //         is viewModel.selectedItem.setValue((com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem) callbackArg_0)

                com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem callbackArg_0 = com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.getSelectedSpinnerItem(fundingSourcesSpinner);
                // Read at change time, so the selection goes to whichever view model is current.
                com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectedItem
                androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelSelectedItem = null;
                // viewModel.selectedItem != null
                boolean viewModelSelectedItemJavaLangObjectNull = false;



                // A missing view model drops the selection.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectedItem = viewModel.getSelectedItem();

                    viewModelSelectedItemJavaLangObjectNull = (viewModelSelectedItem) != (null);
                    // A missing selectedItem LiveData also drops the selection.
                    if (viewModelSelectedItemJavaLangObjectNull) {




                        // Setting the LiveData notifies slot 2, which sets flag 2 and rebinds; if
                        // the user picks item B, selectedItem becomes B and the next pass calls
                        // setSpinnerItems with the current items and B.
                        viewModelSelectedItem.setValue(callbackArg_0);
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spinnerItems
        flag 1 (0x2L): viewModel.spinnerVisibility
        flag 2 (0x4L): viewModel.selectedItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
