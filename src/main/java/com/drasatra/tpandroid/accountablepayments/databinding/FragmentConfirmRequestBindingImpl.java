/*
 * Binds a confirm-request bottom-sheet layout to a ConfirmRequestViewModel and keeps its views in
 * step with the model's LiveData values. The constructor maps the inflated views, creates the
 * confirm-button click callback and marks everything dirty through invalidateAll. After that,
 * setViewModel and the LiveData observers routed through onFieldChange set bits in the shared
 * mDirtyFlags mask under synchronized(this). executeBindings then takes a snapshot of that mask,
 * re-reads only the values whose bits are set and pushes them into the text views, the button, the
 * included progress indicator and a spacer. A click on the button reaches the view model through
 * _internalCallbackOnClick.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentConfirmRequestBindingImpl extends FragmentConfirmRequestBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the count passed to mapBindings. Slot 0, the root, includes the
        // linear_progress_indicator layout, and that layout's own binding object lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {7},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        // These views are located by id only and put in slots 8 to 11. No expression in
        // executeBindings ever targets them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 8);
        sViewsWithIds.put(R.id.send_payment_textview, 9);
        sViewsWithIds.put(R.id.deposit_text_view, 10);
        sViewsWithIds.put(R.id.request_date_text_view, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding mboundView01;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView3;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    @NonNull
    private final android.widget.Space mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentConfirmRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, using sIncludes and
        // sViewsWithIds to decide which view goes into which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields. These are the LiveData indices 0 to 6 used
        // by updateLiveDataRegistration and handled as cases in onFieldChange. The array slots are
        // passed in the order in which the superclass constructor assigns its public view fields.
        super(bindingComponent, root, 7
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // attached to the views.
        this.amountTextView.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[7];
        // Registers the included progress-indicator binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Space) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field is assigned, because it schedules a binding pass
        // that touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 8 (0x100) alone. Every mask tested in executeBindings contains 0x100,
                // so this one bit forces every value to be re-read and every view to be
                // re-applied. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any own dirty bit is set or while the included binding
            // still has work to do.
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
        // Only the viewModel variable is recognised. Any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is part of every field mask in executeBindings. Swapping the view
            // model therefore re-reads all seven LiveData fields and moves their observers to the
            // new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately, so several changes can be
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included binding so its observers follow the same
        // lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. A true result tells the
        // base class that a rebind is needed. Unknown ids return false.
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
                return onChangeViewModelLoadingGoneMarginVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFundingAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendButtonEnabled, int fieldId) {
        // A LiveData change arrives as BR._all, meaning the whole value changed. Only that id sets
        // flag 0; any other id is ignored and returns false. The six handlers below follow the
        // same pattern with bits 0x2 to 0x40.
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
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingGoneMarginVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingGoneMarginVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFundingAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFundingAccount, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendButtonEnabled = null;
        java.lang.Float viewModelAmountValue = null;
        java.lang.String viewModelFundingAccountValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingGoneMarginVisibility = null;
        java.lang.String viewModelDescriptionValue = null;
        com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRequestDate = null;
        java.lang.String viewModelRequestDateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelAmount = null;
        java.lang.Integer viewModelLoadingGoneMarginVisibilityValue = null;
        java.lang.String amountTextViewAndroidStringUsdViewModelAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.Integer viewModelLoadingVisibilityValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFundingAccount = null;
        boolean viewModelSendButtonEnabledValue = false;
        java.lang.String confirmButtonAndroidStringConfirmRequestOfMoneyViewModelAmountCom_drasatra_tpandroid_accountablepayments_R_string_confirm_request_of_money = null;
        int viewModelLoadingGoneMarginVisibilityValueJavaLangIntegerNone = 0;

        // 0x1ff covers all nine flags, so no values are read when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: 0x181 is flag 0 (0x1), flag 7 (0x80) and flag 8 (0x100). The
            // sendButtonEnabled value is re-read when its LiveData fires, when the view model is
            // replaced or on a full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonEnabled
                        viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                    // Moves the observer for local field 0 to the current LiveData. When there is
                    // no view model, null is passed and the observation is dropped.
                    updateLiveDataRegistration(0, viewModelSendButtonEnabled);


                    if (viewModelSendButtonEnabled != null) {
                        // read viewModel.sendButtonEnabled.getValue()
                        viewModelSendButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityValue = viewModelLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestDate
                        viewModelRequestDate = viewModel.getRequestDate();
                    }
                    updateLiveDataRegistration(2, viewModelRequestDate);


                    if (viewModelRequestDate != null) {
                        // read viewModel.requestDate.getValue()
                        viewModelRequestDateValue = viewModelRequestDate.getValue();
                    }
            }
            // Both the amount label and the button caption are formatted from the same amount
            // value, so a change to flag 3 (0x8) updates the two strings together.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(3, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountValue = viewModelAmount.getValue();
                    }


                    // read @string/usd
                    amountTextViewAndroidStringUsdViewModelAmount = amountTextView.getResources().getString(R.string.usd, viewModelAmountValue);
                    // read @string/confirm_request_of_money
                    confirmButtonAndroidStringConfirmRequestOfMoneyViewModelAmountCom_drasatra_tpandroid_accountablepayments_R_string_confirm_request_of_money = confirmButton.getResources().getString(R.string.confirm_request_of_money, viewModelAmountValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingGoneMarginVisibility
                        viewModelLoadingGoneMarginVisibility = viewModel.getLoadingGoneMarginVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelLoadingGoneMarginVisibility);


                    if (viewModelLoadingGoneMarginVisibility != null) {
                        // read viewModel.loadingGoneMarginVisibility.getValue()
                        viewModelLoadingGoneMarginVisibilityValue = viewModelLoadingGoneMarginVisibility.getValue();
                    }


                    // read ViewModel.loadingGoneMarginVisibility.getValue() ?? none
                    viewModelLoadingGoneMarginVisibilityValueJavaLangIntegerNone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGoneMarginVisibilityValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(5, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fundingAccount
                        viewModelFundingAccount = viewModel.getFundingAccount();
                    }
                    updateLiveDataRegistration(6, viewModelFundingAccount);


                    if (viewModelFundingAccount != null) {
                        // read viewModel.fundingAccount.getValue()
                        viewModelFundingAccountValue = viewModelFundingAccount.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountTextViewAndroidStringUsdViewModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, confirmButtonAndroidStringConfirmRequestOfMoneyViewModelAmountCom_drasatra_tpandroid_accountablepayments_R_string_confirm_request_of_money);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.confirmButton.setEnabled(viewModelSendButtonEnabledValue);
        }
        // Only flag 8 sets the listener, which happens on the full invalidation done by the
        // constructor. The listener does not depend on which view model is set.
        if ((dirtyFlags & 0x100L) != 0) {

            this.confirmButton.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView01.setVisibility(viewModelLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFundingAccountValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRequestDateValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingGoneMarginVisibilityValueJavaLangIntegerNone);
        }
        // Runs the included progress-indicator binding's pending work in this same pass, after its
        // visibility has been set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
        flag 4 (0x10L): viewModel.loadingGoneMarginVisibility
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.fundingAccount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
