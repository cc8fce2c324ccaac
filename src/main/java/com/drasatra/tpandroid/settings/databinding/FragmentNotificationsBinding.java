/*
 * Declares the abstract data binding for the fragment_notifications layout: three included
 * settings rows and a NotificationsViewModel variable, with setViewModel left to a concrete
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_notifications layout id. Every bind overload ends in ViewDataBinding's bind with that
 * same id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_notifications: three settings rows, each the binding of an included layout.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    /**
     * Each of the three fields is the binding object of an included row, so its text and toggle
     * state are changed through that binding's own setters.
     */
    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding appNotifications;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding emailNewsletters;

    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding emailNotifications;

    /**
     * Written only by the subclass's setViewModel; getViewModel gives null until one is set.
     */
    @Bindable
    protected com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel mViewModel;

    /**
     * All three rows share one type, so the compiler cannot catch a caller that passes them in a
     * different order; they must come as appNotifications, emailNewsletters, emailNotifications.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding appNotifications
        , com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding emailNewsletters
        , com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding emailNotifications
        ) {
        // _localFieldCount is supplied by the subclass and counts the observables it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appNotifications = appNotifications;
        this.emailNewsletters = emailNewsletters;
        this.emailNotifications = emailNotifications;
    }

    /**
     * The subclass stores the view model in mViewModel and is responsible for scheduling the
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel ViewModel);

    @Nullable
    public com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag are passed through unchanged.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the root to a view hierarchy.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_notifications, null, false, component);
    }
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_notifications.
        return (FragmentNotificationsBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.fragment_notifications);
    }
}
