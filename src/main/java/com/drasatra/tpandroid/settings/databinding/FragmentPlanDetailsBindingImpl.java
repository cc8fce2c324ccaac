/*
 * Binds the plan details screen to a PlanDetailsViewModel: seven LiveData values from the view
 * model set row descriptions and the visibility of rows, included layouts and dividers. A long
 * bitmask, mDirtyFlags, records what changed. setViewModel, invalidateAll and the change handlers
 * set bits and ask for a rebind, and executeBindings later takes and clears the mask, re-reads
 * only the affected LiveData, re-registers their observers and writes the values into views. A
 * full invalidate (bit 0x4000) also sets fixed row labels, edit and icon state and two click
 * listeners. Those listeners call back through _internalCallbackOnClick to the view model by
 * source id.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

public class FragmentPlanDetailsBindingImpl extends FragmentPlanDetailsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 10 slots, one for each entry of the bindings array, and at index 0
        // it registers six included layouts. Names, slot numbers and layout ids are matched by
        // position, so "subscription_plan_error" goes to slot 3, and the constructor casts
        // bindings[3] to SubscriptionPlanErrorBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"subscription_plan_error", "subscription_plan_alternate_service", "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.subscription_plan_error, R.layout.subscription_plan_alternate_service, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // Views that are found by id but have no binding expression: the billing section header is
        // mapped to slot 9, which the constructor casts to TPTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header_billing_info, 9);
    }
    /**
     * Click listener with source id 2. The first full bind attaches it to the plan type row, and
     * _internalCallbackOnClick routes it to onEditButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Click listener with source id 1. It is attached to the help center row and routes to
     * onContactUsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array by using the include and id
     * tables. The private constructor then casts each slot.
     */
    public FragmentPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, and it matches onFieldChange cases 0 to 12.
        // The slot order here must match the superclass constructor's parameter order: slot 0 is
        // the root LinearLayoutCompat, and slots 1 and 2 are the dividers.
        super(bindingComponent, root, 13
            , (com.drasatra.tpandroid.settings.databinding.SubscriptionPlanAlternateServiceBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[8]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            , (com.drasatra.tpandroid.settings.databinding.SubscriptionPlanErrorBinding) bindings[3]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Links each included binding to this one as its container, so the child is handled
        // through this parent.
        setContainedBinding(this.alternateSubscriptionService);
        setContainedBinding(this.billingDateLayout);
        setContainedBinding(this.billingTypeLayout);
        // Clears the tags that mapBindings used to find these plain views, so they no longer carry
        // binding tags.
        this.bottomDivider.setTag(null);
        setContainedBinding(this.helpCenterError);
        setContainedBinding(this.multipleActiveSubscriptions);
        setContainedBinding(this.planTypeLayout);
        this.topDivider.setTag(null);
        this.warningLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback42 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        // Runs after both click listeners are created, because the first bind, flagged by 0x4000,
        // attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is set to exactly bit 14, and other bits are dropped. Each read block
                // in executeBindings tests a mask that includes 0x4000, so this still causes a
                // full re-read of every LiveData.
                mDirtyFlags = 0x4000L;
        }
        // Invalidates every included binding too, so each one fully rebinds on the same pass.
        multipleActiveSubscriptions.invalidateAll();
        alternateSubscriptionService.invalidateAll();
        helpCenterError.invalidateAll();
        planTypeLayout.invalidateAll();
        billingTypeLayout.invalidateAll();
        billingDateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own mask is nonzero, which is checked under the same lock used
        // to write it, or if any of the six included bindings has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (multipleActiveSubscriptions.hasPendingBindings()) {
            return true;
        }
        if (alternateSubscriptionService.hasPendingBindings()) {
            return true;
        }
        if (helpCenterError.hasPendingBindings()) {
            return true;
        }
        if (planTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (billingTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (billingDateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel ViewModel) {
        // Bit 13 (0x2000) appears in every view-model read mask, so swapping the model re-reads
        // and re-registers all seven LiveData against the new one. Fixed labels are not reapplied,
        // because bit 14 is not set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values are only observed while a lifecycle owner is set, so the owner is passed
        // on to each included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        multipleActiveSubscriptions.setLifecycleOwner(lifecycleOwner);
        alternateSubscriptionService.setLifecycleOwner(lifecycleOwner);
        helpCenterError.setLifecycleOwner(lifecycleOwner);
        planTypeLayout.setLifecycleOwner(lifecycleOwner);
        billingTypeLayout.setLifecycleOwner(lifecycleOwner);
        billingDateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty bit. The LiveData ids 0, 1, 2, 5, 9, 10 and 11 are
        // the slots that executeBindings passes to updateLiveDataRegistration, and ids 3, 4, 6, 7,
        // 8 and 12 are included bindings. Returning true marks this binding for a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillingType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlanType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBillingTypeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBillingTypeLayout((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeAlternateSubscriptionService((com.drasatra.tpandroid.settings.databinding.SubscriptionPlanAlternateServiceBinding) object, fieldId);
            case 5 :
                return onChangeViewModelMultiplePlanVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeBillingDateLayout((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 7 :
                return onChangeMultipleActiveSubscriptions((com.drasatra.tpandroid.settings.databinding.SubscriptionPlanErrorBinding) object, fieldId);
            case 8 :
                return onChangePlanTypeLayout((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 9 :
                return onChangeViewModelPlanLocationVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelBillingDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelContactUsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeHelpCenterError((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets the bit. Any other field id returns false, so no
     * rebind is requested for it.
     */
    private boolean onChangeViewModelBillingType(androidx.lifecycle.LiveData<java.lang.String> ViewModelBillingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlanType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingTypeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBillingTypeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits for included bindings (0x8, 0x10, 0x40, 0x80, 0x100, 0x1000) are not part of any mask
     * that executeBindings tests. Such a change starts a pass that writes none of this binding's
     * own views, while executeBindingsOn still runs the children.
     */
    private boolean onChangeBillingTypeLayout(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding BillingTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlternateSubscriptionService(com.drasatra.tpandroid.settings.databinding.SubscriptionPlanAlternateServiceBinding AlternateSubscriptionService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMultiplePlanVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMultiplePlanVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillingDateLayout(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding BillingDateLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleActiveSubscriptions(com.drasatra.tpandroid.settings.databinding.SubscriptionPlanErrorBinding MultipleActiveSubscriptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanTypeLayout(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PlanTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanLocationVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlanLocationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelBillingDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactUsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContactUsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpCenterError(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding HelpCenterError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBillingTypeGetValue = null;
        java.lang.String viewModelPlanTypeGetValue = null;
        int viewModelPlanLocationVisibilityViewGONE = 0;
        int viewModelMultiplePlanVisibilityViewGONE = 0;
        java.lang.String viewModelBillingDateGetValue = null;
        int viewModelBillingTypeVisibilityViewGONE = 0;
        int viewModelContactUsVisibilityViewGONE = 0;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillingType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContactUsVisibility = null;
        java.lang.Integer viewModelContactUsVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlanType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlanLocationVisibility = null;
        java.lang.Integer viewModelPlanLocationVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMultiplePlanVisibility = null;
        java.lang.Integer viewModelMultiplePlanVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBillingDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBillingTypeVisibility = null;
        java.lang.Integer viewModelBillingTypeVisibilityGetValue = null;

        // 0x6e27 is the union of bits 0, 1, 2, 5, 9, 10, 11, 13 and 14, which are all the bits
        // that need view-model data. If none are set, no LiveData is read.
        if ((dirtyFlags & 0x6e27L) != 0) {


            // For example, when billingType changes it sets 0x1, and 0x1 & 0x6001 is nonzero, so
            // only this block re-reads. A new view model (0x2000) or a full invalidate (0x4000)
            // matches every block.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBillingType()
                        viewModelBillingType = viewModel.getBillingType();
                    }
                    // Registration runs even when the LiveData is null. This replaces slot 0's
                    // observer, so a stale LiveData from an earlier model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelBillingType);


                    // With no view model or a null LiveData, the value stays null, and null is
                    // written as the row's description.
                    if (viewModelBillingType != null) {
                        // read viewModel.getBillingType().getValue()
                        viewModelBillingTypeGetValue = viewModelBillingType.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlanType()
                        viewModelPlanType = viewModel.getPlanType();
                    }
                    updateLiveDataRegistration(1, viewModelPlanType);


                    if (viewModelPlanType != null) {
                        // read viewModel.getPlanType().getValue()
                        viewModelPlanTypeGetValue = viewModelPlanType.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing view model,
            // LiveData or value therefore shows the billing type row.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBillingTypeVisibility()
                        viewModelBillingTypeVisibility = viewModel.getBillingTypeVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelBillingTypeVisibility);


                    if (viewModelBillingTypeVisibility != null) {
                        // read viewModel.getBillingTypeVisibility().getValue()
                        viewModelBillingTypeVisibilityGetValue = viewModelBillingTypeVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBillingTypeVisibility().getValue())
                    viewModelBillingTypeVisibilityViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillingTypeVisibilityGetValue);
            }
            // Multiple plan visibility controls the multipleActiveSubscriptions include. As above,
            // a null value unboxes to 0 and shows it.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMultiplePlanVisibility()
                        viewModelMultiplePlanVisibility = viewModel.getMultiplePlanVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelMultiplePlanVisibility);


                    if (viewModelMultiplePlanVisibility != null) {
                        // read viewModel.getMultiplePlanVisibility().getValue()
                        viewModelMultiplePlanVisibilityGetValue = viewModelMultiplePlanVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMultiplePlanVisibility().getValue())
                    viewModelMultiplePlanVisibilityViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMultiplePlanVisibilityGetValue);
            }
            // Plan location visibility controls the alternateSubscriptionService include, using
            // the same null-to-visible unboxing.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlanLocationVisibility()
                        viewModelPlanLocationVisibility = viewModel.getPlanLocationVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelPlanLocationVisibility);


                    if (viewModelPlanLocationVisibility != null) {
                        // read viewModel.getPlanLocationVisibility().getValue()
                        viewModelPlanLocationVisibilityGetValue = viewModelPlanLocationVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPlanLocationVisibility().getValue())
                    viewModelPlanLocationVisibilityViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlanLocationVisibilityGetValue);
            }
            // The billing date string becomes the next billing date row's description. It stays
            // null when no view model is set.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBillingDate()
                        viewModelBillingDate = viewModel.getBillingDate();
                    }
                    updateLiveDataRegistration(10, viewModelBillingDate);


                    if (viewModelBillingDate != null) {
                        // read viewModel.getBillingDate().getValue()
                        viewModelBillingDateGetValue = viewModelBillingDate.getValue();
                    }
            }
            // Contact-us visibility is read once and then applied to three views below.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactUsVisibility()
                        viewModelContactUsVisibility = viewModel.getContactUsVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelContactUsVisibility);


                    if (viewModelContactUsVisibility != null) {
                        // read viewModel.getContactUsVisibility().getValue()
                        viewModelContactUsVisibilityGetValue = viewModelContactUsVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContactUsVisibility().getValue())
                    viewModelContactUsVisibilityViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactUsVisibilityGetValue);
            }
        }
        // Each view write uses the same mask as its read block. A local is only written to a view
        // when it was freshly read in this pass.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.alternateSubscriptionService.getRoot().setVisibility(viewModelPlanLocationVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.billingDateLayout.setDescriptionText(viewModelBillingDateGetValue);
        }
        // Bit 14 is only set by invalidateAll, so resource labels, edit and icon flags and click
        // listeners are applied on a full invalidate and not on a view-model swap.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.billingDateLayout.setEditVisibility(false);
            this.billingDateLayout.setIconResId(null);
            this.billingDateLayout.setSettingsText(getRoot().getResources().getString(R.string.next_billing_date));
            this.billingTypeLayout.setEditVisibility(false);
            this.billingTypeLayout.setIconResId(null);
            this.billingTypeLayout.setSettingsText(getRoot().getResources().getString(R.string.billing_type));
            // A click on the help center row goes to mCallback41, which is source id 1.
            this.helpCenterError.getRoot().setOnClickListener(mCallback41);
            this.helpCenterError.setChevronIconVisibility(true);
            this.helpCenterError.setSettingsText(getRoot().getResources().getString(R.string.contact_us));
            // A click on the plan type row goes to mCallback42, which is source id 2. Only this
            // row shows its edit control.
            this.planTypeLayout.getRoot().setOnClickListener(mCallback42);
            this.planTypeLayout.setEditVisibility(true);
            this.planTypeLayout.setIconResId(null);
            this.planTypeLayout.setSettingsText(getRoot().getResources().getString(R.string.plan_type));
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.billingTypeLayout.getRoot().setVisibility(viewModelBillingTypeVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.billingTypeLayout.setDescriptionText(viewModelBillingTypeGetValue);
        }
        // One value drives both dividers and the help center row, so they always show or hide
        // together.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.bottomDivider.setVisibility(viewModelContactUsVisibilityViewGONE);
            this.helpCenterError.getRoot().setVisibility(viewModelContactUsVisibilityViewGONE);
            this.topDivider.setVisibility(viewModelContactUsVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.multipleActiveSubscriptions.getRoot().setVisibility(viewModelMultiplePlanVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.planTypeLayout.setDescriptionText(viewModelPlanTypeGetValue);
        }
        // Children run their own pending bindings after this pass has set their text, visibility
        // and listeners, so they update in the same frame of work.
        executeBindingsOn(multipleActiveSubscriptions);
        executeBindingsOn(alternateSubscriptionService);
        executeBindingsOn(helpCenterError);
        executeBindingsOn(planTypeLayout);
        executeBindingsOn(billingTypeLayout);
        executeBindingsOn(billingDateLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives when no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The source ids match those given to the two listeners in the constructor. Any other
            // id does nothing.
            switch(sourceId) {
                case 1: {

                    viewModel.onContactUsClick();
                    break;
                }
                case 2: {

                    viewModel.onEditButtonClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.billingType
        flag 1 (0x2L): viewModel.planType
        flag 2 (0x4L): viewModel.billingTypeVisibility
        flag 3 (0x8L): billingTypeLayout
        flag 4 (0x10L): alternateSubscriptionService
        flag 5 (0x20L): viewModel.multiplePlanVisibility
        flag 6 (0x40L): billingDateLayout
        flag 7 (0x80L): multipleActiveSubscriptions
        flag 8 (0x100L): planTypeLayout
        flag 9 (0x200L): viewModel.planLocationVisibility
        flag 10 (0x400L): viewModel.billingDate
        flag 11 (0x800L): viewModel.contactUsVisibility
        flag 12 (0x1000L): helpCenterError
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
