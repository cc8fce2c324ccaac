/*
 * Binds a fragment layout to a view model: a scroll view holding three included settings rows, a
 * text view, a divider and a button. Changes are tracked as bits in mDirtyFlags. Setters and
 * LiveData callbacks set bits and request a rebind, and executeBindings later clears the flags,
 * re-reads only the LiveData values whose bits are set, and pushes them into the rows. It then
 * runs the rows' own pending bindings. The constructor maps the views and ends with invalidateAll,
 * whose bit makes the first pass also write the fixed labels, icons and the button's click
 * listener, which routes through _internalCallbackOnClick to the view model.
 */
package com.drasatra.tpandroid.records.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.core.ui.R;
import com.drasatra.tpandroid.records.BR;

public class FragmentFreeRecordRedeemedBindingImpl extends FragmentFreeRecordRedeemedBinding implements com.drasatra.tpandroid.records.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all; slot 1, the constraint layout, includes three settings_row
        // layouts whose bindings land in slots 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"settings_row", "settings_row", "settings_row"},
            new int[] {3, 4, 5},
            new int[] {R.layout.settings_row,
                R.layout.settings_row,
                R.layout.settings_row});
        // Views that have ids but no expressions; mapBindings places the text view in slot 6 and
        // the divider in slot 7, beside the included rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drasatra.tpandroid.records.R.id.free_record_redeemed_text, 6);
        sViewsWithIds.put(com.drasatra.tpandroid.records.R.id.free_record_redeemed_divider, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public FragmentFreeRecordRedeemedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 8-element array indexed by the slot
        // numbers declared above; the private constructor then casts each slot to its view or
        // binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFreeRecordRedeemedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of locally observed fields, matching localFieldId cases 0 to 6 in
        // onFieldChange; the slot arguments follow the superclass constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 7
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) bindings[3]
            );
        // Each included row is registered as a contained binding of this one, so its state is tied
        // to this binding's rebinds.
        setContainedBinding(this.freeRecordAvailableOnDate);
        setContainedBinding(this.freeRecordRedeemedOnDate);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags written during inflation are needed only by mapBindings; clearing them leaves these
        // views' tags unset once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.recordStatusLayout);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.drasatra.tpandroid.records.generated.callback.OnClickListener(this, 1);
        // Must come last, after every field above is assigned, because it requests a rebind that
        // reads mboundView2 and mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 8 (0x100) is set, and since every mask tested
                // in executeBindings includes 0x100, a single pass with this bit re-reads all four
                // LiveData values and rewrites the fixed setup.
                mDirtyFlags = 0x100L;
        }
        // The included rows are invalidated as well so the values written into them during the
        // next pass are rebound inside each row.
        recordStatusLayout.invalidateAll();
        freeRecordRedeemedOnDate.invalidateAll();
        freeRecordAvailableOnDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; otherwise the result is true as soon as any included
            // row still has work pending, and false only when none does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recordStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (freeRecordRedeemedOnDate.hasPendingBindings()) {
            return true;
        }
        if (freeRecordAvailableOnDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so callers can tell
        // the variable was not taken, and a wrong object type for viewModel throws
        // ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.records.ui.redeemed.FreeRecordRedeemedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.records.ui.redeemed.FreeRecordRedeemedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is part of every LiveData mask (0x181, 0x182, 0x190, 0x1c0), so a new
            // view model forces all four values to be re-read and re-observed, but not the
            // 0x100-only fixed setup.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values are observed only with a lifecycle owner, so the same owner is passed
        // down to each included row for their own observed values.
        super.setLifecycleOwner(lifecycleOwner);
        recordStatusLayout.setLifecycleOwner(lifecycleOwner);
        freeRecordRedeemedOnDate.setLifecycleOwner(lifecycleOwner);
        freeRecordAvailableOnDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a field was observed under: 0, 1, 4 and 6 are the view model's
        // LiveData values registered in executeBindings, and 2, 3 and 5 are the included rows;
        // true means a rebind is needed and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFreeRecordStatusVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRedeemedOnDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFreeRecordAvailableOnDate((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 3 :
                return onChangeFreeRecordRedeemedOnDate((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFreeRecordRedemptionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeRecordStatusLayout((com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding) object, fieldId);
            case 6 :
                return onChangeViewModelAvailableOnDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is BR._all, the whole-value change a LiveData update reports;
     * any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelFreeRecordStatusVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFreeRecordStatusVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemedOnDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelRedeemedOnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the available-on-date row, setting bit 2 (0x4).
     */
    private boolean onChangeFreeRecordAvailableOnDate(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding FreeRecordAvailableOnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeRecordRedeemedOnDate(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding FreeRecordRedeemedOnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeRecordRedemptionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFreeRecordRedemptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the status row, setting bit 5 (0x20).
     */
    private boolean onChangeRecordStatusLayout(com.drasatra.tpandroid.core.ui.databinding.SettingsRowBinding RecordStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableOnDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvailableOnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRedeemedOnDateGetValue = null;
        int viewModelFreeRecordStatusVisibilityGetValueJavaLangObjectNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFreeRecordStatusVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvailableOnDate = null;
        int viewModelFreeRecordRedemptionVisibilityGetValueJavaLangObjectNull = 0;
        java.lang.String viewModelAvailableOnDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFreeRecordRedemptionVisibility = null;
        java.lang.Integer viewModelFreeRecordStatusVisibilityGetValue = null;
        java.lang.Integer viewModelFreeRecordRedemptionVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRedeemedOnDate = null;
        // mViewModel is read once into a local so every read below uses the same view model even
        // if setViewModel runs meanwhile.
        com.drasatra.tpandroid.records.ui.redeemed.FreeRecordRedeemedViewModel viewModel = mViewModel;

        // 0x1d3 is the union of the four read masks below: 0x181 | 0x182 | 0x190 | 0x1c0 = 0x1d3.
        if ((dirtyFlags & 0x1d3L) != 0) {


            // 0x181 is bit 0 (status visibility changed), bit 7 (new view model) and bit 8
            // (invalidateAll).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeRecordStatusVisibility
                        viewModelFreeRecordStatusVisibility = viewModel.getFreeRecordStatusVisibility();
                    }
                    // Re-observes slot 0 with whatever LiveData the current view model returns, so
                    // its later changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelFreeRecordStatusVisibility);


                    // With no view model or no LiveData the value stays null, and safeUnbox turns
                    // null into 0, which as a visibility is View.VISIBLE.
                    if (viewModelFreeRecordStatusVisibility != null) {
                        // read viewModel.freeRecordStatusVisibility.getValue()
                        viewModelFreeRecordStatusVisibilityGetValue = viewModelFreeRecordStatusVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.freeRecordStatusVisibility.getValue())
                    viewModelFreeRecordStatusVisibilityGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeRecordStatusVisibilityGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemedOnDate
                        viewModelRedeemedOnDate = viewModel.getRedeemedOnDate();
                    }
                    updateLiveDataRegistration(1, viewModelRedeemedOnDate);


                    // A null view model or LiveData leaves the text null, which is what the
                    // redeemed-on row's description receives.
                    if (viewModelRedeemedOnDate != null) {
                        // read viewModel.redeemedOnDate.getValue()
                        viewModelRedeemedOnDateGetValue = viewModelRedeemedOnDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeRecordRedemptionVisibility
                        viewModelFreeRecordRedemptionVisibility = viewModel.getFreeRecordRedemptionVisibility();
                    }
                    // Registered under id 4; this one visibility value drives both date rows.
                    updateLiveDataRegistration(4, viewModelFreeRecordRedemptionVisibility);


                    if (viewModelFreeRecordRedemptionVisibility != null) {
                        // read viewModel.freeRecordRedemptionVisibility.getValue()
                        viewModelFreeRecordRedemptionVisibilityGetValue = viewModelFreeRecordRedemptionVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.freeRecordRedemptionVisibility.getValue())
                    viewModelFreeRecordRedemptionVisibilityGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFreeRecordRedemptionVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.availableOnDate
                        viewModelAvailableOnDate = viewModel.getAvailableOnDate();
                    }
                    // Registered under id 6; read when bit 6, 7 or 8 is set.
                    updateLiveDataRegistration(6, viewModelAvailableOnDate);


                    if (viewModelAvailableOnDate != null) {
                        // read viewModel.availableOnDate.getValue()
                        viewModelAvailableOnDateGetValue = viewModelAvailableOnDate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Both date rows always share one visibility; a change to bit 4 alone (0x10) updates
            // just these two rows.
            this.freeRecordAvailableOnDate.getRoot().setVisibility(viewModelFreeRecordRedemptionVisibilityGetValueJavaLangObjectNull);
            this.freeRecordRedeemedOnDate.getRoot().setVisibility(viewModelFreeRecordRedemptionVisibilityGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.freeRecordAvailableOnDate.setDescriptionText(viewModelAvailableOnDateGetValue);
        }
        // Runs only when bit 8 is set, that is after invalidateAll: labels, hidden edit controls,
        // no icons and the click listener are written once, and a new view model (bit 7) does not
        // repeat them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.freeRecordAvailableOnDate.setEditVisibility(false);
            this.freeRecordAvailableOnDate.setIconResId(null);
            this.freeRecordAvailableOnDate.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.records.R.string.free_record_available_on_date_label));
            this.freeRecordRedeemedOnDate.setEditVisibility(false);
            this.freeRecordRedeemedOnDate.setIconResId(null);
            this.freeRecordRedeemedOnDate.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.records.R.string.free_record_redeemed_on_date_label));
            this.mboundView2.setOnClickListener(mCallback4);
            // The status row's description is a fixed string, unlike the two date rows whose
            // descriptions come from LiveData.
            this.recordStatusLayout.setDescriptionText(getRoot().getResources().getString(com.drasatra.tpandroid.records.R.string.free_record_unavailable_label));
            this.recordStatusLayout.setEditVisibility(false);
            this.recordStatusLayout.setIconResId(null);
            this.recordStatusLayout.setSettingsText(getRoot().getResources().getString(com.drasatra.tpandroid.records.R.string.free_record_status_label));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.freeRecordRedeemedOnDate.setDescriptionText(viewModelRedeemedOnDateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Only the status row's visibility follows the status LiveData; its labels stay fixed.
            this.recordStatusLayout.getRoot().setVisibility(viewModelFreeRecordStatusVisibilityGetValueJavaLangObjectNull);
        }
        // Included rows run their own pending bindings last, after this pass has set their
        // variables, so the values written above take effect within this pass.
        executeBindingsOn(recordStatusLayout);
        executeBindingsOn(freeRecordRedeemedOnDate);
        executeBindingsOn(freeRecordAvailableOnDate);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.records.ui.redeemed.FreeRecordRedeemedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set, or after it is cleared, does nothing; sourceId is
        // not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onVisitWebsiteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.freeRecordStatusVisibility
        flag 1 (0x2L): viewModel.redeemedOnDate
        flag 2 (0x4L): freeRecordAvailableOnDate
        flag 3 (0x8L): freeRecordRedeemedOnDate
        flag 4 (0x10L): viewModel.freeRecordRedemptionVisibility
        flag 5 (0x20L): recordStatusLayout
        flag 6 (0x40L): viewModel.availableOnDate
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
