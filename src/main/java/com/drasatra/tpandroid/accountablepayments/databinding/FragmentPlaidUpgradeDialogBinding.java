/*
 * Holds direct references to the continue button, the "do this later" text and the title of the
 * upgrade dialog layout, whose root is a LinearLayoutCompat. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or call bind on a view they
 * inflated themselves. bind looks up each child by id once, so later access needs no lookup, and
 * it fails at once with a NullPointerException naming the resource of the first child it cannot
 * find. An instance keeps no other state and only returns the views it was built with.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;

public final class FragmentPlaidUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TPButton continueButton;

  @NonNull
  public final TPTextView doThisLater;

  @NonNull
  public final TPTitleTextView expressPayTitle;

  /**
   * Private, so an instance only comes from bind, after every child has been found non-null.
   */
  private FragmentPlaidUpgradeDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TPButton continueButton, @NonNull TPTextView doThisLater,
      @NonNull TPTitleTextView expressPayTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.doThisLater = doThisLater;
    this.expressPayTitle = expressPayTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaidUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the layout root comes back detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaidUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because inflate would otherwise
    // return the parent and bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_plaid_upgrade_dialog, parent, false);
    // attachToParent=true needs a non-null parent, and the root is added to it only after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaidUpgradeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.continue_button;
      TPButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.do_this_later;
      TPTextView doThisLater = ViewBindings.findChildViewById(rootView, id);
      if (doThisLater == null) {
        break missingId;
      }

      id = R.id.express_pay_title;
      TPTitleTextView expressPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressPayTitle == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast requires the passed view to be the
      // layout's LinearLayoutCompat root.
      return new FragmentPlaidUpgradeDialogBinding((LinearLayoutCompat) rootView, continueButton,
          doThisLater, expressPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
