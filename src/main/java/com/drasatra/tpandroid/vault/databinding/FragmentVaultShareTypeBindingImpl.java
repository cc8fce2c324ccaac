/*
 * Connects a share-type screen to a VaultShareTypeViewModel in both directions. Six LiveData
 * values from the view model fill in text and visibility on the views. Text typed into the email
 * and note fields is written back to the view model, and taps on four buttons call linkSelection
 * or onSendLinkClicked. A new view model or a LiveData change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose values changed. The constructor ends with invalidateAll, so the first pass
 * attaches every listener and reads every value.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.vault.BR;

/**
 * Implements OnClickListener.Listener so that each of the four OnClickListener instances built in
 * the constructor reports taps back to _internalCallbackOnClick, along with the source id it was
 * given.
 */
public class FragmentVaultShareTypeBindingImpl extends FragmentVaultShareTypeBinding implements com.drasatra.tpandroid.vault.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-to-index table
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views that are bound but have no public field, held by their index in the bindings array (0,
     * 1, 2, 7, 8, 9 and 13).
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView13;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView7;
    @NonNull
    private final android.widget.Space mboundView8;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView9;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback8 is 1, mCallback9 is 2,
     * mCallback10 is 3 and mCallback11 is 4. That id is the switch key in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root view and fills a 14-slot array indexed by each view's binding
     * position, then hands it to the private constructor.
     */
    public FragmentVaultShareTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVaultShareTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, matching the LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each view, so the views keep no leftover
        // binding tags.
        this.emailEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Space) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.neverButton.setTag(null);
        this.noteEditText.setTag(null);
        this.noteInputLayout.setTag(null);
        this.oneDayButton.setTag(null);
        this.twoDayButton.setTag(null);
        // Links the root view to this binding so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x80, which alone is enough to run every block
        // of the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80. Any bits it drops don't matter, because 0x80 is part of every
     * mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a rebind has been requested but executeBindings
     * has not yet cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows nothing was
     * set. An object of the wrong type fails with a ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in all six value masks. A new view model therefore re-reads every
     * LiveData and moves each observation slot to the new objects. With a null view model, every
     * text becomes null and the visibility becomes 0.
     */
    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so slot 0 is
     * emailAddress and slot 5 is bottomHeaderText. Returning true asks for a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBottomHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set and true returned;
     * any other fieldId leaves the flags alone. The five handlers below follow the same rule with
     * bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTopHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matters more than the others, because the one visibility value it refreshes is
     * applied to six views.
     */
    private boolean onChangeViewModelEmailVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmailVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelBottomHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A change that arrives during this pass sets
     * fresh bits and causes another pass, instead of being wiped out by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopHeaderText = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelTopHeaderTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelNoteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmailVisibility = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBottomHeaderText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        java.lang.Integer viewModelEmailVisibilityGetValue = null;
        java.lang.String viewModelBottomHeaderTextGetValue = null;
        // Holds the unboxed visibility. It starts at 0 and stays 0 unless the emailVisibility
        // block runs.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue = 0;
        com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel viewModel = mViewModel;

        // 0xff covers all eight flag bits, so nothing in this section runs when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 combined. For example, if only emailAddress changed, the
            // flags are 0x1: this block and the emailEditText update run, and the other five are
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Observes the current emailAddress LiveData in slot 0, replacing whatever
                    // that slot held before. When there is no view model, null is passed.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.emailAddress.getValue()
                        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeaderText
                        viewModelTopHeaderText = viewModel.getTopHeaderText();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeaderText);


                    if (viewModelTopHeaderText != null) {
                        // read viewModel.topHeaderText.getValue()
                        viewModelTopHeaderTextGetValue = viewModelTopHeaderText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailVisibility
                        viewModelEmailVisibility = viewModel.getEmailVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelEmailVisibility);


                    if (viewModelEmailVisibility != null) {
                        // read viewModel.emailVisibility.getValue()
                        viewModelEmailVisibilityGetValue = viewModelEmailVisibility.getValue();
                    }


                    // unbox viewModel.emailVisibility.getValue(), 0 when null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailVisibilityGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(4, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomHeaderText
                        viewModelBottomHeaderText = viewModel.getBottomHeaderText();
                    }
                    updateLiveDataRegistration(5, viewModelBottomHeaderText);


                    if (viewModelBottomHeaderText != null) {
                        // read viewModel.bottomHeaderText.getValue()
                        viewModelBottomHeaderTextGetValue = viewModelBottomHeaderText.getValue();
                    }
            }
        }
        // If the user typed the text, the inverse listener has already stored it in emailAddress,
        // and that store sets flag 0x1 again. TextViewBindingAdapter.setText skips text equal to
        // what is already shown, which ends that round trip.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailAddressGetValue);
        }
        // Runs only when 0x80 is set, so the text watchers and click listeners are attached once
        // per invalidateAll and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Hooks emailEditTextandroidTextAttrChanged in as the after-change listener, so edits
            // flow back into viewModel.emailAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            // The TPButton at index 13 gets source id 4. neverButton gets 3, oneDayButton gets 1
            // and twoDayButton gets 2.
            this.mboundView13.setOnClickListener(mCallback11);
            this.neverButton.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEditTextandroidTextAttrChanged);
            this.oneDayButton.setOnClickListener(mCallback8);
            this.twoDayButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A single visibility value drives six views together: the email layout, the top
            // header text, the divider, the text at index 7, the space and the note layout.
            this.emailInputLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue);
            this.noteInputLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTopHeaderTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelButtonTextGetValue);
        }
        // Refreshed on an invalidate, a new view model, or a change to bottomHeaderText (0x20).
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBottomHeaderTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEditText, viewModelNoteGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor. Ids 1 to 3 call linkSelection with 0, 1 and
        // 2 for oneDayButton, twoDayButton and neverButton. Id 4 calls onSendLinkClicked with the
        // tapped view. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel viewModel = mViewModel;

                // mViewModel is read once into a local, so a concurrent setViewModel cannot turn
                // it null between the check and the call. A tap with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.linkSelection(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.linkSelection(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.linkSelection(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the tapped view itself as the argument.
                    viewModel.onSendLinkClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher each time emailEditText changes. It reads the text as a
        // String and stores it into viewModel.emailAddress, which in turn raises flag 0x1 through
        // the observation in slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.getValue()
            //         is viewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel viewModel = mViewModel;
            // viewModel.emailAddress != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;
            // viewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;



            // Stops quietly if either the view model or its emailAddress LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The text watcher calls
                    // this from view events, which occur on that thread.
                    viewModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener noteEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the email listener, but for noteEditText and viewModel.note,
        // raising flag 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.note.getValue()
            //         is viewModel.note.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel viewModel = mViewModel;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;
            // viewModel.note
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNote = viewModel.getNote();

                // Stops quietly when note is null, so nothing is written.
                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {




                    viewModelNote.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.topHeaderText
        flag 2 (0x4L): viewModel.buttonText
        flag 3 (0x8L): viewModel.emailVisibility
        flag 4 (0x10L): viewModel.note
        flag 5 (0x20L): viewModel.bottomHeaderText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
