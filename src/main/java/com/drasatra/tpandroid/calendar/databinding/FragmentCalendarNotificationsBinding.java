/*
 * Abstract binding for the calendar notifications layout. It exposes a RecyclerView and a
 * TPTextView from that layout and holds a CalendarNotificationsViewModel, while the concrete
 * setViewModel is left to a subclass. Its static inflate and bind factories all resolve to
 * R.layout.fragment_calendar_notifications. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotificationsViewModel;

public abstract class FragmentCalendarNotificationsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Read by getViewModel; this class never writes it, so it stays null until a subclass's
     * setViewModel stores a value.
     */
    @Bindable
    protected CalendarNotificationsViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView calendarNotificationsRecyclerview;
    @NonNull
    public final com.drasatra.tpandroid.core.ui.textview.TPTextView noNotificationsTextView;

    protected FragmentCalendarNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView calendarNotificationsRecyclerview
        , com.drasatra.tpandroid.core.ui.textview.TPTextView noNotificationsTextView
    ) {
        // _localFieldCount sizes the base class's per-field observer slots, and the subclass
        // supplies it.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarNotificationsRecyclerview = calendarNotificationsRecyclerview;
        this.noNotificationsTextView = noNotificationsTextView;
    }

    public abstract void setViewModel(@Nullable CalendarNotificationsViewModel viewModel);

    @Nullable
    public CalendarNotificationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCalendarNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns its binding; attachToRoot
        // decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentCalendarNotificationsBinding>inflateInternal(inflater, R.layout.fragment_calendar_notifications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCalendarNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is inflated detached: root is null and attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<FragmentCalendarNotificationsBinding>inflateInternal(inflater, R.layout.fragment_calendar_notifications, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCalendarNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarNotificationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view comes from
        // fragment_calendar_notifications.
        return (FragmentCalendarNotificationsBinding)bind(bindingComponent, view, R.layout.fragment_calendar_notifications);
    }
}
