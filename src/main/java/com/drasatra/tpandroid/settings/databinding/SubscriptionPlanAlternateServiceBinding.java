/*
 * Inflates the subscription_plan_alternate_service layout, or attaches to a view already inflated
 * from it, and returns the typed binding. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads that take a component. Those hand the layout id to
 * ViewDataBinding.inflateInternal or to the data binding bind lookup, which picks the concrete
 * binding for that layout id.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for subscription_plan_alternate_service, a static notice with no variables.
 */
public abstract class SubscriptionPlanAlternateServiceBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * subclass passes zero.
     */
    protected SubscriptionPlanAlternateServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root is the inflated view rather than the parent.
     */
    @NonNull
    public static SubscriptionPlanAlternateServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionPlanAlternateServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubscriptionPlanAlternateServiceBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.subscription_plan_alternate_service, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriptionPlanAlternateServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionPlanAlternateServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from a container and
        // is not attached to anything.
        return ViewDataBinding.<SubscriptionPlanAlternateServiceBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.subscription_plan_alternate_service, null, false, component);
    }
    public static SubscriptionPlanAlternateServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionPlanAlternateServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from subscription_plan_alternate_service, since that
        // layout id selects the binding returned and cast here.
        return (SubscriptionPlanAlternateServiceBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.subscription_plan_alternate_service);
    }
}
