/*
 * Holds typed references to every required view in the fragment_price_change_dialog layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand the root to bind. bind looks each child up by id in
 * a fixed order. The first missing child stops the lookup and raises a NullPointerException naming
 * that view's resource, so an instance only exists when all twelve views were found.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.R;

public final class FragmentPriceChangeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView footer;

  @NonNull
  public final TPTextView planName;

  @NonNull
  public final TPTextView priceChangeAction;

  @NonNull
  public final TPTextView priceChangeDescription;

  @NonNull
  public final TPTextView priceChangeHeader;

  @NonNull
  public final TPTextView priceChangeJustification;

  @NonNull
  public final TPButton primaryButton;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TPSecondaryButton secondaryButton;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * views it has already found to be non-null.
   */
  private FragmentPriceChangeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull TPTextView footer, @NonNull TPTextView planName, @NonNull TPTextView priceChangeAction,
      @NonNull TPTextView priceChangeDescription, @NonNull TPTextView priceChangeHeader,
      @NonNull TPTextView priceChangeJustification, @NonNull TPButton primaryButton,
      @NonNull ProtectionLayout protectionLayout, @NonNull NestedScrollView scrollView,
      @NonNull TPSecondaryButton secondaryButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.footer = footer;
    this.planName = planName;
    this.priceChangeAction = priceChangeAction;
    this.priceChangeDescription = priceChangeDescription;
    this.priceChangeHeader = priceChangeHeader;
    this.priceChangeJustification = priceChangeJustification;
    this.primaryButton = primaryButton;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so bind
    // receives the layout's own root rather than the parent. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_price_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceChangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after any break out of this labeled block it still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.footer;
      TPTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TPTextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.price_change_action;
      TPTextView priceChangeAction = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeAction == null) {
        break missingId;
      }

      id = R.id.price_change_description;
      TPTextView priceChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeDescription == null) {
        break missingId;
      }

      id = R.id.price_change_header;
      TPTextView priceChangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeHeader == null) {
        break missingId;
      }

      id = R.id.price_change_justification;
      TPTextView priceChangeJustification = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeJustification == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TPButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.protection_layout;
      ProtectionLayout protectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TPSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // This cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all children were found.
      return new FragmentPriceChangeDialogBinding((ConstraintLayout) rootView, divider, dragHandle,
          footer, planName, priceChangeAction, priceChangeDescription, priceChangeHeader,
          priceChangeJustification, primaryButton, protectionLayout, scrollView, secondaryButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
