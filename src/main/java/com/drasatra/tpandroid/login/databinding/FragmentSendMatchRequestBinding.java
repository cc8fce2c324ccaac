/*
 * Declares the view fields and the viewModel variable for the send-match-request layout, and
 * offers static factories that inflate or bind that layout. The final view fields are filled once
 * by the constructor from the concrete binding's slot array. setViewModel is left to the subclass,
 * which knows how to schedule rebinds. Every inflate overload ends in inflateInternal and every
 * bind overload in the base bind, both with R.layout.fragment_send_match_request.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.databinding.AccountSettingsHeaderBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel;

public abstract class FragmentSendMatchRequestBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView disclaimer;

  @NonNull
  public final Barrier guideline;

  @NonNull
  public final AccountSettingsHeaderBinding header;

  @NonNull
  public final Guideline internalMarginEnd;

  @NonNull
  public final Guideline internalMarginStart;

  @NonNull
  public final TPTextView matchIdTextView;

  @NonNull
  public final TPTextView matchIdTitle;

  @NonNull
  public final TPTextView matchWithOneParent;

  @NonNull
  public final TPButton sendInviteButton;

  @NonNull
  public final TPTextView shareManuallyInstructions;

  @Bindable
  protected SendMatchRequestViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the views
   * arrive in the order the subclass casts them from its bindings array.
   */
  protected FragmentSendMatchRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TPTextView disclaimer, Barrier guideline, AccountSettingsHeaderBinding header,
      Guideline internalMarginEnd, Guideline internalMarginStart, TPTextView matchIdTextView,
      TPTextView matchIdTitle, TPTextView matchWithOneParent, TPButton sendInviteButton,
      TPTextView shareManuallyInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
    this.guideline = guideline;
    this.header = header;
    this.internalMarginEnd = internalMarginEnd;
    this.internalMarginStart = internalMarginStart;
    this.matchIdTextView = matchIdTextView;
    this.matchIdTitle = matchIdTitle;
    this.matchWithOneParent = matchWithOneParent;
    this.sendInviteButton = sendInviteButton;
    this.shareManuallyInstructions = shareManuallyInstructions;
  }

  /**
   * The implementation stores the model in mViewModel and requests a rebind so the views pick up
   * its values.
   */
  public abstract void setViewModel(@Nullable SendMatchRequestViewModel viewModel);

  @Nullable
  public SendMatchRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendMatchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMatchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMatchRequestBinding>inflateInternal(inflater, R.layout.fragment_send_match_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMatchRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendMatchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return ViewDataBinding.<FragmentSendMatchRequestBinding>inflateInternal(inflater, R.layout.fragment_send_match_request, null, false, component);
  }

  @NonNull
  public static FragmentSendMatchRequestBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMatchRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSendMatchRequestBinding)bind(component, view, R.layout.fragment_send_match_request);
  }
}
