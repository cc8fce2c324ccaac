/*
 * View binding for the calling-unavailable layout. inflate() builds fragment_calling_unavailable
 * and passes its root to bind(), which looks up each required child by id and keeps it as a final
 * field. Callers use inflate or bind once, then read the fields or getRoot(). If any required view
 * is missing from the layout, bind throws, so a layout edit that drops or renames an id fails at
 * bind time rather than later.
 */
package com.drasatra.tpandroid.calling.databinding;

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
import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class FragmentCallingUnavailableBinding implements ViewBinding {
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

  private FragmentCallingUnavailableBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCallingUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallingUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams from it, but never attaches here. An
    // attaching inflate would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.fragment_calling_unavailable, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallingUnavailableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field-name order and stop at the first miss. For example, if divider and
      // header are both gone, the message names divider.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentCallingUnavailableBinding((ConstraintLayout) rootView, body, button,
          divider, dragHandle, header, helpText, protectionLayout, scrollView);
    }
    // getResourceName gives the full package:type/name form, so a missing drag handle yields a
    // message ending in id/drag_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
