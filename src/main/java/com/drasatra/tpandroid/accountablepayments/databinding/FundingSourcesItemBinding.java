/*
 * Holds the views of one funding_sources_item row: name and status texts, an icon, a default
 * label, an options button and a constraint barrier. It exposes no view-model variable. The static
 * inflate and bind methods either inflate that layout or wrap an existing view, using
 * DataBindingUtil's default component unless one is given.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public abstract class FundingSourcesItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions views from a group; it is not visible content.
   */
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
  public final AppCompatImageButton optionsButton;

  /**
   * The views must arrive in this parameter order, alphabetical by field name; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected FundingSourcesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TPTextView defaultTextView, AppCompatImageView expressPayIcon,
      TPTextView fundingSourceNameTextView, TPTextView fundingSourceStatusTextView,
      AppCompatImageButton optionsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.defaultTextView = defaultTextView;
    this.expressPayIcon = expressPayIcon;
    this.fundingSourceNameTextView = fundingSourceNameTextView;
    this.fundingSourceStatusTextView = fundingSourceStatusTextView;
    this.optionsButton = optionsButton;
  }

  @NonNull
  public static FundingSourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingSourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates funding_sources_item through inflateInternal with the given component.
    return ViewDataBinding.<FundingSourcesItemBinding>inflateInternal(inflater, R.layout.funding_sources_item, root, attachToRoot, component);
  }

  @NonNull
  public static FundingSourcesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingSourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FundingSourcesItemBinding>inflateInternal(inflater, R.layout.funding_sources_item, null, false, component);
  }

  @NonNull
  public static FundingSourcesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundingSourcesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from funding_sources_item; the cast relies on that layout id.
    return (FundingSourcesItemBinding)bind(component, view, R.layout.funding_sources_item);
  }
}
