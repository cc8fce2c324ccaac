/*
 * Holds the typed views of the fragment_verify_email layout: an email input inside its
 * TextInputLayout, an included header binding, a text view and a next button. It also holds the
 * VerifyEmailViewModel variable that the layout's expressions read. Subclasses receive the views
 * through the constructor and implement setViewModel, and getViewModel returns whatever was last
 * stored in mViewModel. The static inflate and bind helpers create instances through
 * ViewDataBinding, using the default component unless one is passed.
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
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel;

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * The included header is exposed as its own binding, not a view, so its lifecycle owner and
   * rebinds are driven through that object.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TPTextView matchWithOneParent;

  @NonNull
  public final TPButton nextButton;

  /**
   * Bindable, so the layout's expressions can read it; the subclass assigns it and notifies under
   * BR.viewModel.
   */
  @Bindable
  protected VerifyEmailViewModel mViewModel;

  protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailEditText, TextInputLayout emailLayout,
      HeaderCreateAccountBinding header, TPTextView matchWithOneParent, TPButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.header = header;
    this.matchWithOneParent = matchWithOneParent;
    this.nextButton = nextButton;
  }

  /**
   * An implementation must store the model and request a rebind so the layout reads the new
   * model's data; passing null leaves the bound actions inactive.
   */
  public abstract void setViewModel(@Nullable VerifyEmailViewModel viewModel);

  @Nullable
  public VerifyEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding builds the concrete binding registered for this layout id and returns it as
    // this type.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without container layout params.
    return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_verify_email layout; the layout id selects
    // the binding class.
    return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
  }
}
