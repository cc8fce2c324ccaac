/*
 * Binds the funding-sources screen layout to a ShowFundingSourcesViewModel. It formats the view
 * model's balance into the balance text view through a string resource, and it routes clicks on
 * the add-bank-account button and on the balance text to the view model. A long bit mask of dirty
 * flags, guarded by synchronizing on the instance, records what changed: setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears the mask
 * to pick which view updates to run. Click listeners are created once in the constructor and
 * attached only on a full binding pass.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

public class FragmentShowFundingSourcesBindingImpl extends FragmentShowFundingSourcesBinding implements com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression still get fixed slots in the bindings array:
        // the recycler view at 3 and the disclaimer at 4, after the root (0), the balance text (1)
        // and the button (2).
        sViewsWithIds.put(R.id.funding_sources_recycler_view, 3);
        sViewsWithIds.put(R.id.add_bank_account_disclaimer, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public FragmentShowFundingSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 5 slots, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShowFundingSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this layout observes none, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.addBankAccountButton.setTag(null);
        this.dwollaBalanceTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.drasatra.tpandroid.accountablepayments.generated.callback.OnClickListener(this, 1);
        // Sets the first dirty state so the first executeBindings attaches the listeners and sets
        // the balance text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-pass flag, and alone it satisfies both
                // 0x3 checks and the 0x2 check in executeBindings, so every block reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means work is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // nothing was set, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced; executeBindings then recomputes the balance
            // text but does not reattach listeners, since those read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change arriving during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel viewModel = mViewModel;
        java.lang.String viewModelDwollaBalanceViewDwollaBalanceTextViewResourcesGetStringR = null;
        float viewModelDwollaBalance = 0f;

        // Runs when the model changed (0x1) or on a full pass (0x2); with a null model the balance
        // stays 0f, so the string is still formatted, with 0.0 as its argument.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.dwollaBalance
                        viewModelDwollaBalance = viewModel.getDwollaBalance();
                    }


                // read @string/dwolla_balance
                viewModelDwollaBalanceViewDwollaBalanceTextViewResourcesGetStringR = dwollaBalanceTextView.getResources().getString(R.string.dwolla_balance, viewModelDwollaBalance);
        }
        // Only the full-pass bit attaches listeners; swapping the view model later needs no
        // reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addBankAccountButton.setOnClickListener(mCallback21);
            this.dwollaBalanceTextView.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dwollaBalanceTextView, viewModelDwollaBalanceViewDwollaBalanceTextViewResourcesGetStringR);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so a concurrent setViewModel cannot null
        // it between the check and the call; a click with no model set is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddBankAccountClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Of the two handlers, only this one receives the clicked view.
                    viewModel.onDwollaBalanceClicked(callbackArg_0);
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
}
