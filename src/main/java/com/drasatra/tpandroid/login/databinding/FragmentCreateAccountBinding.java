/*
 * Exposes final, typed references to the create-account screen's name fields, their layouts, the
 * included header and the next button. It also holds the view-model slot and static inflate and
 * bind entry points. Each entry point resolves to R.layout.fragment_create_account through
 * ViewDataBinding, so the concrete subclass for that layout is returned. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Wiring text and clicks to the view model is
 * left to the subclass; this type only stores what it is given.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel;

/**
 * Binding for fragment_create_account: first and last name fields kept two-way with the view
 * model, the header and the next button.
 */
public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * The same header binding type used on the available-plans screen, nested here rather than
   * exposed as plain views.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TPButton nextButton;

  /**
   * Stays null until setViewModel runs; the subclass's listeners check for null before using it.
   */
  @Bindable
  protected CreateAccountViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, and the subclass casts each mapped slot to match
   * that order.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstNameEditText, TextInputLayout firstNameLayout,
      HeaderCreateAccountBinding header, TextInputEditText lastNameEditText,
      TextInputLayout lastNameLayout, TPButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.header = header;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view must come from fragment_create_account.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
