/*
 * Binds the fragment_paywall_carousel layout, giving typed access to its indicator row, scroll
 * view, previous-subscription text and view pager. inflate creates the tree and passes its root to
 * bind, which looks up four children by ID and reuses the root as protectionLayout. Binding fails
 * with a NullPointerException naming the first absent ID, or with ClassCastException if the root
 * is not a ProtectionLayout.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drasatra.tpandroid.login.R;

public final class FragmentPaywallCarouselBinding implements ViewBinding {
  @NonNull
  private final ProtectionLayout rootView;

  @NonNull
  public final LinearLayout carouselIndicators;

  @NonNull
  public final ScrollView paywallScrollView;

  @NonNull
  public final TextView previousSubscription;

  /**
   * Same view as the root, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPaywallCarouselBinding(@NonNull ProtectionLayout rootView,
      @NonNull LinearLayout carouselIndicators, @NonNull ScrollView paywallScrollView,
      @NonNull TextView previousSubscription, @NonNull ProtectionLayout protectionLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.carouselIndicators = carouselIndicators;
    this.paywallScrollView = paywallScrollView;
    this.previousSubscription = previousSubscription;
    this.protectionLayout = protectionLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ProtectionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than parent; attaching, when
    // asked, happens afterward through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_paywall_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallCarouselBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing child; if
    // previous_subscription is absent, the message names it and view_pager is never searched.
    missingId: {
      id = R.id.carousel_indicators;
      LinearLayout carouselIndicators = ViewBindings.findChildViewById(rootView, id);
      if (carouselIndicators == null) {
        break missingId;
      }

      id = R.id.paywall_scroll_view;
      ScrollView paywallScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paywallScrollView == null) {
        break missingId;
      }

      id = R.id.previous_subscription;
      TextView previousSubscription = ViewBindings.findChildViewById(rootView, id);
      if (previousSubscription == null) {
        break missingId;
      }

      // The root is cast before view_pager is searched, so a root of the wrong type throws
      // ClassCastException even when the pager is also missing.
      ProtectionLayout protectionLayout = (ProtectionLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPaywallCarouselBinding((ProtectionLayout) rootView, carouselIndicators,
          paywallScrollView, previousSubscription, protectionLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
