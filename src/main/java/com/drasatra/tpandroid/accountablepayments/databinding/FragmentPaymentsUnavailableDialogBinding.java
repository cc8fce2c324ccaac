/*
 * Holds typed references to the views of the payments unavailable dialog layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate fragment_payments_unavailable_dialog and hand
 * the root to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first absent view. There are no variables, dirty flags or rebinding, so the
 * fields stay fixed once constructed.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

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
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class FragmentPaymentsUnavailableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView body;

  @NonNull
  public final TPButton button;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView header;

  @NonNull
  public final TPTextView helpText;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentPaymentsUnavailableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView body, @NonNull TPButton button, @NonNull MaterialDivider divider,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TPTextView header,
      @NonNull TPTextView helpText, @NonNull ProtectionLayout protectionLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.header = header;
    this.helpText = helpText;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsUnavailableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added below with addView instead, while
    // passing parent still lets the inflater take layout params from it. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payments_unavailable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsUnavailableDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view in this order: body, button, divider, drag_handle, header, help_text,
    // protection_layout, scroll_view.
    missingId: {
      id = R.id.body;
      TPTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      TPButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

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

      id = R.id.header;
      TPTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help_text;
      TPTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentPaymentsUnavailableDialogBinding((ConstraintLayout) rootView, body, button,
          divider, dragHandle, header, helpText, protectionLayout, scrollView);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
