/*
 * Declares the views and view-model slot of the date-range dialog layout and leaves setViewModel
 * to an implementing subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_date_range_dialog, and the
 * forms without a component pass DataBindingUtil.getDefaultComponent(). The calendar, drag handle
 * and nested day-title binding are set once at construction and exposed as final fields.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel;

/**
 * Callers get an instance from inflate or bind, not from the constructor, which expects views
 * already mapped from the layout.
 */
public abstract class FragmentSelectDateRangeDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.kizitonwose.calendar.view.CalendarView calendarView;
    @NonNull
    public final com.google.android.material.bottomsheet.BottomSheetDragHandleView dragHandle;
    /**
     * The day titles come from an included layout, so this field is a binding of its own and its
     * views are reached through it.
     */
    @NonNull
    public final com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitlesContainerBinding titlesContainer;
    @Bindable
    protected SelectDateRangeDialogViewModel mViewModel;

    protected FragmentSelectDateRangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kizitonwose.calendar.view.CalendarView calendarView
        , com.google.android.material.bottomsheet.BottomSheetDragHandleView dragHandle
        , com.drasatra.tpandroid.core.ui.databinding.CalendarDayTitlesContainerBinding titlesContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.dragHandle = dragHandle;
        this.titlesContainer = titlesContainer;
    }
    public abstract void setViewModel(@Nullable SelectDateRangeDialogViewModel viewModel);
    @Nullable
    public SelectDateRangeDialogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSelectDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component; root and
        // attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSelectDateRangeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_date_range_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSelectDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectDateRangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters applied.
        return (FragmentSelectDateRangeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_date_range_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSelectDateRangeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSelectDateRangeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result for this layout id to this binding type.
        return (FragmentSelectDateRangeDialogBinding)bind(bindingComponent, view, R.layout.fragment_select_date_range_dialog);
    }
}
