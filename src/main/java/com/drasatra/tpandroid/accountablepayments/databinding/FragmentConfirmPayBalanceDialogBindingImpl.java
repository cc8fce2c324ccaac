/*
 * Binds a confirm-pay-balance dialog layout to a ConfirmPayBalanceViewModel. The constructor
 * copies the inflated view tree into fields, then invalidateAll marks everything dirty and
 * schedules a rebind. Setting the view model, or a change in one of its five observed LiveData
 * values, sets a bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads only
 * the properties whose bits are set, and re-registers LiveData observers in slots 0–4. It then
 * writes the results to the text views, the confirm button and the included progress indicator. A
 * click on the confirm button reaches _internalCallbackOnClick, which forwards to the view model
 * when one is set.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Implements the click callback interface so the single listener wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its source id.
 */
public class FragmentConfirmPayBalanceDialogBindingImpl extends FragmentConfirmPayBalanceDialogBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the 14 slots passed to mapBindings; the root (slot 0) contains the
        // included linear_progress_indicator layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {8},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        // Views with ids but no binding expressions get fixed slots 9–13, so the superclass can
        // expose them as fields alongside the bound views in slots 1–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deposit_text_view, 9);
        sViewsWithIds.put(R.id.request_date_text_view, 10);
        sViewsWithIds.put(R.id.small_amount_text_view, 11);
        sViewsWithIds.put(R.id.service_fee_text_view, 12);
        sViewsWithIds.put(R.id.send_date_disclaimer, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Binding of the included progress indicator; its visibility follows loadingVisibility, and it
     * is rebound at the end of every executeBindings pass.
     */
    @Nullable
    private final com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding mboundView01;
    /**
     * mboundView2 shows the funding account, mboundView3 the request date, mboundView4 and
     * mboundView6 the amount formatted with R.string.usd, and mboundView5 the fee.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView3;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings walks root and fills a 14-entry array indexed by the slot numbers above; the
     * private constructor then unpacks it by index.
     */
    public FragmentConfirmPayBalanceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPayBalanceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, one for each LiveData slot (0–4) handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[13]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            );
        // Tags on bound views only serve to locate them while mapping, so they are cleared once
        // each view is captured.
        this.amountTextView.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Called last so that the first executeBindings pass runs with every binding marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x60, 0x70, 0x40) contains it, so a full invalidation re-reads all
                // properties and reattaches the click listener.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so the whole view tree rebinds together.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or if the included progress-indicator
            // binding still has its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false, so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of every per-property mask, so replacing the view model
            // re-reads all its properties and moves each LiveData registration to the new
            // instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each cast matches the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelFundingAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendButtonEnabled, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit and returns true, which lets the
        // superclass schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, setting bit 0x2 for loadingVisibility; the next three handlers set
     * 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRequestDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFundingAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFundingAccount, int fieldId) {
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
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelAmount = null;
        java.lang.Float viewModelAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendButtonEnabled = null;
        java.lang.Boolean viewModelSendButtonEnabledGetValue = null;
        float viewModelFee = 0f;
        java.lang.String viewModelFundingAccountGetValue = null;
        java.lang.String amountTextViewResourcesGetStringUsd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRequestDate = null;
        java.lang.String viewModelRequestDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFundingAccount = null;
        boolean viewModelSendButtonEnabledGetValueUnbox = false;
        java.lang.String confirmButtonResourcesGetStringSendPaymentOfMoney = null;
        java.lang.String mboundView4ResourcesGetStringUsd = null;
        java.lang.String mboundView6ResourcesGetStringUsd = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel viewModel = mViewModel;
        java.lang.String mboundView5ResourcesGetStringR2Stringusd = null;

        // 0x7f covers flags 0–6; with no bit set, nothing is read and no view is written below.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a change in sendButtonEnabled sets only 0x1. Since 0x1 & 0x61 is nonzero,
            // this block and the setEnabled write run, while masks such as 0x68 miss it and the
            // amount texts are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.sendButtonEnabled
                    viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                }
                // Registration runs even with a null view model, so the observer on a previous
                // LiveData is released and the value below stays null.
                updateLiveDataRegistration(0, viewModelSendButtonEnabled);

                if (viewModelSendButtonEnabled != null) {
                    // read ViewModel.sendButtonEnabled.getValue()
                    viewModelSendButtonEnabledGetValue = viewModelSendButtonEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.sendButtonEnabled.getValue())
                viewModelSendButtonEnabledGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(1, viewModelLoadingVisibility);

                if (viewModelLoadingVisibility != null) {
                    // read ViewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.requestDate
                    viewModelRequestDate = viewModel.getRequestDate();
                }
                updateLiveDataRegistration(2, viewModelRequestDate);

                if (viewModelRequestDate != null) {
                    // read ViewModel.requestDate.getValue()
                    viewModelRequestDateGetValue = viewModelRequestDate.getValue();
                }
            }
            // A single amount value feeds four strings: three formatted with R.string.usd and the
            // button label formatted with R.string.send_payment_of_money.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(3, viewModelAmount);

                if (viewModelAmount != null) {
                    // read ViewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }

                // read amountTextView.getResources().getString(R.string.usd, ViewModel.amount.getValue())
                amountTextViewResourcesGetStringUsd = amountTextView.getResources().getString(R.string.usd, viewModelAmountGetValue);
                // read confirmButton.getResources().getString(R.string.send_payment_of_money, ViewModel.amount.getValue())
                confirmButtonResourcesGetStringSendPaymentOfMoney = confirmButton.getResources().getString(R.string.send_payment_of_money, viewModelAmountGetValue);
                // read mboundView4.getResources().getString(R.string.usd, ViewModel.amount.getValue())
                mboundView4ResourcesGetStringUsd = mboundView4.getResources().getString(R.string.usd, viewModelAmountGetValue);
                // read mboundView6.getResources().getString(R.string.usd, ViewModel.amount.getValue())
                mboundView6ResourcesGetStringUsd = mboundView6.getResources().getString(R.string.usd, viewModelAmountGetValue);
            }
            // fee is a plain float, not LiveData, so nothing is registered. It is re-read only
            // when the view model is set or everything is invalidated (bits 5 and 6), so a later
            // fee change does not reach mboundView5.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.fee
                    viewModelFee = viewModel.getFee();
                }

                // read mboundView5.getResources().getString(R.string.usd, ViewModelFee)
                mboundView5ResourcesGetStringR2Stringusd = mboundView5.getResources().getString(R.string.usd, viewModelFee);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.fundingAccount
                    viewModelFundingAccount = viewModel.getFundingAccount();
                }
                updateLiveDataRegistration(4, viewModelFundingAccount);

                if (viewModelFundingAccount != null) {
                    // read ViewModel.fundingAccount.getValue()
                    viewModelFundingAccountGetValue = viewModelFundingAccount.getValue();
                }
            }
        }
        // Views are written only after all reads, and each write block uses the same mask as its
        // read block, so a view is touched only when its source changed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountTextViewResourcesGetStringUsd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonResourcesGetStringSendPaymentOfMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4ResourcesGetStringUsd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6ResourcesGetStringUsd);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirmButton.setEnabled(viewModelSendButtonEnabledGetValueUnbox);
        }
        // The listener reads mViewModel at click time, so it is attached once on full invalidation
        // and needs no reattaching when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies loadingVisibility to the included progress-indicator binding as a whole.
            this.mboundView01.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFundingAccountGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRequestDateGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetStringR2Stringusd);
        }
        // Runs the included binding's pending work after this binding's own views have been
        // updated.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRequestConfirmed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendButtonEnabled
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.requestDate
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel.fundingAccount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
