/*
 * Binds the app settings screen. The spinner has two-way binding to the view model's selected
 * theme and lists all themes, and a button calls updateAppSettings. The constructor collects three
 * views, creates one click listener and calls invalidateAll. executeBindings reads both LiveData
 * values and registers them in slots 0 and 1, so later changes come back through onFieldChange as
 * dirty bits. It then pushes the list and the selection into the spinner through
 * BindableSpinnerAdapter, passing an inverse listener. When the user picks an item, that listener
 * writes it back into the selected-theme LiveData. This triggers another pass that pushes the
 * items again.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.settings.BR;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding implements com.drasatra.tpandroid.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener environmentSpinnerselectedSpinnerItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem viewModelSelectedThemeGet = com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.getSelectedSpinnerItem(environmentSpinner);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel viewModel = mViewModel;
            // viewModel.getSelectedTheme()
            androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelSelectedTheme1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedTheme1 = viewModel.getSelectedTheme();

                if (viewModelSelectedTheme1 != null) {
                    viewModelSelectedTheme1.setValue(((com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem) (viewModelSelectedThemeGet)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 selectedTheme, 0x2 allThemes, 0x4 viewModel, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[0] is the root layout, bindings[1] the spinner and bindings[2] the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots are the selectedTheme and allThemes LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            );
        this.environmentSpinner.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.drasatra.tpandroid.settings.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback9 is created, so the button gets a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTheme((androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
            case 1 :
                return onChangeViewModelAllThemes((androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTheme(androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> ViewModelSelectedTheme, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllThemes(androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>> ViewModelAllThemes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem viewModelSelectedThemeGet = null;
        androidx.lifecycle.MutableLiveData<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelSelectedTheme = null;
        java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem> viewModelAllThemesGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.SpinnerItem>> viewModelAllThemes = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel viewModel = mViewModel;

        // The mask 0xf covers all four bits, so any change re-reads both LiveData values. For
        // example, flags of 0x1 after a new selection give 0x1 & 0xf, which is non-zero, so the
        // spinner is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSelectedTheme()
                    viewModelSelectedTheme = viewModel.getSelectedTheme();
                    // read viewModel.getAllThemes()
                    viewModelAllThemes = viewModel.getAllThemes();
                }
                // Registering slot 0 and slot 1 again moves the observers to the current view
                // model's LiveData. With a null view model, both slots are given null.
                updateLiveDataRegistration(0, viewModelSelectedTheme);
                updateLiveDataRegistration(1, viewModelAllThemes);


                if (viewModelSelectedTheme != null) {
                    // read viewModel.getSelectedTheme().getValue()
                    viewModelSelectedThemeGet = viewModelSelectedTheme.getValue();
                }


                if (viewModelAllThemes != null) {
                    // read viewModel.getAllThemes().getValue()
                    viewModelAllThemesGet = viewModelAllThemes.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model or no values, the spinner receives null for both the list and the
            // selection.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter.setSpinnerItems(this.environmentSpinner, viewModelAllThemesGet, viewModelSelectedThemeGet, environmentSpinnerselectedSpinnerItemAttrChanged);
        }
        // The button listener is attached only on a full refresh (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback9);
        }
    }
    /**
     * This layout has only one listener, so sourceId is not checked. Any click calls
     * updateAppSettings when a view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updateAppSettings();
        }
    }
}
