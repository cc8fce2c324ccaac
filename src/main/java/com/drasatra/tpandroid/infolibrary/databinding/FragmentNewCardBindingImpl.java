/*
 * Keeps a new-card form layout and a NewCardViewModel in two-way sync, holding the resolved views,
 * eleven observed LiveData slots and one click callback. Changes from the view model arrive
 * through onFieldChange, which sets one bit of mDirtyFlags per LiveData; bit 11 marks a replaced
 * view model and bit 12 a full pass. executeBindings takes and clears those bits under the object
 * lock, re-reads only the flagged values, re-registers their observers and writes the values into
 * the edit texts, the switch and the header row. In the other direction, the
 * InverseBindingListener fields copy typed text or the switch state back into the matching
 * LiveData, and the save button calls onSaveClicked on the current view model. The constructor
 * ends with invalidateAll, so the first pass installs all listeners and fills all bound views.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drasatra.tpandroid.infolibrary.BR;
import com.drasatra.tpandroid.infolibrary.R;

/**
 * Implements the click Listener interface so the save button's callback wrapper can hand clicks
 * back to this binding, which then looks up the current view model at click time instead of
 * holding one fixed at wiring time.
 */
public class FragmentNewCardBindingImpl extends FragmentNewCardBinding implements com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that are located by id rather
     * than by a binding tag; it is filled once in the static block, before any instance exists,
     * and is shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four text layouts that carry no bound expression are fetched by id into slots 19 to
        // 22, which the private constructor then passes on as the address, city, state and zip
        // text layouts.
        sViewsWithIds.put(R.id.address_text_layout, 19);
        sViewsWithIds.put(R.id.city_text_layout, 20);
        sViewsWithIds.put(R.id.state_text_layout, 21);
        sViewsWithIds.put(R.id.zip_text_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Its visibility follows whether the view model's tabNameField has text; see the 0x1a00
     * sections of executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the tabNameField value as plain text, set in the same 0x1a00 section as the row's
     * visibility.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point for inflating: mapBindings walks root and fills a 23-slot array, indices
     * 0 to 22, from the views' binding tags and from sViewsWithIds; the private constructor then
     * casts those slots to their view types.
     */
    public FragmentNewCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentNewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData fields, matching local field ids 0 to 10 used by
        // onFieldChange and updateLiveDataRegistration. The slots after it are handed to the
        // parent in its declared parameter order, so an index swapped here would give a field the
        // wrong view or throw ClassCastException at inflation.
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[18]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views; the
        // city, state and zip layouts, located by id through sViewsWithIds, are not cleared here.
        this.addressEditText.setTag(null);
        this.cityEditText.setTag(null);
        this.descriptionEditText.setTag(null);
        this.descriptionTextLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.emailTextLayout.setTag(null);
        // Slots 0 to 2 are kept as private fields: the root scroll view, the row whose visibility
        // is bound, and the text view showing the tab name.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameEditText.setTag(null);
        this.nameTextLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneTextLayout.setTag(null);
        this.saveCard.setTag(null);
        this.shareCard.setTag(null);
        this.stateEditText.setTag(null);
        this.titleEditText.setTag(null);
        this.titleTextLayout.setTag(null);
        this.zipEditText.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.infolibrary.generated.callback.OnClickListener(this, 1);
        // Java has already run the field initializers by this point, so the inverse listeners
        // exist and mDirtyFlags holds all ones; invalidateAll narrows it to 0x1000 and requests
        // the first pass. mCallback1 is created just before, so it exists when that pass attaches
        // it to the save button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 12 rather than OR-ing it in: every section test in executeBindings
                // includes 0x1000, so this single bit already forces a complete pass, including
                // the one-time listener wiring.
                mDirtyFlags = 0x1000L;
        }
        // The flags are written under the lock before the rebind is requested, so the scheduled
        // pass is sure to see them.
        requestRebind();
    }

    /**
     * Any set bit, whether a LiveData bit, the view-model bit or the full-pass bit, means
     * executeBindings still has work to do; the read is locked to match the writers.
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
     * Lets generic code set layout variables by id; only BR.viewModel is recognised, and its value
     * must be a NewCardViewModel or null, otherwise the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable was
            // not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag so the pass that bit 11 schedules reads the new
     * instance.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 appears in every mask except the listener-wiring one, so the next pass
            // re-reads all LiveData and plain getters from the new instance and moves each
            // observer to it. The 0x1000 listener wiring is not rerun, which is fine because the
            // inverse and click handlers read mViewModel each time they fire.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration, so case n must cast to the type registered at slot n in
     * executeBindings: 0 state, 1 phoneNumber, 2 email, 3 address, 4 zipCode, 5 sharedCheckBox, 6
     * cardTitle, 7 cardDescription, 8 city, 9 tabNameField, 10 name. A true result reports that
     * the change affects this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSharedCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCardTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTabNameField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 10 are never registered by this binding, so they leave the flags
        // untouched and report no change.
        return false;
    }
    /**
     * Each onChangeViewModel handler only marks its own bit, here 0x1 for state, and leaves all
     * reading to executeBindings; it reacts only to BR._all, the id used when the whole LiveData
     * value changed, and returns false otherwise.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only sections whose mask includes it, namely the phoneNumber read and the
     * phone edit text's setText; the phone placeholder and max length stay as they were.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches masks 0x1808 in both the read and apply phases, so only the address edit
     * text is rewritten.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns both the read of sharedCheckBox and the setChecked call on the share switch.
     */
    private boolean onChangeViewModelSharedCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSharedCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives both the header text and its row's visibility, because both the read and
     * the apply sections test 0x1a00.
     */
    private boolean onChangeViewModelTabNameField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTabNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is the highest per-LiveData bit; bits 11 and 12 are set only by setViewModel and
     * invalidateAll.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass requested through requestRebind: it first reads every needed value into
     * locals, then applies them to views, each step gated by a mask of the bits that affect it.
     * Example: if only email changed, dirtyFlags is 0x4; 0x4 & 0x1804 is nonzero, so email is
     * re-read and set, while masks such as 0x1801 give zero and those views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a LiveData change that arrives during the
            // pass sets a fresh bit and leads to another pass instead of being wiped out when this
            // one ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhPhoneNumber = null;
        java.lang.String viewModelPhName = null;
        java.lang.String viewModelStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        int viewModelDescriptionLength = 0;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressValue = null;
        java.lang.String viewModelPhTitle = null;
        int viewModelOtherFieldLength = 0;
        int viewModelTabNameFieldLengthMInteger0Int8View = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        java.lang.String viewModelZipCodeValue = null;
        int viewModelTabNameFieldLength = 0;
        boolean viewModelTabNameFieldLengthInt0 = false;
        java.lang.String viewModelPhEmailAddress = null;
        java.lang.String viewModelPhDescription = null;
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        boolean viewModelSharedCheckBoxValue = false;
        java.lang.String viewModelNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSharedCheckBox = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTabNameField = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        java.lang.String viewModelCardDescriptionValue = null;
        java.lang.String viewModelCityValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelPhoneNumberValue = null;
        java.lang.String viewModelTabNameFieldValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelCardTitleValue = null;

        // 0x1fff covers bits 0 to 12; when none is set all locals keep their null, 0 or false
        // defaults, and every apply section below is skipped as well.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // These plain getters are read only when bit 11 or 12 is set; nothing in this class
            // observes them, so a later change in their values reaches the views only through
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    // With a null view model the placeholders stay null and both lengths stay 0,
                    // and the apply step passes those defaults to the views.
                    if (viewModel != null) {
                        // read viewModel.phPhoneNumber
                        viewModelPhPhoneNumber = viewModel.getPhPhoneNumber();
                        // read viewModel.phName
                        viewModelPhName = viewModel.getPhName();
                        // read viewModel.descriptionLength
                        viewModelDescriptionLength = viewModel.getDescriptionLength();
                        // read viewModel.phTitle
                        viewModelPhTitle = viewModel.getPhTitle();
                        // read viewModel.otherFieldLength
                        viewModelOtherFieldLength = viewModel.getOtherFieldLength();
                        // read viewModel.phEmailAddress
                        viewModelPhEmailAddress = viewModel.getPhEmailAddress();
                        // read viewModel.phDescription
                        viewModelPhDescription = viewModel.getPhDescription();
                    }
            }
            // Mask 0x1801 means the state LiveData changed, the view model was replaced, or a full
            // pass runs.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registration runs even when the LiveData read is null, so slot 0 ends up
                    // tracking whatever getState returned on this pass and not an instance from an
                    // earlier view model.
                    updateLiveDataRegistration(0, viewModelState);


                    // A null LiveData leaves the value null, and setText below then receives null.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
            }
            // Same read, register and unwrap steps for phoneNumber at slot 1, bit 0x2.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
            }
            // Address at slot 3, bit 0x8; the address edit text is the only view that uses it.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(4, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.getValue()
                        viewModelZipCodeValue = viewModelZipCode.getValue();
                    }
            }
            // Unlike the string fields, the value is unboxed with safeUnbox, so a null LiveData or
            // a null Boolean becomes false and the share switch shows unchecked.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharedCheckBox
                        viewModelSharedCheckBox = viewModel.getSharedCheckBox();
                    }
                    updateLiveDataRegistration(5, viewModelSharedCheckBox);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sharedCheckBox.getValue())
                    viewModelSharedCheckBoxValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSharedCheckBox != null ? viewModelSharedCheckBox.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTitle
                        viewModelCardTitle = viewModel.getCardTitle();
                    }
                    updateLiveDataRegistration(6, viewModelCardTitle);


                    if (viewModelCardTitle != null) {
                        // read viewModel.cardTitle.getValue()
                        viewModelCardTitleValue = viewModelCardTitle.getValue();
                    }
            }
            // cardDescription at slot 7, bit 0x80, feeding the description edit text.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardDescription
                        viewModelCardDescription = viewModel.getCardDescription();
                    }
                    updateLiveDataRegistration(7, viewModelCardDescription);


                    if (viewModelCardDescription != null) {
                        // read viewModel.cardDescription.getValue()
                        viewModelCardDescriptionValue = viewModelCardDescription.getValue();
                    }
            }
            // City at slot 8, bit 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(8, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityValue = viewModelCity.getValue();
                    }
            }
            // Example: tabNameField holding "Work" gives length 4, so the row becomes VISIBLE with
            // the text Work; a null LiveData, a null value or an empty string gives length 0 and
            // the row becomes GONE.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabNameField
                        viewModelTabNameField = viewModel.getTabNameField();
                    }
                    updateLiveDataRegistration(9, viewModelTabNameField);


                    if (viewModelTabNameField != null) {
                        // read viewModel.tabNameField.getValue()
                        viewModelTabNameFieldValue = viewModelTabNameField.getValue();
                    }


                        // read viewModel.tabNameField.getValue().length()
                        viewModelTabNameFieldLength = (viewModelTabNameFieldValue != null) ? viewModelTabNameFieldValue.length() : 0;

                    // read viewModel.tabNameField.getValue().length() > 0
                    viewModelTabNameFieldLengthInt0 = viewModelTabNameFieldLength > 0;

                // Records the chosen branch in bit 14 (length above 0) or bit 13 (otherwise) of
                // the local copy only; mDirtyFlags is not touched by this.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelTabNameFieldLengthInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read viewModel.tabNameField.getValue().length() > 0 ?        View.VISIBLE        : View.GONE
                viewModelTabNameFieldLengthMInteger0Int8View = (viewModelTabNameFieldLengthInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Name at slot 10, read when bit 0x400, 0x800 or 0x1000 is set.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(10, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // Maximum lengths come from the two plain getters: descriptionLength limits only the
            // description field, and otherFieldLength limits the other eight edit texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.addressEditText, viewModelOtherFieldLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.cityEditText, viewModelOtherFieldLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.descriptionEditText, viewModelDescriptionLength);
            // Placeholders go on the title, name, email, phone and description text layouts; the
            // address, city, state and zip layouts get none from this code.
            this.descriptionTextLayout.setPlaceholderText(viewModelPhDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.emailEditText, viewModelOtherFieldLength);
            this.emailTextLayout.setPlaceholderText(viewModelPhEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameEditText, viewModelOtherFieldLength);
            this.nameTextLayout.setPlaceholderText(viewModelPhName);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.phoneEditText, viewModelOtherFieldLength);
            this.phoneTextLayout.setPlaceholderText(viewModelPhPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.stateEditText, viewModelOtherFieldLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.titleEditText, viewModelOtherFieldLength);
            this.titleTextLayout.setPlaceholderText(viewModelPhTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.zipEditText, viewModelOtherFieldLength);
        }
        // Writing text here also fires the edit text's watcher once it is installed, and the
        // inverse listener sets the same string back into the LiveData; the setText adapter skips
        // views whose text already matches, which stops the round trip after one extra pass.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEditText, viewModelAddressValue);
        }
        // Only a full pass, bit 12, wires listeners, so they are attached by the constructor's
        // invalidateAll and again only when invalidateAll is called later, not on each data
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The last argument is the inverse listener; the three nulls leave the before, on and
            // after hooks empty, so each edit only copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, addressEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEditText, null, null, null, cityEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, null, null, null, descriptionEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneEditTextandroidTextAttrChanged);
            // Clicks on the save button go through mCallback1 to _internalCallbackOnClick.
            this.saveCard.setOnClickListener(mCallback1);
            // No check-change listener of the caller's own is passed; only the inverse listener
            // copies the switch state into sharedCheckBox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shareCard, (android.widget.CompoundButton.OnCheckedChangeListener)null, shareCardandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateEditText, null, null, null, stateEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, titleEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipEditText, null, null, null, zipEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, viewModelCityValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelCardDescriptionValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailValue);
        }
        // Row visibility and header text share one gate so they always reflect the same
        // tabNameField value.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView1.setVisibility(viewModelTabNameFieldLengthMInteger0Int8View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTabNameFieldValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelNameValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneNumberValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shareCard, viewModelSharedCheckBoxValue);
        }
        // State text is applied last among the masks it shares with no other view; order between
        // these independent sections does not matter.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEditText, viewModelStateValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelCardTitleValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEditText, viewModelZipCodeValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;



        // Looks up mViewModel at click time, so a click with no view model does nothing; sourceId
        // is not checked, since mCallback1 is the only click callback created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSaveClicked();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the address edit text as a string and stores it into viewModel.address; the view
        // model and its LiveData are fetched when the event fires, so a replaced view model
        // receives later edits without any rewiring.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            // is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEditText);
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAddress = viewModel.getAddress();

                // If either the view model or its LiveData is null, the edit is dropped instead of
                // stored.
                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // setValue on MutableLiveData must run on the main thread, where edit
                    // callbacks arrive; when this binding's slot 3 observer is notified,
                    // onChangeViewModelAddress sets 0x8 and a pass writes the same text back,
                    // which setText then skips.
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same copy for the city edit text into viewModel.city, observed at slot 8.
     */
    private androidx.databinding.InverseBindingListener cityEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            // is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEditText);
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the description text into cardDescription, slot 7; this field's maximum length comes
     * from descriptionLength rather than otherFieldLength.
     */
    private androidx.databinding.InverseBindingListener descriptionEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardDescription.getValue()
            // is viewModel.cardDescription.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // viewModel.cardDescription != null
            boolean viewModelCardDescriptionJavaLangObjectNull = false;
            // viewModel.cardDescription
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCardDescription = viewModel.getCardDescription();

                viewModelCardDescriptionJavaLangObjectNull = (viewModelCardDescription) != (null);
                if (viewModelCardDescriptionJavaLangObjectNull) {




                    viewModelCardDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email text into viewModel.email, slot 2, with the same null checks on the view
     * model and the LiveData.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            // is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the name text into viewModel.name, slot 10.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            // is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone text into viewModel.phoneNumber, slot 1.
     */
    private androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            // is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the switch with isChecked, so the stored value is never null, and puts it into
     * sharedCheckBox, which executeBindings reads back through safeUnbox.
     */
    private androidx.databinding.InverseBindingListener shareCardandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sharedCheckBox.getValue()
            // is viewModel.sharedCheckBox.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = shareCard.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sharedCheckBox != null
            boolean viewModelSharedCheckBoxJavaLangObjectNull = false;
            // viewModel.sharedCheckBox
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSharedCheckBox = null;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSharedCheckBox = viewModel.getSharedCheckBox();

                viewModelSharedCheckBoxJavaLangObjectNull = (viewModelSharedCheckBox) != (null);
                if (viewModelSharedCheckBoxJavaLangObjectNull) {




                    // The primitive is boxed to Boolean for the LiveData; a pass triggered by this
                    // change calls setChecked with the same state.
                    viewModelSharedCheckBox.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the state text into viewModel.state, slot 0.
     */
    private androidx.databinding.InverseBindingListener stateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            // is viewModel.state.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the title text into viewModel.cardTitle, slot 6.
     */
    private androidx.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardTitle.getValue()
            // is viewModel.cardTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
            // viewModel.cardTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardTitle = null;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;
            // viewModel.cardTitle != null
            boolean viewModelCardTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCardTitle = viewModel.getCardTitle();

                viewModelCardTitleJavaLangObjectNull = (viewModelCardTitle) != (null);
                if (viewModelCardTitleJavaLangObjectNull) {




                    viewModelCardTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the zip text into viewModel.zipCode, slot 4; like every other inverse listener here,
     * it does nothing while the view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener zipEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.getValue()
            // is viewModel.zipCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;
            // viewModel.zipCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
            // viewModel
            com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    viewModelZipCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.zipCode
        flag 5 (0x20L): viewModel.sharedCheckBox
        flag 6 (0x40L): viewModel.cardTitle
        flag 7 (0x80L): viewModel.cardDescription
        flag 8 (0x100L): viewModel.city
        flag 9 (0x200L): viewModel.tabNameField
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.tabNameField.getValue().length() > 0 ?        View.VISIBLE        : View.GONE
        flag 14 (0x4000L): viewModel.tabNameField.getValue().length() > 0 ?        View.VISIBLE        : View.GONE
    flag mapping end*/
}
