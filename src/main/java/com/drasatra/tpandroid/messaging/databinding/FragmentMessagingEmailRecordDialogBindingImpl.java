/*
 * Binds the email-record dialog layout to EmailMessagingRecordDialogViewModel. The edit text shows
 * the view model's email LiveData and writes edits back to it. The send button follows the enabled
 * LiveData and sends clicks to onSendEmailClicked. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates only the views whose inputs changed.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.messaging.BR;
import com.drasatra.tpandroid.messaging.R;

public class FragmentMessagingEmailRecordDialogBindingImpl extends FragmentMessagingEmailRecordDialogBinding implements com.drasatra.tpandroid.messaging.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 3 and 4 in the bindings
        // array, after the root (0), the edit text (1) and the send button (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 3);
        sViewsWithIds.put(R.id.first_name_layout, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton sendButton;
    @Nullable
    private final android.view.View.OnClickListener sendClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getEmailAddress()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            // localize variables for thread safety
            // viewModel.getEmailAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
            // viewModel
            com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The edit is dropped when no view model is bound or its email LiveData is null.
            if (viewModelJavaLangObjectNull) {
                // viewModel.getEmailAddress()
                viewModelEmailAddress = viewModel.getEmailAddress();

                if (viewModelEmailAddress != null) {
                    // setValue notifies the observer in LiveData slot 0, which sets bit 0x1 and
                    // requests a rebind. TextViewBindingAdapter.setText then finds the text
                    // unchanged and leaves the field alone, so typing does not loop back into the
                    // view.
                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentMessagingEmailRecordDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the edit text, the send button and the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessagingEmailRecordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes: slot 0 for the email address
        // and slot 1 for the send button's enabled state, the same numbering onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.firstNameEditText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        sendClickListener = new com.drasatra.tpandroid.messaging.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone falls inside both the 0xd and 0xe masks,
                // so it forces every read, and it is the only bit that installs the text watcher
                // and click listener.
                mDirtyFlags = 0x8L;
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
        // Returns true for BR.viewModel even when the value is null; any other id is reported as
        // not handled and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData objects from the new view model
            // and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSendButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the caller to
        // request a rebind. The enabled-state handler below follows the same rule with bit 0x2.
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
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendButtonEnabled = null;
        boolean viewModelSendButtonEnabledGetValue = false;
        java.lang.Boolean viewModelSendButtonEnabledGetValueJavaLangBooleanViewModelGetSendButtonEnabledGetValue = null;

        // Example: after only the email LiveData changes, dirtyFlags is 0x1. 0x1 & 0xd is nonzero,
        // so the email is re-read, while 0x1 & 0xe is zero, so the button keeps its state.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailAddress()
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Registering null when no view model is bound removes the observer from
                    // whatever LiveData held slot 0 before, so the old email stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.getEmailAddress().getValue()
                        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSendButtonEnabled()
                        viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSendButtonEnabled);


                    if (viewModelSendButtonEnabled != null) {
                        // read viewModel.getSendButtonEnabled().getValue()
                        viewModelSendButtonEnabledGetValueJavaLangBooleanViewModelGetSendButtonEnabledGetValue = viewModelSendButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSendButtonEnabled().getValue())
                    viewModelSendButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonEnabledGetValueJavaLangBooleanViewModelGetSendButtonEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelEmailAddressGetValue);
        }
        // Only invalidateAll sets bit 0x8, so the watcher and listener are installed on that pass;
        // setViewModel alone does not reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextChangedListener);
            this.sendButton.setOnClickListener(this.sendClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.sendButton.setEnabled(viewModelSendButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored when no view model is bound; mViewModel is read once into a local
        // so the check and the call see the same object.
        if (viewModelJavaLangObjectNull) {




            viewModel.onSendEmailClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.sendButtonEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
