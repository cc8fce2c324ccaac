/*
 * View binding for a move-vault list row: a ConstraintLayout holding a folder icon, an item-type
 * icon and a title. inflate builds the row from R.layout.move_vault_item and hands it to bind.
 * bind looks up the three children by id and throws as soon as one is missing, so a returned
 * binding always holds all three.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;

public final class MoveVaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView folderImageView;

  @NonNull
  public final AppCompatImageView itemTypeImageView;

  @NonNull
  public final TPTextView titleTextView;

  private MoveVaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView folderImageView, @NonNull AppCompatImageView itemTypeImageView,
      @NonNull TPTextView titleTextView) {
    this.rootView = rootView;
    this.folderImageView = folderImageView;
    this.itemTypeImageView = itemTypeImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveVaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the row to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveVaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params; the view is
    // then added by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.move_vault_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveVaultItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so the error names the first view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; the return is reached
    // only when all three views are found.
    missingId: {
      id = R.id.folder_image_view;
      AppCompatImageView folderImageView = ViewBindings.findChildViewById(rootView, id);
      if (folderImageView == null) {
        break missingId;
      }

      id = R.id.item_type_image_view;
      AppCompatImageView itemTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TPTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast fails with a ClassCastException.
      return new MoveVaultItemBinding((ConstraintLayout) rootView, folderImageView,
          itemTypeImageView, titleTextView);
    }
    // getResourceName gives the full package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
