/*
 * Connects the pay-balance layout's views to a PayBalanceViewModel. It observes five LiveData
 * fields of the view model: total amount, balance, amount, spinner items and selected item. Each
 * change sets a bit in mDirtyFlags, and each rebind pass re-reads only the values whose bits are
 * set and pushes them into the views. Text typed into the two amount views or the payment method
 * dropdown flows back through three inverse listeners into the view model's LiveData. Three click
 * callbacks reach the view model by source id. setViewModel and invalidateAll mark flags and
 * request a rebind, and executeBindings takes and clears the flags under the object's lock before
 * it touches any view.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentPayBalanceBindingImpl extends FragmentPayBalanceBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array; the
     * two input layouts land in slots 11 and 12 and are handed to the superclass as plain views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_input_layout, 11);
        sViewsWithIds.put(R.id.payment_method_spinner_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button whose click runs reviewBalancePayment through mCallback13, source id 3.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView10;
    /**
     * Warning text that shows the balance through the total_balance string.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPWarningTextView mboundView2;
    /**
     * Shows the amount value, and its text watcher writes edits back into the same amount LiveData
     * that amountEditText writes.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView5;
    /**
     * Clicking this text or the image below opens the service fee tooltip, anchored at whichever
     * view was clicked.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * Shows the fee formatted through the usd string.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView8;
    /**
     * Each click listener carries a source id (3, 1 or 2) that _internalCallbackOnClick switches
     * on; they are built once in the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Dirty bits: 0x1 total amount, 0x2 balance, 0x4 amount, 0x8 spinner items, 0x10 selected
     * item, 0x20 new view model, 0x40 full rebind. Each onChange handler sets its one bit only
     * when the LiveData reports BR._all and returns true, which asks for a rebind; any other field
     * id returns false and changes nothing.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerItems(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelSpinnerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public FragmentPayBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Scans the inflated tree into 13 slots, 0 to 12, which the private constructor casts to
        // the view types it expects at each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPayBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[9]
            );
        // Tags on bound views are cleared once the views have been mapped into fields.
        this.amountEditText.setTag(null);
        this.debugSettingsEnabledTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentMethodSpinner.setTag(null);
        this.totalTextView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback13 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the full-rebind pass it triggers
        // is where they are attached to the views.
        mCallback11 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings includes
                // 0x40, so all values are re-read and all watchers and listeners are attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a LiveData change or from a view model
            // not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched,
        // and a non-PayBalanceViewModel object passed under BR.viewModel throws ClassCastException
        // on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel ViewModel) {
        // The field is assigned before the flag, so the next pass, which reads mViewModel once,
        // sees the new object. 0x20 is in every per-value mask, so all values are re-read and
        // every LiveData registration moves to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property before asking for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 total amount, 1
        // balance, 2 amount, 3 spinner items, 4 selected item.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpinnerItems((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown local field id asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelTotalAmount = null;
        float ViewModelFee = 0.0f;
        java.lang.Float viewModelTotalAmountAndroidXLifecycleMutableLiveDataFloatGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelBalance = null;
        java.lang.String viewModelSelectedItemGetValue = null;
        java.lang.Float viewModelBalanceAndroidXLifecycleMutableLiveDataFloatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelSpinnerItems = null;
        java.lang.String[] viewModelSpinnerItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedItem = null;
        // Reads mViewModel once so every expression in this pass uses the same object.
        com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel viewModel = mViewModel;
        // Stays 0 when there is no view model, and is later passed straight to setVisibility.
        int viewModelDebugSettingsEnabled = 0;
        java.lang.String viewModelTotalAmountGetResourcesGetStringR_stringUsdAndroidDatabindingViewDataBindingSafeUnboxViewModelTotalAmountGetValue = null;
        java.lang.String mboundView8GetResourcesGetStringR_stringUsdAndroidDatabindingViewDataBindingSafeUnboxViewModelFee = null;
        java.lang.String mboundView2GetResourcesGetStringR_stringTotalBalanceAndroidDatabindingViewDataBindingSafeUnboxViewModelBalance = null;

        // Skips all reads when no bit is set; each nested block tests its own bit together with
        // 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // debugSettingsEnabled and fee come from plain getters, not LiveData, so they refresh
            // only on a new view model or a full rebind. With a null view model the fee stays 0.0f
            // and is still formatted through the usd string.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugSettingsEnabled
                        viewModelDebugSettingsEnabled = viewModel.getDebugSettingsEnabled();
                        // read viewModel.fee
                        ViewModelFee = viewModel.getFee();
                    }
                    // read mboundView8.getResources().getString(R.string.usd, viewModel.fee)
                    mboundView8GetResourcesGetStringR_stringUsdAndroidDatabindingViewDataBindingSafeUnboxViewModelFee = mboundView8.getResources().getString(R.string.usd, ViewModelFee);
            }
            // Example: totalAmount receives a value, onChangeViewModelTotalAmount sets 0x1, and
            // 0x1 & 0x61 is nonzero. Only this block and the totalTextView update run, while 0x1 &
            // 0x62 is 0 and the balance stays untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.totalAmount : null
                    viewModelTotalAmount = ((viewModel) != null) ? viewModel.getTotalAmount() : null;

                // Points observation for local field 0 at the current LiveData, or drops it when
                // that is null, so later changes from this object come back through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelTotalAmount);


                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountAndroidXLifecycleMutableLiveDataFloatGetValue = ((viewModelTotalAmount != null) ? viewModelTotalAmount.getValue() : null);
                    // read totalTextView.getResources().getString(R.string.usd, viewModel.totalAmount.getValue())
                    viewModelTotalAmountGetResourcesGetStringR_stringUsdAndroidDatabindingViewDataBindingSafeUnboxViewModelTotalAmountGetValue = totalTextView.getResources().getString(R.string.usd, viewModelTotalAmountAndroidXLifecycleMutableLiveDataFloatGetValue);
            }
            // The balance follows the same path on bit 0x2 and feeds the total_balance string for
            // the warning text.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.balance : null
                    ViewModelBalance = ((viewModel) != null) ? viewModel.getBalance() : null;

                updateLiveDataRegistration(1, ViewModelBalance);


                    // read viewModel.balance.getValue()
                    viewModelBalanceAndroidXLifecycleMutableLiveDataFloatGetValue = ((ViewModelBalance != null) ? ViewModelBalance.getValue() : null);
                    // read mboundView2.getResources().getString(R.string.total_balance, viewModel.balance.getValue())
                    mboundView2GetResourcesGetStringR_stringTotalBalanceAndroidDatabindingViewDataBindingSafeUnboxViewModelBalance = mboundView2.getResources().getString(R.string.total_balance, viewModelBalanceAndroidXLifecycleMutableLiveDataFloatGetValue);
            }
            // The amount, on bit 0x4, is kept as a raw string and shared by two views.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.Amount : null
                    viewModelAmount = ((viewModel) != null) ? viewModel.getAmount() : null;

                updateLiveDataRegistration(2, viewModelAmount);


                    // read viewModel.Amount.getValue()
                    viewModelAmountGetValue = ((viewModelAmount != null) ? viewModelAmount.getValue() : null);
            }
            // Spinner items, on bit 0x8, are observed as local field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.spinnerItems : null
                    viewModelSpinnerItems = ((viewModel) != null) ? viewModel.getSpinnerItems() : null;

                updateLiveDataRegistration(3, viewModelSpinnerItems);


                    // read viewModel.spinnerItems.getValue()
                    viewModelSpinnerItemsGetValue = ((viewModelSpinnerItems != null) ? viewModelSpinnerItems.getValue() : null);
            }
            // The selected item, on bit 0x10, is observed as local field 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.selectedItem : null
                    viewModelSelectedItem = ((viewModel) != null) ? viewModel.getSelectedItem() : null;

                updateLiveDataRegistration(4, viewModelSelectedItem);


                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemGetValue = ((viewModelSelectedItem != null) ? viewModelSelectedItem.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, viewModelAmountGetValue);
            // Both views get the same amount string, and both watchers write back to that
            // LiveData, so an edit in either reaches the other on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountGetValue);
        }
        // Watchers and click listeners are attached only on a full rebind, which the constructor
        // triggers; they read mViewModel when they fire, so a later setViewModel needs no
        // re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditTextandroidTextAttrChanged);
            // The button uses callback id 3, the text view id 1 and the image id 2.
            this.mboundView10.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            // The dropdown's watcher feeds selectedItem, so choosing an entry updates the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentMethodSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paymentMethodSpinnerandroidTextAttrChanged);
        }
        // debugSettingsEnabled is used directly as the visibility value, so the view model has to
        // return a View visibility constant such as View.VISIBLE or View.GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.debugSettingsEnabledTextView.setVisibility(viewModelDebugSettingsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8GetResourcesGetStringR_stringUsdAndroidDatabindingViewDataBindingSafeUnboxViewModelFee);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2GetResourcesGetStringR_stringTotalBalanceAndroidDatabindingViewDataBindingSafeUnboxViewModelBalance);
        }
        // On a pass with both 0x10 and 0x8 set, the selected text is applied before the item list
        // is replaced.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodSpinner, viewModelSelectedItemGetValue);
        }
        // The dropdown's choices are replaced with the current string array, which may be null.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            this.paymentMethodSpinner.setSimpleItems(viewModelSpinnerItemsGetValue);
        }
        // The total is shown through the same usd string as the fee.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, viewModelTotalAmountGetResourcesGetStringR_stringUsdAndroidDatabindingViewDataBindingSafeUnboxViewModelTotalAmountGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            // Id 3, the button, asks the view model to review the balance payment.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel viewModel = mViewModel;



                // The click is ignored when no view model is bound.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // api target 1

                    viewModel.reviewBalancePayment();
                }
                break;
            }
            // Ids 1 and 2, the text view and the image, both pass the clicked view on to
            // showServiceFeeTooltip.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // api target 1

                    viewModel.showServiceFeeTooltip(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // api target 1

                    viewModel.showServiceFeeTooltip(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when amountEditText's text changes and copies the current text into
        // viewModel.amount.
        @Override
        public void onChange() {
            // Inverse of viewModel.Amount.getValue()
            //         is viewModel.Amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            // viewModel.Amount
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount = null;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel viewModel = mViewModel;
            // viewModel.Amount != null
            boolean ViewModelAmountJavaLangObjectNull = false;



            // Nothing is stored when the view model or its amount LiveData is null, so input typed
            // before a view model is set is not kept.
            ViewModelAmountJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelAmountJavaLangObjectNull) {


                ViewModelAmount = viewModel.getAmount();

                ViewModelAmountJavaLangObjectNull = (ViewModelAmount) != (null);
                if (ViewModelAmountJavaLangObjectNull) {




                    // setValue reaches onChangeViewModelAmount through the registration for local
                    // field 2, which sets 0x4 so that both amount views re-read the value.
                    ViewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for mboundView5, so edits there also land in viewModel.amount.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Amount.getValue()
            //         is viewModel.Amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.Amount
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount = null;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel viewModel = mViewModel;
            // viewModel.Amount != null
            boolean ViewModelAmountJavaLangObjectNull = false;



            ViewModelAmountJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelAmountJavaLangObjectNull) {


                ViewModelAmount = viewModel.getAmount();

                ViewModelAmountJavaLangObjectNull = (ViewModelAmount) != (null);
                if (ViewModelAmountJavaLangObjectNull) {




                    ViewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the payment method dropdown into viewModel.selectedItem.
     */
    private androidx.databinding.InverseBindingListener paymentMethodSpinnerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedItem.getValue()
            //         is viewModel.selectedItem.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentMethodSpinner);
            // localize variables for thread safety
            // viewModel.selectedItem != null
            boolean ViewModelSelectedItemJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel viewModel = mViewModel;
            // viewModel.selectedItem
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedItem = null;



            ViewModelSelectedItemJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelSelectedItemJavaLangObjectNull) {


                ViewModelSelectedItem = viewModel.getSelectedItem();

                ViewModelSelectedItemJavaLangObjectNull = (ViewModelSelectedItem) != (null);
                if (ViewModelSelectedItemJavaLangObjectNull) {

                    // A new value sets 0x10 and reapplies the dropdown text on the next pass.
                    ViewModelSelectedItem.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
