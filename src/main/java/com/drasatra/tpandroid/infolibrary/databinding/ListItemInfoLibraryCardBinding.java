/*
 * Binds the views of the list_item_info_library_card layout to typed fields, so callers reach the
 * card's background layout, title, description and five chips without their own id lookups. Both
 * inflate overloads end in bind. bind looks up every child by id and either builds the binding or
 * throws, so a binding never holds a null view. The root view itself is cast to MaterialCardView,
 * so the layout's root must be of that type.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;

public final class ListItemInfoLibraryCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the card rather than
   * as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat backgroundLayout;

  @NonNull
  public final Chip createdChip;

  @NonNull
  public final TPTextView description;

  @NonNull
  public final Chip editedChip;

  @NonNull
  public final Chip sharedChip;

  @NonNull
  public final Chip tabNameChip;

  @NonNull
  public final TPTextView title;

  @NonNull
  public final Chip viewedChip;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ListItemInfoLibraryCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat backgroundLayout, @NonNull Chip createdChip,
      @NonNull TPTextView description, @NonNull Chip editedChip, @NonNull Chip sharedChip,
      @NonNull Chip tabNameChip, @NonNull TPTextView title, @NonNull Chip viewedChip) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.createdChip = createdChip;
    this.description = description;
    this.editedChip = editedChip;
    this.sharedChip = sharedChip;
    this.tabNameChip = tabNameChip;
    this.title = title;
    this.viewedChip = viewedChip;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInfoLibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card comes back unattached, and the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInfoLibraryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards. The parent is still
    // passed so the root's layout params are built for it. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_info_library_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInfoLibraryCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit: a failed lookup breaks out with id still holding that
    // view's id, and skips the constructor.
    missingId: {
      id = R.id.background_layout;
      // findChildViewById searches the root's descendants; null means no view with this id exists
      // under the root.
      LinearLayoutCompat backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.created_chip;
      Chip createdChip = ViewBindings.findChildViewById(rootView, id);
      if (createdChip == null) {
        break missingId;
      }

      id = R.id.description;
      TPTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edited_chip;
      Chip editedChip = ViewBindings.findChildViewById(rootView, id);
      if (editedChip == null) {
        break missingId;
      }

      id = R.id.shared_chip;
      Chip sharedChip = ViewBindings.findChildViewById(rootView, id);
      if (sharedChip == null) {
        break missingId;
      }

      id = R.id.tab_name_chip;
      Chip tabNameChip = ViewBindings.findChildViewById(rootView, id);
      if (tabNameChip == null) {
        break missingId;
      }

      id = R.id.title;
      TPTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewed_chip;
      Chip viewedChip = ViewBindings.findChildViewById(rootView, id);
      if (viewedChip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new ListItemInfoLibraryCardBinding((MaterialCardView) rootView, backgroundLayout,
          createdChip, description, editedChip, sharedChip, tabNameChip, title, viewedChip);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, a layout
    // without a title view yields a message ending in a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
