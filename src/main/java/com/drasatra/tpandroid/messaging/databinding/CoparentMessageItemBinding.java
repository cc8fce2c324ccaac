/*
 * Binds the coparent_message_item layout, rooted in a ConstraintLayout, to typed fields for a
 * material divider and three text views holding the full message, a message and a timestamp.
 * inflate inflates without attaching, optionally adds the view to the parent, and passes the root
 * to bind. bind resolves four required views by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so a half-built binding is never
 * returned.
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

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class CoparentMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MaterialDivider is a Material Components view that draws a thin separating line.
   */
  @NonNull
  public final MaterialDivider fullMessageDivider;

  @NonNull
  public final TPTextView fullMessageTextView;

  @NonNull
  public final TPTextView messageTextView;

  @NonNull
  public final TPTextView timestampTextView;

  private CoparentMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider fullMessageDivider, @NonNull TPTextView fullMessageTextView,
      @NonNull TPTextView messageTextView, @NonNull TPTextView timestampTextView) {
    this.rootView = rootView;
    this.fullMessageDivider = fullMessageDivider;
    this.fullMessageTextView = fullMessageTextView;
    this.messageTextView = messageTextView;
    this.timestampTextView = timestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers need no cast to use constraint-specific methods on the
    // root.
    return rootView;
  }

  @NonNull
  public static CoparentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, since the parent is null and attach is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoparentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the method always returns
    // the inflated root.
    View root = inflater.inflate(R.layout.coparent_message_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoparentMessageItemBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the block with id left on that view, e.g. if only
    // timestamp_text_view is missing, the three earlier lookups succeed and id ends as
    // R.id.timestamp_text_view.
    missingId: {
      id = R.id.full_message_divider;
      MaterialDivider fullMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (fullMessageDivider == null) {
        break missingId;
      }

      id = R.id.full_message_text_view;
      TPTextView fullMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullMessageTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TPTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.timestamp_text_view;
      TPTextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CoparentMessageItemBinding((ConstraintLayout) rootView, fullMessageDivider,
          fullMessageTextView, messageTextView, timestampTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Concatenating the resource name gives one message per missing view, naming the first id in
    // lookup order that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
