/*
 * Declares the typed handle for the edit-name layout. It holds two text inputs with their wrapping
 * layouts, the included header's own binding, and the bound EditNameViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with layout
 * fragment_edit_name. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_edit_name. A subclass supplies setViewModel and the binding logic.
 */
public abstract class FragmentEditNameBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so they point at the same
     * views for the whole life of the binding.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;

    /**
     * This is a nested binding, not a View; reach its view through header.getRoot().
     */
    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding header;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;

    @Bindable
    protected com.drasatra.tpandroid.settings.ui.account.EditNameViewModel mViewModel;

    protected FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText firstNameEditText
        , com.google.android.material.textfield.TextInputLayout firstNameLayout
        , com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding header
        , com.google.android.material.textfield.TextInputEditText lastNameEditText
        , com.google.android.material.textfield.TextInputLayout lastNameLayout
        ) {
        // The local field count tells the base how many observable slots to track;
        // FragmentEditNameBindingImpl passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameEditText = firstNameEditText;
        this.firstNameLayout = firstNameLayout;
        this.header = header;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLayout = lastNameLayout;
    }

    /**
     * An implementation must store the value in mViewModel and schedule a rebind so the views pick
     * it up.
     */
    public abstract void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.EditNameViewModel ViewModel);

    @Nullable
    public com.drasatra.tpandroid.settings.ui.account.EditNameViewModel getViewModel() {
        // Returns null until setViewModel has been called with a non-null value.
        return mViewModel;
    }


    @NonNull
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the view is not
        // added to it.
        return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_edit_name, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is neither attached nor given parent
        // layout params.
        return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_edit_name, null, false, component);
    }
    public static FragmentEditNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_edit_name layout for the cast to hold.
        return (FragmentEditNameBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.fragment_edit_name);
    }
}
