/*
 * Connects the send-invitation dialog layout to its view model. It pulls the views out of the
 * inflated layout, observes the view model's LiveData and copies their values into the views, and
 * writes text the user types back into two of those LiveData. Every change sets a bit in
 * mDirtyFlags, and executeBindings takes and clears those bits under a lock, then re-reads and
 * re-applies only the values whose bits are set. The included progress indicator binding is
 * invalidated, given the lifecycle owner and executed together with this one, and the send
 * button's click is forwarded to the view model read at click time.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.generated.callback.OnClickListener;

/**
 * Implements the abstract dialog binding and receives send button clicks through
 * OnClickListener.Listener, which hands back the source id 1 given to mCallback1.
 */
public class FragmentSendInvitationDialogBindingImpl extends FragmentSendInvitationDialogBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the progress indicator sits inside the root view (index
     * 0), and its binding goes into slot 7 of a 10-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"linear_progress_indicator"},
            new int[] {7},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        // Views that carry ids but no expressions are mapped to slots 8 and 9, so mapBindings can
        // still find the subtitle and divider fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.send_invitation_subtitle, 8);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener for this binding; it is attached to sendButton only in a pass that
     * has the full-rebind bit 0x100 set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array, and the private constructor
     * then casts each index to its concrete view or binding type.
     */
    public FragmentSendInvitationDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSendInvitationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, ids 0 to 6, that onFieldChange
        // dispatches on; the slot indices cast here must match those in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[7]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            );
        // Clears the tags on views that have binding expressions once mapBindings has located
        // them.
        this.countryCodeLayout.setTag(null);
        this.countryCodeSpinner.setTag(null);
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        // Makes this binding the container of the included progress indicator, whose own pending
        // work is then driven through invalidateAll, hasPendingBindings and executeBindingsOn.
        setContainedBinding(this.loadingIndicator);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        this.sendInvitationTitle.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after mCallback1 is created, so the first pass has the listener ready when the
        // full-rebind bit installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so this one bit forces every value to be re-read and every setter, watcher and
                // listener to be applied.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // progress indicator.
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included progress indicator binding
     * still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id nothing changes and false tells the caller
     * the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setViewModel((com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask except the 0x100-only listener block, so a new view model makes
     * the next pass re-read each LiveData from it and move the observers onto it.
     */
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding that its viewModel property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding, so LiveData observed there follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 to 4 and 6 are the slots passed to updateLiveDataRegistration in executeBindings, and
     * 5 is the included progress indicator. A true result asks the base class for a rebind, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCodeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInputHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoadingIndicator((com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit only for BR._all, the whole-object change id; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelSelectedCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountryCodeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in none of the masks in executeBindings, so a change reported by the included
     * binding re-reads no view-model value; the pass it causes just ends by executing the included
     * binding.
     */
    private boolean onChangeLoadingIndicator(com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding LoadingIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0; when the view model or one of its LiveData is null,
        // these defaults are what reach the views.
        java.lang.Integer viewModelLoadingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteInput = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountryCodeVisibility = null;
        java.lang.String viewModelInviteInputGetValue = null;
        java.lang.String[] viewModelCountryCodes = null;
        java.lang.String viewModelInputHintGetValue = null;
        java.lang.String viewModelSelectedCountryCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInputHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCountryCode = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelCountryCodeVisibilityGetValue = null;
        java.lang.String viewModelSelectedCountryCodeGetValueJavaLangStringViewModelSelectedCountryCodeGetValue = null;
        com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel viewModel = mViewModel;
        int viewModelCountryCodeVisibilityGetValueJavaLangInteger = 0;
        java.lang.String viewModelInputHintGetValueJavaLangStringViewModelInputHintGetValue = null;
        java.lang.String viewModelInviteInputGetValueJavaLangStringViewModelInviteInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValueJavaLangStringViewModelTitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x1df covers every bit except 0x20, so view-model reads are skipped when only the
        // included binding changed.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Example: after inflation the flags are 0x100, and 0x100 & 0x181 is non-zero, so the
            // country code is read. A later country code change alone sets 0x1, which hits 0x181
            // but not 0x182, so only this value is re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCountryCode
                        viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
                    }
                    // Called even with null, so a previously observed LiveData stops being
                    // observed when the view model is replaced or cleared; a non-null LiveData in
                    // slot 0 reports later changes to onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelSelectedCountryCode);


                    if (viewModelSelectedCountryCode != null) {
                        // read viewModel.selectedCountryCode.getValue()
                        viewModelSelectedCountryCodeGetValue = viewModelSelectedCountryCode.getValue();
                    }
                    viewModelSelectedCountryCodeGetValueJavaLangStringViewModelSelectedCountryCodeGetValue = viewModelSelectedCountryCodeGetValue;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCodeVisibility
                        viewModelCountryCodeVisibility = viewModel.getCountryCodeVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelCountryCodeVisibility);


                    if (viewModelCountryCodeVisibility != null) {
                        // read viewModel.countryCodeVisibility.getValue()
                        viewModelCountryCodeVisibilityGetValue = viewModelCountryCodeVisibility.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so with no
                    // view model or no value the country code field is shown.
                    viewModelCountryCodeVisibilityGetValueJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountryCodeVisibilityGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputHint
                        viewModelInputHint = viewModel.getInputHint();
                    }
                    updateLiveDataRegistration(3, viewModelInputHint);


                    if (viewModelInputHint != null) {
                        // read viewModel.inputHint.getValue()
                        viewModelInputHintGetValue = viewModelInputHint.getValue();
                    }
                    viewModelInputHintGetValueJavaLangStringViewModelInputHintGetValue = viewModelInputHintGetValue;
            }
            // Read half of the two-way input binding; onFieldChange case 4 sets bit 0x10 when
            // inviteInput changes.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteInput
                        viewModelInviteInput = viewModel.getInviteInput();
                    }
                    updateLiveDataRegistration(4, viewModelInviteInput);


                    if (viewModelInviteInput != null) {
                        // read viewModel.inviteInput.getValue()
                        viewModelInviteInputGetValue = viewModelInviteInput.getValue();
                    }
                    viewModelInviteInputGetValueJavaLangStringViewModelInviteInputGetValue = viewModelInviteInputGetValue;
            }
            // countryCodes is a plain array, not LiveData, so nothing observes it; it is re-read
            // only when the view model is replaced or on a full rebind (bits 0x80 and 0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCodes
                        viewModelCountryCodes = viewModel.getCountryCodes();
                    }
            }
            // 0x1c0 combines the title bit 0x40 with the view-model and full-rebind bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                    viewModelTitleGetValueJavaLangStringViewModelTitleGetValue = viewModelTitleGetValue;
            }
        }
        // Each apply step repeats the mask of its read step, so a view is touched only when the
        // value feeding it was recomputed above.
        if ((dirtyFlags & 0x184L) != 0) {

            this.countryCodeLayout.setVisibility(viewModelCountryCodeVisibilityGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Forward half of the two-way country code binding. TextViewBindingAdapter.setText
            // leaves the view alone when the text is already equal, which keeps the echo from the
            // inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeSpinner, viewModelSelectedCountryCodeGetValueJavaLangStringViewModelSelectedCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.countryCodeSpinner.setSimpleItems(viewModelCountryCodes);
        }
        // Bit 0x100 alone: the text watchers and click listener are attached on a full rebind, not
        // when the view model changes, because they look up mViewModel each time they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // The after-change slot of the watcher calls the inverse listener, so every edit of
            // the spinner text is written into selectedCountryCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeSpinner, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeSpinnerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
            this.sendButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelInviteInputGetValueJavaLangStringViewModelInviteInputGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.inputLayout.setHint(viewModelInputHintGetValueJavaLangStringViewModelInputHintGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes the value to the included progress indicator binding, whose pending work runs
            // at the end of this pass.
            this.loadingIndicator.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendInvitationTitle, viewModelTitleGetValueJavaLangStringViewModelTitleGetValue);
        }
        // Runs the included binding's pending work last, so values handed to it in this pass, such
        // as the loading visibility, take effect in the same pass.
        executeBindingsOn(loadingIndicator);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, and without a view model the click does nothing.
        // sourceId is not checked because mCallback1, id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendClicked();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener countryCodeSpinnerandroidTextAttrChanged = () -> {
        // Inverse of viewModel.selectedCountryCode.get()
        //         is viewModel.selectedCountryCode.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeSpinner);
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.selectedCountryCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedCountryCode = null;
        // viewModel.selectedCountryCode != null
        boolean viewModelSelectedCountryCodeJavaLangObjectNull = false;



        // Takes the spinner's current text and stores it in selectedCountryCode, and drops the
        // edit if the view model or that LiveData is null. Storing it sets bit 0x1, and the pass
        // that follows writes the same text back, which setText skips.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelSelectedCountryCode = viewModel.getSelectedCountryCode();
            viewModelSelectedCountryCodeJavaLangObjectNull = (viewModelSelectedCountryCode) != (null);
            if (viewModelSelectedCountryCodeJavaLangObjectNull) {
                viewModelSelectedCountryCode.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteInput.get()
            //         is viewModel.inviteInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // viewModel
            com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inviteInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteInput = null;
            // viewModel.inviteInput != null
            boolean viewModelInviteInputJavaLangObjectNull = false;



            // Works like the country code listener, but for inputEditText and inviteInput; the
            // pass that follows sets bit 0x10 and rewrites equal text, which is skipped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInviteInput = viewModel.getInviteInput();
                viewModelInviteInputJavaLangObjectNull = (viewModelInviteInput) != (null);
                if (viewModelInviteInputJavaLangObjectNull) {
                    viewModelInviteInput.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCountryCode
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.countryCodeVisibility
        flag 3 (0x8L): viewModel.inputHint
        flag 4 (0x10L): viewModel.inviteInput
        flag 5 (0x20L): loadingIndicator
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
