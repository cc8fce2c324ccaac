/*
 * Binds the send-payment screen's thirty-view layout to a SendPaymentViewModel. Nineteen LiveData
 * values of the view model are observed and pushed into the text, visibility and enabled state of
 * the views. Five text views write user edits back into MutableLiveData, and four click or checked
 * listeners forward actions to view-model methods. Each change is first recorded as a bit in
 * mDirtyFlags (one bit per observed LiveData, bit 19 for a new view model, bit 20 for full
 * invalidation) and a rebind is requested; executeBindings later takes and clears those bits and
 * updates only the views whose mask overlaps them. Until setViewModel runs, views get the
 * null-model defaults: null texts, visibility 0 (View.VISIBLE) and enabled false.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Implements both callback listener interfaces so the four listener objects built in the
 * constructor can hand each event back, tagged with a numeric source id, to
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged. The bound view fields used here,
 * such as amountEditText and payButton, are declared in the superclass and filled through the
 * super constructor call.
 */
public class FragmentSendPaymentBindingImpl extends FragmentSendPaymentBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener, com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null because the layout pulls in no other bound layouts; it is only handed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array. Slots 24 to 29 are reached this way, while slots 0 to 23 are the views carrying
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array slot; a wrong slot would put the wrong view into
        // the matching superclass field passed at bindings[24] to bindings[29].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disclaimer_text_view, 24);
        sViewsWithIds.put(R.id.payment_date_disclaimer, 25);
        sViewsWithIds.put(R.id.recurring_payment_description, 26);
        sViewsWithIds.put(R.id.payment_amount_label, 27);
        sViewsWithIds.put(R.id.service_fee_label, 28);
        sViewsWithIds.put(R.id.total_label, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The two progress bars at slots 17 and 21 have no view id, so these fields are the only
     * handles to them. Both are shown or removed together from isUiStateBeingUpdated.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    @NonNull
    private final android.widget.ProgressBar mboundView21;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The four listeners get source ids 1 to 4 in the constructor, and executeBindings attaches
     * them: 1 to upgradeDisclaimer, 2 to expressPayImageView, 3 to recurringPaymentSwitch and 4 to
     * payButton. The callback methods switch on these same numbers, so an id must change in both
     * places together.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener amountEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on amountEditText, so every
        // keystroke copies the field's whole current text into viewModel.amount. When no view
        // model is set, or its amount LiveData is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of amountEditText's text: viewModel.amount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                // MutableLiveData.setValue notifies observers at once, including this binding's
                // slot 16. That marks bit 0x10000 and leads to a rebind that writes the same
                // string into both amountEditText and paymentAmountValue.
                if (viewModelAmount != null) {
                    // read viewModel.amount.setValue(((java.lang.String) callbackArg_0))
                    viewModelAmount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener calendarEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies calendarEditText's text into viewModel.date whenever it changes. The same
        // LiveData feeds the field back through the 0x180200 block, so a date set by the view
        // model and a date typed by the user end up in one place.
        @Override
        public void onChange() {
            // Inverse of calendarEditText's text: viewModel.date
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(calendarEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.date
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDate = viewModel.getDate();

                // A null date LiveData means the text change is not recorded anywhere, and the
                // view keeps whatever was typed.
                if (viewModelDate != null) {
                    // read viewModel.date.setValue(((java.lang.String) callbackArg_0))
                    viewModelDate.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener descriptionEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies descriptionEditText's text into viewModel.description. The view model is read
        // once into a local, so the null check and the getDescription call see the same instance.
        @Override
        public void onChange() {
            // Inverse of descriptionEditText's text: viewModel.description
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                // Writing description here also comes back through observer slot 10 as bit 0x400,
                // which re-applies the text to descriptionEditText on the next pass.
                if (viewModelDescription != null) {
                    // read viewModel.description.setValue(((java.lang.String) callbackArg_0))
                    viewModelDescription.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener paymentAmountValueandroidTextAttrChanged = new InverseBindingListener() {
        // The second two-way binding on viewModel.amount: text changed in paymentAmountValue is
        // written to the same LiveData as amountEditText. An edit in either view therefore reaches
        // the other on the next rebind through mask 0x190000.
        @Override
        public void onChange() {
            // Inverse of paymentAmountValue's text: viewModel.amount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentAmountValue);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                // The adapter's setText returns early when a view already shows the given text, so
                // the echo from this write does not bounce between the two amount views
                // indefinitely.
                if (viewModelAmount != null) {
                    // read viewModel.amount.setValue(((java.lang.String) callbackArg_0))
                    viewModelAmount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener paymentMethodSpinnerandroidTextAttrChanged = new InverseBindingListener() {
        // paymentMethodSpinner is an auto-complete text view, so picking an entry from the list
        // set by setSimpleItems changes its text. That text is what lands in
        // viewModel.selectedItem, not an index.
        @Override
        public void onChange() {
            // Inverse of paymentMethodSpinner's text: viewModel.selectedItem
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentMethodSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedItem
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedItem = null;
            // viewModel
            com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedItem = viewModel.getSelectedItem();

                // With a null selectedItem LiveData the choice is not stored, and the bound text
                // in the 0x1c0000 block will not be overwritten either, since that block then
                // yields null text.
                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.setValue(((java.lang.String) callbackArg_0))
                    viewModelSelectedItem.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings reports true from construction onward,
     * before invalidateAll narrows it to 0x100000. Every read and write of this field is done
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and returns an array of 30 views, filled from the
     * layout's binding tags plus the id table in sViewsWithIds.
     */
    public FragmentSendPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already collected views; the cast at each slot must match the layout, or a
     * ClassCastException is thrown here.
     */
    private FragmentSendPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 19 passed up is the number of LiveData observer slots this binding uses. It has to
        // match the ids 0 to 18 used with updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 19
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.view.View) bindings[23]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[18]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[19]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[22]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[27]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[15]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[25]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[26]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[14]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[28]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[16]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[29]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[20]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[10]
            );
        // Each bound view carried a tag only so mapBindings could find it; the tags are cleared
        // once the lookup is done.
        this.amountEditText.setTag(null);
        this.amountInputLayout.setTag(null);
        this.calendarEditText.setTag(null);
        this.coparentIssueWarningView.setTag(null);
        this.dateInputLayout.setTag(null);
        this.descriptionEditText.setTag(null);
        this.descriptionInputLayout.setTag(null);
        this.disabledScrim.setTag(null);
        this.expressPayImageView.setTag(null);
        // The root ScrollView is kept in this class rather than the superclass; it has no binding
        // expression applied in executeBindings.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.ProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.noFundingSourcesWarningView.setTag(null);
        this.oneTimeFeeLabel.setTag(null);
        this.oneTimeFeeValue.setTag(null);
        this.payButton.setTag(null);
        this.paymentAmountValue.setTag(null);
        this.paymentMethodSpinner.setTag(null);
        this.paymentMethodSpinnerLayout.setTag(null);
        this.recurringPaymentSwitch.setTag(null);
        this.serviceFeeValue.setTag(null);
        this.titleTextView.setTag(null);
        this.totalValue.setTag(null);
        this.upgradeDisclaimer.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback18 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 4);
        // Queues the first full pass, which installs every text watcher and listener and fills
        // every view from the view model, or from defaults if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding's own properties that the view model variable changed,
        // separately from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowExpressPayUpgrade((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalAmountUsd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCoparentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserHasNoFundingSourcesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUiStateBeingUpdated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDisabledScrimVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelOneTimeFeeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsReviewButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelServiceFeeUsd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUiEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsRecurring((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelOneTimeFeeUsd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCoparentIssueVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSpinnerItems((androidx.lifecycle.MutableLiveData<java.lang.String[]>) object, fieldId);
            case 18 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets the bit 1 shifted by its slot number, here slot 0 giving 0x1,
     * and only when fieldId is the whole-object id that LiveData changes report. Returning true
     * asks the caller to schedule a rebind. The passed LiveData is not read; its value is fetched
     * again in executeBindings.
     */
    private boolean onChangeViewModelShowExpressPayUpgrade(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowExpressPayUpgrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountUsd(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalAmountUsd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a new co-parent name causes the title text to be formatted again from the
     * send_payment_to string resource.
     */
    private boolean onChangeViewModelCoparentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoparentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserHasNoFundingSourcesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUserHasNoFundingSourcesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the change decides whether both progress bars are VISIBLE or GONE on the
     * next pass.
     */
    private boolean onChangeViewModelIsUiStateBeingUpdated(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUiStateBeingUpdated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisabledScrimVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDisabledScrimVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneTimeFeeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOneTimeFeeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: one Boolean drives three views, payButton's enabled state and the
     * visibility of serviceFeeValue and totalValue.
     */
    private boolean onChangeViewModelIsReviewButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsReviewButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceFeeUsd(androidx.lifecycle.LiveData<java.lang.String> ViewModelServiceFeeUsd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: drives the enabled state of seven views in the 0x181000 apply block.
     */
    private boolean onChangeViewModelUiEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelUiEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecurring(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecurring, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneTimeFeeUsd(androidx.lifecycle.LiveData<java.lang.String> ViewModelOneTimeFeeUsd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentIssueVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCoparentIssueVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: the only slot whose change updates two text views, amountEditText and
     * paymentAmountValue.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: a new array replaces the dropdown entries of paymentMethodSpinner.
     */
    private boolean onChangeViewModelSpinnerItems(androidx.lifecycle.MutableLiveData<java.lang.String[]> ViewModelSpinnerItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel is called
        // meanwhile; that call sets bit 19 again and causes a second pass.
        com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;
        // These defaults are what views receive when the view model or a LiveData is null: 0 for
        // ints, which equals View.VISIBLE, false for booleans and null for strings.
        int viewModelShowExpressPayUpgradeGetValue = 0;
        java.lang.String viewModelTotalAmountUsdGetValue = null;
        java.lang.String viewModelCoparentNameStringJavaLangStringTitleTextViewAndroidStringSendPaymentToViewModelCoparentNameString = null;
        int viewModelExpressPayVisibility = 0;
        int viewModelUserHasNoFundingSourcesVisibilityGetValue = 0;
        int viewModelIsUiStateBeingUpdatedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescriptionHintText = null;
        int viewModelDisabledScrimVisibilityGetValue = 0;
        int viewModelOneTimeFeeVisibilityGetValue = 0;
        boolean viewModelIsReviewButtonEnabledGetValue = false;
        int viewModelIsReviewButtonEnabledViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelDescriptionString = null;
        java.lang.String viewModelServiceFeeUsdGetValue = null;
        boolean viewModelUiEnabledGetValue = false;
        boolean viewModelIsRecurringGetValue = false;
        java.lang.String viewModelOneTimeFeeUsdString = null;
        int viewModelCoparentIssueVisibilityGetValue = 0;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String[] viewModelSpinnerItemsGetValue = null;
        java.lang.String viewModelSelectedItemGetValue = null;

        // mDirtyFlags only ever holds bits 0 to 20, and this mask covers all of them, so the
        // compute phase runs whenever anything is pending.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each mask joins one LiveData bit with bits 19 and 20. For example, 0x180001 is 0x1
            // for showExpressPayUpgrade plus 0x80000 for a new view model plus 0x100000 for full
            // invalidation, so this value is re-read in any of those three cases.
            if ((dirtyFlags & 0x180001L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowExpressPayUpgrade = null;

                    if (viewModel != null) {
                        // read viewModel.showExpressPayUpgrade
                        viewModelShowExpressPayUpgrade = viewModel.getShowExpressPayUpgrade();
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when null, so
                    // later changes arrive as onFieldChange with slot 0. This must run on every
                    // view-model change, or the binding would keep watching the old model's
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelShowExpressPayUpgrade);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showExpressPayUpgrade.getValue())
                    viewModelShowExpressPayUpgradeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExpressPayUpgrade != null ? viewModelShowExpressPayUpgrade.getValue() : null);
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelTotalAmountUsd = null;

                    if (viewModel != null) {
                        // read viewModel.totalAmountUsd
                        viewModelTotalAmountUsd = viewModel.getTotalAmountUsd();
                    }
                    updateLiveDataRegistration(1, viewModelTotalAmountUsd);


                    // totalAmountUsd is shown as given, with no formatting here; a null value
                    // leaves totalValue with null text.
                    if (viewModelTotalAmountUsd != null) {
                        // read viewModel.totalAmountUsd.getValue()
                        viewModelTotalAmountUsdGetValue = viewModelTotalAmountUsd.getValue();
                    }
            }
            // The title depends on a resource string plus coparentName. It is rebuilt from
            // titleTextView's resources each time the name, the view model or everything changes,
            // and the name may be null.
            if ((dirtyFlags & 0x180004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoparentName = null;
                    java.lang.String viewModelCoparentNameString = null;

                    if (viewModel != null) {
                        // read viewModel.coparentName
                        viewModelCoparentName = viewModel.getCoparentName();
                    }
                    updateLiveDataRegistration(2, viewModelCoparentName);


                    if (viewModelCoparentName != null) {
                        // read viewModel.coparentName.getValue()
                        viewModelCoparentNameString = viewModelCoparentName.getValue();
                    }


                    // read titleTextView.getResources().getString(R.string.send_payment_to, viewModel.coparentName.getValue())
                    viewModelCoparentNameStringJavaLangStringTitleTextViewAndroidStringSendPaymentToViewModelCoparentNameString = titleTextView.getResources().getString(R.string.send_payment_to, viewModelCoparentNameString);
            }
            // expressPayVisibility comes from a plain getter, not LiveData, so it is read only
            // when the view model is replaced or everything is invalidated. Later changes to it
            // inside the view model do not reach expressPayImageView.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                    // read viewModel.expressPayVisibility
                    viewModelExpressPayVisibility = viewModel.getExpressPayVisibility();
            }
            // The LiveData must hold a View visibility constant; the unboxed int goes straight to
            // setVisibility on noFundingSourcesWarningView.
            if ((dirtyFlags & 0x180008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserHasNoFundingSourcesVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.userHasNoFundingSourcesVisibility
                        viewModelUserHasNoFundingSourcesVisibility = viewModel.getUserHasNoFundingSourcesVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelUserHasNoFundingSourcesVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userHasNoFundingSourcesVisibility.getValue())
                    viewModelUserHasNoFundingSourcesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserHasNoFundingSourcesVisibility != null ? viewModelUserHasNoFundingSourcesVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUiStateBeingUpdated = null;

                    if (viewModel != null) {
                        // read viewModel.isUiStateBeingUpdated
                        viewModelIsUiStateBeingUpdated = viewModel.isUiStateBeingUpdated();
                    }
                    // Slot 4 is the only Boolean LiveData here that is mapped to GONE rather than
                    // INVISIBLE, so the progress bars give up their layout space when hidden.
                    updateLiveDataRegistration(4, viewModelIsUiStateBeingUpdated);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUiStateBeingUpdated.getValue())
                    boolean viewModelIsUiStateBeingUpdatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUiStateBeingUpdated != null ? viewModelIsUiStateBeingUpdated.getValue() : null);
                // Marks in the local copy which side of the choice applies: bit 24 (0x1000000) for
                // true, bit 23 (0x800000) for false. Only the local copy changes; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x180010L) != 0) {
                    if(viewModelIsUiStateBeingUpdatedGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModelIsUiStateBeingUpdatedGetValue ? View.VISIBLE : View.GONE
                    viewModelIsUiStateBeingUpdatedViewVISIBLEViewGONE = ((viewModelIsUiStateBeingUpdatedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The local has a trailing 1 because viewModelDescriptionHintText already names the
            // extracted String used by setHint later.
            if ((dirtyFlags & 0x180020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionHintText1 = null;

                    if (viewModel != null) {
                        // read viewModel.descriptionHintText
                        viewModelDescriptionHintText1 = viewModel.getDescriptionHintText();
                    }
                    updateLiveDataRegistration(5, viewModelDescriptionHintText1);


                    if (viewModelDescriptionHintText1 != null) {
                        // read viewModel.descriptionHintText.getValue()
                        viewModelDescriptionHintText = viewModelDescriptionHintText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisabledScrimVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.disabledScrimVisibility
                        viewModelDisabledScrimVisibility = viewModel.getDisabledScrimVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelDisabledScrimVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.disabledScrimVisibility.getValue())
                    viewModelDisabledScrimVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisabledScrimVisibility != null ? viewModelDisabledScrimVisibility.getValue() : null);
            }
            // One visibility value is later applied to both oneTimeFeeLabel and oneTimeFeeValue,
            // so the label and its amount always appear or disappear together.
            if ((dirtyFlags & 0x180080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelOneTimeFeeVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.oneTimeFeeVisibility
                        viewModelOneTimeFeeVisibility = viewModel.getOneTimeFeeVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelOneTimeFeeVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.oneTimeFeeVisibility.getValue())
                    viewModelOneTimeFeeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOneTimeFeeVisibility != null ? viewModelOneTimeFeeVisibility.getValue() : null);
            }
            // isReviewButtonEnabled is a MediatorLiveData, and its Boolean is used twice: directly
            // for payButton's enabled state, and mapped to VISIBLE or INVISIBLE for the fee and
            // total values.
            if ((dirtyFlags & 0x180100L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsReviewButtonEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.isReviewButtonEnabled
                        viewModelIsReviewButtonEnabled = viewModel.isReviewButtonEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelIsReviewButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReviewButtonEnabled.getValue())
                    viewModelIsReviewButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReviewButtonEnabled != null ? viewModelIsReviewButtonEnabled.getValue() : null);
                // Same local marking as for isUiStateBeingUpdated: bit 22 (0x400000) when true,
                // bit 21 (0x200000) when false, only in the local copy.
                if((dirtyFlags & 0x180100L) != 0) {
                    if(viewModelIsReviewButtonEnabledGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModelIsReviewButtonEnabledGetValue ? View.VISIBLE : View.INVISIBLE
                    viewModelIsReviewButtonEnabledViewVISIBLEViewINVISIBLE = ((viewModelIsReviewButtonEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(9, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(10, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionString = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelServiceFeeUsd = null;

                    if (viewModel != null) {
                        // read viewModel.serviceFeeUsd
                        viewModelServiceFeeUsd = viewModel.getServiceFeeUsd();
                    }
                    updateLiveDataRegistration(11, viewModelServiceFeeUsd);


                    if (viewModelServiceFeeUsd != null) {
                        // read viewModel.serviceFeeUsd.getValue()
                        viewModelServiceFeeUsdGetValue = viewModelServiceFeeUsd.getValue();
                    }
            }
            // A null uiEnabled, or a null value inside it, unboxes to false and disables all seven
            // inputs.
            if ((dirtyFlags & 0x181000L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelUiEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.uiEnabled
                        viewModelUiEnabled = viewModel.getUiEnabled();
                    }
                    updateLiveDataRegistration(12, viewModelUiEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiEnabled.getValue())
                    viewModelUiEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiEnabled != null ? viewModelUiEnabled.getValue() : null);
            }
            // isRecurring feeds the switch's checked state one way. The switch's own changes go to
            // onRecurringChanged rather than into this LiveData.
            if ((dirtyFlags & 0x182000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecurring = null;

                    if (viewModel != null) {
                        // read viewModel.isRecurring
                        viewModelIsRecurring = viewModel.isRecurring();
                    }
                    updateLiveDataRegistration(13, viewModelIsRecurring);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecurring.getValue())
                    viewModelIsRecurringGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecurring != null ? viewModelIsRecurring.getValue() : null);
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelOneTimeFeeUsd = null;

                    if (viewModel != null) {
                        // read viewModel.oneTimeFeeUsd
                        viewModelOneTimeFeeUsd = viewModel.getOneTimeFeeUsd();
                    }
                    updateLiveDataRegistration(14, viewModelOneTimeFeeUsd);


                    if (viewModelOneTimeFeeUsd != null) {
                        // read viewModel.oneTimeFeeUsd.getValue()
                        viewModelOneTimeFeeUsdString = viewModelOneTimeFeeUsd.getValue();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCoparentIssueVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.coparentIssueVisibility
                        viewModelCoparentIssueVisibility = viewModel.getCoparentIssueVisibility();
                    }
                    updateLiveDataRegistration(15, viewModelCoparentIssueVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coparentIssueVisibility.getValue())
                    viewModelCoparentIssueVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoparentIssueVisibility != null ? viewModelCoparentIssueVisibility.getValue() : null);
            }
            // Mask 0x190000 is amount's bit 16 plus bits 19 and 20; the same mask guards the apply
            // block that sets both amount views.
            if ((dirtyFlags & 0x190000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(16, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            // spinnerItems holds a String array, which is passed whole to setSimpleItems; a null
            // array goes through as null.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String[]> viewModelSpinnerItems = null;

                    if (viewModel != null) {
                        // read viewModel.spinnerItems
                        viewModelSpinnerItems = viewModel.getSpinnerItems();
                    }
                    updateLiveDataRegistration(17, viewModelSpinnerItems);


                    if (viewModelSpinnerItems != null) {
                        // read viewModel.spinnerItems.getValue()
                        viewModelSpinnerItemsGetValue = viewModelSpinnerItems.getValue();
                    }
            }
            // selectedItem is read for the spinner's text, which is the same LiveData its inverse
            // listener writes.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedItem = null;

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSelectedItem();
                    }
                    updateLiveDataRegistration(18, viewModelSelectedItem);


                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.getValue()
                        viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                    }
            }
        }
        // Both amount views always receive the same value. When one of them fired the change, the
        // adapter's setText skips it because its text already matches.
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, viewModelAmountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmountValue, viewModelAmountGetValue);
        }
        // Only bit 20 reaches this block, so watchers and listeners are installed once, on the
        // first full pass or after invalidateAll. The amount text was set just above, before its
        // watchers exist. The calendar, description and spinner texts are set later in this same
        // pass, after theirs, so those first fills pass through the inverse listeners into their
        // LiveData unless the text already matches.
        if ((dirtyFlags & 0x100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.calendarEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, calendarEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditTextandroidTextAttrChanged);
            this.expressPayImageView.setOnClickListener(mCallback16);
            this.payButton.setOnClickListener(mCallback18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentAmountValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paymentAmountValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentMethodSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, paymentMethodSpinnerandroidTextAttrChanged);
            // Attaches mCallback17 with no inverse listener, so toggling the switch does not write
            // isRecurring itself; only onRecurringChanged sees the new state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recurringPaymentSwitch, mCallback17, (androidx.databinding.InverseBindingListener)null);
            this.upgradeDisclaimer.setOnClickListener(mCallback15);
        }
        // Mask 0x181000 covers uiEnabled, a new view model or a full pass. The seven views toggled
        // here are all input or tappable views; payButton is handled by the isReviewButtonEnabled
        // block instead.
        if ((dirtyFlags & 0x181000L) != 0) {

            this.amountInputLayout.setEnabled(viewModelUiEnabledGetValue);
            this.dateInputLayout.setEnabled(viewModelUiEnabledGetValue);
            this.descriptionInputLayout.setEnabled(viewModelUiEnabledGetValue);
            this.expressPayImageView.setEnabled(viewModelUiEnabledGetValue);
            this.paymentMethodSpinnerLayout.setEnabled(viewModelUiEnabledGetValue);
            this.recurringPaymentSwitch.setEnabled(viewModelUiEnabledGetValue);
            this.upgradeDisclaimer.setEnabled(viewModelUiEnabledGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarEditText, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // The visibility int comes straight from coparentIssueVisibility, so the view model
            // decides among VISIBLE, INVISIBLE and GONE.
            this.coparentIssueWarningView.setVisibility(viewModelCoparentIssueVisibilityGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelDescriptionString);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            // The hint is set on the TextInputLayout rather than the edit text inside it.
            this.descriptionInputLayout.setHint(viewModelDescriptionHintText);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // disabledScrim's visibility comes directly from disabledScrimVisibility, with 0
            // (VISIBLE) when that LiveData or its value is null.
            this.disabledScrim.setVisibility(viewModelDisabledScrimVisibilityGetValue);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            // Uses the plain-getter value read only under mask 0x180000; this block has the same
            // mask, so both run in the same cases.
            this.expressPayImageView.setVisibility(viewModelExpressPayVisibility);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // Both progress bars share one value and so are always in the same state.
            this.mboundView17.setVisibility(viewModelIsUiStateBeingUpdatedViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(viewModelIsUiStateBeingUpdatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            this.noFundingSourcesWarningView.setVisibility(viewModelUserHasNoFundingSourcesVisibilityGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            this.oneTimeFeeLabel.setVisibility(viewModelOneTimeFeeVisibilityGetValue);
            this.oneTimeFeeValue.setVisibility(viewModelOneTimeFeeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneTimeFeeValue, viewModelOneTimeFeeUsdString);
        }
        // Disabling payButton also makes the service fee and total values INVISIBLE. Their layout
        // space is kept, so the surrounding rows do not shift.
        if ((dirtyFlags & 0x180100L) != 0) {

            this.payButton.setEnabled(viewModelIsReviewButtonEnabledGetValue);
            this.serviceFeeValue.setVisibility(viewModelIsReviewButtonEnabledViewVISIBLEViewINVISIBLE);
            this.totalValue.setVisibility(viewModelIsReviewButtonEnabledViewVISIBLEViewINVISIBLE);
        }
        // The spinner's text is set before its items below, in the same pass when both are dirty.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodSpinner, viewModelSelectedItemGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // setSimpleItems replaces the whole dropdown list of the MaterialAutoCompleteTextView
            // with the array's strings.
            this.paymentMethodSpinner.setSimpleItems(viewModelSpinnerItemsGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // CompoundButton notifies its listener when setChecked actually flips the state.
            // Because mCallback17 is attached earlier in a full pass, a change that comes from
            // isRecurring also reaches onRecurringChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.recurringPaymentSwitch, viewModelIsRecurringGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFeeValue, viewModelServiceFeeUsdGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Applies the formatted title built in the compute phase under the same 0x180004 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelCoparentNameStringJavaLangStringTitleTextViewAndroidStringSendPaymentToViewModelCoparentNameString);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, viewModelTotalAmountUsdGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // upgradeDisclaimer's visibility is the raw Integer from showExpressPayUpgrade,
            // unboxed with null as 0.
            this.upgradeDisclaimer.setVisibility(viewModelShowExpressPayUpgradeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the action by the source id given in the constructor: 1 is upgradeDisclaimer, 2 is
        // expressPayImageView and 4 is payButton. Id 3 belongs to the checked-change listener and
        // never arrives here, and an unknown id does nothing. Each case reads mViewModel at click
        // time, so a click before setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A tap on upgradeDisclaimer calls showPlaidUpgradeDialog. That view is
                    // visible according to showExpressPayUpgrade and enabled according to
                    // uiEnabled.
                    viewModel.showPlaidUpgradeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Passes the tapped expressPayImageView itself, the click listener's View
                    // argument, to showExpressPayTip.
                    viewModel.showExpressPayTip(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // payButton's enabled state tracks isReviewButtonEnabled, so this call is
                    // reached only while that value is true, unless the button is clicked in code.
                    viewModel.onReviewClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Runs for user toggles and also for changes pushed in from isRecurring through
            // setChecked. The view model is expected to handle both, and to update isRecurring if
            // it wants the state kept.
            viewModel.onRecurringChanged(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showExpressPayUpgrade
        flag 1 (0x2L): viewModel.totalAmountUsd
        flag 2 (0x4L): viewModel.coparentName
        flag 3 (0x8L): viewModel.userHasNoFundingSourcesVisibility
        flag 4 (0x10L): viewModel.isUiStateBeingUpdated
        flag 5 (0x20L): viewModel.descriptionHintText
        flag 6 (0x40L): viewModel.disabledScrimVisibility
        flag 7 (0x80L): viewModel.oneTimeFeeVisibility
        flag 8 (0x100L): viewModel.isReviewButtonEnabled
        flag 9 (0x200L): viewModel.date
        flag 10 (0x400L): viewModel.description
        flag 11 (0x800L): viewModel.serviceFeeUsd
        flag 12 (0x1000L): viewModel.uiEnabled
        flag 13 (0x2000L): viewModel.isRecurring
        flag 14 (0x4000L): viewModel.oneTimeFeeUsd
        flag 15 (0x8000L): viewModel.coparentIssueVisibility
        flag 16 (0x10000L): viewModel.amount
        flag 17 (0x20000L): viewModel.spinnerItems
        flag 18 (0x40000L): viewModel.selectedItem
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): viewModel.isReviewButtonEnabled.getValue() ? View.VISIBLE : View.INVISIBLE (false)
        flag 22 (0x400000L): viewModel.isReviewButtonEnabled.getValue() ? View.VISIBLE : View.INVISIBLE (true)
        flag 23 (0x800000L): viewModel.isUiStateBeingUpdated.getValue() ? View.VISIBLE : View.GONE (false)
        flag 24 (0x1000000L): viewModel.isUiStateBeingUpdated.getValue() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
