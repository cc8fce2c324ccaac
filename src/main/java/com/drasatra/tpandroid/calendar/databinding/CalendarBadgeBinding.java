/*
 * Exposes the single image view of the calendar_badge layout as a typed field and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory goes through ViewDataBinding's inflateInternal or bind with the calendar_badge layout
 * id, so the data binding runtime picks the concrete subclass instead of this class constructing
 * it.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calendar.R;

/**
 * Subclasses supply the badge view through the constructor, and the final field keeps that one
 * reference for the life of the binding.
 */
public abstract class CalendarBadgeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge;

  protected CalendarBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  @NonNull
  public static CalendarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers who give none
    // share whatever component was registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarBadgeBinding>inflateInternal(inflater, R.layout.calendar_badge, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<CalendarBadgeBinding>inflateInternal(inflater, R.layout.calendar_badge, null, false, component);
  }

  public static CalendarBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this view and the calendar_badge id to a subclass of this
    // binding.
    return (CalendarBadgeBinding)bind(component, view, R.layout.calendar_badge);
  }
}
