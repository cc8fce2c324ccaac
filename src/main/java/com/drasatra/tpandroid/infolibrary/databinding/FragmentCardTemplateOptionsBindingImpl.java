/*
 * Binds a scrolling screen that holds five included card layouts, a title and a description, and
 * fills each card's name and description from string resources. The constructor maps the view tree
 * into a nine-slot array, passes the views to the parent binding, registers every card as a
 * contained binding and then invalidates everything. mDirtyFlags, guarded by synchronized(this),
 * keeps one bit per card (0x1 to 0x10) plus 0x20 for a full refresh. executeBindings takes and
 * clears those flags, sets the card texts on a full refresh, then runs each card's own bindings.
 * Lifecycle owner, invalidation and pending checks are forwarded to all five cards.
 */
package com.drasatra.tpandroid.infolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.infolibrary.BR;
import com.drasatra.tpandroid.infolibrary.R;

public class FragmentCardTemplateOptionsBindingImpl extends FragmentCardTemplateOptionsBinding {

    /**
     * Nine slots cover indices 0 to 8: slot 0 is the root ScrollView, slot 1 the LinearLayout that
     * hosts the includes, slots 2 to 6 the five included cards and slots 7 and 8 the two text
     * views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every include at slots 2 to 6 inflates the same card_template_item layout, so the cards
        // differ only by the text set in executeBindings.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_item", "card_template_item", "card_template_item", "card_template_item", "card_template_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.card_template_item,
                R.layout.card_template_item,
                R.layout.card_template_item,
                R.layout.card_template_item,
                R.layout.card_template_item});
        // The title and description have no binding expressions, so they are located by resource
        // id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_started_title, 7);
        sViewsWithIds.put(R.id.get_started_desc, 8);
    }
    @NonNull
    private final ScrollView scrollRoot;

    public FragmentCardTemplateOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardTemplateOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 is one observed slot per card, matching localFieldId 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (CardTemplateItemBinding) bindings[5]
            , (CardTemplateItemBinding) bindings[4]
            , (CardTemplateItemBinding) bindings[6]
            , (TPTextView) bindings[8]
            , (TPTextView) bindings[7]
            , (CardTemplateItemBinding) bindings[2]
            , (CardTemplateItemBinding) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Linking each card to this binding lets a card's rebind requests be driven from this
        // binding.
        setContainedBinding(this.babysitterCard);
        setContainedBinding(this.clothingCard);
        setContainedBinding(this.emergencyContactCard);
        this.scrollRoot = (ScrollView) bindings[0];
        // Clearing the tag drops the marker the mapping step used to find the view.
        this.scrollRoot.setTag(null);
        setContainedBinding(this.medicalCard);
        setContainedBinding(this.schoolCard);
        this.templateLayout.setTag(null);
        setRootTag(root);
        // Running invalidateAll here means the first executeBindings pass sets the text on all
        // five cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 replaces any pending card bits; each card is then invalidated directly,
        // so those bits are not needed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        medicalCard.invalidateAll();
        schoolCard.invalidateAll();
        clothingCard.invalidateAll();
        babysitterCard.invalidateAll();
        emergencyContactCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any one card has work left; false only when
            // all six are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (medicalCard.hasPendingBindings()) {
            return true;
        }
        if (schoolCard.hasPendingBindings()) {
            return true;
        }
        if (clothingCard.hasPendingBindings()) {
            return true;
        }
        if (babysitterCard.hasPendingBindings()) {
            return true;
        }
        if (emergencyContactCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each card gets the same owner, so any LiveData a card observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        medicalCard.setLifecycleOwner(lifecycleOwner);
        schoolCard.setLifecycleOwner(lifecycleOwner);
        clothingCard.setLifecycleOwner(lifecycleOwner);
        babysitterCard.setLifecycleOwner(lifecycleOwner);
        emergencyContactCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to cards as 0 emergency contact, 1 school, 2 medical, 3 babysitter, 4
        // clothing; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmergencyContactCard((CardTemplateItemBinding) object, fieldId);
            case 1 :
                return onChangeSchoolCard((CardTemplateItemBinding) object, fieldId);
            case 2 :
                return onChangeMedicalCard((CardTemplateItemBinding) object, fieldId);
            case 3 :
                return onChangeBabysitterCard((CardTemplateItemBinding) object, fieldId);
            case 4 :
                return onChangeClothingCard((CardTemplateItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmergencyContactCard(CardTemplateItemBinding EmergencyContactCard, int fieldId) {
        // Only a whole-object change (BR._all) marks the card dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolCard(CardTemplateItemBinding SchoolCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedicalCard(CardTemplateItemBinding MedicalCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBabysitterCard(CardTemplateItemBinding BabysitterCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClothingCard(CardTemplateItemBinding ClothingCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is set only on a full refresh; for example, dirty flags of 0x4 (medical
        // changed) skip this block and go straight to the child passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.babysitterCard.setTemplateDesc(getRoot().getResources().getString(R.string.babysitter_desc_card));
            this.babysitterCard.setTemplateName(getRoot().getResources().getString(R.string.babysitter));
            this.clothingCard.setTemplateDesc(getRoot().getResources().getString(R.string.clothing_desc_card));
            this.clothingCard.setTemplateName(getRoot().getResources().getString(R.string.clothing));
            this.emergencyContactCard.setTemplateDesc(getRoot().getResources().getString(R.string.em_cont_desc_card));
            this.emergencyContactCard.setTemplateName(getRoot().getResources().getString(R.string.emergency_contact));
            this.medicalCard.setTemplateDesc(getRoot().getResources().getString(R.string.medical_desc_card));
            this.medicalCard.setTemplateName(getRoot().getResources().getString(R.string.medical));
            this.schoolCard.setTemplateDesc(getRoot().getResources().getString(R.string.school_desc_card));
            this.schoolCard.setTemplateName(getRoot().getResources().getString(R.string.school));
        }
        // The children run after their names and descriptions are set, so new text reaches their
        // views in this same pass.
        executeBindingsOn(medicalCard);
        executeBindingsOn(schoolCard);
        executeBindingsOn(clothingCard);
        executeBindingsOn(babysitterCard);
        executeBindingsOn(emergencyContactCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
