/*
 * Declares the binding type for the appearance layout. It exposes a radio group with dark, default
 * and light buttons, and holds the view model that a subclass binds. Every inflate and bind
 * factory resolves to the fragment_appearance layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel;

public abstract class FragmentAppearanceBinding extends ViewDataBinding {

    /**
     * The subclass reads this field when it binds, and getViewModel returns it.
     */
    @Bindable
    protected AppearanceViewModel mViewModel;

    public final RadioGroup appearanceRadioGroup;
    public final MaterialRadioButton darkRadioButton;
    public final MaterialRadioButton defaultRadioButton;
    public final MaterialRadioButton lightRadioButton;

    /**
     * The four view parameters are stored as public final fields, so callers can use the radio
     * group and buttons directly.
     */
    protected FragmentAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup appearanceRadioGroup, MaterialRadioButton darkRadioButton
        , MaterialRadioButton defaultRadioButton, MaterialRadioButton lightRadioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appearanceRadioGroup = appearanceRadioGroup;
        this.darkRadioButton = darkRadioButton;
        this.defaultRadioButton = defaultRadioButton;
        this.lightRadioButton = lightRadioButton;
    }

    public abstract void setViewModel(@Nullable AppearanceViewModel viewModel);

    public AppearanceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppearanceBinding>inflateInternal(inflater, R.layout.fragment_appearance, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and is never attached.
        return ViewDataBinding.<FragmentAppearanceBinding>inflateInternal(inflater, R.layout.fragment_appearance, null, false, component);
    }
    @NonNull
    public static FragmentAppearanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_appearance layout for this cast to succeed.
        return (FragmentAppearanceBinding)bind(component, view, R.layout.fragment_appearance);
    }
}
