/*
 * Concrete binding for fragment_payment_onboarding_start that wires the add bank account button to
 * the view model. mapBindings fills 13 slots: the root NestedScrollView at 0, the button at 1, and
 * the eleven card and step views with ids at 2 to 12, which are passed to the superclass in that
 * order. One click listener is made in the constructor and attached to the button on a full
 * rebind. On a click it forwards with source id 1 to _internalCallbackOnClick, which reads the
 * current view model at that moment. A new view model therefore reaches the click without a
 * rebind, although setViewModel still requests one.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * The add bank account button calls the view model's onAddBankAccountClick.
 */
public class FragmentPaymentOnboardingStartBindingImpl extends FragmentPaymentOnboardingStartBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to binding slots 2 to 12. The button at slot 1 is not listed because it is
        // found by the tag the layout gives it, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.onboarding_start_card_title, 3);
        sViewsWithIds.put(R.id.onboarding_start_help_text, 4);
        sViewsWithIds.put(R.id.step_1_brief_description, 5);
        sViewsWithIds.put(R.id.step_1_marker, 6);
        sViewsWithIds.put(R.id.step_2_brief_description, 7);
        sViewsWithIds.put(R.id.step_2_marker, 8);
        sViewsWithIds.put(R.id.step_3_brief_description, 9);
        sViewsWithIds.put(R.id.step_3_marker, 10);
        sViewsWithIds.put(R.id.step_4_brief_description, 11);
        sViewsWithIds.put(R.id.step_4_marker, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentPaymentOnboardingStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the button and the eleven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOnboardingStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the mapping tag on the button, as is done for the root below.
        this.addBankAccountButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the full-rebind flag makes the first
        // executeBindings attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind flag 0x2, the only flag that makes executeBindings
                // attach the listener.
                mDirtyFlags = 0x2L;
        }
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
        // Only the viewModel id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0x1 alone give 0x1 & 0x2 == 0 in executeBindings, so the listener
            // is not set again. That is enough, because the click path reads mViewModel itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock so that a concurrent setter's flags start a new
            // pass.
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel viewModel = mViewModel;
        // Attaches the listener only on a full pass: the constructor's 0x2 makes the first pass
        // attach it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.addBankAccountButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the one given to mCallback1, the button's listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Runs on the thread that delivers the click, the main thread.
                    viewModel.onAddBankAccountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
