/*
 * Gives callers typed ways to create the upgrade-dialog binding. Every inflate overload ends in
 * the base class's inflateInternal with the fragment_subscription_upgrade_dialog layout, and both
 * bind overloads end in the base bind, with the caption view handed to the protected constructor.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.R;

/**
 * Data binding for fragment_subscription_upgrade_dialog. It declares no variables and exposes one
 * child view, the caption under the progress indicator.
 */
public abstract class FragmentSubscriptionUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TPTextView upgradeCaption;

  protected FragmentSubscriptionUpgradeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TPTextView upgradeCaption) {
    // The local field count goes straight to the base class; the implementation in this package
    // passes 0, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeCaption = upgradeCaption;
  }

  @NonNull
  public static FragmentSubscriptionUpgradeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionUpgradeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentSubscriptionUpgradeDialogBinding>inflateInternal(inflater, R.layout.fragment_subscription_upgrade_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionUpgradeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionUpgradeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSubscriptionUpgradeDialogBinding>inflateInternal(inflater, R.layout.fragment_subscription_upgrade_dialog, null, false, component);
  }

  public static FragmentSubscriptionUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionUpgradeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, and the result is cast to this
    // type.
    return (FragmentSubscriptionUpgradeDialogBinding)bind(component, view, R.layout.fragment_subscription_upgrade_dialog);
  }
}
