/*
 * Binds a ConfirmSendPaymentViewModel to the confirm-send-payment layout by observing nine of its
 * LiveData fields. Each change sets one bit in mDirtyFlags, and executeBindings later reads only
 * the fields whose bits are set and pushes formatted text, enabled state and visibility into the
 * views. setViewModel and invalidateAll mark pending work and request a rebind, while
 * onFieldChange maps each observed field's local id (0 to 8) to its bit. Amount and fee are summed
 * into a total shown both in a text view and on the confirm button, whose click reaches the view
 * model's onRequestConfirmed through _internalCallbackOnClick. An included progress-indicator
 * binding is invalidated, executed and given the lifecycle owner together with this one.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Implements the click Listener so that mCallback4 can route confirm-button clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class FragmentConfirmSendPaymentBindingImpl extends FragmentConfirmSendPaymentBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the 20 binding slots passed to mapBindings; slot 0 (the root) includes
        // the linear_progress_indicator layout, whose binding is stored in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {11},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        // Views that carry an id but no bound expression get slots 12 to 19 so that the
        // constructor can hand them to the superclass as named fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 12);
        sViewsWithIds.put(R.id.send_payment_textview, 13);
        sViewsWithIds.put(R.id.deposit_text_view, 14);
        sViewsWithIds.put(R.id.request_date_text_view, 15);
        sViewsWithIds.put(R.id.transaction_details_text_view, 16);
        sViewsWithIds.put(R.id.small_amount_text_view, 17);
        sViewsWithIds.put(R.id.service_fee_text_view, 18);
        sViewsWithIds.put(R.id.total_text_view, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Binding of the included progress indicator; this class forwards invalidation, pending
     * checks, lifecycle owner and execution to it.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding mboundView01;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView6;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView7;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView8;
    /**
     * Shown or hidden from loadingGoneMarginVisibility in executeBindings.
     */
    @NonNull
    private final android.widget.Space mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentConfirmSendPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmSendPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, one per id 0 to 8 handled in onFieldChange
        // and used in updateLiveDataRegistration; adding an observed field means raising it.
        super(bindingComponent, root, 9
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[14]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[15]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[13]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[18]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[17]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[19]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[16]
            );
        // Clears the tags by which bound views were located during mapping, once the views have
        // been captured in fields.
        this.amountTextView.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Runs last in the constructor so the first executeBindings pass sees every flag and binds
        // all views and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 (flag 10) alone already selects every
                // branch: each mask in executeBindings includes it, e.g. 0x400 & 0x601 is
                // non-zero.
                mDirtyFlags = 0x400L;
        }
        mboundView01.invalidateAll();
        // Schedules executeBindings; the included binding was invalidated just before so both
        // rebind together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set, or otherwise if the included binding still has
            // work.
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 (0x200) is part of every mask in executeBindings, so replacing the view model
            // re-reads all nine LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, then requests a
        // rebind.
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
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, which
        // fixes which LiveData type each case casts to; unknown ids return false and set no flag.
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
                return onChangeViewModelFee((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingGoneMarginVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecurringVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelFundingAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification (the whole LiveData value changed) marks flag 0x1; any other
     * fieldId is ignored and returns false. The handlers below follow the same pattern with their
     * own bit.
     */
    private boolean onChangeViewModelSendButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    /**
     * Bit 0x8 drives the amount texts and, through the 0x618 mask, the total and the button label.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the fee text and, through the 0x618 mask, the total and the button label.
     */
    private boolean onChangeViewModelFee(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingGoneMarginVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingGoneMarginVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecurringVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRecurringVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFundingAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFundingAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        // The view model is read once into a local so one pass uses a single instance even if
        // setViewModel runs concurrently.
        com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendButtonEnabled = null;
        java.lang.Boolean viewModelSendButtonEnabledGetValue = null;
        java.lang.String viewModelRequestDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelFee = null;
        java.lang.String mboundView6AndroidStringUsdViewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.String mboundView7AndroidStringUsdViewModelFeeGetValue = null;
        java.lang.Integer viewModelLoadingGoneMarginVisibilityGetValue = null;
        int viewModelLoadingGoneMarginVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingGoneMarginVisibility = null;
        java.lang.String viewModelDescriptionGetValue = null;
        float total = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFundingAccount = null;
        float viewModelFeeGetValueFloat = 0f;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecurringVisibility = null;
        java.lang.Integer viewModelRecurringVisibilityGetValue = null;
        java.lang.String viewModelFundingAccountGetValue = null;
        java.lang.String confirmButtonResourcesGetStringConfirmPaymentOfMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRequestDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelAmount = null;
        float viewModelAmountGetValueFloat = 0f;
        java.lang.String mboundView8AndroidStringUsdTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        int viewModelRecurringVisibilityGetValueViewGONE = 0;
        java.lang.String amountTextViewAndroidStringUsdViewModelAmountGetValue = null;
        java.lang.Float viewModelAmountGetValue = null;
        java.lang.Float viewModelFeeGetValue = null;

        // 0x7ff covers all eleven flags, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is sendButtonEnabled (0x1) or a new view model (0x200) or full invalidation
            // (0x400); the other masks follow this pattern with their own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSendButtonEnabled()
                        viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                    // Called even when the view model is null, so a null LiveData unregisters
                    // whatever slot 0 observed before.
                    updateLiveDataRegistration(0, viewModelSendButtonEnabled);


                    if (viewModelSendButtonEnabled != null) {
                        // read viewModel.getSendButtonEnabled().getValue()
                        viewModelSendButtonEnabledGetValue = viewModelSendButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRequestDate()
                        viewModelRequestDate = viewModel.getRequestDate();
                    }
                    updateLiveDataRegistration(2, viewModelRequestDate);


                    if (viewModelRequestDate != null) {
                        // read viewModel.getRequestDate().getValue()
                        viewModelRequestDateGetValue = viewModelRequestDate.getValue();
                    }
            }
            // Amount and fee are fetched together under 0x618 because the total needs both
            // whenever either changes.
            if ((dirtyFlags & 0x618L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmount()
                        viewModelAmount = viewModel.getAmount();
                        // read viewModel.getFee()
                        viewModelFee = viewModel.getFee();
                    }
                    updateLiveDataRegistration(3, viewModelAmount);
                    updateLiveDataRegistration(4, viewModelFee);


                    if (viewModelAmount != null) {
                        // read viewModel.getAmount().getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
                    if (viewModelFee != null) {
                        // read viewModel.getFee().getValue()
                        viewModelFeeGetValue = viewModelFee.getValue();
                    }

                // An amount-only change (0x608) reformats the amount with R.string.usd for both
                // amountTextView and mboundView6.
                if ((dirtyFlags & 0x608L) != 0) {



                        // read @string/usd,  viewModel.getAmount().getValue()
                        amountTextViewAndroidStringUsdViewModelAmountGetValue = amountTextView.getResources().getString(R.string.usd, viewModelAmountGetValue);
                        mboundView6AndroidStringUsdViewModelAmountGetValue = mboundView6.getResources().getString(R.string.usd, viewModelAmountGetValue);
                }
                // safeUnbox turns a null Float into 0f, so a missing value counts as zero: amount
                // 12.5 with fee null gives total 12.5.
                if ((dirtyFlags & 0x618L) != 0) {

                        // read safeUnbox(viewModel.getAmount().getValue())
                        viewModelAmountGetValueFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountGetValue);
                        // read safeUnbox(viewModel.getFee().getValue())
                        viewModelFeeGetValueFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFeeGetValue);

                    // Float sum, e.g. 10.0 + 0.5 = 10.5, which is formatted both with R.string.usd
                    // and with R.string.confirm_payment_of_money for the button.
                    float valueFloatPlusViewModelFeeGetValueFloat = viewModelAmountGetValueFloat + viewModelFeeGetValueFloat;


                        // read safeUnbox(viewModel.getAmount().getValue()) + safeUnbox(viewModel.getFee().getValue())
                         total = valueFloatPlusViewModelFeeGetValueFloat;
                        // read @string/usd,  total
                        mboundView8AndroidStringUsdTotal = mboundView8.getResources().getString(R.string.usd, total);
                        // read @string/confirm_payment_of_money,  total
                        confirmButtonResourcesGetStringConfirmPaymentOfMoney = confirmButton.getResources().getString(R.string.confirm_payment_of_money, total);
                }
                // Only the fee text depends on bit 0x10 alone; the total is already handled by the
                // 0x618 branch, which the fee bit also matches.
                if ((dirtyFlags & 0x610L) != 0) {



                        // read @string/usd,  viewModel.getFee().getValue()
                        mboundView7AndroidStringUsdViewModelFeeGetValue = mboundView7.getResources().getString(R.string.usd, viewModelFeeGetValue);
                }
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
            // shows the Space.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingGoneMarginVisibility()
                        viewModelLoadingGoneMarginVisibility = viewModel.getLoadingGoneMarginVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelLoadingGoneMarginVisibility);


                    if (viewModelLoadingGoneMarginVisibility != null) {
                        // read viewModel.getLoadingGoneMarginVisibility().getValue()
                        viewModelLoadingGoneMarginVisibilityGetValue = viewModelLoadingGoneMarginVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.getLoadingGoneMarginVisibility().getValue())
                    viewModelLoadingGoneMarginVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGoneMarginVisibilityGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescription()
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(6, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.getDescription().getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            // The same unboxing applies to the chip: a null value becomes 0 and the chip is shown.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRecurringVisibility()
                        viewModelRecurringVisibility = viewModel.getRecurringVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelRecurringVisibility);


                    if (viewModelRecurringVisibility != null) {
                        // read viewModel.getRecurringVisibility().getValue()
                        viewModelRecurringVisibilityGetValue = viewModelRecurringVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.getRecurringVisibility().getValue())
                    viewModelRecurringVisibilityGetValueViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecurringVisibilityGetValue);
            }
            // Bit 0x100 alone (0x700 with the shared bits) re-reads the funding account text.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFundingAccount()
                        viewModelFundingAccount = viewModel.getFundingAccount();
                    }
                    updateLiveDataRegistration(8, viewModelFundingAccount);


                    if (viewModelFundingAccount != null) {
                        // read viewModel.getFundingAccount().getValue()
                        viewModelFundingAccountGetValue = viewModelFundingAccount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x608L) != 0) {
            // All view writes come after all reads, each guarded by the same mask as its read, so
            // a view is only touched when its value was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountTextViewAndroidStringUsdViewModelAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringUsdViewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null enabled value unboxes to false, so the button stays disabled until the view
            // model supplies true.
            this.confirmButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonEnabledGetValue));
        }
        // The listener never changes, so it is attached only on full invalidation, in practice the
        // first pass after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.confirmButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonResourcesGetStringConfirmPaymentOfMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringUsdTotal);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The raw Integer is handed to the included binding without unboxing here.
            this.mboundView01.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.mboundView3.setVisibility(viewModelRecurringVisibilityGetValueViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFundingAccountGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRequestDateGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringUsdViewModelFeeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView9.setVisibility(viewModelLoadingGoneMarginVisibilityGetValueInt);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(mboundView01);
    }
    /**
     * sourceId is not checked, since this binding creates only one callback (id 1).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set the click is dropped; otherwise it is forwarded to
        // onRequestConfirmed.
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
        flag 4 (0x10L): viewModel.fee
        flag 5 (0x20L): viewModel.loadingGoneMarginVisibility
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.recurringVisibility
        flag 8 (0x100L): viewModel.fundingAccount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
