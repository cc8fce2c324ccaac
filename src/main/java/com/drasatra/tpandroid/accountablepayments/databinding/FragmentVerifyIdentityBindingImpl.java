/*
 * Binds a form of personal and address fields to a VerifyIdentityViewModel in both directions.
 * Values read from the view model's LiveData fields are written into the views, and text or
 * checkbox edits are pushed back into those same LiveData fields. A 17-bit dirty mask in
 * mDirtyFlags records what must be refreshed: bits 0–14 for the observed LiveData fields, bit 15
 * for a new view model, and bit 16 for a full pass that also installs listeners. Field changes,
 * setViewModel and invalidateAll set bits and request a rebind; executeBindings then takes and
 * clears the mask under the lock and updates only the views whose bits are set. The single button
 * forwards clicks to the view model's onVerifyButtonClick.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Implements the callback Listener so that OnClickListener instances created with this binding
 * route their clicks to _internalCallbackOnClick.
 */
public class FragmentVerifyIdentityBindingImpl extends FragmentVerifyIdentityBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to build for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that is only referenced by id, and never written or
     * listened to, to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 16 to 27, and the views the binding writes to or listens on
        // take slots 0 to 15. Together they fill exactly the 28 slots requested in the public
        // constructor, so a new id-only view needs slot 28 and a larger count there.
        sViewsWithIds.put(R.id.warning_icon, 16);
        sViewsWithIds.put(R.id.warning_text, 17);
        sViewsWithIds.put(R.id.first_name_layout, 18);
        sViewsWithIds.put(R.id.last_name_layout, 19);
        sViewsWithIds.put(R.id.phone_number_layout, 20);
        sViewsWithIds.put(R.id.date_of_birth_layout, 21);
        sViewsWithIds.put(R.id.address_line_1_layout, 22);
        sViewsWithIds.put(R.id.address_line_2_layout, 23);
        sViewsWithIds.put(R.id.city_layout, 24);
        sViewsWithIds.put(R.id.states_spinner_layout, 25);
        sViewsWithIds.put(R.id.zip_code_layout, 26);
        sViewsWithIds.put(R.id.tos_not_accepted_text_view, 27);
    }
    // views
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView1;
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressLine1EditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString converts the view's text with toString, so an emptied field stores an
            // empty string rather than null.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLine1EditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine1 = viewModel.getAddressLine1();
                if (viewModelAddressLine1 != null) {
                    // setValue notifies this binding's own observer, which sets bit 0x4 and
                    // schedules a rebind. That pass writes the same text back, and the library's
                    // setText skips text equal to what the view already shows, so the round trip
                    // stops there.
                    viewModelAddressLine1.setValue(textString);
                }
            }
        }
    };
    /**
     * Same flow as the first address line, into addressLine2. Each field has its own listener, so
     * a new field needs three things: a listener here, a setTextWatcher call in the full pass, and
     * a setText block in executeBindings.
     */
    private androidx.databinding.InverseBindingListener addressLine2EditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLine2EditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine2 = viewModel.getAddressLine2();
                if (viewModelAddressLine2 != null) {
                    viewModelAddressLine2.setValue(textString);
                }
            }
        }
    };
    /**
     * Example: the user types in the city field, this stores the text in city, onFieldChange(13)
     * sets 0x2000, and the next pass matches mask 0x1a000 and rewrites only the city view.
     */
    private androidx.databinding.InverseBindingListener cityEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = viewModel.getCity();
                if (viewModelCity != null) {
                    viewModelCity.setValue(textString);
                }
            }
        }
    };
    /**
     * The date of birth is stored as raw typed text; nothing here parses or checks it.
     */
    private androidx.databinding.InverseBindingListener dateOfBirthEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirthEditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = viewModel.getDateOfBirth();
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirth.setValue(textString);
                }
            }
        }
    };
    /**
     * Inverse listener for the checkbox, attached through
     * CompoundButtonBindingAdapter.setListeners rather than a text watcher.
     */
    private androidx.databinding.InverseBindingListener dwollaTosCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // A primitive boolean is read and stored, so this path never puts null into
            // tosAccepted.
            boolean checked = dwollaTosCheckbox.isChecked();
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTosAccepted = viewModel.getTosAccepted();
                if (viewModelTosAccepted != null) {
                    viewModelTosAccepted.setValue(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(textString);
                }
            }
        }
    };
    /**
     * The phone number is kept as typed text, including any formatting characters the user
     * entered.
     */
    private androidx.databinding.InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(textString);
                }
            }
        }
    };
    /**
     * The SSN is stored exactly as typed; the field's hint is controlled separately through
     * ssnText.
     */
    private androidx.databinding.InverseBindingListener ssnEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ssnEditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsn = viewModel.getSsn();
                if (viewModelSsn != null) {
                    viewModelSsn.setValue(textString);
                }
            }
        }
    };
    /**
     * The states dropdown is treated as a text field here.
     */
    private androidx.databinding.InverseBindingListener statesSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The chosen entry's text goes into the state LiveData, not its position in the states
            // array.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(statesSpinner);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = viewModel.getState();
                if (viewModelState != null) {
                    viewModelState.setValue(textString);
                }
            }
        }
    };
    /**
     * The zip code stays a String, so leading zeros typed by the user are preserved.
     */
    private androidx.databinding.InverseBindingListener zipCodeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeEditText);
            com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = viewModel.getZipCode();
                if (viewModelZipCode != null) {
                    viewModelZipCode.setValue(textString);
                }
            }
        }
    };

    /**
     * Locates the 28 views under the inflated root with mapBindings and hands the resulting array
     * to the private constructor.
     */
    public FragmentVerifyIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData fields this binding can observe, matching local ids 0 to 14
        // used by updateLiveDataRegistration and onFieldChange. The casts pass array slots to the
        // base class's view fields in that constructor's parameter order, so a layout whose view
        // at some slot has a different type fails here with ClassCastException.
        super(bindingComponent, root, 15
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            );
        // The tags on bound views only serve to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.addressLine1EditText.setTag(null);
        this.addressLine2EditText.setTag(null);
        this.cityEditText.setTag(null);
        this.dateOfBirthEditText.setTag(null);
        this.dwollaTosCheckbox.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        // Slot 15 is the button, held only by this class; its click listener is attached in the
        // full pass of executeBindings.
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[15];
        this.mboundView1.setTag(null);
        // Slot 2 shows emailAddress and has no inverse listener, so it is display only.
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.scrollView.setTag(null);
        this.ssnEditText.setTag(null);
        this.ssnLayout.setTag(null);
        this.statesSpinner.setTag(null);
        this.warningCard.setTag(null);
        this.zipCodeEditText.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass. Until executeBindings runs, no view shows view-model data
        // and no listener is attached.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 16 instead of OR-ing it in. Every refresh mask in
     * executeBindings includes 0x10000, so this bit alone makes the next pass recompute every view
     * and reattach all listeners; clearing the other bits therefore loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change notice and the executeBindings pass
     * that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A value of the wrong type for that id fails with ClassCastException, while null is allowed
     * and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 15 (0x8000) is in every refresh mask. Replacing the view model, including with null,
     * therefore makes the next pass fetch each LiveData from the new model, move observation to
     * it, and rewrite every bound view.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel ViewModel) {
        // The field is written outside the lock; listeners and the click callback read mViewModel
        // at the moment they fire, so they use whichever model is current then.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property;
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId reports a change. Each case
     * sends id n to a handler that sets bit 1L << n; for example, id 13 sets 0x2000. The ids come
     * from the updateLiveDataRegistration calls in executeBindings, so both places must keep the
     * same numbering. Unknown ids return false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // ssnText carries an Integer rather than a String because executeBindings uses it
                // as the SSN layout's hint resource id.
                return onChangeViewModelSsnText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressLine1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSsn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTosAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                // retryVisibility is also an Integer; its value goes straight to the warning
                // card's setVisibility.
                return onChangeViewModelRetryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                // states carries a String array that becomes the dropdown's item list.
                return onChangeViewModelStates((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 11 :
                return onChangeViewModelAddressLine2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Returning false tells the caller that no dirty bit was set.
        return false;
    }
    /**
     * LiveData changes are reported with BR._all as fieldId. Only then is bit 0x1 set and true
     * returned, so that a rebind is requested; any other fieldId is ignored. Every handler below
     * follows this rule with its own bit.
     */
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsnText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSsnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLine1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSsn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTosAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTosAccepted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the warning card's visibility.
     */
    private boolean onChangeViewModelRetryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRetryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the dropdown's items, independently of the selected text under bit 0x8.
     */
    private boolean onChangeViewModelStates(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelStates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLine2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is the highest LiveData bit; combined with bits 15 and 16 it forms mask 0x1c000.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. A LiveData field is handled only when its mask matches its own bit,
     * bit 15 (new view model) or bit 16 (full pass). For a matching field, the pass fetches the
     * LiveData from the current view model, moves observation to it, reads its value, and later
     * writes that value to the view. Example: a lone city change sets 0x2000; 0x2000 & 0x1a000 is
     * nonzero, but 0x2000 & 0x18001 is zero, so the email view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while this
            // pass runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and that is what the views receive when the view
        // model or a LiveData is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSsnTextGetValue = 0;
        java.lang.String viewModelSsnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelStates = null;
        com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;
        java.lang.String viewModelDateOfBirthGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRetryVisibility = null;
        java.lang.Integer viewModelRetryVisibilityGetValue = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        java.lang.String viewModelZipCodeGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTosAcceptedGetValue = false;
        java.lang.Boolean viewModelTosAcceptedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelAddressLine2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine2 = null;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRetryVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        java.lang.String viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSsn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTosAccepted = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSsnText = null;
        java.lang.String viewModelAddressLine1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine1 = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.Integer viewModelSsnTextGetValue = null;
        java.lang.String[] viewModelStatesGetValue = null;

        // 0x1ffff covers all 17 bits; when none is set there is nothing to fetch.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // With a null view model this LiveData stays null, and the registration call
                    // below then drops observation for id 0.
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
                // Ties local id 0 to this LiveData and drops any earlier one registered under that
                // id, so later emailAddress changes reach onFieldChange case 0 and earlier
                // LiveData no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelEmailAddress);
                if (viewModelEmailAddress != null) {
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    viewModelSsnText = viewModel.getSsnText();
                }
                updateLiveDataRegistration(1, viewModelSsnText);
                if (viewModelSsnText != null) {
                    viewModelSsnTextGetValue = viewModelSsnText.getValue();
                }
                // safeUnbox turns a null Integer into 0, so an unset ssnText yields hint resource
                // id 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSsnTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSsnTextGetValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    viewModelAddressLine1 = viewModel.getAddressLine1();
                }
                updateLiveDataRegistration(2, viewModelAddressLine1);
                if (viewModelAddressLine1 != null) {
                    viewModelAddressLine1GetValue = viewModelAddressLine1.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(3, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(4, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    viewModelSsn = viewModel.getSsn();
                }
                updateLiveDataRegistration(5, viewModelSsn);
                if (viewModelSsn != null) {
                    viewModelSsnGetValue = viewModelSsn.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    viewModelTosAccepted = viewModel.getTosAccepted();
                }
                updateLiveDataRegistration(6, viewModelTosAccepted);
                if (viewModelTosAccepted != null) {
                    viewModelTosAcceptedGetValue = viewModelTosAccepted.getValue();
                }
                // A null tosAccepted unboxes to false, which leaves the checkbox unchecked.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTosAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTosAcceptedGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    viewModelZipCode = viewModel.getZipCode();
                }
                updateLiveDataRegistration(7, viewModelZipCode);
                if (viewModelZipCode != null) {
                    viewModelZipCodeGetValue = viewModelZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    viewModelRetryVisibility = viewModel.getRetryVisibility();
                }
                updateLiveDataRegistration(8, viewModelRetryVisibility);
                if (viewModelRetryVisibility != null) {
                    viewModelRetryVisibilityGetValue = viewModelRetryVisibility.getValue();
                }
                // A null retryVisibility unboxes to 0, which equals View.VISIBLE. The warning card
                // therefore shows until the view model sets a value such as View.GONE (8).
                androidxDatabindingViewDataBindingSafeUnboxViewModelRetryVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryVisibilityGetValue);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(9, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    viewModelStates = viewModel.getStates();
                }
                // Registered under id 10, separately from state at id 3, so a new item list and a
                // new selection refresh independently.
                updateLiveDataRegistration(10, viewModelStates);
                if (viewModelStates != null) {
                    viewModelStatesGetValue = viewModelStates.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    viewModelAddressLine2 = viewModel.getAddressLine2();
                }
                updateLiveDataRegistration(11, viewModelAddressLine2);
                if (viewModelAddressLine2 != null) {
                    viewModelAddressLine2GetValue = viewModelAddressLine2.getValue();
                }
            }
            // For the top ids the field bit merges with bits 15 and 16: 0x10000 + 0x8000 + 0x1000
            // = 0x19000.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(12, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            // Same pattern for id 13: 0x10000 + 0x8000 + 0x2000 = 0x1a000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(13, viewModelCity);
                if (viewModelCity != null) {
                    viewModelCityGetValue = viewModelCity.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
                updateLiveDataRegistration(14, viewModelDateOfBirth);
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                }
            }
        }
        // View writes run after all fetches. Each block repeats its field's mask, so a view is
        // touched only when its value was read above in this pass.
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine1EditText, viewModelAddressLine1GetValue);
        }
        // Runs only on a full pass and attaches every inverse listener and the button's click
        // listener. setViewModel alone (bit 15) does not reattach them, and needs not to, because
        // they read mViewModel when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLine1EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressLine1EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLine2EditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressLine2EditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthEditTextandroidTextAttrChanged);
            // The checkbox gets no plain change listener, only the inverse listener that stores
            // its checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dwollaTosCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, dwollaTosCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            // Clicks on the button go through mCallback14 to _internalCallbackOnClick with source
            // id 1.
            this.mboundView1.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssnEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssnEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statesSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, statesSpinnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2EditText, viewModelAddressLine2GetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthEditText, viewModelDateOfBirthGetValue);
        }
        // The library's setChecked only changes the box when its state differs, so reflecting a
        // user's own tap back does not loop.
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dwollaTosCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelTosAcceptedGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameGetValue);
        }
        // The email is shown in slot 2's text view, in one direction only.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssnEditText, viewModelSsnGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // setHint receives the Integer as a string resource id, so ssnText picks which hint
            // text the SSN field shows.
            this.ssnLayout.setHint(androidxDatabindingViewDataBindingSafeUnboxViewModelSsnTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // The selected state is shown as the dropdown's text, and its text watcher sends user
            // edits back to state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statesSpinner, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Replaces the dropdown's entries with the states array; null is passed here when the
            // view model or the LiveData is null.
            this.statesSpinner.setSimpleItems(viewModelStatesGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Visibility takes the unboxed int as is, so retryVisibility is expected to hold View
            // visibility constants.
            this.warningCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRetryVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEditText, viewModelZipCodeGetValue);
        }
    }
    /**
     * Receives clicks from mCallback14. sourceId is 1 for the only callback created in this class
     * and is not checked. With no view model set, the click does nothing; otherwise
     * onVerifyButtonClick runs on the current model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so a setViewModel running at the same time cannot
        // change it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onVerifyButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.ssnText
        flag 2 (0x4L): viewModel.addressLine1
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel.phoneNumber
        flag 5 (0x20L): viewModel.ssn
        flag 6 (0x40L): viewModel.tosAccepted
        flag 7 (0x80L): viewModel.zipCode
        flag 8 (0x100L): viewModel.retryVisibility
        flag 9 (0x200L): viewModel.lastName
        flag 10 (0x400L): viewModel.states
        flag 11 (0x800L): viewModel.addressLine2
        flag 12 (0x1000L): viewModel.firstName
        flag 13 (0x2000L): viewModel.city
        flag 14 (0x4000L): viewModel.dateOfBirth
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
