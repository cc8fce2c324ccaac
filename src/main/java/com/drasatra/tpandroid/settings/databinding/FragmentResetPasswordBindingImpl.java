/*
 * Binds a reset-password screen to a ResetPasswordViewModel. Three password fields stay in two-way
 * sync with the view model's MutableLiveData strings. Four requirement labels take a start
 * drawable and a text color from LiveData, and the update button calls updatePassword. Every
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads and re-observes only the dirty LiveData, and pushes the new
 * values into the views, while typed text flows back through the InverseBindingListeners.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Implementing the Listener interface lets the single click wrapper mCallback15, built with source
 * id 1, route update-button clicks back into _internalCallbackOnClick on this object.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids have no binding expressions, so mapBindings finds them by id and puts them in
        // slots 9, 10 and 11 of the bindings array, which the private constructor then passes up
        // as text input layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_password_layout, 9);
        sViewsWithIds.put(R.id.new_password_layout, 10);
        sViewsWithIds.put(R.id.confirm_password_layout, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView3 through mboundView6 are the four requirement labels. In executeBindings, 3
     * follows minChars, 4 minLetters, 5 minNumbers and 6 minSpecialChars, each getting both an
     * icon and a text color.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView3;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView6;
    /**
     * Built once in the constructor and attached to updateButton only when the full-invalidate bit
     * 0x1000 is set, which happens on the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in confirmPasswordText and copies the field's text into
        // viewModel.confirmPassword. That write fires the LiveData observer, sets flag 0x4 and
        // rebinds, but TextViewBindingAdapter.setText skips unchanged text, so the round trip does
        // not loop or reset the cursor.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            String viewModelConfirmPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel viewModel = mViewModel;

            // The view model is read at call time, so the listener follows later setViewModel
            // calls. With no view model, or no confirmPassword LiveData, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelJavaLangObjectNull1 = (viewModelConfirmPassword) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because TextWatcher callbacks arrive on the UI thread.
                    viewModelConfirmPassword.setValue(((java.lang.String) viewModelConfirmPasswordGetValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener currentPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path as the confirm field, but from currentPasswordText into
        // viewModel.currentPassword. The write comes back as flag 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            String viewModelCurrentPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel viewModel = mViewModel;

            // Null view model or null LiveData leaves the edit unstored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelJavaLangObjectNull1 = (viewModelCurrentPassword) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelCurrentPassword.setValue(((java.lang.String) viewModelCurrentPasswordGetValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for newPasswordText into viewModel.newPassword, which comes back as
        // flag 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            String viewModelNewPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel viewModel = mViewModel;

            // Null view model or null LiveData leaves the edit unstored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPassword = viewModel.getNewPassword();

                viewModelJavaLangObjectNull1 = (viewModelNewPassword) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModelNewPassword.setValue(((java.lang.String) viewModelNewPasswordGetValue));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minNumbersIcon
        flag 1 (0x2L): viewModel.minLettersIcon
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel.minSpecialCharsIcon
        flag 4 (0x10L): viewModel.minLettersTextColor
        flag 5 (0x20L): viewModel.currentPassword
        flag 6 (0x40L): viewModel.minNumbersTextColor
        flag 7 (0x80L): viewModel.newPassword
        flag 8 (0x100L): viewModel.minCharsTextColor
        flag 9 (0x200L): viewModel.minCharsIcon
        flag 10 (0x400L): viewModel.minSpecialCharsTextColor
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array. Slots 0 to 8 hold views found
        // by their binding tags, and slots 9 to 11 hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, ids 0 to 10, matching the slots used by
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[8]
            );
        // Tags were only needed for lookup in mapBindings. Clearing them frees the views' tag slot
        // once they are held in fields.
        this.confirmPasswordText.setTag(null);
        this.currentPasswordText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.newPasswordText.setTag(null);
        this.updateButton.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only bit 0x1000 set, which is enough to run every branch
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask in executeBindings contains 0x1000. For
                // example, 0x1000 & 0x1801 = 0x1000 is nonzero, so a full invalidate re-reads all
                // LiveData, reinstalls the watchers and reattaches the click listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during a pass, means a
            // rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * lacks that variable, while a wrong object type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel ViewModel) {
        // The field is written outside the lock. Only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every property mask. For example, 0x800 & 0x1a00 = 0x800, so a
            // new view model causes all eleven LiveData to be swapped and re-read. It does not
            // match the 0x1000-only branch, though, so the watchers and click listener are not
            // reinstalled.
            mDirtyFlags |= 0x800L;
        }
        // ViewDataBinding is observable, so anything watching this binding's viewModel property is
        // told about the swap.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setters called in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. A true
        // return tells the base class a dirty bit was set and a rebind is needed, while unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinNumbersIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelMinLettersIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMinSpecialCharsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelMinLettersTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMinNumbersTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMinCharsTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMinCharsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewModelMinSpecialCharsTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinNumbersIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinNumbersIcon, int fieldId) {
        // LiveData observers report with BR._all, so only that id marks flag 0x1 (minNumbersIcon).
        // The other handlers below follow the same pattern, each with its own bit from the flag
        // map.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinLettersIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinLettersIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // A confirmPassword change sets 0x4, which re-runs both the read block and the setText on
        // confirmPasswordText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpecialCharsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinSpecialCharsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinLettersTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinLettersTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // A currentPassword change sets 0x20 for the current field's read and setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinNumbersTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinNumbersTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        // A newPassword change sets 0x80 for the new field's read and setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinCharsTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinCharsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinCharsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinCharsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpecialCharsTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinSpecialCharsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply whenever the view model or a LiveData is null: text and drawables become
        // null, and colors become 0, a fully transparent color.
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinNumbersIcon = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinLettersIcon = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinSpecialCharsIcon = null;
        int viewModelMinLettersTextColorGetValue = 0;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinLettersTextColor = null;
        int viewModelMinNumbersTextColorGetValue = 0;
        int viewModelMinCharsTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinNumbersTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinCharsTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinSpecialCharsTextColor = null;
        int viewModelMinSpecialCharsTextColorGetValue = 0;
        android.graphics.drawable.Drawable viewModelMinNumbersIconGetValue = null;
        android.graphics.drawable.Drawable viewModelMinLettersIconGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinCharsIcon = null;
        android.graphics.drawable.Drawable viewModelMinSpecialCharsIconGetValue = null;
        com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelMinCharsIconGetValue = null;

        // 0x1fff covers all 13 flag bits. With none set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 means flag 0, a view model swap (0x800) or a full invalidate (0x1000). Any of
            // these re-reads minNumbersIcon.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minNumbersIcon
                        viewModelMinNumbersIcon = viewModel.getMinNumbersIcon();
                    }
                    // Moves slot 0's observer onto the current LiveData and drops the old one; a
                    // null argument only removes it. LiveData updates are observed only when a
                    // lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelMinNumbersIcon);


                    if (viewModelMinNumbersIcon != null) {
                        // read viewModel.minNumbersIcon.getValue()
                        viewModelMinNumbersIconGetValue = viewModelMinNumbersIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minLettersIcon
                        viewModelMinLettersIcon = viewModel.getMinLettersIcon();
                    }
                    updateLiveDataRegistration(1, viewModelMinLettersIcon);


                    if (viewModelMinLettersIcon != null) {
                        // read viewModel.minLettersIcon.getValue()
                        viewModelMinLettersIconGetValue = viewModelMinLettersIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // Registering the confirm LiveData is what turns a value set by the inverse
                    // listener into flag 0x4 on a later pass.
                    updateLiveDataRegistration(2, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minSpecialCharsIcon
                        viewModelMinSpecialCharsIcon = viewModel.getMinSpecialCharsIcon();
                    }
                    updateLiveDataRegistration(3, viewModelMinSpecialCharsIcon);


                    if (viewModelMinSpecialCharsIcon != null) {
                        // read viewModel.minSpecialCharsIcon.getValue()
                        viewModelMinSpecialCharsIconGetValue = viewModelMinSpecialCharsIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minLettersTextColor
                        viewModelMinLettersTextColor = viewModel.getMinLettersTextColor();
                    }
                    updateLiveDataRegistration(4, viewModelMinLettersTextColor);


                    if (viewModelMinLettersTextColor != null) {
                        // read viewModel.minLettersTextColor.getValue()
                        viewModelMinLettersTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinLettersTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    // Registers currentPassword under slot 5, matching case 5 in onFieldChange.
                    updateLiveDataRegistration(5, viewModelCurrentPassword);


                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minNumbersTextColor
                        viewModelMinNumbersTextColor = viewModel.getMinNumbersTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelMinNumbersTextColor);


                    if (viewModelMinNumbersTextColor != null) {
                        // read viewModel.minNumbersTextColor.getValue()
                        viewModelMinNumbersTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinNumbersTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Registers newPassword under slot 7, matching case 7 in onFieldChange.
                    updateLiveDataRegistration(7, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minCharsTextColor
                        viewModelMinCharsTextColor = viewModel.getMinCharsTextColor();
                    }
                    updateLiveDataRegistration(8, viewModelMinCharsTextColor);


                    if (viewModelMinCharsTextColor != null) {
                        // read viewModel.minCharsTextColor.getValue()
                        viewModelMinCharsTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinCharsTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minCharsIcon
                        viewModelMinCharsIcon = viewModel.getMinCharsIcon();
                    }
                    updateLiveDataRegistration(9, viewModelMinCharsIcon);


                    if (viewModelMinCharsIcon != null) {
                        // read viewModel.minCharsIcon.getValue()
                        viewModelMinCharsIconGetValue = viewModelMinCharsIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minSpecialCharsTextColor
                        viewModelMinSpecialCharsTextColor = viewModel.getMinSpecialCharsTextColor();
                    }
                    // Slot 10 is the last of the 11 local fields declared in the constructor.
                    updateLiveDataRegistration(10, viewModelMinSpecialCharsTextColor);


                    if (viewModelMinSpecialCharsTextColor != null) {
                        // read viewModel.minSpecialCharsTextColor.getValue()
                        viewModelMinSpecialCharsTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinSpecialCharsTextColor.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1804L) != 0) {
            // The view-writing phase uses the same masks as the read blocks, so each view is
            // touched only when its source or the view model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordText, viewModelConfirmPasswordGetValue);
        }
        // Runs only on a full invalidate, not on a view model swap. The listeners read mViewModel
        // when they fire, so they need no reinstalling.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only the after-change inverse listener is passed. Each text edit calls
            // confirmPasswordTextandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordTextandroidTextAttrChanged);
            // The click wrapper forwards to _internalCallbackOnClick with source id 1.
            this.updateButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordText, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // mboundView3 is the minChars label. Its icon is set as the start drawable, and a null
            // drawable is passed when nothing is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, viewModelMinCharsIconGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The color comes from safeUnbox, so a missing value gives 0.
            this.mboundView3.setTextColor(viewModelMinCharsTextColorGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, viewModelMinLettersIconGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView4.setTextColor(viewModelMinLettersTextColorGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, viewModelMinNumbersIconGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView5.setTextColor(viewModelMinNumbersTextColorGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView6, viewModelMinSpecialCharsIconGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView6.setTextColor(viewModelMinSpecialCharsTextColorGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // newPasswordText is written last. The order has no effect because each view is set
            // independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordText, viewModelNewPasswordGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel viewModel = mViewModel;

        // sourceId is not checked because only one callback, id 1, exists. With no view model at
        // click time the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The view model reads the field values from its own LiveData, which the inverse
            // listeners keep current.
            viewModel.updatePassword();
        }
    }
}
