/*
 * Binds the fragment_messaging_upsell_dialog layout, exposing sixteen of its child views as typed
 * final fields. The inflate overloads build the tree and delegate to bind. bind looks up each id
 * in a fixed order, stops at the first missing one and throws an exception naming it, and
 * otherwise builds the binding through the private constructor. Several fields refer to containers
 * (headerLayout, sampleCardview and the two sample containers) rather than leaf views, so a whole
 * group can be shown, hidden or filled through a single reference. getRoot returns the tree's
 * ConstraintLayout root.
 */
package com.drasatra.tpandroid.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.messaging.R;

public final class FragmentMessagingUpsellDialogBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPTextView descriptionTextView;

  /**
   * Held as a TPTextView, not a TPButton, so the view under dismiss_button must be a TPTextView or
   * a subclass of it, or bind fails at that lookup.
   */
  @NonNull
  public final TPTextView dismissButton;

  @NonNull
  public final AppCompatImageView headerIcon;

  /**
   * Container for the header icon and header text, kept alongside them so the header can be
   * handled as one unit.
   */
  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final TPTextView headerText;

  @NonNull
  public final ProtectionLayout protectionLayout;

  /**
   * sampleCardview and sampleLayoutContainer are separate ids, each resolved independently, so the
   * layout must define both.
   */
  @NonNull
  public final LinearLayoutCompat sampleCardview;

  @NonNull
  public final LinearLayoutCompat sampleLayoutContainer;

  @NonNull
  public final TPTextView sampleQuote;

  @NonNull
  public final AppCompatImageView sampleSuggestionIcon;

  /**
   * Holds the suggestion icon, title and quote declared below; like the other containers, it is a
   * required lookup.
   */
  @NonNull
  public final LinearLayoutCompat sampleSuggestionLayoutContainer;

  @NonNull
  public final TPTextView sampleSuggestionQuote;

  @NonNull
  public final TPTextView sampleSuggestionTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TPTextView subscriptionDetailsText;

  @NonNull
  public final TPButton upgradeButton;

  /**
   * Private, so instances come only from bind, and all seventeen references reaching this
   * constructor are already non-null.
   */
  private FragmentMessagingUpsellDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPTextView descriptionTextView, @NonNull TPTextView dismissButton,
      @NonNull AppCompatImageView headerIcon, @NonNull LinearLayoutCompat headerLayout,
      @NonNull TPTextView headerText, @NonNull ProtectionLayout protectionLayout,
      @NonNull LinearLayoutCompat sampleCardview,
      @NonNull LinearLayoutCompat sampleLayoutContainer, @NonNull TPTextView sampleQuote,
      @NonNull AppCompatImageView sampleSuggestionIcon,
      @NonNull LinearLayoutCompat sampleSuggestionLayoutContainer,
      @NonNull TPTextView sampleSuggestionQuote, @NonNull TPTextView sampleSuggestionTitle,
      @NonNull NestedScrollView scrollView, @NonNull TPTextView subscriptionDetailsText,
      @NonNull TPButton upgradeButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dismissButton = dismissButton;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.protectionLayout = protectionLayout;
    this.sampleCardview = sampleCardview;
    this.sampleLayoutContainer = sampleLayoutContainer;
    this.sampleQuote = sampleQuote;
    this.sampleSuggestionIcon = sampleSuggestionIcon;
    this.sampleSuggestionLayoutContainer = sampleSuggestionLayoutContainer;
    this.sampleSuggestionQuote = sampleSuggestionQuote;
    this.sampleSuggestionTitle = sampleSuggestionTitle;
    this.scrollView = scrollView;
    this.subscriptionDetailsText = subscriptionDetailsText;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingUpsellDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless shorthand: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingUpsellDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and it makes inflate
    // return the dialog's own root, which bind must receive, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_messaging_upsell_dialog, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingUpsellDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The checks follow field order. For example, if header_icon is absent, description_text_view
    // and dismiss_button are found first, the break leaves with id set to header_icon, and the
    // exception names header_icon even if later views are also missing.
    missingId: {
      id = R.id.description_text_view;
      // findChildViewById returns null when no view below rootView has the id. A view with the id
      // but of an incompatible class fails with ClassCastException at this assignment instead.
      TPTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      TPTextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      TPTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.protection_layout;
      ProtectionLayout protectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionLayout == null) {
        break missingId;
      }

      id = R.id.sample_cardview;
      LinearLayoutCompat sampleCardview = ViewBindings.findChildViewById(rootView, id);
      if (sampleCardview == null) {
        break missingId;
      }

      id = R.id.sample_layout_container;
      LinearLayoutCompat sampleLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (sampleLayoutContainer == null) {
        break missingId;
      }

      id = R.id.sample_quote;
      TPTextView sampleQuote = ViewBindings.findChildViewById(rootView, id);
      if (sampleQuote == null) {
        break missingId;
      }

      id = R.id.sample_suggestion_icon;
      AppCompatImageView sampleSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sampleSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.sample_suggestion_layout_container;
      // The longest id in the layout; its container must be found before the icon, quote and title
      // checks that follow.
      LinearLayoutCompat sampleSuggestionLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (sampleSuggestionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.sample_suggestion_quote;
      TPTextView sampleSuggestionQuote = ViewBindings.findChildViewById(rootView, id);
      if (sampleSuggestionQuote == null) {
        break missingId;
      }

      id = R.id.sample_suggestion_title;
      TPTextView sampleSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sampleSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscription_details_text;
      TPTextView subscriptionDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsText == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      TPButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all sixteen
      // lookups have succeeded.
      return new FragmentMessagingUpsellDialogBinding((ConstraintLayout) rootView,
          descriptionTextView, dismissButton, headerIcon, headerLayout, headerText,
          protectionLayout, sampleCardview, sampleLayoutContainer, sampleQuote, sampleSuggestionIcon,
          sampleSuggestionLayoutContainer, sampleSuggestionQuote, sampleSuggestionTitle, scrollView,
          subscriptionDetailsText, upgradeButton);
    }
    // id now holds the failing lookup, and getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
