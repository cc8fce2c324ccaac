/*
 * Connects an edit-phone-number screen's views to an EditPhoneNumberViewModel in both directions.
 * Setting the view model, or any change in one of its six LiveData fields or the included header,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and re-reads only the LiveData whose bits are set. It re-registers observers on them and
 * pushes their values into the views. In the other direction, two InverseBindingListeners copy
 * typed text back into the view model's MutableLiveData, and two click callbacks route to the view
 * model's click handlers.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

public class FragmentEditPhoneNumberBindingImpl extends FragmentEditPhoneNumberBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots, and the flat bindings array, cover every bound view: slot 0 is
        // the root, the included header layout goes into slot 7, and slots 1-6 and 8-14 hold the
        // other views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"account_settings_header"},
            new int[] {7},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.account_settings_header});
        // Views that carry an id but no binding expression are located by id and placed into slots
        // 8-14, so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_number_text, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.change_number_text, 10);
        sViewsWithIds.put(R.id.country_code_layout, 11);
        sViewsWithIds.put(R.id.phone_number_layout, 12);
        sViewsWithIds.put(R.id.disclaimer_text_view, 13);
        sViewsWithIds.put(R.id.description_text_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the current phone number (bit 0x10), while mboundView3 is the clickable view that
     * fires callback 1.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Both callbacks are created in the constructor with source ids 1 and 2, and they dispatch to
     * _internalCallbackOnClick, which switches on those ids.
     */
    @Nullable
     private final android.view.View.OnClickListener mCallback27;
    @Nullable
     private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener countryCodeSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the country code field's text changes and writes that text into
        // viewModel.selectedCountryCode. Writing to that LiveData sets bit 0x2, and the field is
        // then rebound to the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCountryCode.getValue()
            //         is viewModel.selectedCountryCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeSpinner);
            // localize variables for thread safety
            // viewModel.selectedCountryCode != null
            boolean viewModelSelectedCountryCodeJavaLangObjectNull = false;
            // viewModel.selectedCountryCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCountryCode = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel viewModel = mViewModel;

            // If there is no view model yet, or it exposes a null LiveData, the typed text is
            // dropped and nothing is stored.
            if (viewModel != null) {
                viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
            }

            viewModelSelectedCountryCodeJavaLangObjectNull = (viewModelSelectedCountryCode) != (null);
            if (viewModelSelectedCountryCodeJavaLangObjectNull) {

                viewModelSelectedCountryCode.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the country code listener, but for phoneNumberEditText into
        // viewModel.phoneNumber (bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            // localize variables for thread safety
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }

            viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
            if (viewModelPhoneNumberJavaLangObjectNull) {

                viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's final invalidateAll() overwrites it with
     * 0x100 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views from the inflated root into a 15-entry array before delegating to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed as the local field count matches the seven observed sources, ids 0-6, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[14]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[6]
            );
        // Clears the layout-generated tags on bound views once they have been resolved into
        // fields.
        this.countryCodeSpinner.setTag(null);
        this.currentPhoneNumberLayout.setTag(null);
        // Registers the header binding as an observed child, so its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        // Must run last, after both callbacks exist, because the first binding pass attaches them
        // to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every update mask below
                // includes 0x100. For example, 0x100 & 0x182 is non-zero, so a full invalidation
                // re-reads every field and also runs the one-time setup branch.
                mDirtyFlags = 0x100L;
        }
        // The header has its own dirty state, so it must be invalidated separately for its title
        // and bindings to be reapplied.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding still has dirty bits or the included header has
            // unexecuted bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so callers can tell the
        // variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask (0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0). A
            // new view model therefore forces all six LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header's own LiveData bindings observe with the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed source to a dirty bit of 1 << localFieldId; for example, id 3
        // (phoneNumber) sets 0x8. Returning true tells the base class a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMatchStatusVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCountryCodes((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPhoneNumberVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding Header, int fieldId) {
        // Only whole-object notifications (BR._all) mark the header dirty, and other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData observers report BR._all, so each of these handlers ORs in its one bit and leaves
     * any bits already set untouched.
     */
    private boolean onChangeViewModelSelectedCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchStatusVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMatchStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodes(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelCountryCodes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPhoneNumberVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPhoneNumberVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets a fresh
        // bit, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedCountryCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMatchStatusVisibility = null;
        com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelCountryCodes = null;
        java.lang.String[] viewModelCountryCodesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCountryCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        int viewModelMatchStatusVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelMatchStatusVisibilityValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentPhoneNumberVisibility = null;
        int viewModelCurrentPhoneNumberVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPhoneNumberVisibilityValue = 0;
        java.lang.Integer viewModelMatchStatusVisibilityGetValue = null;
        com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding header = this.header;
        java.lang.Integer viewModelCurrentPhoneNumberVisibilityValue = null;

        // 0x1fe covers bits 1-8, so a header-only change (0x1) skips all view model reads and only
        // re-executes the header.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is selectedCountryCode (0x2), viewModel (0x80) and full invalidation (0x100).
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCountryCode
                        viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
                    }
                    // Re-registering is needed each time the view model may have changed; a null
                    // LiveData removes the previous observer for slot 1.
                    updateLiveDataRegistration(1, viewModelSelectedCountryCode);


                    if (viewModelSelectedCountryCode != null) {
                        // read viewModel.selectedCountryCode.getValue()
                        viewModelSelectedCountryCodeGetValue = viewModelSelectedCountryCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.matchStatusVisibility
                        viewModelMatchStatusVisibility = viewModel.getMatchStatusVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelMatchStatusVisibility);


                    // If the LiveData or its value is null, safeUnbox yields 0, which is
                    // View.VISIBLE, so the header stays shown by default.
                    if (viewModelMatchStatusVisibility != null) {
                        // read viewModel.matchStatusVisibility.getValue()
                        viewModelMatchStatusVisibilityGetValue = viewModelMatchStatusVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matchStatusVisibility.getValue())
                    viewModelMatchStatusVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelMatchStatusVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMatchStatusVisibilityGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPhoneNumber
                        viewModelCurrentPhoneNumber = viewModel.getCurrentPhoneNumber();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentPhoneNumber);


                    if (viewModelCurrentPhoneNumber != null) {
                        // read viewModel.currentPhoneNumber.getValue()
                        viewModelCurrentPhoneNumberGetValue = viewModelCurrentPhoneNumber.getValue();
                    }
            }
            // 0x1a0 is countryCodes (0x20) plus 0x80 and 0x100; its array feeds the dropdown items
            // rather than the text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCodes
                        viewModelCountryCodes = viewModel.getCountryCodes();
                    }
                    updateLiveDataRegistration(5, viewModelCountryCodes);


                    if (viewModelCountryCodes != null) {
                        // read viewModel.countryCodes.getValue()
                        viewModelCountryCodesGetValue = viewModelCountryCodes.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPhoneNumberVisibility
                        viewModelCurrentPhoneNumberVisibility = viewModel.getCurrentPhoneNumberVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPhoneNumberVisibility);


                    // As with matchStatusVisibility, a null visibility value unboxes to 0 and
                    // leaves currentPhoneNumberLayout visible.
                    if (viewModelCurrentPhoneNumberVisibility != null) {
                        // read viewModel.currentPhoneNumberVisibility.getValue()
                        viewModelCurrentPhoneNumberVisibilityValue = viewModelCurrentPhoneNumberVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPhoneNumberVisibility.getValue())
                    viewModelCurrentPhoneNumberVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPhoneNumberVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPhoneNumberVisibilityValue);
            }
        }
        // Views are written only for the bits captured in this pass, so an unrelated change does
        // not reset the field's text.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeSpinner, viewModelSelectedCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.countryCodeSpinner.setSimpleItems(viewModelCountryCodesGetValue);
        }
        // Only a full invalidation carries 0x100. Text watchers, click listeners and the header
        // title are therefore attached once per invalidation and are not re-applied on each
        // LiveData change.
        if ((dirtyFlags & 0x100L) != 0) {

            // The watcher's only active hook is the inverse listener, which is what makes typed
            // text flow back into viewModel.selectedCountryCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeSpinnerandroidTextAttrChanged);
            this.header.setTitleText(getRoot().getResources().getString(com.drasatra.tpandroid.settings.R.string.edit_phone_number));
            this.mboundView3.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
            this.sendCodeButton.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.currentPhoneNumberLayout.setVisibility(viewModelCurrentPhoneNumberVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPhoneNumberVisibilityValue);
        }
        // matchStatusVisibility drives the visibility of the whole included header view.
        if ((dirtyFlags & 0x184L) != 0) {

            this.header.getRoot().setVisibility(viewModelMatchStatusVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelMatchStatusVisibilityValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged. This
            // keeps the write-back from the inverse listener from resetting the text and cursor
            // while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelPhoneNumberGetValue);
        }
        // Runs after this pass has set the header's title and visibility, so the header binds with
        // the current values.
        executeBindingsOn(header);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback27 on mboundView3 and id 2 from mCallback28 on
        // sendCodeButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel viewModel = mViewModel;

                // With no view model bound, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeleteNumberClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendCodeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.selectedCountryCode
        flag 2 (0x4L): viewModel.matchStatusVisibility
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): viewModel.currentPhoneNumber
        flag 5 (0x20L): viewModel.countryCodes
        flag 6 (0x40L): viewModel.currentPhoneNumberVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
