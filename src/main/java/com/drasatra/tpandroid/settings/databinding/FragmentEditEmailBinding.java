/*
 * Declares the binding for the edit-email layout: the email field, its input layout, the included
 * account settings header binding and a bindable EditEmailViewModel. Subclasses implement
 * setViewModel. The inflate and bind factories all resolve to R.layout.fragment_edit_email and,
 * when no component is given, use DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditEmailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    /**
     * The header is a nested binding for an included layout, not a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding header;

    /**
     * Holds the current model for getViewModel; setViewModel is abstract, so the subclass decides
     * how the model reaches the views.
     */
    @Bindable
    protected com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     */
    protected FragmentEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText emailEditText
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.header = header;
    }
    public abstract void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel ViewModel);
    @Nullable
    public com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_edit_email and returns its binding; attachToRoot decides whether the
        // new view is added to root.
        return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_edit_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FragmentEditEmailBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_edit_email, null, false, component);
    }
    public static FragmentEditEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast requires that view to come from
        // fragment_edit_email.
        return (FragmentEditEmailBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.fragment_edit_email);
    }
}
