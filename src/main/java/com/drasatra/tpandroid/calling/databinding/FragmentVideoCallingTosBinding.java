/*
 * Declares the data-binding contract for the video calling terms of service screen: three views
 * plus a bindable VideoCallingTermsOfServiceViewModel. Every inflate and bind overload delegates
 * to ViewDataBinding with the layout fragment_video_calling_tos. The overloads without a component
 * argument supply DataBindingUtil's default component. Subclasses must implement setViewModel.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.calling.ui.termsofservice.VideoCallingTermsOfServiceViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;

public abstract class FragmentVideoCallingTosBinding extends ViewDataBinding {
  @NonNull
  public final TPButton acceptButton;

  @NonNull
  public final TPTextView termsOfServiceTextView;

  @NonNull
  public final TPTitleTextView titleTextView;

  @Bindable
  protected VideoCallingTermsOfServiceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register.
   */
  protected FragmentVideoCallingTosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPButton acceptButton, TPTextView termsOfServiceTextView, TPTitleTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; getViewModel only reads
   * that field.
   */
  public abstract void setViewModel(
      @Nullable VideoCallingTermsOfServiceViewModel viewModel);

  @Nullable
  public VideoCallingTermsOfServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoCallingTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that have no custom component get the same result
    // as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallingTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoCallingTosBinding>inflateInternal(inflater, R.layout.fragment_video_calling_tos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCallingTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallingTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentVideoCallingTosBinding>inflateInternal(inflater, R.layout.fragment_video_calling_tos, null, false, component);
  }

  @NonNull
  public static FragmentVideoCallingTosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoCallingTosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the result is cast to this type, so the view
    // must come from fragment_video_calling_tos.
    return (FragmentVideoCallingTosBinding)bind(component, view, R.layout.fragment_video_calling_tos);
  }
}
