/*
 * Holds the typed references for the card-template options screen, which a subclass takes from the
 * binding slots and passes in through the constructor. Every static inflate and bind method uses
 * the fragment_card_template_options layout id with the base class's inflateInternal or bind. The
 * five cards are kept as nested bindings, the title and description as text views and the
 * remaining container as a LinearLayout.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.R;

/**
 * Binding for fragment_card_template_options: a title, a description and the five included
 * template cards. The layout has no variables.
 */
public abstract class FragmentCardTemplateOptionsBinding extends ViewDataBinding {
  /**
   * The five cards are included layouts, so each is exposed as a nested binding rather than a
   * view; its views and root are reached through it.
   */
  @NonNull
  public final CardTemplateItemBinding babysitterCard;

  @NonNull
  public final CardTemplateItemBinding clothingCard;

  @NonNull
  public final CardTemplateItemBinding emergencyContactCard;

  @NonNull
  public final TPTextView getStartedDesc;

  @NonNull
  public final TPTextView getStartedTitle;

  @NonNull
  public final CardTemplateItemBinding medicalCard;

  @NonNull
  public final CardTemplateItemBinding schoolCard;

  @NonNull
  public final LinearLayout templateLayout;

  protected FragmentCardTemplateOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardTemplateItemBinding babysitterCard,
      CardTemplateItemBinding clothingCard, CardTemplateItemBinding emergencyContactCard,
      TPTextView getStartedDesc, TPTextView getStartedTitle, CardTemplateItemBinding medicalCard,
      CardTemplateItemBinding schoolCard, LinearLayout templateLayout) {
    // _localFieldCount goes straight to the base class, which sizes its table of observed fields
    // with it; the references after it are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.babysitterCard = babysitterCard;
    this.clothingCard = clothingCard;
    this.emergencyContactCard = emergencyContactCard;
    this.getStartedDesc = getStartedDesc;
    this.getStartedTitle = getStartedTitle;
    this.medicalCard = medicalCard;
    this.schoolCard = schoolCard;
    this.templateLayout = templateLayout;
  }

  @NonNull
  public static FragmentCardTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent; false only uses the parent for the
    // root's layout params.
    return ViewDataBinding.<FragmentCardTemplateOptionsBinding>inflateInternal(inflater, R.layout.fragment_card_template_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardTemplateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached.
    return ViewDataBinding.<FragmentCardTemplateOptionsBinding>inflateInternal(inflater, R.layout.fragment_card_template_options, null, false, component);
  }

  public static FragmentCardTemplateOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardTemplateOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by this layout's id and casts the result to this type.
    return (FragmentCardTemplateOptionsBinding)bind(component, view, R.layout.fragment_card_template_options);
  }
}
