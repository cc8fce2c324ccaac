/*
 * Connects fragment_manage_subscription_dialog to typed fields: the inflate overloads inflate the
 * layout and pass its root to bind, which looks up each child by id and throws
 * NullPointerException naming the first missing one. Beyond these views the binding holds no
 * state.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.R;

/**
 * View binding for fragment_manage_subscription_dialog. It holds the root LinearLayoutCompat, one
 * button and a description text view, both required.
 */
public final class FragmentManageSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TPButton subscriptionButton;

  @NonNull
  public final TPTextView subscriptionDescriptionTextView;

  private FragmentManageSubscriptionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TPButton subscriptionButton, @NonNull TPTextView subscriptionDescriptionTextView) {
    this.rootView = rootView;
    this.subscriptionButton = subscriptionButton;
    this.subscriptionDescriptionTextView = subscriptionDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to resolve against, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the layout's own root for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name
    int id;
    // Either break skips the constructor; the block returns only when both lookups succeed, and
    // the cast assumes the layout root is a LinearLayoutCompat.
    missingId: {
      id = R.id.subscription_button;
      TPButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscription_description_text_view;
      TPTextView subscriptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionTextView == null) {
        break missingId;
      }

      return new FragmentManageSubscriptionDialogBinding((LinearLayoutCompat) rootView,
          subscriptionButton, subscriptionDescriptionTextView);
    }
    // getResourceName yields the package:type/entry form, so a missing button gives a message
    // ending in id/subscription_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
