/*
 * Binds the document-verification screen to DocumentVerificationViewModel. Five LiveData values
 * (identification types, selected identification, upload file name, upload visibility and
 * verify-enabled) feed the id-type field, the chip and the verify button, and three click
 * callbacks forward taps to the view model. setViewModel and each LiveData change set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected LiveData, re-registers observers and updates just the views tied to those
 * bits. Text typed into the id-type field flows back into viewModel.identification through the
 * inverse listener.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener;

public class FragmentDocumentVerificationBindingImpl extends FragmentDocumentVerificationBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to their slot in the bindings array. Slots 0
        // to 4 are the bound views found by tag, so these ids take slots 5 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor, e.g.
        // warning_card at slot 5 becomes the MaterialCardView read from bindings[5].
        sViewsWithIds.put(R.id.warning_card, 5);
        sViewsWithIds.put(R.id.warning_icon, 6);
        sViewsWithIds.put(R.id.warning_text, 7);
        sViewsWithIds.put(R.id.verify_identity_text_view, 8);
        sViewsWithIds.put(R.id.us_bank_account_disclaimer, 9);
        sViewsWithIds.put(R.id.additional_steps_text_view, 10);
        sViewsWithIds.put(R.id.steps_description_text_view, 11);
        sViewsWithIds.put(R.id.type_of_identification, 12);
        sViewsWithIds.put(R.id.id_type_spinner_layout, 13);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The chip shows the upload file name, takes its visibility from uploadVisibility and forwards
     * taps to onChipClicked through callback id 2.
     */
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    // listeners
    private final View.OnClickListener mCallback42;
    /**
     * Each listener wraps this binding with a source id (1 attach, 2 chip, 3 verify) that
     * _internalCallbackOnClick switches on. Creation order does not matter, only the ids do.
     */
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idTypeSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does nothing when there is no view model or its identification LiveData is null. Setting
        // the value marks flag 0x8 dirty, so the next executeBindings passes that same text back
        // to setText on the field.
        @Override
        public void onChange() {
            // writes the spinner text back into viewModel.identification
            java.lang.String idTypeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idTypeSpinner);
            com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentification = viewModel.getIdentification();
                if (viewModelIdentification != null) {
                    viewModelIdentification.setValue(idTypeText);
                }
            }
        }
    };

    public FragmentDocumentVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-entry array: slots 0 to 4 for
        // the tagged bound views and slots 5 to 13 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, which are the local field ids 0 to 4
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            );
        // Bound views are found by tag during mapBindings. Once they are held in fields, their
        // tags are cleared so the views' tag slots are free.
        this.attachButton.setTag(null);
        this.idTypeSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Called last, after every field is assigned, so that the first executeBindings attaches
        // the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x40. Every section mask in
                // executeBindings includes 0x40 (e.g. 0x40 & 0x61 = 0x40), so all LiveData are
                // re-read and all views refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains. This binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Other ids return false so the caller can tell
        // the variable was not applied. A non-null object of another type for viewModel fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every LiveData mask (0x61 to 0x70), so replacing the view model
            // re-fetches all five LiveData from the new instance and moves the observers to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed, while false for an unknown slot
        // causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentificationTypes((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUploadVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIdentification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUploadFileName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationTypes(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelIdentificationTypes, int fieldId) {
        // LiveData changes are reported with BR._all, so this sets bit 0x1 on each emission of
        // identificationTypes. The four handlers below follow the same pattern with bits 0x2 to
        // 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVerifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUploadVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadFileName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUploadFileName, int fieldId) {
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
        // Taking and clearing the flags in one locked step means changes that arrive during the
        // rest of this pass set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] viewModelIdentificationTypesGetValue = null;
        boolean viewModelVerifyEnabledGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelIdentificationTypes = null;
        java.lang.String viewModelUploadFileNameGetValue = null;
        int viewModelUploadVisibilityGetValueInt = 0;
        com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVerifyEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVerifyEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUploadFileName = null;
        java.lang.String viewModelIdentificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentification = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUploadVisibility = null;
        java.lang.Integer viewModelUploadVisibilityGetValue = null;

        // 0x7f covers all seven flag bits. Bit 0x40 alone still passes, which lets the listener
        // block below run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section mask is its own bit plus 0x20 and 0x40. For example 0x61 = 0x40 | 0x20
            // | 0x01, so this section runs when identificationTypes emitted, the view model
            // changed or everything was invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identificationTypes
                        viewModelIdentificationTypes = viewModel.getIdentificationTypes();
                    }
                    // With no view model this registers null, which drops the observer previously
                    // held for slot 0. The slot numbers used here must equal the cases in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelIdentificationTypes);


                    if (viewModelIdentificationTypes != null) {
                        // read viewModel.identificationTypes.getValue()
                        viewModelIdentificationTypesGetValue = viewModelIdentificationTypes.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyEnabled
                        viewModelVerifyEnabled = viewModel.getVerifyEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelVerifyEnabled);


                    if (viewModelVerifyEnabled != null) {
                        // read viewModel.verifyEnabled.getValue()
                        viewModelVerifyEnabledGetValue = viewModelVerifyEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.verifyEnabled.getValue())
                    viewModelVerifyEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyEnabledGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadVisibility
                        viewModelUploadVisibility = viewModel.getUploadVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelUploadVisibility);


                    if (viewModelUploadVisibility != null) {
                        // read viewModel.uploadVisibility.getValue()
                        viewModelUploadVisibilityGetValue = viewModelUploadVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.uploadVisibility.getValue())
                    viewModelUploadVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadVisibilityGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identification
                        viewModelIdentification = viewModel.getIdentification();
                    }
                    updateLiveDataRegistration(3, viewModelIdentification);


                    if (viewModelIdentification != null) {
                        // read viewModel.identification.getValue()
                        viewModelIdentificationGetValue = viewModelIdentification.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadFileName
                        viewModelUploadFileName = viewModel.getUploadFileName();
                    }
                    updateLiveDataRegistration(4, viewModelUploadFileName);


                    if (viewModelUploadFileName != null) {
                        // read viewModel.uploadFileName.getValue()
                        viewModelUploadFileNameGetValue = viewModelUploadFileName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when bit 0x40 is set, which setViewModel does not set. The callbacks read
            // mViewModel at click time, so a replaced view model is still reached without
            // re-attaching them.
            this.attachButton.setOnClickListener(mCallback40);
            // Installs the inverse listener as the text-changed hook, so user edits write back
            // into viewModel.identification.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idTypeSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idTypeSpinnerandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback41);
            this.verifyButton.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTypeSpinner, viewModelIdentificationGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The identificationTypes array becomes the field's dropdown options.
            this.idTypeSpinner.setSimpleItems(viewModelIdentificationTypesGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUploadFileNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The integer is passed straight to setVisibility, so uploadVisibility must hold a
            // View visibility constant.
            this.mboundView3.setVisibility(viewModelUploadVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.verifyButton.setEnabled(viewModelVerifyEnabledGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel once into a local and ignores the tap when it is null. For
        // example, a tap on the verify button (id 3) with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openGallery();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChipClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.uploadDocument();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.identificationTypes
        flag 1 (0x2L): viewModel.verifyEnabled
        flag 2 (0x4L): viewModel.uploadVisibility
        flag 3 (0x8L): viewModel.identification
        flag 4 (0x10L): viewModel.uploadFileName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
