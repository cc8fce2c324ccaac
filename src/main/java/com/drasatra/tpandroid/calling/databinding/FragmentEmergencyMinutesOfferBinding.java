/*
 * View binding for the emergency-minutes offer layout. inflate() creates
 * fragment_emergency_minutes_offer and hands its root to bind(), which resolves each required
 * child by id into a final field. Callers get views such as the add-minutes and no-thanks buttons
 * from those fields, and the root from getRoot(). A missing required id makes bind throw
 * NullPointerException naming that id, so the layout and this binding must keep the same set of
 * ids.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.drasatra.tpandroid.calling.R;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

public final class FragmentEmergencyMinutesOfferBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot() returns it and it stays private, while the named
   * children are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TPButton addMinutesButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TPTextView headingText;

  @NonNull
  public final TPTextView helpCenterFooter;

  @NonNull
  public final TPTextButton noThanksButton;

  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TPTextView subheadingText;

  private FragmentEmergencyMinutesOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TPButton addMinutesButton, @NonNull LinearLayout contentLayout,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TPTextView headingText,
      @NonNull TPTextView helpCenterFooter, @NonNull TPTextButton noThanksButton,
      @NonNull ProtectionLayout protectionLayout, @NonNull NestedScrollView scrollView,
      @NonNull TPTextView subheadingText) {
    this.rootView = rootView;
    this.addMinutesButton = addMinutesButton;
    this.contentLayout = contentLayout;
    this.dragHandle = dragHandle;
    this.headingText = headingText;
    this.helpCenterFooter = helpCenterFooter;
    this.noThanksButton = noThanksButton;
    this.protectionLayout = protectionLayout;
    this.scrollView = scrollView;
    this.subheadingText = subheadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyMinutesOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller adds the returned root
    // to a hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyMinutesOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. This keeps root as the
    // inflated layout, not the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_emergency_minutes_offer, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyMinutesOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The nine lookups go in alphabetical order of field name and stop at the first miss. For
      // example, if both heading_text and scroll_view are absent, only heading_text is reported.
      id = R.id.add_minutes_button;
      TPButton addMinutesButton = ViewBindings.findChildViewById(rootView, id);
      if (addMinutesButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TPTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.help_center_footer;
      TPTextView helpCenterFooter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterFooter == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      TPTextButton noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.protection_layout;
      ProtectionLayout protectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subheading_text;
      TPTextView subheadingText = ViewBindings.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      // Every local here is non-null after the checks above. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentEmergencyMinutesOfferBinding((ConstraintLayout) rootView, addMinutesButton,
          contentLayout, dragHandle, headingText, helpCenterFooter, noThanksButton, protectionLayout,
          scrollView, subheadingText);
    }
    // getResourceName turns the int id into its package:id/name text, so the message names the
    // view, for example ending in id/subheading_text when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
