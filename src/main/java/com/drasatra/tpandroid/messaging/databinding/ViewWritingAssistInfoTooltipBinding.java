/*
 * Gives typed access to the single text view of the view_writing_assist_info_tooltip layout. The
 * inflate overloads build the view tree and pass it to bind, which checks for that text view and
 * fails fast if it is absent. bind also accepts a view inflated by other means.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.messaging.R;

/** View binding for the view_writing_assist_info_tooltip layout. */
public final class ViewWritingAssistInfoTooltipBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView writingAssistInfoTooltipText;

  private ViewWritingAssistInfoTooltipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView writingAssistInfoTooltipText) {
    this.rootView = rootView;
    this.writingAssistInfoTooltipText = writingAssistInfoTooltipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWritingAssistInfoTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWritingAssistInfoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the view detached while still taking the parent's layout
    // params; the optional addView below does the attach.
    View root = inflater.inflate(R.layout.view_writing_assist_info_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWritingAssistInfoTooltipBinding bind(@NonNull View rootView) {
    // With just one required view there is no labelled block: a null lookup throws at once, naming
    // that one resource id.
    int id = R.id.writing_assist_info_tooltip_text;
    TextView writingAssistInfoTooltipText = ViewBindings.findChildViewById(rootView, id);
    if (writingAssistInfoTooltipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's top view is not a FrameLayout.
    return new ViewWritingAssistInfoTooltipBinding((FrameLayout) rootView,
        writingAssistInfoTooltipText);
  }
}
