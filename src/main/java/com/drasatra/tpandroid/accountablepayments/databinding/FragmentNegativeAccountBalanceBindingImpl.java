/*
 * Keeps the negative-balance screen's views in step with a NegativeBalanceViewModel through a
 * dirty-flag mask. Setting the view model, or a change in one of its three observed LiveData
 * values, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the mask and updates only the views whose bits are set: visibility, enabled state and click
 * listeners. Button clicks come back through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which forwards them to whatever view model is current at click time.
 * Every access to the mask is synchronized on this instance.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentNegativeAccountBalanceBindingImpl extends FragmentNegativeAccountBalanceBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only dwolla_balance_text_view is looked up by id, and it lands in bindings[6]. Slots 0–5
        // are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dwolla_balance_text_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView3;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPSecondaryButton mboundView4;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentNegativeAccountBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNegativeAccountBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three LiveData slots handled
        // in onFieldChange. bindings[1] and bindings[6] become the superclass's two text view
        // fields.
        super(bindingComponent, root, 3
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            );
        // Each view's binding tag was only needed to find it during mapBindings, so the tags are
        // cleared once the view is stored.
        this.debugSettingsEnabledTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 3);
        // The ids given to the wrappers are the sourceId values that _internalCallbackOnClick
        // switches on: 1 for mboundView3, 2 for mboundView4 and 3 for mboundView5, as attached in
        // executeBindings.
        mCallback5 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 2);
        // Starts with flag 0x10 pending, so the first executeBindings attaches the click listeners
        // and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone is enough because every mask tested
                // in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts; any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore
            // re-reads the debug setting and all three LiveData values, and moves the observers
            // onto the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for pending visibility, 1 for payment-required visibility and 2 for pay-balance enabled.
        // Unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendingViewVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentRequiredViewsVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPayBalanceEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPendingViewVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPendingViewVisibility, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Setting bit 0x1 marks only the
        // pending-visibility views as stale, and returning true lets the base class schedule the
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentRequiredViewsVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPaymentRequiredViewsVisibility, int fieldId) {
        // Same pattern as slot 0, but bit 0x2 refreshes only the visibility of mboundView3 and
        // mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBalanceEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPayBalanceEnabled, int fieldId) {
        // Bit 0x4 refreshes only the enabled state of mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that lands during binding
        // then sets bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPendingViewVisibility = null;
        com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPaymentRequiredViewsVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayBalanceEnabled = null;
        int viewModelDebugSettingsEnabledViewGONEInt0 = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelPayBalanceEnabled = false;
        int androidDatabindingViewDataBindingSafeUnboxViewModelPendingViewVisibility = 0;
        int androidDatabindingViewDataBindingSafeUnboxViewModelPaymentRequiredViewsVisibility = 0;

        // 0x1f covers all five flags; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The debug setting is read once, not observed, so it is refreshed only when the view
            // model is replaced (0x8) or everything is invalidated (0x10). A null view model
            // yields 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read viewModel != null ? viewModel.getDebugSettingsEnabled() : 0
                    viewModelDebugSettingsEnabledViewGONEInt0 = ((viewModel) != null) ? (viewModel.getDebugSettingsEnabled()) : 0;
            }
            // Mask 0x19 is the LiveData's own bit 0x1 plus 0x8 and 0x10. For example, with only
            // 0x4 pending, 0x4 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.getPendingViewVisibility() : null
                    viewModelPendingViewVisibility = ((viewModel) != null) ? (viewModel.getPendingViewVisibility()) : null;

                    // Points observer slot 0 at the current LiveData, so its later changes reach
                    // onFieldChange with localFieldId 0. safeUnbox then maps a null value to 0,
                    // which means visible.
                    updateLiveDataRegistration(0, viewModelPendingViewVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPendingViewVisibility().getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelPendingViewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPendingViewVisibility != null ? viewModelPendingViewVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.getPaymentRequiredViewsVisibility() : null
                    viewModelPaymentRequiredViewsVisibility = ((viewModel) != null) ? (viewModel.getPaymentRequiredViewsVisibility()) : null;

                    // Slot 1 must match the case 1 in onFieldChange. A null value again unboxes to
                    // 0, leaving both payment buttons visible.
                    updateLiveDataRegistration(1, viewModelPaymentRequiredViewsVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPaymentRequiredViewsVisibility().getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelPaymentRequiredViewsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentRequiredViewsVisibility != null ? viewModelPaymentRequiredViewsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.getPayBalanceEnabled() : null
                    viewModelPayBalanceEnabled = ((viewModel) != null) ? (viewModel.getPayBalanceEnabled()) : null;

                    // Slot 2 feeds case 2 of onFieldChange. A null Boolean unboxes to false, so
                    // mboundView3 stays disabled until a value arrives.
                    updateLiveDataRegistration(2, viewModelPayBalanceEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPayBalanceEnabled().getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelPayBalanceEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayBalanceEnabled != null ? viewModelPayBalanceEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Uses the same 0x18 test as the read above, so the value applied is always the one
            // just computed in this pass.
            this.debugSettingsEnabledTextView.setVisibility(viewModelDebugSettingsEnabledViewGONEInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The pending visibility drives both the LinearLayoutCompat and mboundView5, the
            // button wired to sourceId 3.
            this.mboundView2.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelPendingViewVisibility);
            this.mboundView5.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelPendingViewVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: with only 0x4 pending, 0x4 & 0x1c is nonzero and this is the only view
            // update that runs.
            this.mboundView3.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelPayBalanceEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on full invalidation. They need no view-model value, because
            // each click reads mViewModel when it happens.
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 and mboundView4 share one visibility value, so both payment buttons show
            // or hide together.
            this.mboundView3.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelPaymentRequiredViewsVisibility);
            this.mboundView4.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelPaymentRequiredViewsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local before the switch, so the null check and the call use
        // the same object. A click while no view model is set does nothing.
        switch(sourceId) {
            // sourceId 3 comes from mboundView5.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContactUsClicked();
                }
                break;
            }
            // sourceId 1 comes from mboundView3, the button whose enabled state follows
            // payBalanceEnabled.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPayBalanceClicked();
                }
                break;
            }
            // sourceId 2 comes from mboundView4, which calls the same view-model method as
            // sourceId 3.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContactUsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pendingViewVisibility
        flag 1 (0x2L): viewModel.paymentRequiredViewsVisibility
        flag 2 (0x4L): viewModel.payBalanceEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
