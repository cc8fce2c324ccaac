/*
 * Holds typed references to the phone call list screen's views: the filter chips and their scroll
 * view, the swipe-to-refresh list, the call buttons, a guideline and an included empty-state view.
 * It also keeps a bindable slot for PhoneCallListViewModel. Each inflate and bind overload
 * resolves to R.layout.fragment_phone_call_list through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. A concrete
 * subclass supplies setViewModel and passes every view to the constructor.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListViewModel;
import com.drasatra.tpandroid.core.ui.databinding.EmptyViewBinding;

public abstract class FragmentPhoneCallListBinding extends ViewDataBinding {
  /**
   * Exposed to the fragment as a field; no expression in this binding writes to it.
   */
  @NonNull
  public final LinearLayoutCompat activeCallLayout;

  @NonNull
  public final Chip buttonAll;

  @NonNull
  public final Chip buttonPhone;

  @NonNull
  public final Chip buttonVideo;

  @NonNull
  public final Chip buttonVoicemail;

  /**
   * The chip group whose visibility the subclass drives from the view model's search state.
   */
  @NonNull
  public final ChipGroup callChipLayout;

  @NonNull
  public final RecyclerView callListRecyclerView;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  /**
   * A nested binding for an included layout rather than a View, so its own variables and pending
   * bindings are managed through it.
   */
  @NonNull
  public final EmptyViewBinding emptyListView;

  @NonNull
  public final Guideline guideline;

  /**
   * Shares its visibility value with callChipLayout in the subclass.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton startCallButton;

  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton startVideoCallButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel runs; getViewModel only returns it.
   */
  @Bindable
  protected PhoneCallListViewModel mViewModel;

  /**
   * The view arguments arrive in declaration order and each is stored unchanged; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected FragmentPhoneCallListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat activeCallLayout, Chip buttonAll, Chip buttonPhone,
      Chip buttonVideo, Chip buttonVoicemail, ChipGroup callChipLayout,
      RecyclerView callListRecyclerView, HorizontalScrollView chipScrollView,
      EmptyViewBinding emptyListView, Guideline guideline,
      ExtendedFloatingActionButton startCallButton, ExtendedFloatingActionButton startVideoCallButton,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCallLayout = activeCallLayout;
    this.buttonAll = buttonAll;
    this.buttonPhone = buttonPhone;
    this.buttonVideo = buttonVideo;
    this.buttonVoicemail = buttonVoicemail;
    this.callChipLayout = callChipLayout;
    this.callListRecyclerView = callListRecyclerView;
    this.chipScrollView = chipScrollView;
    this.emptyListView = emptyListView;
    this.guideline = guideline;
    this.startCallButton = startCallButton;
    this.startVideoCallButton = startVideoCallButton;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PhoneCallListViewModel viewModel);

  @Nullable
  public PhoneCallListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCallListBinding>inflateInternal(inflater, R.layout.fragment_phone_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentPhoneCallListBinding>inflateInternal(inflater, R.layout.fragment_phone_call_list, null, false, component);
  }

  @NonNull
  public static FragmentPhoneCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCallListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_phone_call_list for this cast to hold.
    return (FragmentPhoneCallListBinding)bind(component, view, R.layout.fragment_phone_call_list);
  }
}
