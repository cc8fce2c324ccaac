/*
 * Connects the match screen's layout to a MatchViewModel. It maps the inflated views, forwards
 * three button clicks to the view model and keeps the loading indicator's visibility and the skip
 * and submit buttons' enabled state in step with two LiveData values. Every change sets a bit in
 * mDirtyFlags under the object's lock. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Field ids 0 to 3 (the two included bindings, then the
 * two LiveData registrations) must match the cases in onFieldChange, and click ids 1 to 3 must
 * match _internalCallbackOnClick.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.login.BR;

public class FragmentMatchBindingImpl extends FragmentMatchBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    /**
     * Inside the view in slot 1, the header_create_account and linear_progress_indicator layouts
     * fill slots 5 and 6. The 12 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the remaining view ids to fixed slots 7 to 11 so the constructor can take them by
     * index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"header_create_account", "linear_progress_indicator"},
            new int[] {5, 6},
            new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account,
                com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.two_factor_text_view, 7);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.description_text_view, 8);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.match_id_edit_text, 9);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.match_id_error_text, 10);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.match_with_one_parent, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings fills a 12-slot array: 0 the ScrollView, 1 the ConstraintLayout, 2 to 4 the
     * submit, skip and log out buttons, 5 and 6 the includes, and 7 to 11 the id-mapped views.
     */
    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable field slots, one for each onFieldChange case. The
        // casts must follow the slot layout above.
        super(bindingComponent, root, 4
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[6]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[4]
            , (com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            );
        // Makes this binding the container of both includes, so their rebind requests go through
        // this one.
        setContainedBinding(this.header);
        setContainedBinding(this.loadingIndicator);
        // Clears the tag the layout used to mark the view for mapping. The same applies to the
        // other setTag(null) calls.
        this.logOutButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.skipButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in. Every mask tested in executeBindings includes 0x20, so
     * the next pass rereads both LiveData values and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * True if any own bit is set or either include still has pending work. The lock covers only
     * the read of mDirtyFlags.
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
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller knows the variable was not
     * taken. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.match.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in both the 0x34 and 0x38 masks, so the next pass rereads both LiveData
     * fields. With a null view model, the indicator gets null and both buttons end up disabled.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.match.MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the includes observe on the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true asks the base class for a rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks a bit; any other id returns false. The three
     * handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding LoadingIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a change arriving mid-pass sets fresh bits for
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        com.drasatra.tpandroid.login.ui.match.MatchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        boolean viewModelButtonEnabledGetValueBoolean = false;

        if ((dirtyFlags & 0x3cL) != 0) {


            // Example: after setViewModel only 0x10 is set. Both 0x10 & 0x34 and 0x10 & 0x38 are
            // nonzero, so both LiveData fields are reread, while 0x10 & 0x20 is zero and the
            // listener step is skipped.
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        // Id 2 routes this LiveData's updates to case 2 in onFieldChange.
                        // Registering null drops any earlier observation.
                        updateLiveDataRegistration(2, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.getValue()
                            viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.getButtonEnabled();
                        }
                        // Likewise uses id 3. safeUnbox then turns a null Boolean into false.
                        updateLiveDataRegistration(3, viewModelButtonEnabled);


                        if (viewModelButtonEnabled != null) {
                            // read viewModel.buttonEnabled.getValue()
                            viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                        viewModelButtonEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the Integer as read, which is null when the view model or its value is
            // missing.
            this.loadingIndicator.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        // Listeners are only set on a full refresh because they are fixed at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.logOutButton.setOnClickListener(mCallback8);
            this.skipButton.setOnClickListener(mCallback7);
            this.submitButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.skipButton.setEnabled(viewModelButtonEnabledGetValueBoolean);
            this.submitButton.setEnabled(viewModelButtonEnabledGetValueBoolean);
        }
        // Both includes run at the end of every pass, whatever bits were set.
        executeBindingsOn(header);
        executeBindingsOn(loadingIndicator);
    }
    /**
     * mViewModel is read once into a local, so the null check and the call see the same object. A
     * click with no view model, or an id outside 1 to 3, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.match.MatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.match.MatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkipClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.login.ui.match.MatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLogoutClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): loadingIndicator
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
