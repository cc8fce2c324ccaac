/*
 * Holds typed handles to the views of the fragment_shared_calendar_connection layout and offers
 * the static entry points that inflate or bind it through ViewDataBinding. Each inflate overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component,
 * which calls inflateInternal with the layout id. bind takes the same route through the protected
 * ViewDataBinding helper. The subclass in this package fills the fields from the mapped view
 * array.
 */
package com.drasatra.tpandroid.settings.calendarconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.calendarconnect.R;

public abstract class FragmentSharedCalendarConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView descriptionText;

  /**
   * Holds a nested ViewBinding for the included connection row rather than a plain view. Its
   * buttons, texts and progress bar are reached through that binding's own fields.
   */
  @NonNull
  public final GoogleCalendarConnectionRowBinding googleCalendarConnectionRow;

  @NonNull
  public final LinearLayoutCompat infoSection;

  @NonNull
  public final TPTextView learnMoreLink;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, which fits an
   * onFieldChange that never reacts to anything.
   */
  protected FragmentSharedCalendarConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPTextView descriptionText,
      GoogleCalendarConnectionRowBinding googleCalendarConnectionRow,
      LinearLayoutCompat infoSection, TPTextView learnMoreLink, FrameLayout loadingOverlay,
      ProtectionLayout protectionLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.googleCalendarConnectionRow = googleCalendarConnectionRow;
    this.infoSection = infoSection;
    this.learnMoreLink = learnMoreLink;
    this.loadingOverlay = loadingOverlay;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentSharedCalendarConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path: the same as the four-argument overload with DataBindingUtil's
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharedCalendarConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and attaches it only when attachToRoot is
    // true. A non-null root still supplies layout params even when not attaching.
    return ViewDataBinding.<FragmentSharedCalendarConnectionBinding>inflateInternal(inflater, R.layout.fragment_shared_calendar_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedCalendarConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSharedCalendarConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false. The view comes back detached, and its top-level layout params
    // have no parent to resolve against.
    return ViewDataBinding.<FragmentSharedCalendarConnectionBinding>inflateInternal(inflater, R.layout.fragment_shared_calendar_connection, null, false, component);
  }

  public static FragmentSharedCalendarConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedCalendarConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the lookup is keyed by its
    // layout id.
    return (FragmentSharedCalendarConnectionBinding)bind(component, view, R.layout.fragment_shared_calendar_connection);
  }
}
