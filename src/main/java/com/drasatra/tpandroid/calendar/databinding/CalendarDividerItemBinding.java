/*
 * Wraps the calendar_divider_item layout, whose root is itself the date text view, so one
 * TPTextView serves as both the root and dateTextView. inflate builds the view and bind casts it
 * without looking up any child.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class CalendarDividerItemBinding implements ViewBinding {
  @NonNull
  private final TPTextView rootView;

  @NonNull
  public final TPTextView dateTextView;

  private CalendarDividerItemBinding(@NonNull TPTextView rootView,
      @NonNull TPTextView dateTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public TPTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the parent only supplies layout params,
    // and adds the view afterwards only on request. A null parent with attachToParent true throws
    // on addView.
    View root = inflater.inflate(R.layout.calendar_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDividerItemBinding bind(@NonNull View rootView) {
    // Needs an explicit check because casting null succeeds and would put null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TPTextView fails this cast with ClassCastException.
    TPTextView dateTextView = (TPTextView) rootView;

    return new CalendarDividerItemBinding((TPTextView) rootView, dateTextView);
  }
}
