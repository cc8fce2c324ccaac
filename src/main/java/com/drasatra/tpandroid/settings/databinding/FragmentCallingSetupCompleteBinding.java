/*
 * Declares the typed binding for the fragment_calling_setup_complete layout. It holds the bindable
 * view model and leaves setViewModel to a concrete subclass. Its static inflate and bind entry
 * points all end in the base class's inflateInternal or bind with that layout id.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteViewModel;

@SuppressWarnings("ALL")
public abstract class FragmentCallingSetupCompleteBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CallingSetupCompleteViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer ids the subclass reserves for observable fields.
     */
    protected FragmentCallingSetupCompleteBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    // getters and abstract setters

    public abstract void setViewModel(CallingSetupCompleteViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null before any.
     */
    public CallingSetupCompleteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCallingSetupCompleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallingSetupCompleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater,
                R.layout.fragment_calling_setup_complete, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentCallingSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallingSetupCompleteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflateInternal(inflater,
                R.layout.fragment_calling_setup_complete, null, false,
                bindingComponent);
    }

    @Nullable
    public static FragmentCallingSetupCompleteBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentCallingSetupCompleteBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout; the result may be null, as its
        // annotation allows.
        return (FragmentCallingSetupCompleteBinding)bind(bindingComponent, root, R.layout.fragment_calling_setup_complete);
    }
}
