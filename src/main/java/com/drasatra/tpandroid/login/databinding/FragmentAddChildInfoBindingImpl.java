/*
 * Concrete binding for the add-child screen: it maps the layout's views into the superclass
 * fields, keeps the first-name and date-of-birth inputs in two-way sync with LiveData on
 * AddChildInfoViewModel, limits name length, and routes submit and log-out taps to the view model.
 * mDirtyFlags, guarded by synchronized(this), records changes: 0x1 header, 0x2 childFirstName, 0x4
 * childDateOfBirth, 0x8 a new view model, 0x10 a full invalidation. Setters and observers only set
 * bits and request a rebind; executeBindings swaps the bits out under the lock and refreshes just
 * the views whose masks match. Edits flow back into the LiveData through two
 * InverseBindingListeners.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.generated.callback.OnClickListener;

public class FragmentAddChildInfoBindingImpl extends FragmentAddChildInfoBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, includes header_create_account, and that binding goes to
        // slot 6. The 12 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"header_create_account"},
            new int[] {6},
            new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
        // Views with an id but no expression get slots 7 to 11. The other slots are 0 ScrollView,
        // 1 ConstraintLayout, 2 first-name input, 3 date input, 4 submit, 5 log out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.child_first_name_layout, 9);
        sViewsWithIds.put(R.id.child_dob_layout, 10);
        sViewsWithIds.put(R.id.match_with_one_parent, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Submit uses source id 1 and log out uses id 2; both listeners are built in the constructor
     * and attached on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener childDobEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after text changes in childDobEditText, through the watcher set in
        // executeBindings, and writes the current text into viewModel.childDateOfBirth. If the
        // model or its LiveData is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.childDateOfBirth
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(childDobEditText);
            // viewModel
            com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel viewModel = mViewModel;
            // viewModel.childDateOfBirth != null
            boolean viewModelChildDateOfBirthJavaLangObjectNull = false;
            // viewModel.childDateOfBirth
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildDateOfBirth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is read from mViewModel at edit time, so the write goes to
                // whichever model is current.
                viewModelChildDateOfBirth = viewModel.getChildDateOfBirth();

                viewModelChildDateOfBirthJavaLangObjectNull = (viewModelChildDateOfBirth) != (null);
                if (viewModelChildDateOfBirthJavaLangObjectNull) {




                    // Setting the value makes the LiveData observer mark 0x4 and push the same
                    // text back. TextViewBindingAdapter.setText skips text that is unchanged, so
                    // the round trip does not loop.
                    viewModelChildDateOfBirth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener childFirstNameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for childFirstNameEditText into viewModel.childFirstName; a null model or
        // LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.childFirstName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(childFirstNameEditText);
            // viewModel
            com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel viewModel = mViewModel;
            // viewModel.childFirstName != null
            boolean viewModelChildFirstNameJavaLangObjectNull = false;
            // viewModel.childFirstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChildFirstName = viewModel.getChildFirstName();

                viewModelChildFirstNameJavaLangObjectNull = (viewModelChildFirstName) != (null);
                if (viewModelChildFirstNameJavaLangObjectNull) {




                    viewModelChildFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12 slots with the views and the header binding found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observed local fields are 0 for the header, 1 for the childFirstName LiveData
        // and 2 for the childDateOfBirth LiveData, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[6]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[5]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[11]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7]
            );
        // Clears the markers that were used to locate these views during mapBindings.
        this.childDobEditText.setTag(null);
        this.childFirstNameEditText.setTag(null);
        // Makes the header a child of this binding, so its invalidation and execution follow this
        // binding's.
        setContainedBinding(this.header);
        this.logOutButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x10, a bit that every mask in executeBindings contains, so the next pass refreshes
     * every view and reattaches watchers and listeners. The header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the header has unapplied changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The LiveData registrations in executeBindings observe through the owner set here, so model
     * updates reach the inputs only once an owner is set; the header gets the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids match the registration slots: 0 header, 1 childFirstName, 2 childDateOfBirth.
     * Unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
            case 1 :
                return onChangeViewModelChildFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChildDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
        // Only whole-object changes (BR._all) mark 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all and sets 0x2. 0x2 matches mask 0x1a only, so the pass
     * refreshes just the first-name text.
     */
    private boolean onChangeViewModelChildFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which matches only mask 0x1c, so only the date text is refreshed.
     */
    private boolean onChangeViewModelChildDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChildDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel only 0x8 is set. 0x8 & 0x1e is nonzero, and masks 0x18, 0x1a and
     * 0x1c each include 0x8, so the length, first-name and date values are re-read, while the 0x10
     * block for watchers and listeners is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChildFirstNameGetValue = null;
        int lengthMax = 0;
        java.lang.String viewModelChildDateOfBirthGetValue = null;
        com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChildDateOfBirth = null;

        // 0x1e covers every bit except the header's 0x1, so a header-only change skips the reads
        // and goes straight to executeBindingsOn. All values are read into locals first and the
        // views are updated afterwards.
        if ((dirtyFlags & 0x1eL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only a new model or a full invalidation re-reads the length, since no LiveData
                // feeds it. With a null model, lengthMax stays 0 and is still applied.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.nameLength
                        lengthMax = viewModel.getNameLength();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.childFirstName : null
                    viewModelChildFirstName = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.childFirstName
                        viewModelChildFirstName = viewModel.getChildFirstName();
                    }

                    // Points slot 1 at this LiveData, dropping the observer on whatever slot 1
                    // held before, so the previous model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(1, viewModelChildFirstName);


                    // A null LiveData leaves the text null, and that null is what setText writes.
                    if (viewModelChildFirstName != null) {
                        // read viewModel.childFirstName.getValue()
                        viewModelChildFirstNameGetValue = viewModelChildFirstName.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.childDateOfBirth : null
                    viewModelChildDateOfBirth = null;
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.childDateOfBirth
                        viewModelChildDateOfBirth = viewModel.getChildDateOfBirth();
                    }

                    // Slot 2 now observes the date LiveData, replacing the previous registration.
                    updateLiveDataRegistration(2, viewModelChildDateOfBirth);


                    if (viewModelChildDateOfBirth != null) {
                        // read viewModel.childDateOfBirth.getValue()
                        viewModelChildDateOfBirthGetValue = viewModelChildDateOfBirth.getValue();
                    }
                }
        }
        // The date is written only when 0x1c matched, so a first-name change leaves the date field
        // alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childDobEditText, viewModelChildDateOfBirthGetValue);
        }
        // Watchers and click listeners are attached only on a full invalidation; the watchers
        // carry the InverseBindingListeners that send edits back to the model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.childDobEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, childDobEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.childFirstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, childFirstNameEditTextandroidTextAttrChanged);
            this.logOutButton.setOnClickListener(mCallback57);
            this.submitButton.setOnClickListener(mCallback56);
        }
        // 0x18 matches both a full invalidation and a new model, so a replaced model also replaces
        // the limit.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.childFirstNameEditText, lengthMax);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childFirstNameEditText, viewModelChildFirstNameGetValue);
        }
        // The header binding runs on every pass, whatever bits were set.
        executeBindingsOn(header);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the listeners built in the constructor: 1 submit, 2 log out. Each case
        // reads mViewModel once and ignores the tap if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLogoutClicked();
                }
                break;
            }
        }
    }
}
