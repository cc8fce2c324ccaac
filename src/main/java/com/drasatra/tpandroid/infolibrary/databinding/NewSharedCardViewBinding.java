/*
 * Binds the new_shared_card_view layout's three children to typed fields behind a MaterialCardView
 * root: the new-shared chip, the share-type chip and the title text view. Both inflate overloads
 * go through bind, which either finds all three views or throws, naming the first one missing.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;

public final class NewSharedCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip newSharedChip;

  @NonNull
  public final Chip shareTypeChip;

  @NonNull
  public final TPTextView titleTextView;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private NewSharedCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip newSharedChip, @NonNull Chip shareTypeChip, @NonNull TPTextView titleTextView) {
    this.rootView = rootView;
    this.newSharedChip = newSharedChip;
    this.shareTypeChip = shareTypeChip;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the view is attached afterwards only on request.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.new_shared_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharedCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to that view's id. The lookups run in
    // field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.new_shared_chip;
      Chip newSharedChip = ViewBindings.findChildViewById(rootView, id);
      if (newSharedChip == null) {
        break missingId;
      }

      id = R.id.share_type_chip;
      Chip shareTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeChip == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TPTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new NewSharedCardViewBinding((MaterialCardView) rootView, newSharedChip, shareTypeChip,
          titleTextView);
    }
    // Resolves the id to its full resource name for the exception message, e.g. a name ending in
    // :id/share_type_chip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
