/*
 * Binds the change-password screen to a ChangePasswordViewModel: three password fields are bound
 * both ways, four requirement rows take an icon and a text colour, one text view shows the error,
 * and the button triggers a password update. All coordination runs through the mDirtyFlags
 * bitmask. The setter, invalidateAll and the LiveData change callbacks OR bits into it while
 * holding the instance lock. executeBindings takes a snapshot of it and clears it, then re-reads
 * only the flagged view-model properties, re-registers their observers and pushes the values into
 * the views. Typing flows back through InverseBindingListeners that write into the view model's
 * MutableLiveData. The included header binding is invalidated, checked and executed alongside this
 * one.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.drasatra.tpandroid.login.BR;

/**
 * Also serves as the click target for mCallback18, so button clicks arrive in
 * _internalCallbackOnClick with the source id given when that callback is built.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 here must match the slot count passed to mapBindings in the public constructor.
        // Slots 0–9 hold views with binding expressions, slot 10 the included header, and slots
        // 11–13 views that are only looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view (slot 0) includes account_settings_header, and its binding lands in slot
        // 10.
        sIncludes.setIncludes(0, 
            new String[] {"account_settings_header"},
            new int[] {10},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.account_settings_header});
        // These three input layouts carry ids but no expressions, so they are mapped by id into
        // slots 11, 12 and 13 for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.current_password_layout, 11);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.password_layout, 12);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.confirm_password_layout, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView6;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView7;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView9;
    /**
     * The only click callback, created with source id 1. It forwards clicks to
     * _internalCallbackOnClick, which then needs no switch on the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the confirm field, through the watcher installed in the
            // 0x4000 block of executeBindings. The new text goes into the confirm-password
            // LiveData only when the view model and that LiveData are both non-null. Otherwise the
            // edit stays in the view and never reaches the view model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // localize variables for thread safety
            // viewModel.getConfirmPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // setValue wakes the observer registered in slot 3, which sets bit 0x8 and
                    // schedules a rebind. The rebind then calls TextViewBindingAdapter.setText
                    // with the same text, and that adapter skips unchanged text, so the round trip
                    // stops there.
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the current-password field: its text goes into getCurrentPassword(), which
     * is observed in slot 6 under bit 0x40.
     */
    private InverseBindingListener currentPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordEditText);
            // localize variables for thread safety
            // viewModel.getCurrentPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCurrentPassword() != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    viewModelCurrentPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the new-password field: its text goes into getNewPassword(), which is
     * observed in slot 8 under bit 0x100.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel.getNewPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNewPassword() != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set (-1). The constructor's invalidateAll then replaces this with just
     * 0x4000. The meaning of each bit is listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, using sIncludes for the
     * header and sViewsWithIds for the id-only views.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, matching ids 0–12 in onFieldChange. The slots
        // are passed in the superclass's parameter order: button 8, confirm field 3 and its layout
        // 13, current field 1 and its layout 11, header 10, new field 2 and its layout 12.
        super(bindingComponent, root, 13
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Each bound view's layout tag has already served mapBindings in placing the view, so it
        // is cleared here.
        this.changePasswordButton.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.currentPasswordEditText.setTag(null);
        // Makes this binding the container of the header binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordEditText.setTag(null);
        // Associates the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback18 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind: sets 0x4000, invalidates the header and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned here, not ORed, because 0x4000 alone is enough. Every read mask
        // in executeBindings contains it; for example 0x6001 & 0x4000 is non-zero, so one bit
        // triggers every read and every view write, plus the one-time listener and title setup.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any local bit is still set or the header has its own pending work. Flags
        // are read under the same lock their writers use.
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
        // Only BR.viewModel is recognised. Any other id returns false and nothing is changed. A
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model. Bit 0x2000 is part of every read mask, so all twelve LiveData properties are
        // re-read and re-registered. 0x4000 is not set, so the watchers, the click listener and
        // the header title are not applied again. A null model leaves every value null or 0 and
        // unregisters each observer slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header receives the same owner, so its own LiveData bindings follow the same
        // lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot n
        // maps to bit 1<<n, except header slot 1. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinNumbersIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeHeader((com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMinLettersIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMinSpecialCharsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelMinLettersTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMinNumbersTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMinCharsTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMinCharsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelMinSpecialCharsTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all on the min-numbers icon LiveData sets bit 0x1 and returns true
     * so the base class schedules a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelMinNumbersIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinNumbersIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. The outer mask 0x7ffd in executeBindings leaves out exactly this bit, so a
     * header-only change skips every view-model read. The header is then refreshed through
     * executeBindingsOn alone.
     */
    private boolean onChangeHeader(com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinLettersIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinLettersIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, also reached when the confirm field's own inverse listener writes the LiveData.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpecialCharsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinSpecialCharsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinLettersTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinLettersTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, also reached from the current-password inverse listener.
     */
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinNumbersTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinNumbersTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, also reached from the new-password inverse listener.
     */
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinCharsTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinCharsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinCharsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinCharsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpecialCharsTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinSpecialCharsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, the error text shown in mboundView9.
     */
    private boolean onChangeViewModelErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags are reset inside one lock. A change arriving while
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every read below uses the same model even if
        // setViewModel runs meanwhile.
        com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinNumbersIcon = null;
        android.graphics.drawable.Drawable viewModelMinNumbersIconGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinLettersIcon = null;
        android.graphics.drawable.Drawable viewModelMinLettersIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinSpecialCharsIcon = null;
        android.graphics.drawable.Drawable viewModelMinSpecialCharsIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinLettersTextColor = null;
        java.lang.Integer viewModelMinLettersTextColorGetValue = null;
        int viewModelMinLettersTextColorSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinNumbersTextColor = null;
        java.lang.Integer viewModelMinNumbersTextColorGetValue = null;
        int viewModelMinNumbersTextColorSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinCharsTextColor = null;
        java.lang.Integer viewModelMinCharsTextColorGetValue = null;
        int viewModelMinCharsTextColorSafeUnbox = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinCharsIcon = null;
        android.graphics.drawable.Drawable viewModelMinCharsIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinSpecialCharsTextColor = null;
        java.lang.Integer viewModelMinSpecialCharsTextColorGetValue = null;
        int viewModelMinSpecialCharsTextColorSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorText = null;
        java.lang.String viewModelErrorTextGetValue = null;



        // 0x7ffd covers bits 0–14 except bit 1. When only the header is dirty, the whole read
        // section is skipped.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // Each block's mask is its own bit plus 0x2000 (new model) and 0x4000 (full refresh).
            // For example 0x6001 = 0x4000 + 0x2000 + 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinNumbersIcon()
                        viewModelMinNumbersIcon = viewModel.getMinNumbersIcon();
                    }
                    // Registration comes before reading the value so the observer in slot 0
                    // follows the current LiveData. Passing null when the model is null removes
                    // the earlier registration.
                    updateLiveDataRegistration(0, viewModelMinNumbersIcon);


                    if (viewModelMinNumbersIcon != null) {
                        // read viewModel.getMinNumbersIcon().getValue()
                        viewModelMinNumbersIconGetValue = viewModelMinNumbersIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinLettersIcon()
                        viewModelMinLettersIcon = viewModel.getMinLettersIcon();
                    }
                    updateLiveDataRegistration(2, viewModelMinLettersIcon);


                    if (viewModelMinLettersIcon != null) {
                        // read viewModel.getMinLettersIcon().getValue()
                        viewModelMinLettersIconGetValue = viewModelMinLettersIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmPassword()
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    updateLiveDataRegistration(3, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.getConfirmPassword().getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinSpecialCharsIcon()
                        viewModelMinSpecialCharsIcon = viewModel.getMinSpecialCharsIcon();
                    }
                    updateLiveDataRegistration(4, viewModelMinSpecialCharsIcon);


                    if (viewModelMinSpecialCharsIcon != null) {
                        // read viewModel.getMinSpecialCharsIcon().getValue()
                        viewModelMinSpecialCharsIconGetValue = viewModelMinSpecialCharsIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinLettersTextColor()
                        viewModelMinLettersTextColor = viewModel.getMinLettersTextColor();
                    }
                    updateLiveDataRegistration(5, viewModelMinLettersTextColor);


                    if (viewModelMinLettersTextColor != null) {
                        // read viewModel.getMinLettersTextColor().getValue()
                        viewModelMinLettersTextColorGetValue = viewModelMinLettersTextColor.getValue();
                    }
                    // safeUnbox maps a null Integer to 0, so a missing colour is applied as colour
                    // int 0, which is fully transparent.
                    viewModelMinLettersTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinLettersTextColorGetValue);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentPassword()
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPassword);


                    if (viewModelCurrentPassword != null) {
                        // read viewModel.getCurrentPassword().getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinNumbersTextColor()
                        viewModelMinNumbersTextColor = viewModel.getMinNumbersTextColor();
                    }
                    updateLiveDataRegistration(7, viewModelMinNumbersTextColor);


                    if (viewModelMinNumbersTextColor != null) {
                        // read viewModel.getMinNumbersTextColor().getValue()
                        viewModelMinNumbersTextColorGetValue = viewModelMinNumbersTextColor.getValue();
                    }
                    viewModelMinNumbersTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinNumbersTextColorGetValue);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewPassword()
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateLiveDataRegistration(8, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.getNewPassword().getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinCharsTextColor()
                        viewModelMinCharsTextColor = viewModel.getMinCharsTextColor();
                    }
                    updateLiveDataRegistration(9, viewModelMinCharsTextColor);


                    if (viewModelMinCharsTextColor != null) {
                        // read viewModel.getMinCharsTextColor().getValue()
                        viewModelMinCharsTextColorGetValue = viewModelMinCharsTextColor.getValue();
                    }
                    viewModelMinCharsTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinCharsTextColorGetValue);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinCharsIcon()
                        viewModelMinCharsIcon = viewModel.getMinCharsIcon();
                    }
                    updateLiveDataRegistration(10, viewModelMinCharsIcon);


                    if (viewModelMinCharsIcon != null) {
                        // read viewModel.getMinCharsIcon().getValue()
                        viewModelMinCharsIconGetValue = viewModelMinCharsIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinSpecialCharsTextColor()
                        viewModelMinSpecialCharsTextColor = viewModel.getMinSpecialCharsTextColor();
                    }
                    updateLiveDataRegistration(11, viewModelMinSpecialCharsTextColor);


                    if (viewModelMinSpecialCharsTextColor != null) {
                        // read viewModel.getMinSpecialCharsTextColor().getValue()
                        viewModelMinSpecialCharsTextColorGetValue = viewModelMinSpecialCharsTextColor.getValue();
                    }
                    viewModelMinSpecialCharsTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinSpecialCharsTextColorGetValue);
            }
            // 0x7000 = 0x4000 + 0x2000 + 0x1000. This block drives the error text.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorText()
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(12, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.getErrorText().getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
        }
        // Done only on a full refresh, never by setViewModel alone: it wires the click callback,
        // the three text watchers and the header title from a string resource.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.changePasswordButton.setOnClickListener(mCallback18);
            // Only the InverseBindingListener slot is filled, so each edit of the confirm field
            // just triggers the write-back listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordEditTextandroidTextAttrChanged);
            this.header.setTitleText(this.getRoot().getResources().getString(com.drasatra.tpandroid.login.R.string.change_password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
        }
        // Each view update uses the same mask as the read that produced its value. A value left at
        // null or 0 by a skipped read is therefore never written.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordEditText, viewModelCurrentPasswordGetValue);
        }
        // mboundView4 to mboundView7 are the four requirement rows: chars, letters, numbers and
        // special chars. Each takes a start drawable and a text colour from separate LiveData
        // values.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, viewModelMinCharsIconGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView4.setTextColor(viewModelMinCharsTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, viewModelMinLettersIconGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView5.setTextColor(viewModelMinLettersTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView6, viewModelMinNumbersIconGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView6.setTextColor(viewModelMinNumbersTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView7, viewModelMinSpecialCharsIconGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.mboundView7.setTextColor(viewModelMinSpecialCharsTextColorSafeUnbox);
        }
        // A null error value passes null to setText.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelNewPasswordGetValue);
        }
        // Runs the header's own pending bindings after this binding's views are updated.
        executeBindingsOn(header);
    }
    /**
     * sourceId is not checked because mCallback18 is the only callback. A click while no view
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updatePassword();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.minNumbersIcon
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.minLettersIcon
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.minSpecialCharsIcon
        flag 5 (0x20L): viewModel.minLettersTextColor
        flag 6 (0x40L): viewModel.currentPassword
        flag 7 (0x80L): viewModel.minNumbersTextColor
        flag 8 (0x100L): viewModel.newPassword
        flag 9 (0x200L): viewModel.minCharsTextColor
        flag 10 (0x400L): viewModel.minCharsIcon
        flag 11 (0x800L): viewModel.minSpecialCharsTextColor
        flag 12 (0x1000L): viewModel.errorText
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
