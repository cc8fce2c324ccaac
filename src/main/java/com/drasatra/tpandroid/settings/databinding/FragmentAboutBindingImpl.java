/*
 * Implements the about binding by keeping a dirty-flag bit set in step with the view model and
 * pushing values into the views in one batch. Setting the view model, or a change in either of its
 * two observed live strings, marks bits and requests a rebind. executeBindings then snapshots and
 * clears the bits, reads the view model and formats two strings into the header text views. Only
 * on a full invalidation does it wire click listeners and labels into the three included rows.
 * Clicks return through one shared callback whose source id selects the view model method, and the
 * rows' own bindings are invalidated, checked and executed alongside this one.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;
import com.drasatra.tpandroid.settings.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views are mapped from the layout. Index 0, the root, holds three settings_row
        // includes that land at indices 3, 4 and 5, and the two text views take indices 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"settings_row", "settings_row", "settings_row"},
            new int[] {3, 4, 5},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row, com.drasatra.tpandroid.core.ui.R.layout.settings_row});
        // No other views need ids, so only tagged and included views are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Like mCallback25 and mCallback24, this listener is created once in the constructor and
     * attached to its row only when a full rebind runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six views in index order for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five matches the local field slots 0 to 4 that onFieldChange handles. Index 5 becomes
        // openSourceLicenses, 4 becomes privacyPolicy and 3 becomes termsOfService.
        super(bindingComponent, root, 5
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Once the view is held in its field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registering each row as a contained binding ties its rebinds to this parent.
        setContainedBinding(this.openSourceLicenses);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.termsOfService);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 2);
        // Runs after every listener exists, so the first executeBindings sees bit 0x40 and does
        // the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value is replaced by bit
                // 0x40 alone. That bit also falls inside the 0x61, 0x70 and 0x71 masks, so
                // everything is recomputed.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated too; otherwise their own bindings would not run on the next
        // pass.
        termsOfService.invalidateAll();
        privacyPolicy.invalidateAll();
        openSourceLicenses.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a flag set on another thread is
            // not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending row counts as pending for the whole screen.
        if (termsOfService.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (openSourceLicenses.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside both the build mask (0x61) and the appVersion mask (0x70), so a
            // new view model re-reads both values.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the @Bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        termsOfService.setLifecycleOwner(lifecycleOwner);
        privacyPolicy.setLifecycleOwner(lifecycleOwner);
        openSourceLicenses.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The slots line up with the updateLiveDataRegistration calls and the rows: 0 is build, 4
        // is appVersion, and 1 to 3 are the rows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuild((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOpenSourceLicenses((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 2 :
                return onChangePrivacyPolicy((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeTermsOfService((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewModelBuild(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuild, int fieldId) {
        // Only the whole-object change id counts. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenSourceLicenses(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding OpenSourceLicenses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyPolicy(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding PrivacyPolicy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsOfService(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding TermsOfService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAppVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAppVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuild = null;
        java.lang.String viewModelBuildMboundView2AndroidStringBuild = null;
        com.drasatra.tpandroid.settings.ui.about.AboutViewModel viewModel = mViewModel;
        java.lang.String viewModelAppVersionMboundView1AndroidStringAppVersion = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBuildGetValue = null;

        // 0x71 is 0x40 | 0x20 | 0x10 | 0x1, the bits that require re-reading the view model. The
        // row bits 0x2 to 0x8 fall outside it, since the rows rebind themselves.
        if ((dirtyFlags & 0x71L) != 0) {



                // 0x61 covers a full invalidation, a new view model or a change in the build
                // value.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.build
                        viewModelBuild = viewModel.getBuild();
                    }
                    // Registering in slot 0 makes a later change to build call onFieldChange with
                    // id 0. With no view model, null is passed, which drops the earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelBuild);


                    if (viewModelBuild != null) {
                        // read viewModel.build.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBuildGetValue = viewModelBuild.getValue();
                    }


                    // read @string/build
                    viewModelBuildMboundView2AndroidStringBuild = mboundView2.getResources().getString(R.string.build, androidxDatabindingViewDataBindingSafeUnboxViewModelBuildGetValue);
                }
                // 0x70 covers a full invalidation, a new view model or a change in appVersion. If
                // only appVersion changed, the flags are 0x10: this branch runs and the build
                // branch is skipped.
                if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    // Slot 4 pairs with case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAppVersionGetValue = viewModelAppVersion.getValue();
                    }


                    // read @string/app_version
                    viewModelAppVersionMboundView1AndroidStringAppVersion = mboundView1.getResources().getString(R.string.app_version, androidxDatabindingViewDataBindingSafeUnboxViewModelAppVersionGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Text is written only when its own mask matched, so a change to build alone leaves
            // mboundView1 untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAppVersionMboundView1AndroidStringAppVersion);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBuildMboundView2AndroidStringBuild);
        }
        // Only invalidateAll sets 0x40, so listeners and row labels are applied once per full
        // invalidation, not on every view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.openSourceLicenses.getRoot().setOnClickListener(mCallback25);
            this.openSourceLicenses.setSettingsText(getRoot().getResources().getString(R.string.open_source_licenses));
            this.privacyPolicy.getRoot().setOnClickListener(mCallback24);
            this.privacyPolicy.setSettingsText(getRoot().getResources().getString(R.string.privacy_policy));
            this.termsOfService.getRoot().setOnClickListener(mCallback23);
            this.termsOfService.setSettingsText(getRoot().getResources().getString(R.string.terms_of_service));
        }
        // The rows run their pending bindings after the labels above have been set on them.
        executeBindingsOn(termsOfService);
        executeBindingsOn(privacyPolicy);
        executeBindingsOn(openSourceLicenses);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.drasatra.tpandroid.settings.ui.about.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at click time, so a click before setViewModel, or after
                // it was set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showTermsOfService();
                }
                break;
            }
            case 2: {
                // viewModel
                com.drasatra.tpandroid.settings.ui.about.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showPrivacyPolicy();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.settings.ui.about.AboutViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Of the three actions, only the licenses action receives the clicked view.
                    viewModel.showOpenSourceLicenses(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.build
        flag 1 (0x2L): openSourceLicenses
        flag 2 (0x4L): privacyPolicy
        flag 3 (0x8L): termsOfService
        flag 4 (0x10L): viewModel.appVersion
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
