/*
 * Holds direct references to the ticket-created layout's root LinearLayoutCompat, its two text
 * views and its OK button. inflate builds the view tree and passes it to bind, which looks up each
 * child by id. bind either returns the binding or throws with the name of the first id it could
 * not find.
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

public final class FragmentTicketCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TPTextView confirmTextView;

  @NonNull
  public final TPTextView confirmTitleView;

  @NonNull
  public final TPButton okButton;

  private FragmentTicketCreatedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TPTextView confirmTextView, @NonNull TPTextView confirmTitleView,
      @NonNull TPButton okButton) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
    this.confirmTitleView = confirmTitleView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the add is done below when
    // asked.
    View root = inflater.inflate(R.layout.fragment_ticket_created, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCreatedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return runs only
    // when all three views exist.
    missingId: {
      id = R.id.confirm_text_view;
      TPTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.confirm_title_view;
      TPTextView confirmTitleView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitleView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TPButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new FragmentTicketCreatedBinding((LinearLayoutCompat) rootView, confirmTextView,
          confirmTitleView, okButton);
    }
    // Names the last id tried; for example, if the title view is missing, the message gives
    // confirm_title_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
