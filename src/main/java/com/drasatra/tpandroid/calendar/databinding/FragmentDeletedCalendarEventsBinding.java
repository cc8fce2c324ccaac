/*
 * Declares the typed view holder for the fragment_deleted_calendar_events layout: an image view, a
 * TPTextView, a recycler view and a bindable DeletedCalendarEventsViewModel slot whose setter a
 * subclass provides. Instances come from the static inflate overloads or from bind on an existing
 * view. Each form without a component argument defaults it to
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentDeletedCalendarEventsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noEventsImageView;

  @NonNull
  public final TPTextView noEventsTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter and read back unchanged by getViewModel.
   */
  @Bindable
  protected DeletedCalendarEventsViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields and are stored only after the base class is set
   * up with the component, root and local field count.
   */
  protected FragmentDeletedCalendarEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noEventsImageView, TPTextView noEventsTextView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noEventsImageView = noEventsImageView;
    this.noEventsTextView = noEventsTextView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DeletedCalendarEventsViewModel viewModel);

  @Nullable
  public DeletedCalendarEventsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeletedCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deleted_calendar_events, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeletedCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_deleted_calendar_events and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentDeletedCalendarEventsBinding>inflateInternal(inflater, R.layout.fragment_deleted_calendar_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeletedCalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deleted_calendar_events, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDeletedCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeletedCalendarEventsBinding>inflateInternal(inflater, R.layout.fragment_deleted_calendar_events, null, false, component);
  }

  public static FragmentDeletedCalendarEventsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDeletedCalendarEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build; the result is cast to this abstract
    // type.
    return (FragmentDeletedCalendarEventsBinding)bind(component, view, R.layout.fragment_deleted_calendar_events);
  }
}
