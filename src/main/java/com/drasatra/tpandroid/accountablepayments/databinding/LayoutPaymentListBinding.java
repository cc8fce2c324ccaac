/*
 * Holds typed, final references to the views of the layout_payment_list layout. These include the
 * nested emptyLayout binding, along with one bindable AccountablePaymentsViewModel. Callers get an
 * instance from the inflate overloads, which build the tree from that layout, or from bind, for a
 * view already inflated from it. The views reach this class through its constructor, and the view
 * model is read with getViewModel. Storing the view model through setViewModel is left to a
 * subclass.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPWarningTextView;
import com.drasatra.tpandroid.utilities.databinding.EmptyLayoutBinding;

/**
 * Abstract: it keeps view references and the view model field, while writing values into views
 * belongs to a subclass.
 */
public abstract class LayoutPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipFailed;

  /**
   * Typed as a HorizontalScrollView, not a Chip, despite its name.
   */
  @NonNull
  public final HorizontalScrollView chipLayout;

  @NonNull
  public final Chip chipPending;

  @NonNull
  public final Chip chipReceived;

  @NonNull
  public final Chip chipRequests;

  @NonNull
  public final Chip chipScheduled;

  @NonNull
  public final Chip chipSent;

  @NonNull
  public final TPTextButton clearAllButton;

  @NonNull
  public final TPWarningTextView coparentIssueWarningView;

  /**
   * A nested binding object rather than a View. Its own views are reached through its fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ChipGroup filterChips;

  @NonNull
  public final ImageView filtersButton;

  @NonNull
  public final TPTextView filtersTextView;

  /**
   * A Guideline draws nothing. Holding it allows its position to be read or changed from code.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TPWarningTextView noFundingSourcesWarningView;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final TPWarningTextView reminderTextView;

  @NonNull
  public final ExtendedFloatingActionButton requestPaymentButton;

  @NonNull
  public final AppCompatImageButton selectPaymentDatesButton;

  @NonNull
  public final ExtendedFloatingActionButton sendPaymentButton;

  @Bindable
  protected AccountablePaymentsViewModel mViewModel;

  /**
   * Arguments are positional, and many share a type: seven Chip, three TPWarningTextView and two
   * ExtendedFloatingActionButton parameters. A reordered call would still compile but wire the
   * wrong views, so keep the caller's order in step with this list.
   */
  protected LayoutPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipAll, Chip chipFailed, HorizontalScrollView chipLayout, Chip chipPending,
      Chip chipReceived, Chip chipRequests, Chip chipScheduled, Chip chipSent,
      TPTextButton clearAllButton, TPWarningTextView coparentIssueWarningView,
      EmptyLayoutBinding emptyLayout, ChipGroup filterChips, ImageView filtersButton,
      TPTextView filtersTextView, Guideline guideline,
      TPWarningTextView noFundingSourcesWarningView, RecyclerView paymentsRecyclerView,
      TPWarningTextView reminderTextView, ExtendedFloatingActionButton requestPaymentButton,
      AppCompatImageButton selectPaymentDatesButton,
      ExtendedFloatingActionButton sendPaymentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAll = chipAll;
    this.chipFailed = chipFailed;
    this.chipLayout = chipLayout;
    this.chipPending = chipPending;
    this.chipReceived = chipReceived;
    this.chipRequests = chipRequests;
    this.chipScheduled = chipScheduled;
    this.chipSent = chipSent;
    this.clearAllButton = clearAllButton;
    this.coparentIssueWarningView = coparentIssueWarningView;
    this.emptyLayout = emptyLayout;
    this.filterChips = filterChips;
    this.filtersButton = filtersButton;
    this.filtersTextView = filtersTextView;
    this.guideline = guideline;
    this.noFundingSourcesWarningView = noFundingSourcesWarningView;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.reminderTextView = reminderTextView;
    this.requestPaymentButton = requestPaymentButton;
    this.selectPaymentDatesButton = selectPaymentDatesButton;
    this.sendPaymentButton = sendPaymentButton;
  }

  /**
   * No body here; the subclass decides how the value is kept and which views it refreshes.
   */
  public abstract void setViewModel(@Nullable AccountablePaymentsViewModel viewModel);

  @Nullable
  public AccountablePaymentsViewModel getViewModel() {
    // Returns the last stored value, which may be null.
    return mViewModel;
  }

  @NonNull
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so this overload and the
    // four-argument one behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so every instance made here wraps a fresh layout_payment_list tree.
    return ViewDataBinding.<LayoutPaymentListBinding>inflateInternal(inflater, R.layout.layout_payment_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is unattached and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the root gets no parent layout params, so the caller must
    // attach it.
    return ViewDataBinding.<LayoutPaymentListBinding>inflateInternal(inflater, R.layout.layout_payment_list, null, false, bindingComponent);
  }

  public static LayoutPaymentListBinding bind(@NonNull View view) {
    // Uses the default component for an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_payment_list, since the inherited bind
    // selects the binding by that layout id.
    return (LayoutPaymentListBinding)bind(bindingComponent, view, R.layout.layout_payment_list);
  }
}
