/*
 * Keeps the request-payment form's views in step with a RequestPaymentViewModel in both
 * directions. executeBindings reads the view model's LiveData values, registers observers on them
 * and pushes the values into the views. Three inverse listeners copy edits to the amount,
 * description and payment-method fields back into the matching MutableLiveData. A shared
 * mDirtyFlags bitmask records what changed: onFieldChange sets one bit per observed LiveData,
 * setViewModel sets the view-model bit, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears that mask, then does only the work its bits select, while the
 * review button's click goes through a generated callback into the view model.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Built from an inflated root view; it also serves as the click-callback listener, so the button's
 * generated OnClickListener calls back into _internalCallbackOnClick with the source id it was
 * created with.
 */
public class FragmentRequestPaymentBindingImpl extends FragmentRequestPaymentBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression; mapBindings puts title_text_view at slot 11 and
     * disclaimer_text_view at slot 12 of the 13-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 11);
        sViewsWithIds.put(R.id.disclaimer_text_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The review button is held here rather than in the superclass; its enabled state follows
     * uiEnabled and its clicks go to mCallback46.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView9;
    /**
     * Created once in the constructor with source id 1, and attached to mboundView9 only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when amountEditText's text changes and writes the new string into viewModel.amount.
        // The observer registered on slot 2 then marks bit 0x4, so the field is rebound from the
        // LiveData. Nothing is written when no view model is set or getAmount() returns null.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            java.lang.String amountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(amountText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener descriptionEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for the description field, ending in bit 0x10 through slot 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            java.lang.String descriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = viewModel.getDescription();
                if (viewModelDescription != null) {
                    viewModelDescription.setValue(descriptionText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener paymentMethodSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the field's displayed text rather than a list position, so selectedItem holds the
        // chosen label string; it comes back through slot 7 as bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedItem.getValue()
            java.lang.String selectedText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentMethodSpinner);
            com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedItem = viewModel.getSelectedItem();
                if (viewModelSelectedItem != null) {
                    viewModelSelectedItem.setValue(selectedText);
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's views into a 13-slot array, which the private constructor
     * casts slot by slot into typed view references.
     */
    public FragmentRequestPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRequestPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching slots 0–7 registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            );
        // Clears the tags left on each bound view during mapping; setRootTag then ties this
        // binding to its root view.
        this.amountEditText.setTag(null);
        this.amountInputLayout.setTag(null);
        this.coparentIssueWarningView.setTag(null);
        this.descriptionEditText.setTag(null);
        this.descriptionInputLayout.setTag(null);
        this.disabledScrim.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[9];
        this.mboundView9.setTag(null);
        this.noFundingSourcesWarningView.setTag(null);
        this.paymentMethodSpinner.setTag(null);
        this.paymentMethodSpinnerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, which attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every block in executeBindings tests a
                // mask that includes 0x200, so this one bit triggers all of them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this includes the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, so the caller can tell
        // the variable was not set. A non-null object of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x100 then makes every read block in
        // executeBindings run, fetching each LiveData from the new view model and moving the
        // observers onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Each handler marks its own
     * bit only for BR._all, the id a LiveData change is reported with, and returns true so the
     * base class schedules a rebind. For example, a change on slot 5 sets 0x20 and later redraws
     * only the scrim.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserHasNoFundingSourcesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCoparentIssueVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpinnerItems((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDisabledScrimVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelUiEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slot: nothing is marked and no rebind is requested.
        return false;
    }
    /**
     * Slot 0, bit 0x1. Every handler below follows this pattern with the next bit, from 0x2 up to
     * 0x80.
     */
    private boolean onChangeViewModelUserHasNoFundingSourcesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserHasNoFundingSourcesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentIssueVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCoparentIssueVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerItems(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelSpinnerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisabledScrimVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDisabledScrimVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * uiEnabled is a MediatorLiveData, but it is observed and marked like the others, at bit 0x40.
     */
    private boolean onChangeViewModelUiEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelUiEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedItem, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a LiveData is missing: null text and items, 0 for
        // the visibilities and false for uiEnabled.
        java.lang.String[] viewModelSpinnerItemsValue = null;
        java.lang.String viewModelSelectedItemValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserHasNoFundingSourcesVisibilityGetValue = 0;
        com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentIssueVisibilityGetValue = 0;
        boolean viewModelUiEnabledValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserHasNoFundingSourcesVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCoparentIssueVisibility = null;
        java.lang.String viewModelAmountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelSpinnerItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDisabledScrimVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisabledScrimVisibility = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelUiEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

        // 0x3ff covers bits 0–9, so the reads below run only when some bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask pairs one LiveData bit with 0x100 (new view model) and 0x200 (full
            // rebind). Example: dirty 0x4 from an amount edit matches only 0x304, so just the
            // amount is re-read and written to its field.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With no view model the LiveData stays null, and safeUnbox turns the missing
                    // Integer into 0, which as a View visibility is VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.userHasNoFundingSourcesVisibility
                        viewModelUserHasNoFundingSourcesVisibility = viewModel.getUserHasNoFundingSourcesVisibility();
                    }
                    // Registering on every read moves slot 0's observer to whatever LiveData the
                    // current view model returns, so after a view-model swap the old LiveData
                    // stops marking bit 0x1.
                    updateLiveDataRegistration(0, viewModelUserHasNoFundingSourcesVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userHasNoFundingSourcesVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserHasNoFundingSourcesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserHasNoFundingSourcesVisibility != null ? viewModelUserHasNoFundingSourcesVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coparentIssueVisibility
                        viewModelCoparentIssueVisibility = viewModel.getCoparentIssueVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelCoparentIssueVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coparentIssueVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentIssueVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoparentIssueVisibility != null ? viewModelCoparentIssueVisibility.getValue() : null);
            }
            // The amount string is read as-is; a null LiveData or value leaves
            // viewModelAmountValue null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountValue = viewModelAmount.getValue();
                    }
            }
            // The item array is read without copying; a missing view model or value leaves it
            // null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spinnerItems
                        viewModelSpinnerItems = viewModel.getSpinnerItems();
                    }
                    updateLiveDataRegistration(3, viewModelSpinnerItems);


                    if (viewModelSpinnerItems != null) {
                        // read viewModel.spinnerItems.getValue()
                        viewModelSpinnerItemsValue = viewModelSpinnerItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disabledScrimVisibility
                        viewModelDisabledScrimVisibility = viewModel.getDisabledScrimVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelDisabledScrimVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disabledScrimVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisabledScrimVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledScrimVisibility != null ? viewModelDisabledScrimVisibility.getValue() : null);
            }
            // safeUnbox turns a missing Boolean into false, so without a view model or value the
            // inputs and button end up disabled.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiEnabled
                        viewModelUiEnabled = viewModel.getUiEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelUiEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiEnabled.getValue())
                    viewModelUiEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiEnabled != null ? viewModelUiEnabled.getValue() : null);
            }
            // The selected label feeds paymentMethodSpinner's text, closing the loop with its
            // inverse listener.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSelectedItem();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedItem);


                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.getValue()
                        viewModelSelectedItemValue = viewModelSelectedItem.getValue();
                    }
            }
        }
        // View writes reuse the same masks as the reads, so a pass only touches the views whose
        // inputs changed.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, viewModelAmountValue);
        }
        // Only a full rebind attaches the text watchers and the click listener. A view-model swap
        // (0x100) leaves them in place, which works because they read mViewModel at event time.
        if ((dirtyFlags & 0x200L) != 0) {

            // The three null callbacks leave only the inverse listener, which pushes edits back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditTextandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentMethodSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paymentMethodSpinnerandroidTextAttrChanged);
        }
        // One uiEnabled value drives all four controls at once.
        if ((dirtyFlags & 0x340L) != 0) {

            this.amountInputLayout.setEnabled(viewModelUiEnabledValue);
            this.descriptionInputLayout.setEnabled(viewModelUiEnabledValue);
            this.mboundView9.setEnabled(viewModelUiEnabledValue);
            this.paymentMethodSpinnerLayout.setEnabled(viewModelUiEnabledValue);
        }
        // The visibility ints go straight to setVisibility; any int the LiveData holds is passed
        // through unchecked.
        if ((dirtyFlags & 0x302L) != 0) {

            this.coparentIssueWarningView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentIssueVisibilityGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.disabledScrim.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDisabledScrimVisibilityGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.noFundingSourcesWarningView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUserHasNoFundingSourcesVisibilityGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodSpinner, viewModelSelectedItemValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A null array from a missing view model or value is passed straight to
            // setSimpleItems.
            this.paymentMethodSpinner.setSimpleItems(viewModelSpinnerItemsValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback, id 1. Without a
        // view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onReviewClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userHasNoFundingSourcesVisibility
        flag 1 (0x2L): viewModel.coparentIssueVisibility
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.spinnerItems
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.disabledScrimVisibility
        flag 6 (0x40L): viewModel.uiEnabled
        flag 7 (0x80L): viewModel.selectedItem
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
