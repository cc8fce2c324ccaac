/*
 * Declares the abstract data binding for the fragment_messages_settings layout: it holds the
 * binding of the included settings row and the view-model variable, while a concrete subclass
 * supplies setViewModel and the binding work. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_messages_settings layout id. Every bind
 * overload ends in ViewDataBinding's bind with that same id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_messages_settings: one settings row with a toggle.
 */
public abstract class FragmentMessagesSettingsBinding extends ViewDataBinding {

    /**
     * This is the binding object of an included layout, not a view, so the row's text, toggle and
     * checked state are changed through that binding's own setters.
     */
    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding showTimestampSetting;

    /**
     * Written only through the subclass's setViewModel, which also flags the binding dirty;
     * getViewModel just reads it back and gives null until a view model is set.
     */
    @Bindable
    protected com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel mViewModel;

    protected FragmentMessagesSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding showTimestampSetting
        ) {
        // _localFieldCount is how many observable fields the subclass registers; the subclass
        // passes 1, for the showTimestamp LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.showTimestampSetting = showTimestampSetting;
    }

    public abstract void setViewModel(@Nullable com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel ViewModel);

    @Nullable
    public com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attach flag and parent are passed through unchanged, so attachToRoot set to true
        // adds the layout root to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessagesSettingsBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_messages_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must put getRoot() into a view
        // hierarchy itself.
        return ViewDataBinding.<FragmentMessagesSettingsBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_messages_settings, null, false, component);
    }
    public static FragmentMessagesSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessagesSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_messages_settings.
        return (FragmentMessagesSettingsBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.fragment_messages_settings);
    }
}
