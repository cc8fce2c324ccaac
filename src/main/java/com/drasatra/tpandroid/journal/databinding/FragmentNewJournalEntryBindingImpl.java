/*
 * Keeps the new-journal-entry screen in step with a NewJournalEntryViewModel. Each stale item is
 * marked by one bit in mDirtyFlags: one bit per observed LiveData (title, save-enabled, date,
 * journal text), one for a new view model, and 0x20 for the first full pass. invalidateAll,
 * setViewModel and onFieldChange only set bits and ask for a rebind; executeBindings later reads
 * and clears the bits and pushes just the affected values into the views. Clicks and edits go the
 * other way: two click listeners route by id into _internalCallbackOnClick, and two inverse
 * listeners copy typed text into the view model's MutableLiveData.
 */
package com.drasatra.tpandroid.journal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.journal.BR;
import com.drasatra.tpandroid.journal.R;

public class FragmentNewJournalEntryBindingImpl extends FragmentNewJournalEntryBinding implements com.drasatra.tpandroid.journal.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get fixed slots 6 to 9 in the bindings array,
        // after slot 0 for the root and slots 1 to 5 for the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subject_layout, 6);
        sViewsWithIds.put(R.id.description_layout, 7);
        sViewsWithIds.put(R.id.attachment_chips, 8);
        sViewsWithIds.put(R.id.max_char_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentNewJournalEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 10 slots, one per view index used
        // below, and the private constructor then takes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewJournalEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the base class's table of observed fields and matches localFieldId 0 to 3 in
        // onFieldChange. Each array cast must match the view type in the layout, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Resets the tag on each bound view now that the view is held in a field.
        this.attachment.setTag(null);
        this.entryDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageEditText.setTag(null);
        this.sendEntryButton.setTag(null);
        this.titleText.setTag(null);
        // Ties the root view to this binding so a later lookup from that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 2);
        // The int passed in becomes the sourceId switched on in _internalCallbackOnClick.
        // mCallback1, set on sendEntryButton, carries 2, the save action; mCallback2, set on
        // attachment, carries 1, the add-attachment action.
        mCallback2 = new com.drasatra.tpandroid.journal.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind finds the callbacks and view fields already set. Field
        // initializers such as the inverse listeners have run by now, because Java runs them right
        // after the super call.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20 and replaces any earlier bits. executeBindings includes 0x20 in every
     * mask, so this one pass refreshes every value. It is also the only pass that attaches the
     * click listeners and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
     * A variable of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x10, which falls in all four field masks. The next
     * pass therefore re-reads every LiveData from the new model; for null, it unregisters all of
     * them and writes nulls and false to the views.
     */
    public void setViewModel(@Nullable com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
     * titleText, 1 saveButtonEnabled, 2 dateText and 3 journalText. An unknown slot returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelJournalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of BR._all marks bit 0x1, and returning true reports the change so a rebind
     * follows; any other fieldId is ignored. The next three handlers follow the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJournalText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelJournalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock. Bits set by changes that arrive while the
     * views are being updated are kept for the next pass rather than lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateText = null;
        java.lang.Boolean viewModelSaveButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJournalText = null;
        boolean viewModelSaveButtonEnabledGetValueViewBindingSafeUnboxViewModelSaveButtonEnabledGetValue = false;
        com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel viewModel = mViewModel;
        java.lang.String viewModelJournalTextGetValue1 = null;

        // 0x3f covers all six bits, and each block below tests its own bit plus 0x30, so a new
        // view model or a full pass refreshes everything. For example, titleText firing sets 0x1,
        // and dirtyFlags of 0x1 passes only the 0x31 tests, so only titleText is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Re-points observer slot 0 at the current LiveData. When viewModel or its
                    // getter yields null, this drops the old observation and no further title
                    // changes arrive.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // A null LiveData or a null value unboxes to false below, so the save button stays
            // disabled until the model supplies true.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonEnabled
                        viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSaveButtonEnabled);


                    if (viewModelSaveButtonEnabled != null) {
                        // read viewModel.saveButtonEnabled.getValue()
                        viewModelSaveButtonEnabledGetValue = viewModelSaveButtonEnabled.getValue();
                    }


                    // unbox viewModel.saveButtonEnabled.getValue(), null becomes false
                    viewModelSaveButtonEnabledGetValueViewBindingSafeUnboxViewModelSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(2, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.getValue()
                        viewModelDateTextGetValue = viewModelDateText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.journalText
                        viewModelJournalText = viewModel.getJournalText();
                    }
                    updateLiveDataRegistration(3, viewModelJournalText);


                    if (viewModelJournalText != null) {
                        // read viewModel.journalText.getValue()
                        viewModelJournalTextGetValue1 = viewModelJournalText.getValue();
                    }
            }
        }
        // Only the 0x20 pass from invalidateAll installs listeners, so they are attached once
        // rather than on every value change. The text watchers forward each edit to the inverse
        // listeners at the end of the class.
        if ((dirtyFlags & 0x20L) != 0) {

            this.attachment.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
            this.sendEntryButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entryDate, viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, viewModelJournalTextGetValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                this.sendEntryButton.setEnabled(viewModelSaveButtonEnabledGetValueViewBindingSafeUnboxViewModelSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId 1 comes from mCallback2 on attachment; the click is dropped while no view
            // model is set.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddAttachmentClick();
                }
                break;
            }
            // sourceId 2 comes from mCallback1 on sendEntryButton and is likewise dropped while
            // mViewModel is null.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveJournalClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the message field's current text and writes it into journalText. That setValue
        // notifies the observer in slot 3 and sets bit 0x8, so the next pass writes the same text
        // back to messageEditText. If viewModel or journalText is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.journalText.getValue()
            //         is viewModel.journalText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.journalText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelJournalText = null;
            // viewModel
            com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelJournalText = viewModel.getJournalText();

                if (viewModelJournalText != null) {


                    // invoke setValue((java.lang.String) callbackArg_0)
                    viewModelJournalText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the message listener for titleText, feeding observer slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleText.getValue()
            //         is viewModel.titleText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.titleText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
            // viewModel
            com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitleText = viewModel.getTitleText();

                if (viewModelTitleText != null) {


                    // invoke setValue((java.lang.String) callbackArg_0)
                    viewModelTitleText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.saveButtonEnabled
        flag 2 (0x4L): viewModel.dateText
        flag 3 (0x8L): viewModel.journalText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
