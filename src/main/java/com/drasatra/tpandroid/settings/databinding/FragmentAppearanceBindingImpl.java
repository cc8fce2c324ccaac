/*
 * Keeps the checked state of three radio buttons in two-way sync with three
 * MutableLiveData<Boolean> values on an AppearanceViewModel. Calling setViewModel, or a change in
 * one of those LiveData values, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then reads and clears the flags under the instance lock, moves the LiveData observers to the
 * values it reads, and pushes the booleans into the buttons. In the other direction, each button's
 * InverseBindingListener writes isChecked back into the matching LiveData. The constructor ends
 * with invalidateAll, so the first pass also installs the three inverse listeners.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel;

public class FragmentAppearanceBindingImpl extends FragmentAppearanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the radio group is found by id, and it goes into bindings slot 4. Slots 0 to 3
        // (root, default, light, dark) are filled from the views' binding tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.appearance_radio_group, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener darkRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies darkRadioButton.isChecked() into viewModel.getDarkChecked(). If the view model or
        // its LiveData is null, the click changes only the button and the value is lost. A
        // successful setValue wakes this binding's observer, which sets flag 0x4 and writes the
        // same value back to the button on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDarkChecked()
            //         is viewModel.getDarkChecked().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = darkRadioButton.isChecked();
            // viewModel
            AppearanceViewModel viewModel = mViewModel;
            // viewModel.getDarkChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDarkChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDarkChecked = viewModel.getDarkChecked();
                if (viewModelDarkChecked != null) {
                    // MutableLiveData.setValue must run on the main thread, where checked-change
                    // callbacks are delivered.
                    viewModelDarkChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener defaultRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the dark listener, but it feeds viewModel.getDefaultChecked(), which is watched
        // as local field 0 and dirty flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDefaultChecked()
            //         is viewModel.getDefaultChecked().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = defaultRadioButton.isChecked();
            // viewModel
            AppearanceViewModel viewModel = mViewModel;
            // viewModel.getDefaultChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDefaultChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDefaultChecked = viewModel.getDefaultChecked();
                if (viewModelDefaultChecked != null) {
                    viewModelDefaultChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener lightRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern for viewModel.getLightChecked(), which is local field 1 and dirty flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLightChecked()
            //         is viewModel.getLightChecked().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = lightRadioButton.isChecked();
            // viewModel
            AppearanceViewModel viewModel = mViewModel;
            // viewModel.getLightChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLightChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLightChecked = viewModel.getLightChecked();
                if (viewModelLightChecked != null) {
                    viewModelLightChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 to 3 are the default, light and dark
        // buttons, and 4 is the radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observer slot per LiveData, and these ids match the
        // cases in onFieldChange. The view arguments are passed in the base class's order: group
        // (4), dark (3), default (1), light (2).
        super(bindingComponent, root, 3
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            );
        this.darkRadioButton.setTag(null);
        this.defaultRadioButton.setTag(null);
        this.lightRadioButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 0x10. Every mask in executeBindings includes that bit, so the first pass
        // reads all three values and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not ORed. Flag 0x10 alone already covers every
                // branch, so any bits that were pending add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so pending work is exactly a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c. A new view model (or null) therefore
            // re-reads all three LiveData values and moves every observer registration.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable viewModel property. The base class then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is default, 1 is
        // light, 2 is dark. An unknown id returns false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLightChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefaultChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDefaultChecked, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting the bit tells the
        // base class to request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLightChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLightChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDarkChecked, int fieldId) {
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
        // Taking and clearing the flags under the same lock used by the setters means a change
        // that arrives during this pass sets fresh bits and triggers another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDefaultCheckedGetValue = false;
        boolean viewModelLightCheckedGetValue = false;
        com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDarkChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDefaultChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLightChecked = null;
        java.lang.Boolean viewModelLightCheckedGetValueJavaLangBooleanFalse = null;
        boolean viewModelDarkCheckedGetValue = false;
        java.lang.Boolean viewModelDarkCheckedGetValueJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelDefaultCheckedGetValueJavaLangBooleanFalse = null;

        // 0x1f is any of the five flags. This outer test only skips the reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the default flag 0x1, plus the view model flag 0x8, plus the full-invalidate
            // flag 0x10. Example: if only lightChecked changed, dirty is 0x2. Then 0x2 & 0x19 is
            // 0, so this block is skipped, while 0x2 & 0x1a is 0x2, so the light block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDefaultChecked()
                        viewModelDefaultChecked = viewModel.getDefaultChecked();
                    }
                    // Passing null (no view model) drops any earlier observer. Passing a different
                    // LiveData moves the observer to it.
                    updateLiveDataRegistration(0, viewModelDefaultChecked);


                    // A null LiveData or a null value becomes false through safeUnbox, so the
                    // button ends up unchecked.
                    if (viewModelDefaultChecked != null) {
                        // read viewModel.getDefaultChecked().getValue()
                        viewModelDefaultCheckedGetValueJavaLangBooleanFalse = viewModelDefaultChecked.getValue();
                    }


                    // read viewModel.getDefaultChecked().getValue()
                    viewModelDefaultCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultCheckedGetValueJavaLangBooleanFalse);
            }
            // 0x1a is light 0x2, plus 0x8, plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLightChecked()
                        viewModelLightChecked = viewModel.getLightChecked();
                    }
                    updateLiveDataRegistration(1, viewModelLightChecked);


                    if (viewModelLightChecked != null) {
                        // read viewModel.getLightChecked().getValue()
                        viewModelLightCheckedGetValueJavaLangBooleanFalse = viewModelLightChecked.getValue();
                    }


                    // read viewModel.getLightChecked().getValue()
                    viewModelLightCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLightCheckedGetValueJavaLangBooleanFalse);
            }
            // 0x1c is dark 0x4, plus 0x8, plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDarkChecked()
                        viewModelDarkChecked = viewModel.getDarkChecked();
                    }
                    updateLiveDataRegistration(2, viewModelDarkChecked);


                    if (viewModelDarkChecked != null) {
                        // read viewModel.getDarkChecked().getValue()
                        viewModelDarkCheckedGetValueJavaLangBooleanFalse = viewModelDarkChecked.getValue();
                    }


                    // read viewModel.getDarkChecked().getValue()
                    viewModelDarkCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkCheckedGetValueJavaLangBooleanFalse);
            }
        }
        // Uses the same mask as the read block above. Otherwise viewModelDarkCheckedGetValue would
        // still hold its false default and would wrongly uncheck the button.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.darkRadioButton, viewModelDarkCheckedGetValue);
        }
        // The listeners are set only on a full invalidation. The plain OnCheckedChangeListener
        // slot is passed null, so the inverse listener is the only callback installed.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.darkRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, darkRadioButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, defaultRadioButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lightRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, lightRadioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Guarded by 0x19 for the same reason as the dark button: the value is only valid when
            // it was just read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultRadioButton, viewModelDefaultCheckedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Guarded by 0x1a, which matches the light read block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lightRadioButton, viewModelLightCheckedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultChecked
        flag 1 (0x2L): viewModel.lightChecked
        flag 2 (0x4L): viewModel.darkChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
