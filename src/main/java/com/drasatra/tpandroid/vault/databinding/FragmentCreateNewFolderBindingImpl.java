/*
 * Keeps the create-folder form and CreateNewFolderViewModel in step in both directions. Changes
 * are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and three observed LiveData
 * fields (loading, folder name and folder description) each set their own bit. A rebind then runs
 * executeBindings, which takes and clears the bits under a lock and updates only the views those
 * bits touch. Text typed into the two fields flows back into the view model's LiveData through
 * inverse listeners, and a button click goes through the numbered callback mCallback1 to
 * createFolder.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.vault.BR;
import com.drasatra.tpandroid.vault.R;

public class FragmentCreateNewFolderBindingImpl extends FragmentCreateNewFolderBinding implements com.drasatra.tpandroid.vault.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 4 through 7 of the
        // array that mapBindings fills; slots 0 to 3 hold the root, the name field, the
        // description field and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.name_layout, 6);
        sViewsWithIds.put(R.id.description_layout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the description field's text changes and copies that text into
        // getFolderDescription(); the text is dropped if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFolderDescription().getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolderDescription = viewModel.getFolderDescription();
                if (viewModelFolderDescription != null) {
                    viewModelFolderDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Uses the same pattern for the name field, writing into getFolderName(); that LiveData change
     * then comes back through onFieldChange as dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFolderName().getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolderName = viewModel.getFolderName();
                if (viewModelFolderName != null) {
                    viewModelFolderName.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateNewFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array, locating views by their
        // binding tags and by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateNewFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching the local ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.createFolderButton.setTag(null);
        this.descriptionEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.vault.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the full-refresh bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 on its own already selects every block
                // in executeBindings: each mask there (0x19, 0x18, 0x1a, 0x1c and 0x10) includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, that is, until executeBindings has taken and
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x8 then makes the next executeBindings read
        // isLoading, getFolderNameLength and both text LiveData again from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the registrations made in executeBindings for isLoading,
        // getFolderName and getFolderDescription; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFolderDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id reports no
        // change, as the two handlers below also do.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFolderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFolderDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFolderDescription, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a change that arrives during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFolderNameLengthJavaLangInteger = null;
        java.lang.String viewModelFolderNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelFolderNameLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelFolderDescriptionGetValue = null;
        com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolderName = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFolderDescription = null;

        // The bits mean: 0x1 loading LiveData changed, 0x2 name LiveData changed, 0x4 description
        // LiveData changed, 0x8 view model replaced, and 0x10 full refresh; 0x1f matches any of
        // them.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering again on each pass moves the observer to whichever isLoading
                    // LiveData the current model returns, or to none when the model is null.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read !(viewModel.isLoading().getValue())
                    viewModelIsLoadingGetValue = (viewModelIsLoadingGetValue) != null ? (viewModelIsLoadingGetValue) : false;
                    // A null loading value counts as false, so the button is enabled; for example,
                    // isLoading true gives setEnabled(false).
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
            }
            // getFolderNameLength is not observed, so the maximum length refreshes only on a new
            // view model or a full refresh (mask 0x18); a null length unboxes to 0.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFolderNameLength()
                        viewModelFolderNameLengthJavaLangInteger = viewModel.getFolderNameLength();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFolderNameLength())
                    viewModelFolderNameLength = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFolderNameLengthJavaLangInteger);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFolderName()
                        viewModelFolderName = viewModel.getFolderName();
                    }
                    // The same re-registration applies to the name LiveData, under local id 1.
                    updateLiveDataRegistration(1, viewModelFolderName);


                    if (viewModelFolderName != null) {
                        // read viewModel.getFolderName().getValue()
                        viewModelFolderNameGetValue = viewModelFolderName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFolderDescription()
                        viewModelFolderDescription = viewModel.getFolderDescription();
                    }
                    updateLiveDataRegistration(2, viewModelFolderDescription);


                    if (viewModelFolderDescription != null) {
                        // read viewModel.getFolderDescription().getValue()
                        viewModelFolderDescriptionGetValue = viewModelFolderDescription.getValue();
                    }
            }
        }
        // Example: only isLoading changes, so the flags are 0x1. Then 0x1 & 0x19 is nonzero and
        // the button state updates, while 0x1 & 0x18, 0x1a and 0x1c are all zero, so the text
        // fields and maximum length are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.createFolderButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        // Listeners are attached only on a full refresh, since mCallback1 and the two inverse
        // listeners are fixed fields; replacing the view model does not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.createFolderButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelFolderDescriptionGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameEditText, viewModelFolderNameLength);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Typing writes to the name LiveData, whose change sets 0x2 and sends the same text
            // back through this setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelFolderNameGetValue);
        }
    }
    /**
     * sourceId is not checked, because mCallback1 with id 1 is the only callback. mViewModel is
     * read once, so the null check and the call act on the same model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click with no view model set does nothing.
            viewModel.createFolder();
        }
    }
}
