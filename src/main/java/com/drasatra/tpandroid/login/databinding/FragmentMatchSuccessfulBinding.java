/*
 * Exposes the match successful layout's views as public final fields (choose plan button,
 * disclaimer text, header include, log out button and manage account button) and offers static
 * methods to inflate or bind that layout. A subclass supplies each view once through the protected
 * constructor and implements setViewModel. The @Bindable mViewModel field holds the
 * MatchSuccessfulViewModel.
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
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel;

public abstract class FragmentMatchSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final TPButton choosePlanButton;

  @NonNull
  public final TPTextView disclaimerTextView;

  /**
   * Uses the same binding type the match screen includes as its header, so the header's own views
   * are reached through this field.
   */
  @NonNull
  public final HeaderCreateAccountBinding header;

  @NonNull
  public final TPTextButton logOutButton;

  @NonNull
  public final TPSecondaryButton manageAccountButton;

  /**
   * Stays null until the subclass stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected MatchSuccessfulViewModel mViewModel;

  /**
   * Arguments are stored in the given order without checks. _localFieldCount sets the base class's
   * number of observable slots.
   */
  protected FragmentMatchSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPButton choosePlanButton, TPTextView disclaimerTextView,
      HeaderCreateAccountBinding header, TPTextButton logOutButton,
      TPSecondaryButton manageAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePlanButton = choosePlanButton;
    this.disclaimerTextView = disclaimerTextView;
    this.header = header;
    this.logOutButton = logOutButton;
    this.manageAccountButton = manageAccountButton;
  }

  public abstract void setViewModel(@Nullable MatchSuccessfulViewModel viewModel);

  @Nullable
  public MatchSuccessfulViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default one and hand off to the deprecated
   * versions, which call inflateInternal with fragment_match_successful.
   */
  @NonNull
  public static FragmentMatchSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_match_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchSuccessfulBinding>inflateInternal(inflater, R.layout.fragment_match_successful, null, false, component);
  }

  /**
   * Binds a view from fragment_match_successful and casts the result to this type.
   */
  public static FragmentMatchSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMatchSuccessfulBinding)bind(component, view, R.layout.fragment_match_successful);
  }
}
