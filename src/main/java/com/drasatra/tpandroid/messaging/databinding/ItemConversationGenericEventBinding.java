/*
 * Wraps the item_conversation_generic_event layout and keeps references to its description text
 * view and icon. inflate always hands the new tree to bind. bind resolves both children by id and
 * throws with the id's name if either is absent.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemConversationGenericEventBinding implements ViewBinding {
  /**
   * Layout root; the cast in bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView itemDescription;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Called only by bind, after both child lookups have succeeded.
   */
  private ItemConversationGenericEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView itemDescription, @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationGenericEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationGenericEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching separately keeps the return value the
    // layout root.
    View root = inflater.inflate(R.layout.item_conversation_generic_event, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationGenericEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break reaches the throw with id naming the child that was not found.
    missingId: {
      id = R.id.item_description;
      // The description is checked first, so if both views are missing the error names
      // item_description, not item_icon.
      TPTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      return new ItemConversationGenericEventBinding((ConstraintLayout) rootView, itemDescription,
          itemIcon);
    }
    // getResourceName gives the "package:id/entry" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
