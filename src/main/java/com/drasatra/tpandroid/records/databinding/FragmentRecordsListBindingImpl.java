/*
 * Concrete binding for the records list screen that keeps three views in step with LiveData fields
 * of RecordsListViewModel. Setting the view model, or a change in an observed LiveData, sets bits
 * in mDirtyFlags and requests a rebind, and executeBindings then reads only the values behind the
 * bits that are set. The send button's enabled state follows sendRecordsButton, and the spinner
 * gets spinnerItems and selectedItem together. User picks on the spinner flow back through an
 * inverse listener into selectedItem, and button clicks go through a generated callback to
 * sendSelectedRecordsButtonClick.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.records.BR;
import com.drasatra.tpandroid.records.R;

/**
 * Implements the generated Listener so that the OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class FragmentRecordsListBindingImpl extends FragmentRecordsListBinding implements com.drasatra.tpandroid.records.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no binding expression are looked up by id; the root, spinner and button
        // fill slots 0, 1 and 2, which the constructor reads directly.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.timezone_divider, 4);
        sViewsWithIds.put(R.id.timezone_title_text_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the send button only when flag 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Writes the spinner's current selection back into viewModel.selectedItem
    private androidx.databinding.InverseBindingListener timeZoneSpinnerselectedSpinnerItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedItem
            androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelSelectedItem = null;
            // viewModel
            com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel viewModel = mViewModel;
            // BindableSpinnerAdapter.getSelectedSpinnerItem(timeZoneSpinner)
            com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem androidTextAttrChanged = com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.getSelectedSpinnerItem(timeZoneSpinner);

            // Returns without writing when there is no view model or when selectedItem is null,
            // which drops the selection silently.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedItem = viewModel.getSelectedItem();

                if (viewModelSelectedItem != null) {
                    viewModelSelectedItem.setValue(androidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Bit meanings are listed at the end of the class; every bit is set at first, and the
     * constructor replaces that with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRecordsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the spinner, the button and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecordsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one for each LiveData, which are registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data-binding tags on the root, button and spinner after mapping.
        this.mboundView0.setTag(null);
        this.sendRecordsButton.setTag(null);
        this.timeZoneSpinner.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not look at it.
        mCallback2 = new com.drasatra.tpandroid.records.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both the 0x19 and 0x1e masks, so a full invalidate re-reads
                // every value and also attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which is inside 0x19 and 0x1e, so both LiveData groups are read again from the new
     * model, but the click listener is not attached a second time.
     */
    public void setViewModel(@Nullable com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is the button state, 1
        // the spinner items, 2 the selected item.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendRecordsButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSpinnerItems((androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendRecordsButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendRecordsButton, int fieldId) {
        // Only BR._all sets the flag; any other id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerItems(androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>> ViewModelSpinnerItems, int fieldId) {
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
        // Takes the flags and clears them under the lock, so a change that comes in during binding
        // sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendRecordsButton = null;
        java.lang.Boolean viewModelSendRecordsButtonValue = null;
        androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelSelectedItem = null;
        java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> androidXLiveDataMutableLiveDataGetValueInterfaceList = null;
        com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem androidXLiveDataMutableLiveDataGetValue2 = null;
        boolean androidXLiveDataMutableLiveDataGetValueViewModelSendRecordsButtonGetValue = false;
        com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>> viewModelSpinnerItems = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0x1f covers all five flags; if none is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is sendRecordsButton (0x1), viewModel (0x8) and full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.sendRecordsButton
                        viewModelSendRecordsButton = viewModel.getSendRecordsButton();
                    }
                // Slot 0 is re-registered on every pass with whatever LiveData the current model
                // gives, which is null when there is no model.
                updateLiveDataRegistration(0, viewModelSendRecordsButton);


                if (viewModelSendRecordsButton != null) {
                    // read viewModel.sendRecordsButton.getValue()
                    viewModelSendRecordsButtonValue = viewModelSendRecordsButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendRecordsButton.getValue())
                androidXLiveDataMutableLiveDataGetValueViewModelSendRecordsButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendRecordsButtonValue);
            }
            // 0x1e is spinnerItems (0x2), selectedItem (0x4), viewModel (0x8) and invalidate
            // (0x10); both values are read together because the spinner adapter needs both.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.spinnerItems
                        viewModelSpinnerItems = viewModel.getSpinnerItems();
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSelectedItem();
                    }
                updateLiveDataRegistration(1, viewModelSpinnerItems);
                updateLiveDataRegistration(2, viewModelSelectedItem);


                if (viewModelSpinnerItems != null) {
                    // read viewModel.spinnerItems.getValue()
                    androidXLiveDataMutableLiveDataGetValueInterfaceList = viewModelSpinnerItems.getValue();
                }
                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    androidXLiveDataMutableLiveDataGetValue2 = viewModelSelectedItem.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, a change to sendRecordsButton alone sets only 0x1; 0x1 & 0x19 is
            // nonzero and 0x1 & 0x1e is zero, so only this line runs.
            this.sendRecordsButton.setEnabled(androidXLiveDataMutableLiveDataGetValueViewModelSendRecordsButtonGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidate sets 0x10, so the listener is attached once and not on every
            // change.
            this.sendRecordsButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The inverse listener is passed on so that the adapter can report a user's selection
            // back into selectedItem.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.setSpinnerItems(this.timeZoneSpinner, (java.util.List)androidXLiveDataMutableLiveDataGetValueInterfaceList, androidXLiveDataMutableLiveDataGetValue2, (androidx.databinding.InverseBindingListener) timeZoneSpinnerselectedSpinnerItemAttrChanged);
        }
    }
    /**
     * Reads mViewModel once into a local so that a concurrent setViewModel cannot change it
     * between the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendSelectedRecordsButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sendRecordsButton
        flag 1 (0x2L): viewModel.spinnerItems
        flag 2 (0x4L): viewModel.selectedItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
