/*
 * Binds the settings screen layout to a SettingsViewModel: it maps the inflated view tree into one
 * header include, ten settings rows, a button and two dividers, then keeps them in step with the
 * view model. Changes are tracked in a 16-bit mask in mDirtyFlags, and the onChange* hooks and
 * setters OR bits into it. executeBindings takes the mask under the lock, clears it, reads only
 * the view-model LiveData whose bits are set, pushes values into the rows and then runs each
 * nested binding. Clicks go through eleven OnClickListener instances, each tagged with a source
 * id, into _internalCallbackOnClick, which calls the matching view-model method. A view model and
 * a lifecycle owner must be set for clicks to do anything and for the LiveData to be observed.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor hand its
 * source id back to _internalCallbackOnClick on this same object.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    /**
     * Include table that mapBindings uses to turn include tags inside the view at slot 1 into
     * nested bindings. The three arrays are parallel: the include name, the binding slot it fills
     * and the layout it inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 is the size of the bindings array, slots 0 to 15, and must match the count passed
        // to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 3 receives the header layout and slots 4 to 13 the ten shared settings_row layouts,
        // all nested under the container at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"settings_header", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row", "settings_row"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.settings_header, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // Views found by resource id rather than by binding tag: R.id.settings goes to slot 14 and
        // R.id.divider to slot 15, and both are later cast to MaterialDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The container at slot 1 that holds the header and every row include.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The button at slot 2; it is the only plain view here that gets a click listener, and that
     * listener carries source id 11.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    // click callbacks
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener field is created once in the constructor with a fixed source id. The id, not
     * the field's number, decides which view-model method runs: for example mCallback29 carries id
     * 1 and reaches goToInfoLibrary.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;
    
    /**
     * mapBindings walks the root view and fills a 16-slot array using sIncludes and sViewsWithIds.
     * The private constructor then takes its entries apart.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, ids 0 to 13 in onFieldChange. The slots
        // after it are not passed in slot order, so each cast must stay aligned with the parameter
        // order the superclass constructor expects.
        super(bindingComponent, root, 14
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[11]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[8]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[9]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[10]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (com.drasatra.tpandroid.settings.databinding.SettingsHeaderBinding) bindings[3]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[12]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[6]
            );
        // Registering each include as a contained binding links it to this parent, so a rebind
        // request raised in a row is forwarded to this binding.
        setContainedBinding(this.about);
        setContainedBinding(this.accountSettings);
        setContainedBinding(this.appSettings);
        setContainedBinding(this.contactUs);
        setContainedBinding(this.debugSettings);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.helpCenter);
        setContainedBinding(this.infoLibrary);
        setContainedBinding(this.journal);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view once the
        // reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.records);
        setContainedBinding(this.vault);
        // Tags the root with this binding so a later lookup on the same root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 11);
        mCallback35 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 7);
        mCallback30 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 10);
        mCallback34 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 6);
        // Called last because executeBindings attaches the listener fields, so they must already
        // exist. It also replaces the field's initial all-ones mask with bit 15 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every mask tested in
                // executeBindings includes 0x8000. For example 0x8000 & 0xd300 is nonzero, so all
                // three LiveData reads still run.
                mDirtyFlags = 0x8000L;
        }
        headerLayout.invalidateAll();
        infoLibrary.invalidateAll();
        journal.invalidateAll();
        vault.invalidateAll();
        records.invalidateAll();
        accountSettings.invalidateAll();
        appSettings.invalidateAll();
        contactUs.invalidateAll();
        about.invalidateAll();
        helpCenter.invalidateAll();
        debugSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLibrary.hasPendingBindings()) {
            return true;
        }
        if (journal.hasPendingBindings()) {
            return true;
        }
        if (vault.hasPendingBindings()) {
            return true;
        }
        if (records.hasPendingBindings()) {
            return true;
        }
        if (accountSettings.hasPendingBindings()) {
            return true;
        }
        if (appSettings.hasPendingBindings()) {
            return true;
        }
        if (contactUs.hasPendingBindings()) {
            return true;
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (helpCenter.hasPendingBindings()) {
            return true;
        }
        if (debugSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.infoLibrary.setLifecycleOwner(lifecycleOwner);
        this.journal.setLifecycleOwner(lifecycleOwner);
        this.vault.setLifecycleOwner(lifecycleOwner);
        this.records.setLifecycleOwner(lifecycleOwner);
        this.accountSettings.setLifecycleOwner(lifecycleOwner);
        this.appSettings.setLifecycleOwner(lifecycleOwner);
        this.contactUs.setLifecycleOwner(lifecycleOwner);
        this.about.setLifecycleOwner(lifecycleOwner);
        this.helpCenter.setLifecycleOwner(lifecycleOwner);
        this.debugSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDebugSettings((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 1 :
                return onChangeVault((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangeRecords((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeInfoLibrary((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeHelpCenter((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 5 :
                return onChangeHeaderLayout((com.drasatra.tpandroid.settings.databinding.SettingsHeaderBinding) object, fieldId);
            case 6 :
                return onChangeJournal((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 7 :
                return onChangeContactUs((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 8 :
                return onChangeViewModelDebugVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelShowAppSettings((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeAbout((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 11 :
                return onChangeAccountSettings((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 12 :
                return onChangeViewModelInfoLibraryBadgeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeAppSettings((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange* method follows the same rule: only BR._all, the id a whole-object change
     * carries, sets the bit and returns true. Any other field id returns false and leaves the mask
     * alone.
     */
    private boolean onChangeDebugSettings(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding DebugSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVault(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Vault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecords(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Records, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoLibrary(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding InfoLibrary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpCenter(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding HelpCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.drasatra.tpandroid.settings.databinding.SettingsHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJournal(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding Journal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactUs(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding ContactUs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is set whenever the observed debugVisibility value changes. It drives the read
     * block at 0xc100 and the debug row's visibility.
     */
    private boolean onChangeViewModelDebugVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDebugVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) covers showAppSettings. It drives only the read block at 0xc200 and the
     * app-settings row's visibility.
     */
    private boolean onChangeViewModelShowAppSettings(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowAppSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbout(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding About, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountSettings(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AccountSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) covers the badge count. It drives the read block at 0xd000 and the
     * infoLibrary row's setBadgeCount.
     */
    private boolean onChangeViewModelInfoLibraryBadgeCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInfoLibraryBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettings(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding AppSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under the lock means a change that arrives mid-pass sets
        // a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowAppSettingsGetValue = null;
        java.lang.Integer viewModelDebugVisibilityGetValue = null;
        com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelInfoLibraryBadgeCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDebugVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowAppSettings = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInfoLibraryBadgeCount = null;
        int debugSettingsVisibility = 0;
        int appSettingsVisibility = 0;

        // 0xd300 is bits 8, 9, 12, 14 and 15. When only include bits (0 to 7, 10, 11, 13) are
        // dirty, the view model is not read at all, and the pass just runs the nested bindings.
        if ((dirtyFlags & 0xd300L) != 0) {

            // 0xc100 is bit 8, 14 or 15. For example, a new debugVisibility value sets only 0x100,
            // so this block and the visibility update further down run, while the other reads are
            // skipped.
            if ((dirtyFlags & 0xc100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.debugVisibility
                    viewModelDebugVisibility = viewModel.getDebugVisibility();
                }
                // Moves the observer for local id 8 onto the current LiveData, or drops it when
                // the value is null. It runs even with no view model, so a replaced view model's
                // LiveData stops triggering rebinds.
                updateLiveDataRegistration(8, viewModelDebugVisibility);

                if (viewModelDebugVisibility != null) {
                    // read viewModel.debugVisibility.getValue()
                    viewModelDebugVisibilityGetValue = viewModelDebugVisibility.getValue();
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE. The debug row is
                // therefore shown until the LiveData holds a value, and any value it holds must be
                // a View visibility constant.
                debugSettingsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebugVisibilityGetValue);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAppSettings
                    viewModelShowAppSettings = viewModel.getShowAppSettings();
                }
                // Same registration step for local id 9. Bits 8, 9 and 12 are each registered only
                // when their own mask matches.
                updateLiveDataRegistration(9, viewModelShowAppSettings);

                if (viewModelShowAppSettings != null) {
                    // read viewModel.showAppSettings.getValue()
                    viewModelShowAppSettingsGetValue = viewModelShowAppSettings.getValue();
                }
                // Although the name reads like a flag, the value is an Integer used directly as a
                // visibility. A null value also unboxes to 0 and shows the row.
                appSettingsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAppSettingsGetValue);
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.infoLibraryBadgeCount
                    viewModelInfoLibraryBadgeCount = viewModel.getInfoLibraryBadgeCount();
                }
                // Registers local id 12. Unlike the two visibilities, the value is kept boxed, so
                // a null count reaches setBadgeCount as null.
                updateLiveDataRegistration(12, viewModelInfoLibraryBadgeCount);

                if (viewModelInfoLibraryBadgeCount != null) {
                    // read viewModel.infoLibraryBadgeCount.getValue()
                    viewModelInfoLibraryBadgeCountGetValue = viewModelInfoLibraryBadgeCount.getValue();
                }
            }
        }

        // Bit 15 alone covers the parts that never depend on the view model: listeners, icons and
        // label strings. They are resolved through the root's context and resources and are set
        // after invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Row-to-id mapping used below: infoLibrary 1, journal 2, vault 3, records 4,
            // accountSettings 5, appSettings 6, contactUs 7, about 8, helpCenter 9, debugSettings
            // 10. Each listener goes on the include's root view, so the whole row is the tap
            // target.
            this.about.getRoot().setOnClickListener(mCallback36);
            this.about.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_info));
            this.about.setSettingsText(getRoot().getResources().getString(R.string.about));
            this.accountSettings.getRoot().setOnClickListener(mCallback33);
            this.accountSettings.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_account_settings));
            this.accountSettings.setSettingsText(getRoot().getResources().getString(R.string.account_settings));
            this.appSettings.getRoot().setOnClickListener(mCallback34);
            this.appSettings.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_app_settings_24));
            this.appSettings.setSettingsText(getRoot().getResources().getString(R.string.app_settings));
            this.contactUs.getRoot().setOnClickListener(mCallback35);
            this.contactUs.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_contact_us));
            this.contactUs.setSettingsText(getRoot().getResources().getString(R.string.contact_us));
            this.debugSettings.getRoot().setOnClickListener(mCallback38);
            this.debugSettings.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_debug_settings));
            this.debugSettings.setSettingsText(getRoot().getResources().getString(R.string.debug_settings));
            this.helpCenter.getRoot().setOnClickListener(mCallback37);
            this.helpCenter.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_help_center));
            this.helpCenter.setSettingsText(getRoot().getResources().getString(R.string.help_center));
            this.infoLibrary.getRoot().setOnClickListener(mCallback29);
            this.infoLibrary.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_info_library));
            this.infoLibrary.setSettingsText(getRoot().getResources().getString(R.string.info_library));
            this.journal.getRoot().setOnClickListener(mCallback30);
            this.journal.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_journal));
            this.journal.setSettingsText(getRoot().getResources().getString(R.string.journal));
            // The button gets source id 11, which _internalCallbackOnClick sends to
            // showLogoutDialog.
            this.mboundView2.setOnClickListener(mCallback39);
            this.records.getRoot().setOnClickListener(mCallback32);
            this.records.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_records));
            this.records.setSettingsText(getRoot().getResources().getString(R.string.records));
            this.vault.getRoot().setOnClickListener(mCallback31);
            this.vault.setIconResId(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.drasatra.tpandroid.core.ui.R.drawable.ic_vault));
            this.vault.setSettingsText(getRoot().getResources().getString(R.string.vault));
        }
        // Uses the same mask as its read block, so appSettingsVisibility has always been computed
        // in this pass before it is applied.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.appSettings.getRoot().setVisibility(appSettingsVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.debugSettings.getRoot().setVisibility(debugSettingsVisibility);
        }
        // 0xc000 is bit 14 or 15. The header only needs a new view model when it is replaced or on
        // a full invalidation. LiveData changes in the header are handled by its own binding.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.headerLayout.setViewModel(viewModel);
        }
        // Passes the boxed value read above. It is null when there is no view model or no value
        // yet.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.infoLibrary.setBadgeCount(viewModelInfoLibraryBadgeCountGetValue);
        }
        // Nested bindings run after the setters above have pushed new values into them, so icons,
        // texts, badge and header view model render in this same frame. Running them earlier would
        // leave the rows one pass behind.
        executeBindingsOn(headerLayout);
        executeBindingsOn(infoLibrary);
        executeBindingsOn(journal);
        executeBindingsOn(vault);
        executeBindingsOn(records);
        executeBindingsOn(accountSettings);
        executeBindingsOn(appSettings);
        executeBindingsOn(contactUs);
        executeBindingsOn(about);
        executeBindingsOn(helpCenter);
        executeBindingsOn(debugSettings);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor. mViewModel is
        // copied to a local once, so the null check and the call see the same object. A click
        // before setViewModel, or with a null view model, does nothing, and an id outside 1 to 11
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes only from the infoLibrary row. Ids 2 to 10 follow the row order
                    // noted in executeBindings.
                    viewModel.goToInfoLibrary();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToJournal();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToVault();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToRecords();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToAccountSettings();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToAppSettings();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToContactUs();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToAbout();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToHelpCenter();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToDebugSettings();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.drasatra.tpandroid.settings.ui.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 11 comes only from the button at slot 2, not from any settings row.
                    viewModel.showLogoutDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debugSettings
        flag 1 (0x2L): vault
        flag 2 (0x4L): records
        flag 3 (0x8L): infoLibrary
        flag 4 (0x10L): helpCenter
        flag 5 (0x20L): headerLayout
        flag 6 (0x40L): journal
        flag 7 (0x80L): contactUs
        flag 8 (0x100L): viewModel.debugVisibility
        flag 9 (0x200L): viewModel.showAppSettings
        flag 10 (0x400L): about
        flag 11 (0x800L): accountSettings
        flag 12 (0x1000L): viewModel.infoLibraryBadgeCount
        flag 13 (0x2000L): appSettings
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): static bindings
    flag mapping end*/
}
