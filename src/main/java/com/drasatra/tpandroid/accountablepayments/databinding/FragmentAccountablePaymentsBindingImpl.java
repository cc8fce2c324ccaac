/*
 * Concrete binding for fragment_accountable_payments that passes the view model and lifecycle
 * owner down to the included payment list binding. The constructor maps the root FrameLayout and
 * the include, makes the include a contained binding, and marks everything dirty. setViewModel
 * adds a flag and asks for a rebind. executeBindings, run later by the library, hands the view
 * model to the include and then flushes the include's own pending bindings. The dirty flags are
 * changed and swapped only while holding this object's lock.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.accountablepayments.BR;
import com.drasatra.tpandroid.accountablepayments.R;

/**
 * Passes the view model and lifecycle owner on to the included payment list.
 */
public class FragmentAccountablePaymentsBindingImpl extends FragmentAccountablePaymentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for two binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // On the root at slot 0, the include named layout_payment_list is inflated from that
        // layout, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_payment_list"},
            new int[] {1},
            new int[] {com.drasatra.tpandroid.accountablepayments.R.layout.layout_payment_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccountablePaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a two-element array: the root FrameLayout at
        // index 0 and the included binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAccountablePaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.accountablepayments.databinding.LayoutPaymentListBinding) bindings[1]
            );
        // Routes the include's rebind requests through this binding, so both bindings are executed
        // in one pass.
        setContainedBinding(this.paymentListLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to mark the root for mapping. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. Assigning it instead of OR-ing drops a pending 0x1,
                // which is harmless because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, so its expressions are re-evaluated in the
        // same pass.
        paymentListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        if (paymentListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a fresh binding has flags 0x2; setting a view model makes them 0x3. The
            // next executeBindings sees 0x3 & 0x3 as nonzero and passes the model to the include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData expressions in the payment list observe with the
        // same lifecycle.
        paymentListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no field change ever
        // triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock. A setter that runs after this sets fresh
            // flags and schedules another pass.
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.paymentListLayout.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, right after its view model may have changed,
        // instead of on a later frame.
        executeBindingsOn(paymentListLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
