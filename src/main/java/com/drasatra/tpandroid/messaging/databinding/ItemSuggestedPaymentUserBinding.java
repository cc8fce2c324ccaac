/*
 * Provides the view binding for the suggested-payment row on the user side. inflate creates
 * item_suggested_payment_user unattached, adds it to the parent if requested, and hands its root
 * to bind. bind requires add_button and then hint_text, in that order. It throws a
 * NullPointerException naming the first one that is missing, and otherwise builds the binding
 * around the root ConstraintLayout.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drasatra.tpandroid.messaging.R;

public final class ItemSuggestedPaymentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView hintText;

  private ItemSuggestedPaymentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root layout that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemSuggestedPaymentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedPaymentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row's root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_suggested_payment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedPaymentUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // add_button is checked first, so if both children are missing the error names add_button.
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The id is reassigned before each lookup, which keeps the error message matched to the view
      // that failed.
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast assumes a ConstraintLayout root.
      return new ItemSuggestedPaymentUserBinding((ConstraintLayout) rootView, addButton, hintText);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
