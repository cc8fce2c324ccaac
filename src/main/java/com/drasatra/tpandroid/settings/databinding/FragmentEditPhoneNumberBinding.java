/*
 * Declares the typed handle for the edit-phone-number layout. It holds twelve view fields: a
 * country-code input with its layout, a phone-number input with its layout, a LinearLayoutCompat
 * row, four TPTextViews, a divider, the TPButton sendCodeButton and the included header's binding.
 * It also holds the bound EditPhoneNumberViewModel. Every inflate and bind overload resolves
 * through ViewDataBinding with layout fragment_edit_phone_number, and the overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_edit_phone_number. A subclass supplies setViewModel and the binding logic.
 * The view fields are fixed at construction.
 */
public abstract class FragmentEditPhoneNumberBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor, so it refers to the same view for
     * the binding's life.
     */
    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView changeNumberText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout countryCodeLayout;

    /**
     * Its type is MaterialAutoCompleteTextView, a text field with a dropdown, so it offers the
     * text-view API rather than a Spinner's.
     */
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView countryCodeSpinner;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView currentNumberText;

    /**
     * A plain container; the text views shown in it are exposed as their own fields.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat currentPhoneNumberLayout;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView descriptionTextView;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView disclaimerTextView;

    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;

    /**
     * A nested binding rather than a View; use header.getRoot() to reach its view.
     */
    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding header;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberLayout;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.button.TPButton sendCodeButton;

    @Bindable
    protected com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel mViewModel;

    protected FragmentEditPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drasatra.tpandroid.core.ui.textview.TPTextView changeNumberText
        , com.google.android.material.textfield.TextInputLayout countryCodeLayout
        , com.google.android.material.textfield.MaterialAutoCompleteTextView countryCodeSpinner
        , com.drasatra.tpandroid.core.ui.textview.TPTextView currentNumberText
        , androidx.appcompat.widget.LinearLayoutCompat currentPhoneNumberLayout
        , com.drasatra.tpandroid.core.ui.textview.TPTextView descriptionTextView
        , com.drasatra.tpandroid.core.ui.textview.TPTextView disclaimerTextView
        , com.google.android.material.divider.MaterialDivider divider
        , com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding header
        , com.google.android.material.textfield.TextInputEditText phoneNumberEditText
        , com.google.android.material.textfield.TextInputLayout phoneNumberLayout
        , com.drasatra.tpandroid.core.ui.button.TPButton sendCodeButton
        ) {
        // The base must be constructed first; the subclass passes its local field count, which
        // sizes the observable slots the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are assigned one to one, so the order in which a subclass passes the
        // views decides which field gets which view.
        this.changeNumberText = changeNumberText;
        this.countryCodeLayout = countryCodeLayout;
        this.countryCodeSpinner = countryCodeSpinner;
        this.currentNumberText = currentNumberText;
        this.currentPhoneNumberLayout = currentPhoneNumberLayout;
        this.descriptionTextView = descriptionTextView;
        this.disclaimerTextView = disclaimerTextView;
        this.divider = divider;
        this.header = header;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberLayout = phoneNumberLayout;
        this.sendCodeButton = sendCodeButton;
    }

    /**
     * An implementation must store the value in mViewModel and request a rebind for the views to
     * update.
     */
    public abstract void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel ViewModel);

    @Nullable
    public com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel getViewModel() {
        // Null until setViewModel is called with a non-null value.
        return mViewModel;
    }


    @NonNull
    public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this behaves like the deprecated overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<FragmentEditPhoneNumberBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_edit_phone_number, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<FragmentEditPhoneNumberBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_edit_phone_number, null, false, component);
    }
    public static FragmentEditPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_edit_phone_number layout for the cast to
        // succeed.
        return (FragmentEditPhoneNumberBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.fragment_edit_phone_number);
    }
}
