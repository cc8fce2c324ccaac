/*
 * Exposes the views of the funding source list item layout as typed final fields, with no bindable
 * variables. The static inflate and bind factories all lead to ViewDataBinding's inflateInternal
 * or bind with item_funding_source, and cast the result to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component. Views are assigned once in the
 * constructor and never change.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class ItemFundingSourceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TPTextView defaultTextView;

  @NonNull
  public final AppCompatImageView expressPayIcon;

  @NonNull
  public final TPTextView fundingSourceNameTextView;

  @NonNull
  public final TPTextView fundingSourceStatusTextView;

  @NonNull
  public final ImageView optionsButton;

  /**
   * Arguments are stored in parameter order, so passing views out of order would silently swap the
   * three TPTextView fields.
   */
  protected ItemFundingSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TPTextView defaultTextView, AppCompatImageView expressPayIcon,
      TPTextView fundingSourceNameTextView, TPTextView fundingSourceStatusTextView,
      ImageView optionsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.defaultTextView = defaultTextView;
    this.expressPayIcon = expressPayIcon;
    this.fundingSourceNameTextView = fundingSourceNameTextView;
    this.fundingSourceStatusTextView = fundingSourceStatusTextView;
    this.optionsButton = optionsButton;
  }

  @NonNull
  public static ItemFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every root-taking inflate call ends here with the item_funding_source layout.
    return ViewDataBinding.<ItemFundingSourceBinding>inflateInternal(inflater, R.layout.item_funding_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFundingSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundingSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false, so the caller must add the view.
    return ViewDataBinding.<ItemFundingSourceBinding>inflateInternal(inflater, R.layout.item_funding_source, null, false, component);
  }

  public static ItemFundingSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundingSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated, which must come from
    // item_funding_source.
    return (ItemFundingSourceBinding)bind(component, view, R.layout.item_funding_source);
  }
}
