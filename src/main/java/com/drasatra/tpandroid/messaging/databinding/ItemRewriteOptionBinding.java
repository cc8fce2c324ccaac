/*
 * Wraps one inflated item_rewrite_option tree, a MaterialCardView root holding a content layout
 * with name and description texts. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then calls bind. bind reuses the root as rewriteOptionCard and
 * finds the other three views by ID in order, throwing a NullPointerException that names the first
 * ID it cannot find.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class ItemRewriteOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, so getRoot and this field give the same card.
   */
  @NonNull
  public final MaterialCardView rewriteOptionCard;

  @NonNull
  public final LinearLayout rewriteOptionContent;

  @NonNull
  public final TPTextView rewriteOptionDescription;

  @NonNull
  public final TPTextView rewriteOptionName;

  private ItemRewriteOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rewriteOptionCard, @NonNull LinearLayout rewriteOptionContent,
      @NonNull TPTextView rewriteOptionDescription, @NonNull TPTextView rewriteOptionName) {
    this.rootView = rootView;
    this.rewriteOptionCard = rewriteOptionCard;
    this.rewriteOptionContent = rewriteOptionContent;
    this.rewriteOptionDescription = rewriteOptionDescription;
    this.rewriteOptionName = rewriteOptionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewriteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewriteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rewrite_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewriteOptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource ID that is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException rather than a missing-view error.
      MaterialCardView rewriteOptionCard = (MaterialCardView) rootView;

      // id is first assigned here, before any break can happen, so the throw below always has an
      // ID to report.
      id = R.id.rewrite_option_content;
      LinearLayout rewriteOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (rewriteOptionContent == null) {
        break missingId;
      }

      id = R.id.rewrite_option_description;
      TPTextView rewriteOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewriteOptionDescription == null) {
        break missingId;
      }

      id = R.id.rewrite_option_name;
      TPTextView rewriteOptionName = ViewBindings.findChildViewById(rootView, id);
      if (rewriteOptionName == null) {
        break missingId;
      }

      // For example, when all three lookups succeed, the object holds the card twice (as root and
      // as rewriteOptionCard) along with the three children.
      return new ItemRewriteOptionBinding((MaterialCardView) rootView, rewriteOptionCard,
          rewriteOptionContent, rewriteOptionDescription, rewriteOptionName);
    }
    // If rewrite_option_description is missing, the content lookup has already passed, id is the
    // description ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
