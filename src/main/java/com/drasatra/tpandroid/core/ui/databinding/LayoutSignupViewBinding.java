/*
 * Holds direct references to the views of the layout_signup_view layout: four step text views and
 * three dividers inside a ConstraintLayout root. inflate creates the layout and hands it to bind.
 * bind looks up every child by id and builds the instance only if all seven are found; otherwise
 * it throws a NullPointerException naming the first missing id. No values are bound to the views
 * here, so callers work with the public fields directly.
 */
package com.drasatra.tpandroid.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.R;

public final class LayoutSignupViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerOneTwo;

  @NonNull
  public final View dividerThreeFour;

  @NonNull
  public final View dividerTwoThree;

  @NonNull
  public final AppCompatTextView firstStep;

  @NonNull
  public final AppCompatTextView fourthStep;

  @NonNull
  public final AppCompatTextView secondStep;

  @NonNull
  public final AppCompatTextView thirdStep;

  private LayoutSignupViewBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerOneTwo,
      @NonNull View dividerThreeFour, @NonNull View dividerTwoThree,
      @NonNull AppCompatTextView firstStep, @NonNull AppCompatTextView fourthStep,
      @NonNull AppCompatTextView secondStep, @NonNull AppCompatTextView thirdStep) {
    this.rootView = rootView;
    this.dividerOneTwo = dividerOneTwo;
    this.dividerThreeFour = dividerThreeFour;
    this.dividerTwoThree = dividerTwoThree;
    this.firstStep = firstStep;
    this.fourthStep = fourthStep;
    this.secondStep = secondStep;
    this.thirdStep = thirdStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it returns the parent instead
    // of the new layout; adding the view by hand keeps the inflated root as what bind receives.
    View root = inflater.inflate(R.layout.layout_signup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the one that is missing
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; reaching
    // its return means every view was found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error reports the
      // earliest one, the dividers being checked first.
      id = R.id.divider_one_two;
      View dividerOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerOneTwo == null) {
        break missingId;
      }

      id = R.id.divider_three_four;
      View dividerThreeFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerThreeFour == null) {
        break missingId;
      }

      id = R.id.divider_two_three;
      View dividerTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwoThree == null) {
        break missingId;
      }

      id = R.id.first_step;
      AppCompatTextView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.fourth_step;
      AppCompatTextView fourthStep = ViewBindings.findChildViewById(rootView, id);
      if (fourthStep == null) {
        break missingId;
      }

      id = R.id.second_step;
      AppCompatTextView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.third_step;
      AppCompatTextView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new LayoutSignupViewBinding((ConstraintLayout) rootView, dividerOneTwo,
          dividerThreeFour, dividerTwoThree, firstStep, fourthStep, secondStep, thirdStep);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
