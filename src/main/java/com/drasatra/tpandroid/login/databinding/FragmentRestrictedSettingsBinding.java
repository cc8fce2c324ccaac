/*
 * Gives typed access to the views of the restricted settings layout. These are six included
 * settings rows, a header with an image plus name and email text, section headers and dividers, a
 * log-out button, a protection layout and a scroll view. Instances come from the inflate
 * overloads, which inflate fragment_restricted_settings, or from bind on a view already inflated
 * from it. Both paths end in ViewDataBinding, and the subclass constructor fills every final field
 * once.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;

public abstract class FragmentRestrictedSettingsBinding extends ViewDataBinding {
  /**
   * Settings entries are SettingsRowBinding instances, so their icon and text are set through the
   * row's own setters.
   */
  @NonNull
  public final SettingsRowBinding about;

  @NonNull
  public final SettingsRowBinding accountSettings;

  @NonNull
  public final MaterialDivider bottomDivider;

  @NonNull
  public final SettingsRowBinding contactUs;

  @NonNull
  public final SettingsRowBinding debugSettings;

  @NonNull
  public final TPTextView emailTextView;

  @NonNull
  public final MaterialDivider headerDivider;

  @NonNull
  public final SettingsRowBinding helpCenter;

  /**
   * An ImageView, so only image methods apply to it.
   */
  @NonNull
  public final ImageView initialsTextView;

  /**
   * A plain TPButton rather than an included row, so it carries no binding of its own.
   */
  @NonNull
  public final TPButton logOutButton;

  @NonNull
  public final TPTextView moreFeaturesHeader;

  @NonNull
  public final TPTextView nameTextView;

  /**
   * Outermost view of the layout.
   */
  @NonNull
  public final ProtectionLayout protectionLayout;

  @NonNull
  public final SettingsRowBinding records;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialDivider settingsDivider;

  @NonNull
  public final TPTextView settingsHeader;

  /**
   * Stores the views the subclass passes in. The fields are final, so the set of views is fixed
   * for the life of the binding. _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  protected FragmentRestrictedSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsRowBinding about, SettingsRowBinding accountSettings,
      MaterialDivider bottomDivider, SettingsRowBinding contactUs,
      SettingsRowBinding debugSettings, TPTextView emailTextView, MaterialDivider headerDivider,
      SettingsRowBinding helpCenter, ImageView initialsTextView, TPButton logOutButton,
      TPTextView moreFeaturesHeader, TPTextView nameTextView, ProtectionLayout protectionLayout,
      SettingsRowBinding records, ScrollView scrollView, MaterialDivider settingsDivider,
      TPTextView settingsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.accountSettings = accountSettings;
    this.bottomDivider = bottomDivider;
    this.contactUs = contactUs;
    this.debugSettings = debugSettings;
    this.emailTextView = emailTextView;
    this.headerDivider = headerDivider;
    this.helpCenter = helpCenter;
    this.initialsTextView = initialsTextView;
    this.logOutButton = logOutButton;
    this.moreFeaturesHeader = moreFeaturesHeader;
    this.nameTextView = nameTextView;
    this.protectionLayout = protectionLayout;
    this.records = records;
    this.scrollView = scrollView;
    this.settingsDivider = settingsDivider;
    this.settingsHeader = settingsHeader;
  }

  @NonNull
  public static FragmentRestrictedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestrictedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentRestrictedSettingsBinding>inflateInternal(inflater, R.layout.fragment_restricted_settings, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRestrictedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path with a parent. When attachToRoot is true, the root is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestrictedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the call above with the same layout resource, so the
    // returned object's fields always match fragment_restricted_settings.
    return ViewDataBinding.<FragmentRestrictedSettingsBinding>inflateInternal(inflater, R.layout.fragment_restricted_settings, root, attachToRoot, bindingComponent);
  }

  public static FragmentRestrictedSettingsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestrictedSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an existing view from fragment_restricted_settings and casts the base result to
    // this type.
    return (FragmentRestrictedSettingsBinding)bind(bindingComponent, view, R.layout.fragment_restricted_settings);
  }
}
