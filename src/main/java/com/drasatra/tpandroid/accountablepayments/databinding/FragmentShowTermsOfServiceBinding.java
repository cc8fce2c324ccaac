/*
 * Declares the typed binding for the terms-of-service layout: it holds the terms text view and the
 * bindable view model reference, and offers static factories that inflate the layout or bind an
 * existing view. Each overload without a component forwards to the deprecated one with
 * DataBindingUtil's default component, and all paths go through ViewDataBinding with
 * R.layout.fragment_show_terms_of_service to return the concrete subclass. setViewModel is left
 * abstract so the implementation can mark its dirty state and schedule a rebind.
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
import com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceViewModel;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FragmentShowTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView termsOfServiceTextView;

  @Bindable
  protected ShowTermsOfServiceViewModel mViewModel;

  protected FragmentShowTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView termsOfServiceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsOfServiceTextView = termsOfServiceTextView;
  }

  public abstract void setViewModel(@Nullable ShowTermsOfServiceViewModel viewModel);

  @Nullable
  public ShowTermsOfServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // it.
    return ViewDataBinding.<FragmentShowTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_show_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached view with no layout params from a parent.
    return ViewDataBinding.<FragmentShowTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_show_terms_of_service, null, false, component);
  }

  public static FragmentShowTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowTermsOfServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentShowTermsOfServiceBinding)bind(component, view, R.layout.fragment_show_terms_of_service);
  }
}
