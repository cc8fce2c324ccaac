/*
 * Declares the typed view references and the view model slot for the match layout, and leaves
 * setViewModel to a subclass. Static inflate and bind methods create the binding from
 * R.layout.fragment_match or attach it to an existing view, each through ViewDataBinding.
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

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding;
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.match.MatchViewModel;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView descriptionTextView;

  /**
   * header and loadingIndicator are bindings of included layouts rather than plain views.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final LinearProgressIndicatorBinding loadingIndicator;

  @NonNull
  public final TPTextButton logOutButton;

  @NonNull
  public final VerifyCodeEditText matchIdEditText;

  @NonNull
  public final TPTextView matchIdErrorText;

  @NonNull
  public final TPTextView matchWithOneParent;

  @NonNull
  public final TPTextButton skipButton;

  @NonNull
  public final TPButton submitButton;

  @NonNull
  public final TPTextView twoFactorTextView;

  /**
   * Holds the view model that getViewModel returns.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields in the subclass; the views arrive
   * already resolved and are only stored.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView descriptionTextView, HeaderCreateAccountBinding header,
      LinearProgressIndicatorBinding loadingIndicator, TPTextButton logOutButton,
      VerifyCodeEditText matchIdEditText, TPTextView matchIdErrorText,
      TPTextView matchWithOneParent, TPTextButton skipButton, TPButton submitButton,
      TPTextView twoFactorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.header = header;
    this.loadingIndicator = loadingIndicator;
    this.logOutButton = logOutButton;
    this.matchIdEditText = matchIdEditText;
    this.matchIdErrorText = matchIdErrorText;
    this.matchWithOneParent = matchWithOneParent;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.twoFactorTextView = twoFactorTextView;
  }

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default component and the
   * R.layout.fragment_match id for the lookup.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
