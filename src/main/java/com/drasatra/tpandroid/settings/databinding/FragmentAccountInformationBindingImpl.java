/*
 * Shows an account-information screen: a scroll view with ten included settings rows and three
 * dividers, filled from an AccountInfoViewModel. Each LiveData the view model exposes and each row
 * owns one bit in mDirtyFlags. The onChange handlers set bits when observed data changes,
 * setViewModel sets the view-model bit and invalidateAll sets the full-refresh bit.
 * executeBindings takes and clears those bits under a lock, re-reads only the LiveData whose bits
 * are set, pushes the values into the rows and then runs each row's own pending bindings. Six row
 * clicks reach _internalCallbackOnClick through numbered listeners, which calls the matching
 * view-model handler.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel;

/**
 * Implements the click Listener interface so the numbered listeners built in the constructor can
 * route clicks back into this instance by id.
 */
public class FragmentAccountInformationBindingImpl extends FragmentAccountInformationBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    /**
     * Describes the ten settings_row layouts included inside the view at binding index 1;
     * mapBindings uses it to create a SettingsRowBinding for each include and place it at indexes
     * 2 through 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots, so the three dividers land
     * at indexes 12, 13 and 14 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array: index 0 is the root, 1 the row container, 2 to 11
        // the included rows and 12 to 14 the dividers. It must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // The ids are looked up in R of this module, while the included layout comes from the core
        // UI module's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_one, 12);
        sViewsWithIds.put(R.id.divider_two, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The row container at index 1 is the parent that the ten includes are inflated into.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One listener per clickable row, each holding the id that _internalCallbackOnClick switches
     * on: 1 name, 2 email, 3 phone number, 4 two-factor, 5 biometrics and 6 biometrics every
     * login.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Walks the inflated tree once through mapBindings, which fills a 15-slot array with views and
     * included bindings, then hands that array to the private constructor.
     */
    public FragmentAccountInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 22 to the base class as the number of local field ids, matching cases 0 to 21 in
     * onFieldChange. The slot casts are passed by position, so their order here must match the
     * base constructor's parameter order.
     */
    private FragmentAccountInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[8]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[10]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[11]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[7]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[2]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[9]
            );
        // Registers each included row as a child of this binding so the row takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.accountCreated);
        setContainedBinding(this.biometrics);
        setContainedBinding(this.biometricsEveryLogin);
        setContainedBinding(this.coParentNameSetting);
        setContainedBinding(this.email);
        setContainedBinding(this.matchStatus);
        setContainedBinding(this.matchedOn);
        // Clearing the tag removes the marker that mapBindings used to find this view, so no
        // leftover binding tag stays on it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.name);
        setContainedBinding(this.phoneNumber);
        setContainedBinding(this.twoFactorAuthentication);
        // Stores this binding as the root's tag so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        // Forces a full first pass: the full-refresh flag makes executeBindings set every static
        // label, toggle and listener and read every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier bits are dropped, and nothing is lost
                // because flag 23 already selects every block.
                mDirtyFlags = 0x800000L;
        }
        name.invalidateAll();
        email.invalidateAll();
        phoneNumber.invalidateAll();
        matchStatus.invalidateAll();
        coParentNameSetting.invalidateAll();
        matchedOn.invalidateAll();
        accountCreated.invalidateAll();
        twoFactorAuthentication.invalidateAll();
        biometrics.invalidateAll();
        biometricsEveryLogin.invalidateAll();
        // Scheduled only after the flags are set, so the pass it triggers sees flag 23.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (name.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (phoneNumber.hasPendingBindings()) {
            return true;
        }
        if (matchStatus.hasPendingBindings()) {
            return true;
        }
        if (coParentNameSetting.hasPendingBindings()) {
            return true;
        }
        if (matchedOn.hasPendingBindings()) {
            return true;
        }
        if (accountCreated.hasPendingBindings()) {
            return true;
        }
        if (twoFactorAuthentication.hasPendingBindings()) {
            return true;
        }
        if (biometrics.hasPendingBindings()) {
            return true;
        }
        if (biometricsEveryLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 22, which every view-model mask includes, so the next pass fetches every LiveData
     * again from the new view model and moves the observers to it. Static labels and listeners are
     * not redone, because their block tests only flag 23.
     */
    public void setViewModel(@Nullable AccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Observers of this binding are notified of the variable change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        name.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        phoneNumber.setLifecycleOwner(lifecycleOwner);
        matchStatus.setLifecycleOwner(lifecycleOwner);
        coParentNameSetting.setLifecycleOwner(lifecycleOwner);
        matchedOn.setLifecycleOwner(lifecycleOwner);
        accountCreated.setLifecycleOwner(lifecycleOwner);
        twoFactorAuthentication.setLifecycleOwner(lifecycleOwner);
        biometrics.setLifecycleOwner(lifecycleOwner);
        biometricsEveryLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMatchedOn((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMatchStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePhoneNumber((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 5 :
                return onChangeViewModelBiometricsRequiredEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCoParentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountCreatedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMatchStatus((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 9 :
                return onChangeTwoFactorAuthentication((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 10 :
                return onChangeName((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 11 :
                return onChangeViewModelBiometricsEnabled((com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelMfaEnabled((com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeAccountCreated((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 14 :
                return onChangeEmail((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 15 :
                return onChangeCoParentNameSetting((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 16 :
                return onChangeViewModelMatchedOnDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeBiometrics((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 18 :
                return onChangeViewModelBiometricsRequiredChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeBiometricsEveryLogin((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 20 :
                return onChangeViewModelBiometricsRequiredAvailable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks flag 0 and returns true, which asks the base
     * class for a rebind; any other field id returns false and leaves the flags alone. Every
     * handler below follows this pattern with its own bit.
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
    /**
     * Flag 1 belongs to the matchedOn row itself, not to the view model's matched-on date, which
     * is flag 16.
     */
    private boolean onChangeMatchedOn(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding MatchedOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMatchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) covers the phoneNumber row itself, separate from flag 3 for the view model's
     * phone-number LiveData.
     */
    private boolean onChangePhoneNumber(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 feeds mask 0xc00020, which reads the value again and sets whether the
     * biometrics-every-login row is enabled.
     */
    private boolean onChangeViewModelBiometricsRequiredEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBiometricsRequiredEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoParentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoParentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountCreatedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountCreatedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchStatus(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding MatchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoFactorAuthentication(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding TwoFactorAuthentication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 11 casts to SingleLiveEvent, so only a LiveData of that type may be registered under id
     * 11. Flag 11 selects mask 0xc00800, which sets the biometrics toggle.
     */
    private boolean onChangeViewModelBiometricsEnabled(com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent<java.lang.Boolean> ViewModelBiometricsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 selects mask 0xc01000, which sets the checked state of the two-factor row.
     */
    private boolean onChangeViewModelMfaEnabled(com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent<java.lang.Boolean> ViewModelMfaEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountCreated(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AccountCreated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Email, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoParentNameSetting(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding CoParentNameSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchedOnDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMatchedOnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBiometrics(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Biometrics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 18 selects mask 0xc40000, which sets the checked state of the biometrics-every-login
     * row.
     */
    private boolean onChangeViewModelBiometricsRequiredChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBiometricsRequiredChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBiometricsEveryLogin(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding BiometricsEveryLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 20 selects mask 0xd00000, which drives the visibility of the biometrics-every-login
     * row.
     */
    private boolean onChangeViewModelBiometricsRequiredAvailable(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBiometricsRequiredAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 21 selects mask 0xe00000, which sets the name row's description.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelGetValueEmailAddress = null;
        java.lang.Boolean viewModelBiometricsRequiredEnabledGetValue = null;
        java.lang.Boolean viewModelBiometricsEnabledGetValue = null;
        java.lang.String viewModelCoParentNameGetValue = null;
        java.lang.Boolean viewModelBiometricsRequiredCheckedGetValue = null;
        java.lang.String viewModelGetValueMatchStatus = null;
        java.lang.String viewModelAccountCreatedDateGetValue = null;
        java.lang.Boolean viewModelMfaEnabledGetValue = null;
        java.lang.String viewModelGetValuePhoneNumber = null;
        java.lang.String viewModelGetValueMatchedOnDate = null;
        java.lang.String viewModelGetValueName = null;
        int viewModelBiometricsRequiredAvailableGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBiometricsRequiredAvailable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoParentName = null;
        com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent<java.lang.Boolean> viewModelMfaEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMatchStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountCreatedDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBiometricsRequiredChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBiometricsRequiredEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMatchedOnDate = null;
        com.drasatra.tpandroid.utilities.livedata.SingleLiveEvent<java.lang.Boolean> viewModelBiometricsEnabled = null;

        // 0xf518ed is the union of all view-model bits (0, 2, 3, 5, 6, 7, 11, 12, 16, 18, 20 and
        // 21) with flags 22 and 23. When only row bits are dirty, the whole read phase is skipped
        // and the locals stay null or 0.
        if ((dirtyFlags & 0xf518edL) != 0) {


            // With a null view model the LiveData local stays null, so its registration is dropped
            // and the email description is later set to null.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailAddress()
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Registers id 0 against the current LiveData and replaces the previous
                    // registration, so after setViewModel the new view model's LiveData is
                    // observed instead of the old one.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    // A LiveData with no value yet yields null here, and that null is passed on to
                    // the row unchanged.
                    if (viewModelEmailAddress != null) {
                        // read viewModel.getEmailAddress().getValue()
                        viewModelGetValueEmailAddress = viewModelEmailAddress.getValue();
                    }
                }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBiometricsEnabled()
                        viewModelBiometricsEnabled = viewModel.getBiometricsEnabled();
                    }
                    // Id 11 must match case 11 in onFieldChange, which casts the observed object
                    // to SingleLiveEvent.
                    updateLiveDataRegistration(11, viewModelBiometricsEnabled);


                    if (viewModelBiometricsEnabled != null) {
                        // read viewModel.getBiometricsEnabled().getValue()
                        viewModelBiometricsEnabledGetValue = viewModelBiometricsEnabled.getValue();
                    }
                }
            if ((dirtyFlags & 0xc00020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBiometricsRequiredEnabled()
                        viewModelBiometricsRequiredEnabled = viewModel.getBiometricsRequiredEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelBiometricsRequiredEnabled);


                    if (viewModelBiometricsRequiredEnabled != null) {
                        // read viewModel.getBiometricsRequiredEnabled().getValue()
                        viewModelBiometricsRequiredEnabledGetValue = viewModelBiometricsRequiredEnabled.getValue();
                    }
                }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCoParentName()
                        viewModelCoParentName = viewModel.getCoParentName();
                    }
                    updateLiveDataRegistration(6, viewModelCoParentName);


                    if (viewModelCoParentName != null) {
                        // read viewModel.getCoParentName().getValue()
                        viewModelCoParentNameGetValue = viewModelCoParentName.getValue();
                    }
                }
            // 0xc40000 is flag 18 with flags 22 and 23.
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBiometricsRequiredChecked()
                        viewModelBiometricsRequiredChecked = viewModel.getBiometricsRequiredChecked();
                    }
                    updateLiveDataRegistration(18, viewModelBiometricsRequiredChecked);


                    if (viewModelBiometricsRequiredChecked != null) {
                        // read viewModel.getBiometricsRequiredChecked().getValue()
                        viewModelBiometricsRequiredCheckedGetValue = viewModelBiometricsRequiredChecked.getValue();
                    }
                }
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMatchStatus()
                        viewModelMatchStatus = viewModel.getMatchStatus();
                    }
                    updateLiveDataRegistration(2, viewModelMatchStatus);


                    if (viewModelMatchStatus != null) {
                        // read viewModel.getMatchStatus().getValue()
                        viewModelGetValueMatchStatus = viewModelMatchStatus.getValue();
                    }
                }
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccountCreatedDate()
                        viewModelAccountCreatedDate = viewModel.getAccountCreatedDate();
                    }
                    updateLiveDataRegistration(7, viewModelAccountCreatedDate);


                    if (viewModelAccountCreatedDate != null) {
                        // read viewModel.getAccountCreatedDate().getValue()
                        viewModelAccountCreatedDateGetValue = viewModelAccountCreatedDate.getValue();
                    }
                }
            // 0xc01000 is flag 12 with flags 22 and 23.
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMfaEnabled()
                        viewModelMfaEnabled = viewModel.getMfaEnabled();
                    }
                    updateLiveDataRegistration(12, viewModelMfaEnabled);


                    if (viewModelMfaEnabled != null) {
                        // read viewModel.getMfaEnabled().getValue()
                        viewModelMfaEnabledGetValue = viewModelMfaEnabled.getValue();
                    }
                }
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumber()
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.getPhoneNumber().getValue()
                        viewModelGetValuePhoneNumber = viewModelPhoneNumber.getValue();
                    }
                }
            // 0xc10000 is flag 16 with flags 22 and 23; the value ends up in the matchedOn row's
            // description.
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMatchedOnDate()
                        viewModelMatchedOnDate = viewModel.getMatchedOnDate();
                    }
                    updateLiveDataRegistration(16, viewModelMatchedOnDate);


                    if (viewModelMatchedOnDate != null) {
                        // read viewModel.getMatchedOnDate().getValue()
                        viewModelGetValueMatchedOnDate = viewModelMatchedOnDate.getValue();
                    }
                }
            // 0xd00000 is flag 20 with flags 22 and 23.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBiometricsRequiredAvailable()
                        viewModelBiometricsRequiredAvailable = viewModel.getBiometricsRequiredAvailable();
                    }
                    // This LiveData is typed LiveData<Integer> rather than MutableLiveData, and
                    // case 20 in onFieldChange casts to that same type.
                    updateLiveDataRegistration(20, viewModelBiometricsRequiredAvailable);


                    // a missing value unboxes to 0
                    viewModelBiometricsRequiredAvailableGetValue = ViewDataBinding.safeUnbox(viewModelBiometricsRequiredAvailable != null
                            ? viewModelBiometricsRequiredAvailable.getValue() : null);
                }
            // 0xe00000 is flag 21 with flags 22 and 23.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(21, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().getValue()
                        viewModelGetValueName = viewModelName.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc00800L) != 0) {
            // The Boolean is null when the view model or its value is absent, and it is passed to
            // the row as is.
            this.biometrics.setIsChecked(viewModelBiometricsEnabledGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // The integer is used directly as a View visibility constant. With no value it is 0,
            // which is View.VISIBLE, so the row stays shown until the view model supplies another
            // value.
            this.biometricsEveryLogin.getRoot().setVisibility(viewModelBiometricsRequiredAvailableGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            this.biometricsEveryLogin.setIsChecked(viewModelBiometricsRequiredCheckedGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // Only this row's enabled state comes from the view model; the biometrics and
            // two-factor rows are set enabled unconditionally in the full-refresh block.
            this.biometricsEveryLogin.setIsEnabled(viewModelBiometricsRequiredEnabledGetValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.coParentNameSetting.setDescriptionText(viewModelCoParentNameGetValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.accountCreated.setDescriptionText(viewModelAccountCreatedDateGetValue);
        }
        // Runs only on full refresh (flag 23), not after setViewModel: these labels, edit and
        // toggle visibilities and click listeners depend on nothing observable, so they are set
        // once per invalidateAll.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.accountCreated.setSettingsText(getRoot().getResources().getString(R.string.account_created));
            // The listener reads mViewModel at click time, so it keeps working after setViewModel
            // without being attached again.
            this.biometrics.getRoot().setOnClickListener(mCallback5);
            this.biometrics.setDescriptionText(getRoot().getResources().getString(R.string.fingerprint_sign_in_description));
            this.biometrics.setIsEnabled(true);
            this.biometrics.setSettingsText(getRoot().getResources().getString(R.string.fingerprint_sign_in_title));
            this.biometrics.setToggleVisibility(true);
            // The biometrics-every-login row gets listener id 6 and a visible toggle; its checked
            // state and enabled state are set from the view model elsewhere in this pass.
            this.biometricsEveryLogin.getRoot().setOnClickListener(mCallback6);
            this.biometricsEveryLogin.setDescriptionText(getRoot().getResources().getString(R.string.biometric_login_required_description));
            this.biometricsEveryLogin.setSettingsText(getRoot().getResources().getString(R.string.biometric_login_required_title));
            this.biometricsEveryLogin.setToggleVisibility(true);
            this.coParentNameSetting.setSettingsText(getRoot().getResources().getString(R.string.coparent_information));
            // The email, name and phone-number rows show an edit marker and have no toggle, unlike
            // the three toggle rows.
            this.email.getRoot().setOnClickListener(mCallback2);
            this.email.setEditVisibility(true);
            this.email.setSettingsText(getRoot().getResources().getString(R.string.email));
            this.matchStatus.setSettingsText(getRoot().getResources().getString(R.string.matched));
            this.matchedOn.setSettingsText(getRoot().getResources().getString(R.string.matched_on));
            this.name.getRoot().setOnClickListener(mCallback1);
            this.name.setEditVisibility(true);
            this.name.setSettingsText(getRoot().getResources().getString(R.string.name));
            this.phoneNumber.getRoot().setOnClickListener(mCallback3);
            this.phoneNumber.setEditVisibility(true);
            this.phoneNumber.setSettingsText(getRoot().getResources().getString(R.string.phone));
            this.twoFactorAuthentication.getRoot().setOnClickListener(mCallback4);
            this.twoFactorAuthentication.setDescriptionText(getRoot().getResources().getString(R.string.mfa_description));
            this.twoFactorAuthentication.setIsEnabled(true);
            this.twoFactorAuthentication.setSettingsText(getRoot().getResources().getString(R.string.mfa_title));
            this.twoFactorAuthentication.setToggleVisibility(true);
        }
        // Description texts are written whenever their mask matches, so a full refresh also fills
        // them from values read above.
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.email.setDescriptionText(viewModelGetValueEmailAddress);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            this.matchStatus.setDescriptionText(viewModelGetValueMatchStatus);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            this.matchedOn.setDescriptionText(viewModelGetValueMatchedOnDate);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            this.name.setDescriptionText(viewModelGetValueName);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.phoneNumber.setDescriptionText(viewModelGetValuePhoneNumber);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.twoFactorAuthentication.setIsChecked(viewModelMfaEnabledGetValue);
        }
        // Each row's pending bindings are run now, after this pass has set their variables, so the
        // rows show the new values right away instead of waiting for their own scheduled rebind.
        executeBindingsOn(name);
        executeBindingsOn(email);
        executeBindingsOn(phoneNumber);
        executeBindingsOn(matchStatus);
        executeBindingsOn(coParentNameSetting);
        executeBindingsOn(matchedOn);
        executeBindingsOn(accountCreated);
        executeBindingsOn(twoFactorAuthentication);
        executeBindingsOn(biometrics);
        executeBindingsOn(biometricsEveryLogin);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model is set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNameClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 comes from the email row's listener.
                    viewModel.onEmailClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 comes from the phone-number row's listener.
                    viewModel.onPhoneNumberClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 comes from the two-factor row's listener; the row's checked state is
                    // redrawn only when the mfaEnabled value changes.
                    viewModel.onTwoFactorAuthenticationClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 comes from the biometrics row's listener.
                    viewModel.onBiometricsClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 6 comes from the biometrics-every-login row's listener.
                    viewModel.onBiometricsRequiredClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): matchedOn
        flag 2 (0x4L): viewModel.matchStatus
        flag 3 (0x8L): viewModel.phoneNumber
        flag 4 (0x10L): phoneNumber
        flag 5 (0x20L): viewModel.biometricsRequiredEnabled
        flag 6 (0x40L): viewModel.coParentName
        flag 7 (0x80L): viewModel.accountCreatedDate
        flag 8 (0x100L): matchStatus
        flag 9 (0x200L): twoFactorAuthentication
        flag 10 (0x400L): name
        flag 11 (0x800L): viewModel.biometricsEnabled
        flag 12 (0x1000L): viewModel.mfaEnabled
        flag 13 (0x2000L): accountCreated
        flag 14 (0x4000L): email
        flag 15 (0x8000L): coParentNameSetting
        flag 16 (0x10000L): viewModel.matchedOnDate
        flag 17 (0x20000L): biometrics
        flag 18 (0x40000L): viewModel.biometricsRequiredChecked
        flag 19 (0x80000L): biometricsEveryLogin
        flag 20 (0x100000L): viewModel.biometricsRequiredAvailable
        flag 21 (0x200000L): viewModel.name
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
