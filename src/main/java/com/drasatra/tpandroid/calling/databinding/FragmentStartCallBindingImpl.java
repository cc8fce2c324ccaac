/*
 * Binds a StartCallViewModel to the start-call layout. Eleven LiveData values drive the title, the
 * co-parent name, the available minutes, the call-type image, the start button's text and enabled
 * state, and the visibility of five text views. Each LiveData has one observer slot and one bit of
 * mDirtyFlags (bits 0 to 10); bit 11 marks a new view model and bit 12 a full invalidate. Change
 * handlers only set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the affected values and updates only the matching views, and clicks on the two
 * buttons reach the view model through _internalCallbackOnClick by source id.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calling.BR;
import com.drasatra.tpandroid.calling.R;

/**
 * Implements the click Listener so that both button callbacks can call back into this binding with
 * their source id.
 */
public class FragmentStartCallBindingImpl extends FragmentStartCallBinding implements com.drasatra.tpandroid.calling.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 12);
        // The drag handle and the minutes title have no bound values and are looked up by id into
        // slots 12 and 13.
        sViewsWithIds.put(R.id.minutes_available_title, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView5 to mboundView9 are held only so that executeBindings can set their visibility
     * from the view model.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPWarningTextView mboundView6;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPWarningTextView mboundView7;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPWarningTextView mboundView8;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPWarningTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Listener with source id 1, for the add-minutes button; the start button's listener declared
     * above uses id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentStartCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the tagged views 0 to 11, plus the two views found by id in slots 12 and
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStartCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields, one per observed LiveData, numbered as in onFieldChange.
        super(bindingComponent, root, 11
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[12]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[13]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        // Binding tags are cleared once the views are captured; the two views found by id in slots
        // 12 and 13 are not touched.
        this.addMinutesButton.setTag(null);
        this.callTypeImageView.setTag(null);
        this.coparentNameTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.minutesAvailableTextView.setTag(null);
        this.startCallButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll, so the first pass with bit 12 set can install
        // them on the buttons.
        mCallback1 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 remains pending. Every mask in executeBindings includes 0x1000, so a
                // full pass re-reads all values and also installs the click listeners, which no
                // other bit does.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A viewModel value of another type fails this cast with a ClassCastException.
            setViewModel((com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel) variable);
        }
        else {
            // Unknown variable ids are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every value mask, so a new view model, or null, makes all eleven
            // LiveData values be re-fetched and re-observed.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id must equal the slot number given to updateLiveDataRegistration. Each
        // handler sets bit 1 shifted left by that id; for example, slot 4
        // (phoneCallDisclaimerVisibility) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoparentPhoneCallingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCoparentVideoCallingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCoparentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneCallDisclaimerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStartCallResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCallTypeImageResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelUserPhoneCallingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStartCallEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelUserVideoCallingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCallTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 10 cause no rebind.
        return false;
    }
    private boolean onChangeViewModelAvailableMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvailableMinutes, int fieldId) {
        // Only BR._all, a whole-value change, marks the bit and returns true so the base class
        // requests a rebind; any other field id is ignored. Bit 0 feeds the 0x1801 block that sets
        // the minutes text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentPhoneCallingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCoparentPhoneCallingVisibility, int fieldId) {
        // Bit 1 feeds the 0x1802 block for mboundView6's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentVideoCallingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCoparentVideoCallingVisibility, int fieldId) {
        // Bit 2 feeds the 0x1804 block for mboundView8's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoparentName, int fieldId) {
        // Bit 3 feeds the 0x1808 block that sets coparentNameTextView's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCallDisclaimerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPhoneCallDisclaimerVisibility, int fieldId) {
        // Bit 4 feeds the 0x1810 block for mboundView5's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartCallResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStartCallResId, int fieldId) {
        // Bit 5 feeds the 0x1820 block that hands its Integer to the start button's text adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallTypeImageResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallTypeImageResId, int fieldId) {
        // Bit 6 feeds the 0x1840 block for the call-type image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoneCallingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserPhoneCallingVisibility, int fieldId) {
        // Bit 7 feeds the 0x1880 block for mboundView7's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartCallEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartCallEnabled, int fieldId) {
        // Bit 8 feeds the 0x1900 block for the start button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserVideoCallingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserVideoCallingVisibility, int fieldId) {
        // Bit 9 feeds the 0x1a00 block for mboundView9's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallTitle, int fieldId) {
        // Bit 10 feeds the 0x1c00 block that sets titleTextView's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a LiveData change during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with a single view model.
        com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel viewModel = mViewModel;
        // The null, 0 and false defaults stand for values whose block is skipped. They never reach
        // a view, because each write below uses the same mask as its read block.
        java.lang.String viewModelAvailableMinutesGetValue = null;
        java.lang.Integer viewModelCallTypeImageResIdGetValue = null;
        java.lang.Boolean viewModelStartCallEnabledGetValue = null;
        boolean viewModelStartCallEnabledGetValueSafeUnboxViewModelStartCallEnabledGetValue = false;
        java.lang.Integer viewModelUserVideoCallingVisibilityGetValue = null;
        int viewModelCallTypeImageResIdGetValueSafeUnbox = 0;
        java.lang.String viewModelCallTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCoparentPhoneCallingVisibility = null;
        java.lang.Integer viewModelStartCallResIdGetValue = null;
        java.lang.Integer viewModelCoparentPhoneCallingVisibilityGetValue = null;
        int viewModelUserPhoneCallingVisibilityGetValueSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPhoneCallDisclaimerVisibility = null;
        java.lang.Integer viewModelPhoneCallDisclaimerVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUserVideoCallingVisibility = null;
        java.lang.Integer viewModelCoparentVideoCallingVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoparentName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallTypeImageResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStartCallResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCoparentVideoCallingVisibility = null;
        int viewModelUserVideoCallingVisibilityGetValueSafeUnbox = 0;
        java.lang.String viewModelCoparentNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvailableMinutes = null;
        int viewModelCoparentPhoneCallingVisibilityGetValueSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStartCallEnabled = null;
        int viewModelCoparentVideoCallingVisibilityGetValueSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUserPhoneCallingVisibility = null;
        java.lang.Integer viewModelUserPhoneCallingVisibilityGetValue = null;
        int viewModelPhoneCallDisclaimerVisibilityGetValueSafeUnbox = 0;

        // 0x1fff covers all thirteen bits, so this guard is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block runs when its own LiveData bit, the view-model bit 0x800 or the
            // invalidate bit 0x1000 is set. For example, a change to coparentName alone leaves
            // only 0x8 set, so only the 0x1808 block and its text write run.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.availableMinutes
                    viewModelAvailableMinutes = viewModel.getAvailableMinutes();
                }
                // Re-registering the slot moves the observer to whatever LiveData the view model
                // now returns, or drops it when that is null, so later changes keep arriving
                // through onFieldChange.
                updateLiveDataRegistration(0, viewModelAvailableMinutes);


                // A null view model or LiveData leaves the minutes text null.
                if (viewModelAvailableMinutes != null) {
                    // read viewModel.availableMinutes.getValue()
                    viewModelAvailableMinutesGetValue = viewModelAvailableMinutes.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coparentPhoneCallingVisibility
                    viewModelCoparentPhoneCallingVisibility = viewModel.getCoparentPhoneCallingVisibility();
                }
                updateLiveDataRegistration(1, viewModelCoparentPhoneCallingVisibility);


                // If the view model, the LiveData or its value is null, safeUnbox yields 0, which
                // is View.VISIBLE, so mboundView6 is shown.
                if (viewModelCoparentPhoneCallingVisibility != null) {
                    // read viewModel.coparentPhoneCallingVisibility.getValue()
                    viewModelCoparentPhoneCallingVisibilityGetValue = viewModelCoparentPhoneCallingVisibility.getValue();
                }


                // read safeUnbox(viewModel.coparentPhoneCallingVisibility.getValue())
                viewModelCoparentPhoneCallingVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoparentPhoneCallingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coparentVideoCallingVisibility
                    viewModelCoparentVideoCallingVisibility = viewModel.getCoparentVideoCallingVisibility();
                }
                updateLiveDataRegistration(2, viewModelCoparentVideoCallingVisibility);


                if (viewModelCoparentVideoCallingVisibility != null) {
                    // read viewModel.coparentVideoCallingVisibility.getValue()
                    viewModelCoparentVideoCallingVisibilityGetValue = viewModelCoparentVideoCallingVisibility.getValue();
                }


                // read safeUnbox(viewModel.coparentVideoCallingVisibility.getValue())
                viewModelCoparentVideoCallingVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoparentVideoCallingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.coparentName
                    viewModelCoparentName = viewModel.getCoparentName();
                }
                updateLiveDataRegistration(3, viewModelCoparentName);


                if (viewModelCoparentName != null) {
                    // read viewModel.coparentName.getValue()
                    viewModelCoparentNameGetValue = viewModelCoparentName.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneCallDisclaimerVisibility
                    viewModelPhoneCallDisclaimerVisibility = viewModel.getPhoneCallDisclaimerVisibility();
                }
                updateLiveDataRegistration(4, viewModelPhoneCallDisclaimerVisibility);


                if (viewModelPhoneCallDisclaimerVisibility != null) {
                    // read viewModel.phoneCallDisclaimerVisibility.getValue()
                    viewModelPhoneCallDisclaimerVisibilityGetValue = viewModelPhoneCallDisclaimerVisibility.getValue();
                }


                // read safeUnbox(viewModel.phoneCallDisclaimerVisibility.getValue())
                viewModelPhoneCallDisclaimerVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneCallDisclaimerVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startCallResId
                    viewModelStartCallResId = viewModel.getStartCallResId();
                }
                updateLiveDataRegistration(5, viewModelStartCallResId);


                // The start button's value stays boxed and may reach its adapter as null.
                if (viewModelStartCallResId != null) {
                    // read viewModel.startCallResId.getValue()
                    viewModelStartCallResIdGetValue = viewModelStartCallResId.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.callTypeImageResId
                    viewModelCallTypeImageResId = viewModel.getCallTypeImageResId();
                }
                updateLiveDataRegistration(6, viewModelCallTypeImageResId);


                // A null image value unboxes to 0 before it reaches setImageViewResource.
                if (viewModelCallTypeImageResId != null) {
                    // read viewModel.callTypeImageResId.getValue()
                    viewModelCallTypeImageResIdGetValue = viewModelCallTypeImageResId.getValue();
                }


                // read safeUnbox(viewModel.callTypeImageResId.getValue())
                viewModelCallTypeImageResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallTypeImageResIdGetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userPhoneCallingVisibility
                    viewModelUserPhoneCallingVisibility = viewModel.getUserPhoneCallingVisibility();
                }
                updateLiveDataRegistration(7, viewModelUserPhoneCallingVisibility);


                if (viewModelUserPhoneCallingVisibility != null) {
                    // read viewModel.userPhoneCallingVisibility.getValue()
                    viewModelUserPhoneCallingVisibilityGetValue = viewModelUserPhoneCallingVisibility.getValue();
                }


                // read safeUnbox(viewModel.userPhoneCallingVisibility.getValue())
                viewModelUserPhoneCallingVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserPhoneCallingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startCallEnabled
                    viewModelStartCallEnabled = viewModel.getStartCallEnabled();
                }
                updateLiveDataRegistration(8, viewModelStartCallEnabled);


                // A null view model, LiveData or value unboxes to false, which disables the start
                // button.
                if (viewModelStartCallEnabled != null) {
                    // read viewModel.startCallEnabled.getValue()
                    viewModelStartCallEnabledGetValue = viewModelStartCallEnabled.getValue();
                }


                // read safeUnbox(viewModel.startCallEnabled.getValue())
                viewModelStartCallEnabledGetValueSafeUnboxViewModelStartCallEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartCallEnabledGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userVideoCallingVisibility
                    viewModelUserVideoCallingVisibility = viewModel.getUserVideoCallingVisibility();
                }
                updateLiveDataRegistration(9, viewModelUserVideoCallingVisibility);


                if (viewModelUserVideoCallingVisibility != null) {
                    // read viewModel.userVideoCallingVisibility.getValue()
                    viewModelUserVideoCallingVisibilityGetValue = viewModelUserVideoCallingVisibility.getValue();
                }


                // read safeUnbox(viewModel.userVideoCallingVisibility.getValue())
                viewModelUserVideoCallingVisibilityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserVideoCallingVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.callTitle
                    viewModelCallTitle = viewModel.getCallTitle();
                }
                updateLiveDataRegistration(10, viewModelCallTitle);


                if (viewModelCallTitle != null) {
                    // read viewModel.callTitle.getValue()
                    viewModelCallTitleGetValue = viewModelCallTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutesAvailableTextView, viewModelAvailableMinutesGetValue);
        }
        // Listeners are installed only on a full invalidate. They read mViewModel at click time,
        // so swapping the view model needs no reinstall.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.addMinutesButton.setOnClickListener(mCallback1);
            this.startCallButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setImageViewResource(this.callTypeImageView, viewModelCallTypeImageResIdGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coparentNameTextView, viewModelCoparentNameGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The unboxed int goes straight to setVisibility, so the view model's value is used as
            // a View visibility constant.
            this.mboundView5.setVisibility(viewModelPhoneCallDisclaimerVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView6.setVisibility(viewModelCoparentPhoneCallingVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView7.setVisibility(viewModelUserPhoneCallingVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView8.setVisibility(viewModelCoparentVideoCallingVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView9.setVisibility(viewModelUserVideoCallingVisibilityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.startCallButton.setEnabled(viewModelStartCallEnabledGetValueSafeUnboxViewModelStartCallEnabledGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.startCallButton, viewModelStartCallResIdGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // A null title, from a missing view model, LiveData or value, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelCallTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 for the start
        // button, 1 for the add-minutes button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel viewModel = mViewModel;



                // mViewModel is read into a local once, and a click with no view model set does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStartCallClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same null guard as case 2, here dispatching to addMinutesButton on the view
                    // model.
                    viewModel.addMinutesButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableMinutes
        flag 1 (0x2L): viewModel.coparentPhoneCallingVisibility
        flag 2 (0x4L): viewModel.coparentVideoCallingVisibility
        flag 3 (0x8L): viewModel.coparentName
        flag 4 (0x10L): viewModel.phoneCallDisclaimerVisibility
        flag 5 (0x20L): viewModel.startCallResId
        flag 6 (0x40L): viewModel.callTypeImageResId
        flag 7 (0x80L): viewModel.userPhoneCallingVisibility
        flag 8 (0x100L): viewModel.startCallEnabled
        flag 9 (0x200L): viewModel.userVideoCallingVisibility
        flag 10 (0x400L): viewModel.callTitle
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
