/*
 * Binds an empty-state layout made of an image and a text label under a LinearLayoutCompat root.
 * Both inflate overloads funnel into bind, which looks up each child by id and either returns a
 * binding holding the root and both children or throws, naming the first id it could not find.
 */
package com.drasatra.tpandroid.vault.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.vault.R;

public final class VaultEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final TPTextView emptyVaultTextView;

  private VaultEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView emptyImageView, @NonNull TPTextView emptyVaultTextView) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyVaultTextView = emptyVaultTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root, not parent, and bind receives the
    // view that owns both children.
    View root = inflater.inflate(R.layout.vault_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the labeled block is left early
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the missing view, while
    // finding both views returns from inside the block and skips the error path.
    missingId: {
      id = R.id.empty_image_view;
      AppCompatImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_vault_text_view;
      TPTextView emptyVaultTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyVaultTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new VaultEmptyViewBinding((LinearLayoutCompat) rootView, emptyImageView,
          emptyVaultTextView);
    }
    // Turns the numeric id into its resource name so the message says which view is absent, e.g.
    // the text view's name when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
