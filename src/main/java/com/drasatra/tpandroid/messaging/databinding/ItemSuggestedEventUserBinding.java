/*
 * Provides the view binding for the suggested-event row on the user side. inflate creates
 * item_suggested_event_user unattached, optionally adds it to the parent, and passes its root to
 * bind. bind looks for one required child, add_button, and throws a NullPointerException naming
 * that resource if it is missing.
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

public final class ItemSuggestedEventUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  private ItemSuggestedEventUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton) {
    this.rootView = rootView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout captured in bind.
    return rootView;
  }

  @NonNull
  public static ItemSuggestedEventUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedEventUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so bind gets the row itself rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggested_event_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedEventUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // add_button is the only child checked, so it is the only id the error can name.
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ItemSuggestedEventUserBinding((ConstraintLayout) rootView, addButton);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
