/*
 * Concrete binding for the account-created screen: it maps the inflated layout's views into the
 * superclass fields, wires the three buttons to AccountCreatedViewModel actions, and passes
 * lifecycle and rebind work on to the included header binding. mDirtyFlags, guarded by
 * synchronized(this), records changes: 0x1 a header change, 0x2 a new view model, 0x4 a full
 * invalidation. Setters and change callbacks only set bits and request a rebind; executeBindings
 * takes and clears the bits under the lock and applies what they call for. Taps reach
 * _internalCallbackOnClick keyed by each listener's source id and read mViewModel at tap time.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.generated.callback.OnClickListener;

public class FragmentAccountCreatedBindingImpl extends FragmentAccountCreatedBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1, the ConstraintLayout, includes header_create_account, and that binding is stored in
     * slot 5. The 8 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"header_create_account"},
            new int[] {5},
            new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
        // Views that have an id but no binding expression get fixed slots 6 and 7, so mapBindings
        // can find them by id. Slot layout: 0 ScrollView, 1 ConstraintLayout, 2 find match, 3
        // enter manually, 4 log out, 5 header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.two_factor_text_view, 6);
        sViewsWithIds.put(R.id.description_text_view_2, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Created once in the constructor with fixed source ids (3 log out, 1 find match, 2 manual
     * entry) and attached to the buttons only in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor immediately
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 8-slot array with the views it finds and the header
     * binding; the private constructor then casts each slot into place.
     */
    public FragmentAccountCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header, which onFieldChange handles as local field
        // id 0.
        super(bindingComponent, root, 1
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
            , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            );
        // Clearing the tags removes the markers that were used to locate these views during
        // mapBindings.
        this.enterManuallyButton.setTag(null);
        this.findMatchButton.setTag(null);
        // Makes the header a child of this binding, so header changes and invalidations are tied
        // to this binding's passes.
        setContainedBinding(this.header);
        this.logOutButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links root to this binding so that later lookups on the root view can return it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // Must follow the listener setup, because the first binding pass attaches those listeners
        // to the buttons.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which marks everything for refresh. It also
     * invalidates the header so both bindings rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * True if either this binding or the header has unapplied changes; the header is checked
     * outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, so callers can tell that the
     * value was ignored; a viewModel value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting 0x2 and notifying, so observers and the next executeBindings
     * see it. No view reads the model during executeBindings; the click handlers pick up the new
     * model by reading mViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Gives the header the same lifecycle owner, so its bindings follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is observed; any other id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; specific property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means changes that arrive during the pass set
     * fresh bits for the next one. Example: after setViewModel only 0x2 is set, 0x2 & 0x4 is 0, so
     * the listeners are not reattached and only the header runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {

            this.enterManuallyButton.setOnClickListener(mCallback4);
            this.findMatchButton.setOnClickListener(mCallback3);
            this.logOutButton.setOnClickListener(mCallback5);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(header);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Each case reads mViewModel once
        // into a local and does nothing if it is null, so taps before setViewModel are dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFindMatchClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onManualEntryClicked();
                }
                break;
            }
        }
    }
}
