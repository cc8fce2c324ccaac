/*
 * Holds the views of the agreement screen layout (a close button, a terms text view and a WebView)
 * together with a bindable ShowAgreementViewModel; subclasses supply setViewModel. The static
 * inflate and bind factories all resolve R.layout.fragment_show_agreement through ViewDataBinding.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel;

public abstract class FragmentShowAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TPButton closeButton;

  @NonNull
  public final TPTextView termsOfServiceTextView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ShowAgreementViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields the
   * subclass can register.
   */
  protected FragmentShowAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPButton closeButton, TPTextView termsOfServiceTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ShowAgreementViewModel viewModel);

  @Nullable
  public ShowAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShowAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAgreementBinding>inflateInternal(inflater, R.layout.fragment_show_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentShowAgreementBinding>inflateInternal(inflater, R.layout.fragment_show_agreement, null, false, component);
  }

  public static FragmentShowAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is fragment_show_agreement; the result is cast to this type.
    return (FragmentShowAgreementBinding)bind(component, view, R.layout.fragment_show_agreement);
  }
}
