/*
 * Keeps the reset-by-email form in step with a ResetWithEmailViewModel. The email field, the
 * submit button's enabled state and the visibility of the help and support controls follow the
 * model's LiveData. Typed text flows back into the model's email value, and both buttons forward
 * clicks to the model. A single bitmask, mDirtyFlags, records which inputs changed: setters and
 * LiveData change callbacks set bits under the object's lock, and executeBindings snapshots and
 * clears them, then re-reads and re-applies only the affected values. The included header binding
 * is registered as a child, so invalidation, pending checks, lifecycle owner and binding runs are
 * all passed on to it.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;

/**
 * Also acts as the target of both click callbacks built in the constructor; their source ids come
 * back through _internalCallbackOnClick.
 */
public class FragmentResetWithEmailBindingImpl extends FragmentResetWithEmailBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's binding slots: slot 0, the root, hosts the header_create_account
     * include, which lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count given to mapBindings, covering indices 0 through 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"header_create_account"},
            new int[] {5},
            new int[] {R.layout.header_create_account});
        // Views that have ids but no binding expressions get slots 6 to 12, so the constructor can
        // still hand them to the superclass as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_address_layout, 6);
        sViewsWithIds.put(R.id.support_ui_barrier, 7);
        sViewsWithIds.put(R.id.helper_header, 8);
        sViewsWithIds.put(R.id.bullet_1, 9);
        sViewsWithIds.put(R.id.helper_1, 10);
        sViewsWithIds.put(R.id.bullet_2, 11);
        sViewsWithIds.put(R.id.helper_2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 2, attached to needHelpButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Click listener with source id 1, attached to submitButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public FragmentResetWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor casts into each typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentResetWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching localFieldId values 0 to 4 in
        // onFieldChange; slots 1 to 4 are the views with expressions, slots 5 to 12 the include
        // and id-only views.
        super(bindingComponent, root, 5
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the views carrying binding expressions.
        this.emailAddress.setTag(null);
        // Registers the header as a contained binding so its changes can reach onChangeHeader.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needHelpButton.setTag(null);
        this.submitButton.setTag(null);
        this.supportButtons.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, since the first binding pass attaches
        // them to the buttons.
        mCallback47 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with bit 0x40 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // includes 0x40, so this bit alone refreshes every value and attaches the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the header still has its own pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, so callers can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every value mask, so a new view model causes all four LiveData
            // values to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header observe its own LiveData under the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration (0, 2, 3, 4) or 1 for the
        // header; each case sets one dirty bit, and unknown ids return false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveChatVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContactUsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // Only the _all field id marks the bit; any other id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveChatVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveChatVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactUsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContactUsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelEmailAddressGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitButtonEnabled = null;
        java.lang.Boolean viewModelSubmitButtonEnabledGetValue = null;
        int viewModelContactUsVisibilitySafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLiveChatVisibility = null;
        java.lang.Integer viewModelLiveChatVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        int viewModelLiveChatVisibilitySafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContactUsVisibility = null;
        java.lang.Integer viewModelContactUsVisibilityGetValue = null;
        // Reading the view model once into a local keeps one pass on a single instance even if
        // setViewModel runs meanwhile.
        com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel viewModel = mViewModel;

        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7d is every bit except the header's 0x2, so a header-only change skips all view-model
        // reads and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: the email is re-read on the first pass, after a new view
            // model, or after its email LiveData changes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Re-points local field 0 at the current email LiveData, which is null when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read ViewModel.emailAddress.getValue()
                        viewModelEmailAddressGet = viewModelEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.submitButtonEnabled
                        viewModelSubmitButtonEnabled = viewModel.getSubmitButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelSubmitButtonEnabled);


                    // A missing LiveData or value becomes false after safeUnbox, so with no view
                    // model the submit button ends up disabled.
                    if (viewModelSubmitButtonEnabled != null) {
                        // read ViewModel.submitButtonEnabled.getValue()
                        viewModelSubmitButtonEnabledGetValue = viewModelSubmitButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.submitButtonEnabled.getValue())
                    viewModelSubmitButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.liveChatVisibility
                        viewModelLiveChatVisibility = viewModel.getLiveChatVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelLiveChatVisibility);


                    // A missing value unboxes to 0, which equals View.VISIBLE, so supportButtons
                    // show when there is no view model or value.
                    if (viewModelLiveChatVisibility != null) {
                        // read ViewModel.liveChatVisibility.getValue()
                        viewModelLiveChatVisibilityGetValue = viewModelLiveChatVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.liveChatVisibility.getValue())
                    viewModelLiveChatVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveChatVisibilityGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contactUsVisibility
                        viewModelContactUsVisibility = viewModel.getContactUsVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelContactUsVisibility);


                    // Same handling as live chat: a missing value unboxes to 0, leaving
                    // needHelpButton visible.
                    if (viewModelContactUsVisibility != null) {
                        // read ViewModel.contactUsVisibility.getValue()
                        viewModelContactUsVisibilityGetValue = viewModelContactUsVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.contactUsVisibility.getValue())
                    viewModelContactUsVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactUsVisibilityGetValue);
            }
        }
        // Writes the model's email into the field; with no view model the text is set from null.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, viewModelEmailAddressGet);
        }
        // The text watcher and click listeners are attached only on the full pass marked by 0x40;
        // later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            // The inverse listener is passed as the last argument, so each edit of the field calls
            // its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressandroidTextAttrChanged);
            this.needHelpButton.setOnClickListener(mCallback48);
            this.submitButton.setOnClickListener(mCallback47);
        }
        // needHelpButton's visibility comes from contactUsVisibility, not from liveChatVisibility.
        if ((dirtyFlags & 0x70L) != 0) {

            this.needHelpButton.setVisibility(viewModelContactUsVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitButtonEnabledGetValue);
        }
        // supportButtons follow liveChatVisibility.
        if ((dirtyFlags & 0x68L) != 0) {

            this.supportButtons.setVisibility(viewModelLiveChatVisibilitySafeUnbox);
        }
        // Runs the header's pending bindings after this layout's own values are applied.
        executeBindingsOn(header);
    }
    // inverse binding listener fields
    private androidx.databinding.InverseBindingListener emailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.emailAddress.getValue()
            //         is ViewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddress);
            // localize variables for thread safety
            // ViewModel
            com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
            // ViewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;



            // Nothing is written when the view model or its email LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {




                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor: 1 for submit and 2
        // for need help. With a null view model, either click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNeedHelpClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.submitButtonEnabled
        flag 3 (0x8L): viewModel.liveChatVisibility
        flag 4 (0x10L): viewModel.contactUsVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
