/*
 * Declares typed, non-null references to the nine views of the fragment_free_plan layout, plus
 * static entry points that inflate that layout or bind an existing view to it. The constructor is
 * protected and only receives views, so callers obtain instances through inflate or bind, which
 * hand back the binding the data binding library creates for fragment_free_plan.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.core.ui.textview.TPGradientTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public abstract class FragmentFreePlanBinding extends ViewDataBinding {
    @NonNull
    public final TPTextView benefit1;
    @NonNull
    public final TPTextView benefit2;
    @NonNull
    public final MaterialCardView cardLayout;
    @NonNull
    public final ImageView check1;
    @NonNull
    public final ImageView check2;
    @NonNull
    public final TPGradientTextView planAccess;
    @NonNull
    public final TPTextView planTitle;
    @NonNull
    public final TPTextView pricePerMonthTextView;
    @NonNull
    public final Barrier row1;
    /**
     * Only stores the views handed in; _localFieldCount goes to ViewDataBinding as the number of
     * observable fields.
     */
    protected FragmentFreePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TPTextView benefit1, TPTextView benefit2, MaterialCardView cardLayout, ImageView check1,
            ImageView check2, TPGradientTextView planAccess, TPTextView planTitle,
            TPTextView pricePerMonthTextView, Barrier row1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefit1 = benefit1;
        this.benefit2 = benefit2;
        this.cardLayout = cardLayout;
        this.check1 = check1;
        this.check2 = check2;
        this.planAccess = planAccess;
        this.planTitle = planTitle;
        this.pricePerMonthTextView = pricePerMonthTextView;
        this.row1 = row1;
    }
    public static FragmentFreePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
        // is added to root.
        return FragmentFreePlanBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFreePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFreePlanBinding>inflateInternal(inflater, R.layout.fragment_free_plan, root, attachToRoot, component);
    }
    public static FragmentFreePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return FragmentFreePlanBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFreePlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFreePlanBinding>inflateInternal(inflater, R.layout.fragment_free_plan, null, false, component);
    }
    public static FragmentFreePlanBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_free_plan, using the default component.
        return FragmentFreePlanBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFreePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by the layout id and returns a general binding, which is cast
        // here to this type.
        return (FragmentFreePlanBinding)bind(component, view, R.layout.fragment_free_plan);
    }
}
