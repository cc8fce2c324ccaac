/*
 * Connects the payment-list screen layout to an AccountablePaymentsViewModel. It watches nine
 * LiveData values and an included empty-state layout, and pushes their values into view
 * visibilities and a "filtering by" text. A change only sets bits in mDirtyFlags, through
 * onFieldChange, setViewModel or invalidateAll, and then requests a rebind. executeBindings later
 * copies and clears those bits under the lock, and touches only the views whose bits were set.
 * Clicks and chip check changes come back through small callback objects that carry a source id.
 * The two _internalCallback methods route them to whatever view model is current at that moment,
 * and do nothing if none is set.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Implements both callback Listener interfaces so that each callback object created in the
 * constructor can call back into this instance with its source id.
 */
public class LayoutPaymentListBindingImpl extends LayoutPaymentListBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener, com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Records that the root, slot 0, includes the empty_layout binding, which mapBindings stores
     * in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array, covering slots 0 to 22, and must equal the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"empty_layout"},
            new int[] {16},
            new int[] {com.drasatra.tpandroid.utilities.R.layout.empty_layout});
        // Views that have an id but no bound expression; they are given slots 17 to 22 so the
        // superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.filters_text_view, 18);
        sViewsWithIds.put(R.id.chip_layout, 19);
        sViewsWithIds.put(R.id.filter_chips, 20);
        sViewsWithIds.put(R.id.request_payment_button, 21);
        sViewsWithIds.put(R.id.send_payment_button, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view in slot 13, which shows the date-range filter; executeBindings sets its text
     * and visibility.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * A field's number does not match the source id it passes: mCallback39 passes 10 and this one
     * passes 6. Ids 1, 2 and 10 are click sources, and ids 3 to 9 are chip check sources.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback36;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback33;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback34;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public LayoutPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable fields, ids 0 to 9, which onFieldChange dispatches.
        // The casts below must line up slot by slot with the view ids; a wrong slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 10
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[14]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[1]
            , (com.drasatra.tpandroid.utilities.databinding.EmptyLayoutBinding) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[22]
            );
        // Resets to null the tag on each bound view once mapBindings has found the views in the
        // array.
        this.chipAll.setTag(null);
        this.chipFailed.setTag(null);
        this.chipPending.setTag(null);
        this.chipReceived.setTag(null);
        this.chipRequests.setTag(null);
        this.chipScheduled.setTag(null);
        this.chipSent.setTag(null);
        this.clearAllButton.setTag(null);
        this.coparentIssueWarningView.setTag(null);
        // Makes the included empty-state binding a child of this binding; onFieldChange handles it
        // as local field 9.
        setContainedBinding(this.emptyLayout);
        this.filtersButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.noFundingSourcesWarningView.setTag(null);
        this.paymentsRecyclerView.setTag(null);
        this.reminderTextView.setTag(null);
        this.selectPaymentDatesButton.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 10);
        // Each callback pairs this binding with a fixed source id. They are only attached to views
        // in the 0x800 branch of executeBindings.
        mCallback35 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback30 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback32 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback31 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback33 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback38 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback34 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnCheckedChangeListener(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, so the first
        // executeBindings attaches the listeners and reads every value.
        invalidateAll();
    }

    /**
     * Plain assignment, not OR, is enough because every mask tested in executeBindings contains
     * 0x800, so every view is refreshed. The child binding is invalidated too, so it refreshes in
     * the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included empty layout has
     * its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type throws ClassCastException
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. With no view model every LiveData local stays null, and safeUnbox yields 0,
     * which is View.VISIBLE. So every bound view becomes visible and the filter text is formatted
     * with null dates.
     */
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every view-model mask in executeBindings (0xc01 to 0xd00 and
            // 0xc00), so each LiveData is fetched again and re-registered, and emptyLayout
            // receives the new instance.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Forwards the owner so the included layout's LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets bit 1 << n.
     * For example, slot 5 (payment list visibility) sets 0x20. A true result means a dirty bit was
     * set and a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoFundingSourcesVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentRecyclerViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUpcomingPaymentReminderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDateFilterVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEndDateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPaymentListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStartDateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCoparentAccountIssueWarningVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeEmptyLayout((com.drasatra.tpandroid.utilities.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern: only BR._all, a change to the whole value as
     * LiveData reports it, sets the bit. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelNoFundingSourcesVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNoFundingSourcesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentRecyclerViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPaymentRecyclerViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingPaymentReminderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUpcomingPaymentReminderVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateFilterVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDateFilterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndDateString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDateString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentAccountIssueWarningVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCoparentAccountIssueWarningVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included layout applies its own values when executeBindings ends by calling
     * executeBindingsOn(emptyLayout).
     */
    private boolean onChangeEmptyLayout(com.drasatra.tpandroid.utilities.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags inside the lock means that a change arriving during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass uses one instance even if setViewModel runs at
        // the same time.
        com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;
        java.lang.String viewModelStartDateStringGetValue = null;
        java.lang.String viewModelEndDateStringGetValue = null;
        java.lang.String mboundView13AndroidStringFilteringByViewModelStartDateStringViewModelEndDateString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUpcomingPaymentReminderVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoFundingSourcesVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentAccountIssueWarningVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDateFilterVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentListVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoFundingSourcesVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentRecyclerViewVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCoparentAccountIssueWarningVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentRecyclerViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDateFilterVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndDateString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPaymentListVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUpcomingPaymentReminderVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDateString = null;

        // 0xdff covers bits 0 to 8 plus 0x400 and 0x800, that is every value bit, a new view model
        // or a full invalidate. It does not include the emptyLayout bit 0x200.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each mask combines the value's own bit with 0x400 (new view model) and 0x800
            // (invalidateAll). For example, 0xc01 is 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNoFundingSourcesVisibility()
                        viewModelNoFundingSourcesVisibility = viewModel.getNoFundingSourcesVisibility();
                    }
                    // Moves observation in slot 0 to the current LiveData and drops the previous
                    // one; null leaves the slot unobserved. Slot numbers must match the
                    // onFieldChange cases and the flag bits.
                    updateLiveDataRegistration(0, viewModelNoFundingSourcesVisibility);
                    // safeUnbox turns a null LiveData value into 0, so a LiveData with no value
                    // yet shows the view as VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoFundingSourcesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoFundingSourcesVisibility != null ? viewModelNoFundingSourcesVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPaymentRecyclerViewVisibility()
                        viewModelPaymentRecyclerViewVisibility = viewModel.getPaymentRecyclerViewVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelPaymentRecyclerViewVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentRecyclerViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentRecyclerViewVisibility != null ? viewModelPaymentRecyclerViewVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUpcomingPaymentReminderVisibility()
                        viewModelUpcomingPaymentReminderVisibility = viewModel.getUpcomingPaymentReminderVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelUpcomingPaymentReminderVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUpcomingPaymentReminderVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpcomingPaymentReminderVisibility != null ? viewModelUpcomingPaymentReminderVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDateFilterVisibility()
                        viewModelDateFilterVisibility = viewModel.getDateFilterVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelDateFilterVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDateFilterVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDateFilterVisibility != null ? viewModelDateFilterVisibility.getValue() : null);
            }
            // 0xc50 is 0x800 | 0x400 | 0x40 | 0x10, so a change to either date string re-reads
            // both values and rebuilds the text. Both slots, 4 and 6, are re-registered together.
            if ((dirtyFlags & 0xc50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEndDateString()
                        viewModelEndDateString = viewModel.getEndDateString();
                        // read viewModel.getStartDateString()
                        viewModelStartDateString = viewModel.getStartDateString();
                    }
                    updateLiveDataRegistration(4, viewModelEndDateString);
                    updateLiveDataRegistration(6, viewModelStartDateString);
                    viewModelEndDateStringGetValue = viewModelEndDateString != null ? viewModelEndDateString.getValue() : null;
                    viewModelStartDateStringGetValue = viewModelStartDateString != null ? viewModelStartDateString.getValue() : null;
                    // The start date is the first format argument and the end date the second;
                    // formatting uses mboundView13's resources.
                    mboundView13AndroidStringFilteringByViewModelStartDateStringViewModelEndDateString = mboundView13.getResources().getString(R.string.filtering_by, viewModelStartDateStringGetValue, viewModelEndDateStringGetValue);
            }
            // 0xc20 selects the payment-list visibility, which is applied below to the root layout
            // itself.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPaymentListVisibility()
                        viewModelPaymentListVisibility = viewModel.getPaymentListVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelPaymentListVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentListVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentListVisibility != null ? viewModelPaymentListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyVisibility()
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelEmptyVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyVisibility != null ? viewModelEmptyVisibility.getValue() : null);
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the co-parent account warning visibility.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCoparentAccountIssueWarningVisibility()
                        viewModelCoparentAccountIssueWarningVisibility = viewModel.getCoparentAccountIssueWarningVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelCoparentAccountIssueWarningVisibility);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentAccountIssueWarningVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoparentAccountIssueWarningVisibility != null ? viewModelCoparentAccountIssueWarningVisibility.getValue() : null);
            }
        }
        // Listeners and empty-state texts and icon are fixed, so they are set only on a full
        // invalidate, not on each value change.
        if ((dirtyFlags & 0x800L) != 0) {

            // The null second argument means no inverse listener is attached, so the chips'
            // checked state is not written back. Chip to id: All 3, Pending 4, Scheduled 5,
            // Requests 6, Sent 7, Received 8, Failed 9. Clear-all gets id 10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipAll, mCallback32, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipFailed, mCallback38, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipPending, mCallback33, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipReceived, mCallback37, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipRequests, mCallback35, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipScheduled, mCallback34, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chipSent, mCallback36, null);
            this.clearAllButton.setOnClickListener(mCallback39);
        // The empty layout receives resolved strings and a resolved drawable, looked up through
        // the root's resources and context.
        emptyLayout.setButtonTextResId(getRoot().getResources().getString(R.string.add_bank_account));
        emptyLayout.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_accountable_payments));
        emptyLayout.setTextResId(getRoot().getResources().getString(R.string.payment_list_empty_text));
        emptyLayout.setTitleResId(getRoot().getResources().getString(R.string.payment_list_empty_title));
        this.filtersButton.setOnClickListener(mCallback30);
        this.selectPaymentDatesButton.setOnClickListener(mCallback31);
        }
        // Date filter visibility drives both the clear-all button and the filter text, so they
        // always show and hide together.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.clearAllButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDateFilterVisibilityGetValue);
            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDateFilterVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.coparentIssueWarningView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCoparentAccountIssueWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.emptyLayout.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGetValue);
        }
        // The empty layout gets the view model only when it is replaced or on a full invalidate,
        // not when a single LiveData changes.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.emptyLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Payment list visibility is applied to the root ConstraintLayout, so it can hide the
            // whole screen content at once.
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentListVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc50L) != 0) {

            // Sets the text built above only when a date string, the view model or a full
            // invalidate was flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13AndroidStringFilteringByViewModelStartDateStringViewModelEndDateString);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.noFundingSourcesWarningView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoFundingSourcesVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.paymentsRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPaymentRecyclerViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.reminderTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUpcomingPaymentReminderVisibilityGetValue);
        }
        // Runs on every pass, after the values above are set, so the included layout's pending
        // changes are applied in the same frame.
        executeBindingsOn(emptyLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1, the filters button, calls sortPayments. Id 2, the select-dates button,
        // calls selectPaymentDates. Id 10, the clear-all button, calls clearDateFilter. Other ids
        // are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                // Uses the local copy of mViewModel, so a view model set to null between the check
                // and the call cannot cause a NullPointerException.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sortPayments();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectPaymentDates();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearDateFilter();
                }
                break;
            }
        }
    }
    /**
     * Every chip id, 3 to 9, forwards the same onCheckedChanged(button, isChecked) call, so the
     * view model must tell chips apart by the CompoundButton it receives. Nothing happens if no
     * view model is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids outside 3 to 9 fall through the switch and have no effect.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noFundingSourcesVisibility
        flag 1 (0x2L): viewModel.paymentRecyclerViewVisibility
        flag 2 (0x4L): viewModel.upcomingPaymentReminderVisibility
        flag 3 (0x8L): viewModel.dateFilterVisibility
        flag 4 (0x10L): viewModel.endDateString
        flag 5 (0x20L): viewModel.paymentListVisibility
        flag 6 (0x40L): viewModel.startDateString
        flag 7 (0x80L): viewModel.emptyVisibility
        flag 8 (0x100L): viewModel.coparentAccountIssueWarningVisibility
        flag 9 (0x200L): emptyLayout
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
