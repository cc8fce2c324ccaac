/*
 * Declares the binding type for the app settings layout. It exposes the environment spinner and
 * holds the view model that a subclass binds. Every inflate and bind factory resolves to the
 * fragment_app_settings layout. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {

    /**
     * The subclass reads this field in its bindings and click handling, and getViewModel returns
     * it.
     */
    @Bindable
    protected AppSettingsViewModel mViewModel;

    public final AppCompatSpinner environmentSpinner;

    protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSpinner environmentSpinner
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.environmentSpinner = environmentSpinner;
    }

    public abstract void setViewModel(@Nullable AppSettingsViewModel viewModel);

    public AppSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. root may be null only
        // when nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is never attached.
        return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
    }
    @NonNull
    public static FragmentAppSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_app_settings layout for this cast to succeed.
        return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
    }
}
