/*
 * Gives typed access to the seven named child views of the fragment_bank_account_required layout,
 * so callers never repeat id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every child by id, throws at the first one that is absent, and otherwise
 * passes all of them to the private constructor. An instance therefore holds non-null references
 * into exactly one inflated tree, and getRoot returns that tree's ConstraintLayout root for
 * display.
 */
package com.drasatra.tpandroid.messaging.databinding;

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
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class FragmentBankAccountRequiredBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to ConstraintLayout; it is reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView body;

  @NonNull
  public final TPButton button;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView header;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TPTextButton secondaryButton;

  /**
   * Private, so bind is the only way to build an instance, and every argument here has already
   * passed a null check.
   */
  private FragmentBankAccountRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView body, @NonNull TPButton button,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TPTextView header,
      @NonNull ProtectionLayout protectionLayout, @NonNull NestedScrollView scrollView,
      @NonNull TPTextButton secondaryButton) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.dragHandle = dragHandle;
    this.header = header;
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
  public static FragmentBankAccountRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so a non-null parent still supplies layout params while
    // the return value stays the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bank_account_required, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountRequiredBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, so when several views are absent only the first is reported;
    // for example, a layout lacking both header and scroll_view fails on header.
    missingId: {
      id = R.id.body;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // rootView itself is never matched.
      TPTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      TPButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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
      TPTextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when every child was found.
      return new FragmentBankAccountRequiredBinding((ConstraintLayout) rootView, body, button,
          dragHandle, header, protectionLayout, scrollView, secondaryButton);
    }
    // id still holds the last id tried, which is the one that was missing, and this converts it to
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
