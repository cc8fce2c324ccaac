/*
 * Declares the data-binding holder for fragment_general_terms_of_service: an accept button, a
 * terms text view, a header wrapped in its own HeaderCreateAccountBinding, and a bindable
 * GeneralTermsOfServiceViewModel. Applying the view model is left to a subclass through the
 * abstract setViewModel. Each inflate and bind overload passes this layout's ID to
 * ViewDataBinding, and the ones without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasatra.tpandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding;
import com.drasatra.tpandroid.ui.GeneralTermsOfServiceViewModel;

public abstract class FragmentGeneralTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final TPButton acceptButton;

  /**
   * A nested binding rather than a view, so the header's own children are reached through it.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TPTextView termsOfServiceTextView;

  /**
   * Null until setViewModel is called; getViewModel just returns this field.
   */
  @Bindable
  protected GeneralTermsOfServiceViewModel mViewModel;

  protected FragmentGeneralTermsOfServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPButton acceptButton, HeaderCreateAccountBinding header,
      TPTextView termsOfServiceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.header = header;
    this.termsOfServiceTextView = termsOfServiceTextView;
  }

  @Nullable
  public GeneralTermsOfServiceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GeneralTermsOfServiceViewModel viewModel);

  @NonNull
  public static FragmentGeneralTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_general_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_general_terms_of_service, null, false, component);
  }

  @NonNull
  public static FragmentGeneralTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralTermsOfServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_general_terms_of_service;
    // ViewDataBinding.bind looks up the binding by that layout ID.
    return (FragmentGeneralTermsOfServiceBinding)bind(component, view, R.layout.fragment_general_terms_of_service);
  }
}
