/*
 * Keeps an edit-email screen and its included header in step with a view model through dirty bits.
 * The header's visibility and the email text are read again from two LiveData fields whenever
 * their bits are set. The title, the save button click and the text watcher are set only on a full
 * invalidation. Typed text flows back into the email LiveData through an inverse binding listener.
 * Every invalidation, pending check, lifecycle owner and pass of executeBindings is forwarded to
 * the header binding, so both update together.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Binds fragment_edit_email to EditEmailViewModel: the header is shown through headerVisibility and
 * titled once, the email field is kept two-way in sync with emailAddress, and the save button
 * calls onChangeEmailClicked().
 */
public class FragmentEditEmailBindingImpl extends FragmentEditEmailBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots match the count given to mapBindings below; index 0 names the root layout
        // that holds the include, whose header binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"account_settings_header"},
            new int[] {1},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.account_settings_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the input layout is found by id; the root, the edit text and the save button are
        // found by their binding tags, as slots 0, 3 and 4.
        sViewsWithIds.put(R.id.email_layout, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Installed as the text watcher's change callback on the invalidate-all pass. Each edit writes
     * the current text into emailAddress; that emission sets 0x2, and the next pass sets the same
     * text back, which the setText adapter skips because it matches the view's current text.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            //         is viewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel viewModel = mViewModel;
            // Text typed while no view model or no LiveData is set is dropped; nothing is stored.
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = viewModel.getEmailAddress();
                if ((viewModelEmailAddress) != (null)) {
                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEditEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEditEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        this.emailEditText.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is in every mask executeBindings tests, so the next pass
                // refreshes everything, including the title and listeners that are set only on
                // this flag.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own pass, run by executeBindingsOn at the end of
        // executeBindings, redraws it as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own bits are
        // all clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model reads both LiveData fields again and
            // moves both registrations to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so the header binding observes with the same lifecycle as this
        // one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeaderVisibility, int fieldId) {
        // Only BR._all, the id a LiveData emission reports, marks the field dirty; any other id
        // returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change that lands during the pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeaderVisibility = null;
        java.lang.Integer viewModelHeaderVisibilityGetValue = null;
        int viewModelHeaderVisibilitySafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        // Read once, so a single pass sees a single view model even if setViewModel runs
        // meanwhile.
        com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderVisibility()
                        viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                    }
                    updateLiveDataRegistration(0, viewModelHeaderVisibility);

                    if (viewModelHeaderVisibility != null) {
                        // read viewModel.getHeaderVisibility().getValue()
                        viewModelHeaderVisibilityGetValue = viewModelHeaderVisibility.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, and 0 is View.VISIBLE; for example, a
                    // missing view model or a LiveData holding null shows the header.
                    viewModelHeaderVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderVisibilityGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailAddress()
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    updateLiveDataRegistration(1, viewModelEmailAddress);

                    if (viewModelEmailAddress != null) {
                        // read viewModel.getEmailAddress().getValue()
                        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only when 0x8 is present, that is after invalidateAll; a change in header
            // visibility or email, bits 0x1 or 0x2, never sets the title again.
            this.header.setTitleText(getRoot().getResources().getString(R.string.edit_email_title));
            this.mboundView4.setOnClickListener(mCallback1);
            // Of the four hooks, only the attribute-changed listener is given, so each text change
            // reaches emailEditTextandroidTextAttrChanged and no other callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.header.getRoot().setVisibility(viewModelHeaderVisibilitySafeUnbox);
        }
        // Example: a keystroke writes emailAddress and sets 0x2; 0x2 & 0xd is 0, so the header
        // visibility is untouched, and only this setText runs.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailAddressGetValue);
        }
        // The header is bound last, after this pass has set its title and its root's visibility.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel viewModel = mViewModel;
        // A click while no view model is set does nothing; sourceId is not checked, since
        // mCallback1 is the only click callback.
        if ((viewModel) != (null)) {
            viewModel.onChangeEmailClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerVisibility
        flag 1 (0x2L): viewModel.emailAddress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
