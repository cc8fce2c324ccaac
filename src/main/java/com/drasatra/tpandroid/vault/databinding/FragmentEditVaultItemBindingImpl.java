/*
 * Binds an edit form (name and description text fields, their hint layouts and a save button) to
 * an EditVaultItemViewModel. Setting the view model, or a change in any of its four observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and refreshes only the views whose bits are set. Text typed
 * into the two fields flows back into the view model's MutableLiveData through inverse-binding
 * listeners. Save clicks reach onSaveChangesClicked through a numbered click callback. mDirtyFlags
 * is the shared state here and is read and written only under this object's monitor.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.vault.BR;
import com.drasatra.tpandroid.vault.R;
import com.drasatra.tpandroid.vault.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the callback object installed on the save button
 * routes its clicks back to _internalCallbackOnClick along with its source id.
 */
public class FragmentEditVaultItemBindingImpl extends FragmentEditVaultItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drag_handle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentEditVaultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 is the root ConstraintLayout, slots 1 to 5
        // are the views with expressions, and slot 6 is the drag handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditVaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots (0 to 3) that onFieldChange dispatches on;
        // each cast pairs a view with its slot, e.g. bindings[4] is the description edit text.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, once their references have
        // been captured.
        this.descriptionEditText.setTag(null);
        this.descriptionLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.nameLayout.setTag(null);
        this.saveButton.setTag(null);
        // Attaches this binding to the root view so that the data binding library can return it
        // for that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x20 alone; that is enough because every mask
        // tested in executeBindings (0x31, 0x30, 0x32, 0x34, 0x38) contains 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits safely, since 0x20 already
                // forces every view update and every listener install.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every inner read mask, so a new view model re-reads all four
            // LiveData values and re-registers their observers, but it does not reinstall
            // listeners, because 0x20 stays clear.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding object itself that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 is the name hint, 1 the
        // file name, 2 the description and 3 the description hint; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameHintResId((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionHintResId((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameHintResId(androidx.lifecycle.LiveData<Integer> ViewModelNameHintResId, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionHintResId(androidx.lifecycle.LiveData<Integer> ViewModelDescriptionHintResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and 0 are what the views receive when the view model or one of its
        // LiveData values is null.
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelFileNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        int viewModelMaxFileNameLength = 0;
        com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel viewModel = mViewModel;
        int viewModelDescriptionHintResIdInt0 = 0;
        androidx.lifecycle.LiveData<Integer> viewModelDescriptionHintResId = null;
        androidx.lifecycle.LiveData<Integer> viewModelNameHintResId = null;
        int viewModelNameHintResIdInt0 = 0;

        // 0x3f covers all six flags, so the view model is read only when at least one flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the name hint (0x1), the view model (0x10) and invalidate (0x20); a name
            // hint change alone (0x1) runs only this block and the nameLayout update at the end.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getNameHintResId()
                    viewModelNameHintResId = viewModel.getNameHintResId();
                }

                // Points observer slot 0 at the current LiveData, or removes it when that is null,
                // so later changes arrive in onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelNameHintResId);


                if (viewModelNameHintResId != null) {
                    // read viewModel.getNameHintResId().getValue()
                    viewModelNameHintResIdInt0 = ViewDataBinding.safeUnbox(viewModelNameHintResId.getValue());
                }
            }
            // Max length is a plain getter value with no observer, so it is re-read only when the
            // view model changes or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {


                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getMaxFileNameLength()
                    viewModelMaxFileNameLength = viewModel.getMaxFileNameLength();
                }
            }
            // 0x32 is the file name bit plus the view model and invalidate bits; the local
            // viewModelName holds getFileName().
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getFileName()
                    viewModelName = viewModel.getFileName();
                }

                updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.getFileName().getValue()
                    viewModelFileNameGetValue = viewModelName.getValue();
                }
            }
            // 0x34 is the description bit plus the view model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                }

                updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.getDescription().getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // 0x38 is the description hint bit plus the view model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getDescriptionHintResId()
                    viewModelDescriptionHintResId = viewModel.getDescriptionHintResId();
                }

                updateLiveDataRegistration(3, viewModelDescriptionHintResId);


                if (viewModelDescriptionHintResId != null) {
                    // read viewModel.getDescriptionHintResId().getValue()
                    viewModelDescriptionHintResIdInt0 = ViewDataBinding.safeUnbox(viewModelDescriptionHintResId.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text is unchanged, so
            // the value just pushed by the inverse listener does not loop back and reset the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelDescriptionGetValue);
        }
        // Runs only after invalidateAll, so watchers and the click listener are attached once and
        // not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The only non-null handler is the inverse listener, so every edit pushes the field's
            // text into viewModel.description.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the resource id read above; it stays 0 when the view model or the LiveData
            // value is null.
            this.descriptionLayout.setHint(viewModelDescriptionHintResIdInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Caps the name field at the view model's limit, or at 0 when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameEditText, viewModelMaxFileNameLength);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelFileNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.nameLayout.setHint(viewModelNameHintResIdInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSaveChangesClicked();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            java.lang.String descriptionEditTextgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // viewModel
            com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel viewModel = mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Typed text is dropped when no view model is bound or its description LiveData is
            // null.
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watcher
                    // callbacks fire.
                    viewModelDescription.setValue(((java.lang.String) (descriptionEditTextgetTextString)));
                }
            }
        }
    };
    /**
     * Mirrors the description listener for the name field, writing into viewModel.getFileName()
     * (observer slot 1).
     */
    private androidx.databinding.InverseBindingListener nameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fileName
            java.lang.String nameEditTextgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // viewModel
            com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel viewModel = mViewModel;
            // viewModel.fileName != null
            boolean viewModelFileNameJavaLangObjectNull = false;
            // viewModel.fileName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFileName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFileName = viewModel.getFileName();

                viewModelFileNameJavaLangObjectNull = (viewModelFileName) != (null);
                if (viewModelFileNameJavaLangObjectNull) {




                    viewModelFileName.setValue(((java.lang.String) (nameEditTextgetTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameHintResId
        flag 1 (0x2L): viewModel.fileName
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.descriptionHintResId
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
