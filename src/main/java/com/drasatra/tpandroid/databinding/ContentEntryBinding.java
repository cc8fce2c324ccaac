/*
 * Holds the inflated content_entry layout: a ConstraintLayout root with a fragment container, a
 * no-internet text view and a toolbar, all required. bind looks each one up in a fixed order and
 * stops at the first miss, throwing with that view's resource name, so a returned binding always
 * has all three fields set. inflate only builds the view tree, optionally attaches it, and
 * delegates to bind.
 */
package com.drasatra.tpandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.drasatra.tpandroid.R;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class ContentEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  @NonNull
  public final TPTextView noInternetTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ContentEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentMain,
      @NonNull TPTextView noInternetTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.noInternetTextView = noInternetTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEntryBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, report the ID that was not found.
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that failed;
    // for example, with only the toolbar missing, the first two lookups pass and the message names
    // the toolbar's resource.
    missingId: {
      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.no_internet_text_view;
      TPTextView noInternetTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ContentEntryBinding((ConstraintLayout) rootView, navHostFragmentContentMain,
          noInternetTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
