/*
 * Binds the email dialog to EmailRecordViewModel. The first-name edit text is two-way bound to the
 * emailAddress LiveData, the button's enabled state follows sendButtonEnabled, and a click calls
 * onSendEmailClicked. All work is steered by the mDirtyFlags bitmask, guarded by synchronizing on
 * this. setViewModel, invalidateAll and the LiveData change callbacks set bits. executeBindings
 * takes and clears the mask, then re-reads only the values whose bits are set. The constructor
 * ends with invalidateAll, so the first pass attaches the text watcher and click listener.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calling.BR;
import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.generated.callback.OnClickListener;

public class FragmentEmailRecordDialogBindingImpl extends FragmentEmailRecordDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 3 and 4 so mapBindings can hand
        // them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 3);
        sViewsWithIds.put(R.id.first_name_layout, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentEmailRecordDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: slots 0 to 2 are the bound root, edit text and button, and
        // slots 3 and 4 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmailRecordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 is emailAddress and slot 1 is sendButtonEnabled, the same
        // numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tag the layout put on each bound view once it has been mapped into a field.
        this.firstNameEditText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both masks 0xd and 0xe, so the next
                // pass re-reads both LiveData values and also reattaches the watcher and click
                // listener.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd and 0xe, so both LiveData values are re-read and re-registered;
            // 0x8 stays clear, so listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding's own bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration, which is what
                // makes these unchecked casts hold.
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // Only a BR._all report counts as a change; returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means bits set during the pass land in the fresh mask and
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailAddressGetValue = null;
        boolean viewModelSendButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendButtonEnabled = null;

        // 0xf is any of the four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, setViewModel alone leaves 0x4, and 0x4 & 0xd
            // is 0x4, so the email value is re-read; a sendButtonEnabled change alone (0x2) skips
            // it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Runs even when the LiveData is null, so the observer on an old view model's
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.emailAddress.getValue()
                        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, the same rule for the button's LiveData.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonEnabled
                        viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSendButtonEnabled);


                    if (viewModelSendButtonEnabled != null) {
                        // read viewModel.sendButtonEnabled.getValue()
                        viewModelSendButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSendButtonEnabled.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text is null when there is no view model. The adapter skips text equal to what is
            // shown, so a value just echoed back by the watcher does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on 0x8, so the watcher is set once; it feeds typed text to
            // firstNameEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied on the same 0xe mask as the read, so the button is updated only when its
            // value was recomputed.
            this.mboundView2.setEnabled(viewModelSendButtonEnabledGetValue);
        }
    }
    /**
     * Ignores sourceId and the clicked view; a click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendEmailClicked();
        }
    }
    /**
     * Inverse side of the text binding: each edit reads the current text and stores it in
     * emailAddress. That sets flag 0x1 and triggers a rebind, whose setText then sees identical
     * text.
     */
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            //         is viewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // viewModel
            com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.emailAddress
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {




                    // Runs from the text watcher on the UI thread, as MutableLiveData.setValue
                    // requires.
                    viewModelEmailAddress.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.sendButtonEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
