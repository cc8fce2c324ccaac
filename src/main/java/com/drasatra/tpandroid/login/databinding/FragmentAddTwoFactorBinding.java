/*
 * Exposes the views of the fragment_add_two_factor layout as typed public fields and holds the
 * AddTwoFactorViewModel they show. The static inflate methods build the view tree from that
 * layout, and bind(View) attaches to a tree already inflated from it. Every variant ends in
 * ViewDataBinding, which creates the concrete binding for the layout id. setViewModel is abstract,
 * so a concrete subclass decides how the model is stored and when the views refresh, while
 * getViewModel only returns the stored field.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel;

public abstract class FragmentAddTwoFactorBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final MaterialAutoCompleteTextView countryCodeSpinner;

  @NonNull
  public final TPTextView descriptionTextView;

  @NonNull
  public final TPTextView descriptionTextView2;

  /**
   * Holds the binding of an included layout rather than a view, so callers reach the header's
   * views through that binding.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TPTextButton logOutButton;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TPButton sendButton;

  @NonNull
  public final TPTextButton skipButton;

  @Bindable
  protected AddTwoFactorViewModel mViewModel;

  protected FragmentAddTwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout countryCodeLayout, MaterialAutoCompleteTextView countryCodeSpinner,
      TPTextView descriptionTextView, TPTextView descriptionTextView2,
      HeaderCreateAccountBinding header, TPTextButton logOutButton,
      TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberLayout, TPButton sendButton,
      TPTextButton skipButton) {
    // _localFieldCount is the number of observable sources the concrete subclass tracks and goes
    // straight to ViewDataBinding; the view fields are assigned once here and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeSpinner = countryCodeSpinner;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTextView2 = descriptionTextView2;
    this.header = header;
    this.logOutButton = logOutButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
  }

  public abstract void setViewModel(@Nullable AddTwoFactorViewModel viewModel);

  @Nullable
  public AddTwoFactorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the tree's root view.
    return ViewDataBinding.<FragmentAddTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_add_two_factor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<FragmentAddTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_add_two_factor, null, false, component);
  }

  public static FragmentAddTwoFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTwoFactorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_add_two_factor; the layout id tells
    // ViewDataBinding which binding class to create for it.
    return (FragmentAddTwoFactorBinding)bind(component, view, R.layout.fragment_add_two_factor);
  }
}
