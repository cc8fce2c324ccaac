/*
 * Keeps the contact-us form views and a ContactUsViewModel in sync in both directions. The
 * constructor maps the layout into a bindings array, clears view tags, creates the click callback
 * and calls invalidateAll, which sets bit 0x200 and requests a first pass. After that, each
 * observed LiveData change lands in onFieldChange, which sets one dirty bit. executeBindings then
 * takes and clears mDirtyFlags under the lock, re-reads only the LiveData whose bit is set,
 * re-registers its observer and pushes the values into the views. User edits flow back through the
 * InverseBindingListener fields into the matching MutableLiveData, and the send button reaches the
 * view model through _internalCallbackOnClick.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;

/**
 * Adds the field observers, the dirty-bit bookkeeping and the click callback on top of the view
 * references held by FragmentContactUsBinding; it implements the callback Listener so mCallback1
 * can forward clicks back into this object.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array,
     * so mapBindings still finds them; slots 12–15 are the ones passed to super at indexes 12, 13,
     * 14 and 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.no_internet_text_view, 12);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.reason_spinner_layout, 13);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.issue_layout, 14);
        sViewsWithIds.put(com.drasatra.tpandroid.settings.R.id.tos_error_text_view, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The terms-of-service checkbox: its checked state is written from tosChecked and read back by
     * tosCheckBoxandroidCheckedAttrChanged.
     */
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView10;
    /**
     * The send button: buttonActive sets its enabled state, and mCallback1 handles its clicks.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView11;
    /**
     * The divider shares notLoggedInVisibility with the image, the toolbar and the two name and
     * email input layouts.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs after the email field's text changes and copies the current text into
     * viewModel.emailAddress; if the view model or its LiveData is null, the edit stays only in
     * the view.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel viewModel = mViewModel;
            // viewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;
            // viewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetched again on every edit instead of cached, so after setViewModel swaps the
                // model the text goes to the new model's LiveData.
                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {




                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path as the email listener, for the full-name field into viewModel.fullName.
     */
    private androidx.databinding.InverseBindingListener fullNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName != null
            boolean viewModelFullNameJavaLangObjectNull = false;
            // viewModel.fullName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFullName = viewModel.getFullName();

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {




                    viewModelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the issue text box into viewModel.issueText; it is attached in
     * executeBindings only when bit 0x200 is set.
     */
    private androidx.databinding.InverseBindingListener issueEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.issueText.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel viewModel = mViewModel;
            // viewModel.issueText != null
            boolean viewModelIssueTextJavaLangObjectNull = false;
            // viewModel.issueText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIssueText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIssueText = viewModel.getIssueText();

                viewModelIssueTextJavaLangObjectNull = (viewModelIssueText) != (null);
                if (viewModelIssueTextJavaLangObjectNull) {




                    viewModelIssueText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads isChecked straight from the checkbox view and stores it, autoboxed to Boolean, in
     * viewModel.tosChecked.
     */
    private androidx.databinding.InverseBindingListener tosCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tosChecked.getValue()
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tosChecked != null
            boolean viewModelTosCheckedJavaLangObjectNull = false;
            // viewModel.tosChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTosChecked = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTosChecked = viewModel.getTosChecked();

                viewModelTosCheckedJavaLangObjectNull = (viewModelTosChecked) != (null);
                if (viewModelTosCheckedJavaLangObjectNull) {




                    viewModelTosChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the text now shown in the auto-complete field, not a list position, so choosing
     * "Billing" from the list puts the string "Billing" into selectedOption.
     */
    private androidx.databinding.InverseBindingListener reasonSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedOption.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedOption != null
            boolean viewModelSelectedOptionJavaLangObjectNull = false;
            // viewModel.selectedOption
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedOption = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedOption = viewModel.getSelectedOption();

                viewModelSelectedOptionJavaLangObjectNull = (viewModelSelectedOption) != (null);
                if (viewModelSelectedOptionJavaLangObjectNull) {




                    viewModelSelectedOption.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0x1-0x80: view model LiveData fields, 0x100: viewModel, 0x200: initial binding
    private long mDirtyFlags = -1L;
    /**
     * 16 is the size of the bindings array: slots 0–15 cover every bound or id-bearing view used
     * below.
     */
    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the count of observed local fields, ids 0–7, matching the cases in
     * onFieldChange and the updateLiveDataRegistration slots.
     */
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPErrorTextView) bindings[15]
            );
        // mapBindings needed these tags only to find the views; clearing them leaves each view's
        // tag free for other use.
        this.emailAddressInputLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.fullNameEditText.setTag(null);
        this.fullNameInputLayout.setTag(null);
        this.issueEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.reasonSpinner.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the first executeBindings pass sets it as
        // the button's click listener.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x200 instead of OR-ing. Any pending bits are dropped, but 0x200 is
     * in every block mask (0x301 … 0x380), so the next pass re-reads every value anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example the 0x200 left by the constructor until the
     * first executeBindings clears it.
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
     * Only BR.viewModel is accepted; for any other id it returns false without touching state. A
     * value that is not a ContactUsViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x100 is in every per-field mask, so the next pass re-reads all eight LiveData from the
     * new model and moves each observer slot to it; a null model sets the values read to null.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty bit
     * 1<<n (slot 5, selectedOption → 0x20). Returning true tells the base class to schedule a
     * rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTosChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNotLoggedInVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedOption((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContactOptions((androidx.lifecycle.LiveData<java.lang.String[]>) object, fieldId);
            case 7 :
                return onChangeViewModelIssueText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Any other fieldId is ignored and returns
     * false, so no rebind is scheduled.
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
    private boolean onChangeViewModelTosChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTosChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is consumed by mask 0x304, which re-reads buttonActive and sets the button's enabled
     * state.
     */
    private boolean onChangeViewModelButtonActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mask 0x308, which applies one visibility value to five views at once.
     */
    private boolean onChangeViewModelNotLoggedInVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotLoggedInVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 triggers only the setSimpleItems call; the selected text is driven separately by
     * bit 0x20.
     */
    private boolean onChangeViewModelContactOptions(androidx.lifecycle.LiveData<java.lang.String[]> ViewModelContactOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIssueText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIssueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel viewModel = mViewModel;
        // viewModel.buttonActive.getValue()
        java.lang.Boolean viewModelButtonActiveGetValue = null;
        // viewModel.fullName.getValue()
        java.lang.String viewModelFullNameGetValue = null;
        // viewModel.contactOptions
        androidx.lifecycle.LiveData<java.lang.String[]> viewModelContactOptions = null;
        // viewModel.notLoggedInVisibility.getValue()
        java.lang.Integer viewModelNotLoggedInVisibilityGetValue = null;
        // viewModel.selectedOption.getValue()
        java.lang.String viewModelSelectedOptionGetValue = null;
        // viewModel.emailAddress
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        // viewModel.buttonActive.getValue()
        boolean viewModelButtonActiveGetValueBoolean = false;
        // viewModel.contactOptions.getValue()
        java.lang.String[] viewModelContactOptionsGetValue = null;
        // viewModel.tosChecked.getValue()
        java.lang.Boolean viewModelTosCheckedGetValue = null;
        // viewModel.tosChecked.getValue()
        boolean viewModelTosCheckedGetValueBoolean = false;
        // viewModel.notLoggedInVisibility.getValue()
        int viewModelNotLoggedInVisibilityGetValueInt = 0;
        // viewModel.notLoggedInVisibility != null
        boolean viewModelNotLoggedInVisibilityJavaLangObjectNull = false;
        // viewModel.issueText.getValue()
        java.lang.String viewModelIssueTextGetValue = null;
        // viewModel.fullName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        // viewModel.buttonActive
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonActive = null;
        // viewModel.selectedOption
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedOption = null;
        // viewModel.issueText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIssueText = null;
        // viewModel.emailAddress.getValue()
        java.lang.String viewModelEmailAddressGetValue1 = null;
        // viewModel.tosChecked
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTosChecked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.notLoggedInVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNotLoggedInVisibility = null;

        // 0x3ff covers all ten bits: the eight field bits plus 0x100 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its own field bit, the viewModel bit or the initial bit is set.
            // For example, a lone email change gives dirtyFlags 0x1: only 0x301 matches, so only
            // emailAddress is read and only the email text is set.
            if ((dirtyFlags & 0x301L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }


                // Points observer slot 0 at the current LiveData, moving it off a previous model's
                // LiveData; a null argument leaves the slot observing nothing.
                updateLiveDataRegistration(0, viewModelEmailAddress);


                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddressGetValue1 = viewModelEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.tosChecked
                    viewModelTosChecked = viewModel.getTosChecked();
                }


                // Slot 1 must match case 1 in onFieldChange; otherwise checkbox updates would set
                // the wrong dirty bit.
                updateLiveDataRegistration(1, viewModelTosChecked);


                if (viewModelTosChecked != null) {
                    // read viewModel.tosChecked.getValue()
                    viewModelTosCheckedGetValue = viewModelTosChecked.getValue();
                }

                    // read viewModel.tosChecked.getValue()
                    viewModelTosCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTosCheckedGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.buttonActive
                    viewModelButtonActive = viewModel.getButtonActive();
                }


                updateLiveDataRegistration(2, viewModelButtonActive);


                if (viewModelButtonActive != null) {
                    // read viewModel.buttonActive.getValue()
                    viewModelButtonActiveGetValue = viewModelButtonActive.getValue();
                }

                    // read viewModel.buttonActive.getValue()
                    viewModelButtonActiveGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonActiveGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.notLoggedInVisibility
                    viewModelNotLoggedInVisibility = viewModel.getNotLoggedInVisibility();
                }


                updateLiveDataRegistration(3, viewModelNotLoggedInVisibility);


                if (viewModelNotLoggedInVisibility != null) {
                    // read viewModel.notLoggedInVisibility.getValue()
                    viewModelNotLoggedInVisibilityGetValue = viewModelNotLoggedInVisibility.getValue();
                }


                    // read viewModel.notLoggedInVisibility != null
                    viewModelNotLoggedInVisibilityJavaLangObjectNull = (viewModelNotLoggedInVisibilityGetValue) != (null);
                // When the value is null, the int stays 0, which is View.VISIBLE, so the five
                // views are shown.
                if (viewModelNotLoggedInVisibilityJavaLangObjectNull) {


                    // read viewModel.notLoggedInVisibility.getValue()
                    viewModelNotLoggedInVisibilityGetValueInt = viewModelNotLoggedInVisibilityGetValue;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }


                updateLiveDataRegistration(4, viewModelFullName);


                if (viewModelFullName != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = viewModelFullName.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.selectedOption
                    viewModelSelectedOption = viewModel.getSelectedOption();
                }


                updateLiveDataRegistration(5, viewModelSelectedOption);


                if (viewModelSelectedOption != null) {
                    // read viewModel.selectedOption.getValue()
                    viewModelSelectedOptionGetValue = viewModelSelectedOption.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.contactOptions
                    viewModelContactOptions = viewModel.getContactOptions();
                }


                updateLiveDataRegistration(6, viewModelContactOptions);


                if (viewModelContactOptions != null) {
                    // read viewModel.contactOptions.getValue()
                    viewModelContactOptionsGetValue = viewModelContactOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.issueText
                    viewModelIssueText = viewModel.getIssueText();
                }


                updateLiveDataRegistration(7, viewModelIssueText);


                if (viewModelIssueText != null) {
                    // read viewModel.issueText.getValue()
                    viewModelIssueTextGetValue = viewModelIssueText.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x308L) != 0) {

            // The int is passed unchanged to setVisibility, so the model must supply a View
            // visibility constant (VISIBLE, INVISIBLE or GONE).
            this.emailAddressInputLayout.setVisibility(viewModelNotLoggedInVisibilityGetValueInt);
            this.fullNameInputLayout.setVisibility(viewModelNotLoggedInVisibilityGetValueInt);
            this.mboundView2.setVisibility(viewModelNotLoggedInVisibilityGetValueInt);
            this.mboundView3.setVisibility(viewModelNotLoggedInVisibilityGetValueInt);
            this.toolbar.setVisibility(viewModelNotLoggedInVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The adapter skips setting text equal to what is already shown. That stops an edit
            // echoed back through emailAddress from resetting the cursor or looping through the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailAddressGetValue1);
        }
        // 0x200 is set only by invalidateAll, so the watchers and the click listener are installed
        // on the first pass and after each full invalidation, not on ordinary value changes.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueEditTextandroidTextAttrChanged);
            // Only the inverse listener is attached here; the null argument means no extra
            // OnCheckedChangeListener is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, tosCheckBoxandroidCheckedAttrChanged);
            this.mboundView11.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonSpinnerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameEditText, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueEditText, viewModelIssueTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The checked state is set here, while the listener attached under 0x200 carries the
            // user's toggles back to tosChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelTosCheckedGetValueBoolean);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // buttonActive is the only control over the button's enabled state in this binding.
            this.mboundView11.setEnabled(viewModelButtonActiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Shows selectedOption's text in the spinner field; its watcher sends user edits back
            // through reasonSpinnerandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonSpinner, viewModelSelectedOptionGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Replaces the dropdown's choices whenever contactOptions changes or the view model is
            // swapped.
            this.reasonSpinner.setSimpleItems(viewModelContactOptionsGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // boolean viewModelJavaLangObjectNull
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel viewModel = mViewModel;



        // sourceId is not checked, because mCallback1 (id 1) is the only callback created. A click
        // with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // call viewModel function
            viewModel.onSendInquiryClicked();
        }
    }
}
