/*
 * Provides the view binding for the suggested-event row on the coparent side. inflate creates
 * item_suggested_event_coparent unattached, adds it to the parent when asked, and then calls bind.
 * bind requires one child, add_button; if it is missing, bind throws a NullPointerException with
 * the id's resource name.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drasatra.tpandroid.messaging.R;

public final class ItemSuggestedEventCoparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  private ItemSuggestedEventCoparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ItemSuggestedEventCoparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedEventCoparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the row's own root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_suggested_event_coparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedEventCoparentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only required child, so it is the only id that can appear in the error.
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ConstraintLayout.
      return new ItemSuggestedEventCoparentBinding((ConstraintLayout) rootView, addButton);
    }
    // Looks up the resource name of the missing id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
