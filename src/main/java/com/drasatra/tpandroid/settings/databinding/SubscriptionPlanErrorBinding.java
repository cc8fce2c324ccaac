/*
 * Inflates the subscription_plan_error layout, or attaches to a view inflated from it, and returns
 * the typed binding. Each short overload fills in DataBindingUtil's default component and calls
 * the deprecated overload that takes a component. That overload passes the layout id to
 * ViewDataBinding.inflateInternal or to the bind lookup, which picks the concrete binding from the
 * id.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for subscription_plan_error, a static notice with no variables.
 */
public abstract class SubscriptionPlanErrorBinding extends ViewDataBinding {

    /**
     * The concrete subclass passes zero observable fields.
     */
    protected SubscriptionPlanErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * When attachToRoot is false, root is used only for layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static SubscriptionPlanErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionPlanErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubscriptionPlanErrorBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.subscription_plan_error, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriptionPlanErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionPlanErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is detached and has no container layout parameters.
        return ViewDataBinding.<SubscriptionPlanErrorBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.subscription_plan_error, null, false, component);
    }
    public static SubscriptionPlanErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionPlanErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from subscription_plan_error yields a binding of this type; the
        // layout id selects it before the cast.
        return (SubscriptionPlanErrorBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.subscription_plan_error);
    }
}
