/*
 * Keeps the video call screen's views in step with a VideoCallViewModel and sends six button
 * clicks back to it. The constructor locates every view once, in a 32-slot array, and
 * executeBindings later pushes view-model values onto those views. Ten LiveData slots and two
 * extra bits share the single mDirtyFlags word. LiveData observers, setViewModel and invalidateAll
 * set bits under the object's lock, while executeBindings takes the bits and clears them, re-reads
 * only the sources whose bits are set, and updates only the views that depend on them. Click
 * listeners are attached on any pass where bit 0x800 is set, and each one forwards to
 * _internalCallbackOnClick with its own numeric source id.
 */
package com.drasatra.tpandroid.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calling.BR;
import com.drasatra.tpandroid.calling.R;

/**
 * Implements the callback listener interface so that each per-button OnClickListener made in the
 * constructor can call _internalCallbackOnClick on this object with its source id.
 */
public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding implements com.drasatra.tpandroid.calling.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 31 of the bindings array, for views that are found by id.
        // Slots 0 to 13 hold the fourteen views whose tags the constructor clears. A slot number
        // changed here must also change at the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 is cast to a VideoView when passed to super, so this id must name a view of that
        // type in the layout.
        sViewsWithIds.put(R.id.coparent_video_view, 14);
        sViewsWithIds.put(R.id.mirror_video_view, 15);
        sViewsWithIds.put(R.id.controls, 16);
        sViewsWithIds.put(R.id.warning_text_view_5, 17);
        sViewsWithIds.put(R.id.minute_warning_margin, 18);
        sViewsWithIds.put(R.id.warning_text_view_4, 19);
        sViewsWithIds.put(R.id.user_video_off_margin, 20);
        sViewsWithIds.put(R.id.warning_text_view_3, 21);
        sViewsWithIds.put(R.id.coparent_video_off_margin, 22);
        sViewsWithIds.put(R.id.warning_text_view_2, 23);
        sViewsWithIds.put(R.id.user_muted_margin, 24);
        sViewsWithIds.put(R.id.warning_text_view_1, 25);
        sViewsWithIds.put(R.id.coparent_muted_margin, 26);
        sViewsWithIds.put(R.id.recording_timer_margin, 27);
        sViewsWithIds.put(R.id.control_sheet_toggle_margin, 28);
        // Slot 29 is passed to super as a FrameLayout, and slot 16 as a CoordinatorLayout.
        sViewsWithIds.put(R.id.control_sheet, 29);
        sViewsWithIds.put(R.id.margin_top, 30);
        sViewsWithIds.put(R.id.margin_bottom, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is taken from bindings[N]. These views get values from executeBindings but
     * are not among the fields passed to super. mboundView0 is the layout root.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView10;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView12;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each mCallbackN is created once in the constructor. Its name number is not its source id:
     * mCallback8 carries id 1, and mCallback13 carries id 6, so the id is N minus 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated root once and fills an array of 32 slots (indices 0 to 31)
     * from the tagged views and the sViewsWithIds table. The private constructor then casts those
     * slots to their view types.
     */
    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local field slots. It must match the LiveData slots 0 to 9 that
        // onFieldChange and updateLiveDataRegistration use. Every cast below must match the type
        // of the view stored in that slot.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.view.View) bindings[26]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (android.view.View) bindings[22]
            , (com.twilio.video.VideoView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.view.View) bindings[18]
            , (com.twilio.video.VideoView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[27]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[25]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[23]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[21]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[19]
            , (com.drasatra.tpandroid.core.ui.textview.TPWarningTextView) bindings[17]
            );
        // Resets the tags that mapBindings used to find these fourteen views, so the views no
        // longer carry that marker.
        this.cameraFlipButton.setTag(null);
        this.cameraFlipText.setTag(null);
        this.controlViewToggle.setTag(null);
        this.coparentNameTextView.setTag(null);
        this.enableVideoButton.setTag(null);
        this.endCallButton.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.muteMicrophoneButton.setTag(null);
        this.recordingTimerTextView.setTag(null);
        // Ties this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id passed back to _internalCallbackOnClick. It must
        // match one of that method's cases, 1 to 6, or the click does nothing.
        mCallback12 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.drasatra.tpandroid.calling.generated.callback.OnClickListener(this, 3);
        // Runs last, after every field and listener exists, so the first pass can touch them all.
        // It sets bit 0x800, which forces both the listener block and every value block to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the starting all-ones value. Every block
                // mask in executeBindings includes 0x800; for example, 0x800 & 0xc04 = 0x800,
                // which is nonzero, so every block runs.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings to run later; it does not run it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some bits are set that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every value mask (0xc01 through 0xe00) but not in the listener mask
            // 0x800. A new view model therefore re-reads and re-registers all ten LiveData sources
            // but does not attach the listeners again. The listeners read mViewModel at click
            // time, so this is not needed.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. Each case casts the object to the LiveData type registered
        // in that slot, so slot numbers and types must stay paired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCallUiVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRecordingLengthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCoparentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVideoDisabled((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelAudioIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCoparentVideoDisabledVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRecordingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCallStateVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing dirty, and returning false leaves the base class with no
        // rebind to schedule.
        return false;
    }
    private boolean onChangeViewModelCallStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelCallStatus, int fieldId) {
        // A bit is set only when fieldId equals BR._all. Returning true tells the base class the
        // change was handled, so it schedules a rebind. Each handler below follows the same
        // pattern with its own bit, from 0x2 for slot 1 up to 0x200 for slot 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVideoIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallUiVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallUiVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordingLengthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordingLengthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoparentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoDisabled(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVideoDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAudioIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoparentVideoDisabledVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCoparentVideoDisabledVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecordingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallStateVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallStateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step. A change that arrives while this pass
        // is running sets fresh bits, and those are picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCallStatusGetValue = null;
        int viewModelVideoIconGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallUiVisibility = null;
        java.lang.String mboundView1AndroidResourcesGetStringRStringCoparentVideoDisabledViewModelCoparentNameGetValue = null;
        java.lang.String viewModelCoparentNameGetValue = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance even if setViewModel runs at the same time.
        com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel viewModel = mViewModel;
        int viewModelVideoDisabledGetValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRecordingVisibility = null;
        java.lang.String viewModelRecordingLengthTextGetValue = null;
        int viewModelAudioIconGetValue = 0;
        int viewModelCoparentVideoDisabledVisibilityGetValue = 0;
        int viewModelCallStateVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVideoIcon = null;
        int viewModelRecordingVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVideoDisabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAudioIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoparentName1 = null;
        int viewModelCallUiVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallStateVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCoparentVideoDisabledVisibility = null;
        int viewModelVideoDisabledVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCallStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRecordingLengthText1 = null;

        // 0xfff covers bits 0 to 11. If none of them is set, no LiveData is read or registered.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each value block tests its own bit together with 0x400 (new view model) and 0x800
            // (full invalidate). Here 0xc01 = 0x800 | 0x400 | 0x1, so a change to the call status,
            // a new view model or invalidateAll all reach it.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // When viewModel is null, the LiveData stays null and the text value stays
                    // null.
                    if (viewModel != null) {
                        // read viewModel.getCallStatus()
                        viewModelCallStatus = viewModel.getCallStatus();
                    }
                    // Re-registers slot 0 with the current LiveData. When it is null, the slot's
                    // previous observation is dropped, so an old view model's data no longer marks
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelCallStatus);


                    if (viewModelCallStatus != null) {
                        // read viewModel.getCallStatus().getValue()
                        viewModelCallStatusGetValue = viewModelCallStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVideoIcon()
                        viewModelVideoIcon = viewModel.getVideoIcon();
                    }
                    updateLiveDataRegistration(1, viewModelVideoIcon);


                    // safeUnbox turns a null Integer into 0, so an unset icon value becomes
                    // resource id 0.
                    if (viewModelVideoIcon != null) {
                        // read viewModel.getVideoIcon().getValue()
                        viewModelVideoIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoIcon.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCallUiVisibility()
                        viewModelCallUiVisibility = viewModel.getCallUiVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelCallUiVisibility);


                    // A null or missing visibility value becomes 0, which equals View.VISIBLE, so
                    // the six call controls show until the view model sets another value.
                    if (viewModelCallUiVisibility != null) {
                        // read viewModel.getCallUiVisibility().getValue()
                        viewModelCallUiVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallUiVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRecordingLengthText()
                        viewModelRecordingLengthText1 = viewModel.getRecordingLengthText();
                    }
                    updateLiveDataRegistration(3, viewModelRecordingLengthText1);


                    if (viewModelRecordingLengthText1 != null) {
                        // read viewModel.getRecordingLengthText().getValue()
                        viewModelRecordingLengthTextGetValue = viewModelRecordingLengthText1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCoparentName()
                        viewModelCoparentName1 = viewModel.getCoparentName();
                    }
                    updateLiveDataRegistration(4, viewModelCoparentName1);


                    if (viewModelCoparentName1 != null) {
                        // read viewModel.getCoparentName().getValue()
                        viewModelCoparentNameGetValue = viewModelCoparentName1.getValue();
                    }


                    // The string is formatted with the current name, which may be null, and is
                    // recomputed only when bit 0x10, 0x400 or 0x800 is set.
                    mboundView1AndroidResourcesGetStringRStringCoparentVideoDisabledViewModelCoparentNameGetValue = mboundView1.getResources().getString(R.string.coparent_video_disabled, viewModelCoparentNameGetValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVideoDisabled()
                        viewModelVideoDisabled = viewModel.getVideoDisabled();
                    }
                    updateLiveDataRegistration(5, viewModelVideoDisabled);


                    if (viewModelVideoDisabled != null) {
                        // read viewModel.getVideoDisabled().getValue()
                        viewModelVideoDisabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoDisabled.getValue());
                    }


                    // The integer from getVideoDisabled is used directly as the visibility of
                    // mboundView2, with no conversion.
                    viewModelVideoDisabledVisibility = viewModelVideoDisabledGetValue1;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAudioIcon()
                        viewModelAudioIcon = viewModel.getAudioIcon();
                    }
                    updateLiveDataRegistration(6, viewModelAudioIcon);


                    if (viewModelAudioIcon != null) {
                        // read viewModel.getAudioIcon().getValue()
                        viewModelAudioIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAudioIcon.getValue());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCoparentVideoDisabledVisibility()
                        viewModelCoparentVideoDisabledVisibility = viewModel.getCoparentVideoDisabledVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelCoparentVideoDisabledVisibility);


                    if (viewModelCoparentVideoDisabledVisibility != null) {
                        // read viewModel.getCoparentVideoDisabledVisibility().getValue()
                        viewModelCoparentVideoDisabledVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoparentVideoDisabledVisibility.getValue());
                    }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100. A recording visibility change sets 0x100, and 0x100 &
            // 0xd00 = 0x100, so only this block and the visibility update below run, not the timer
            // text block at 0xc08.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRecordingVisibility()
                        viewModelRecordingVisibility = viewModel.getRecordingVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelRecordingVisibility);


                    if (viewModelRecordingVisibility != null) {
                        // read viewModel.getRecordingVisibility().getValue()
                        viewModelRecordingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordingVisibility.getValue());
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, for the call state visibility in slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCallStateVisibility()
                        viewModelCallStateVisibility = viewModel.getCallStateVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelCallStateVisibility);


                    if (viewModelCallStateVisibility != null) {
                        // read viewModel.getCallStateVisibility().getValue()
                        viewModelCallStateVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallStateVisibility.getValue());
                    }
            }
        }
        // Listeners are attached only when 0x800 is set, which happens at construction and on
        // invalidateAll, not on a plain view-model change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cameraFlipButton.setOnClickListener(mCallback10);
            this.controlViewToggle.setOnClickListener(mCallback9);
            this.enableVideoButton.setOnClickListener(mCallback11);
            this.endCallButton.setOnClickListener(mCallback13);
            this.muteMicrophoneButton.setOnClickListener(mCallback12);
            this.recordingTimerTextView.setOnClickListener(mCallback8);
        }
        // A single call-UI visibility value controls all six of these views together.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.cameraFlipButton.setVisibility(viewModelCallUiVisibilityGetValue);
            this.cameraFlipText.setVisibility(viewModelCallUiVisibilityGetValue);
            this.enableVideoButton.setVisibility(viewModelCallUiVisibilityGetValue);
            this.mboundView10.setVisibility(viewModelCallUiVisibilityGetValue);
            this.mboundView12.setVisibility(viewModelCallUiVisibilityGetValue);
            this.muteMicrophoneButton.setVisibility(viewModelCallUiVisibilityGetValue);
        }
        // Both texts are updated from the same name. The plain name goes to coparentNameTextView,
        // and the formatted resource string goes to mboundView1.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coparentNameTextView, viewModelCoparentNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidResourcesGetStringRStringCoparentVideoDisabledViewModelCoparentNameGetValue);
        }
        // mboundView4 shows the call status text and shares this visibility with the name view.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.coparentNameTextView.setVisibility(viewModelCallStateVisibilityGetValue);
            this.mboundView4.setVisibility(viewModelCallStateVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Sets the image from a resource id; the id is 0 when the LiveData or the view model
            // is absent.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setImageViewResource(this.enableVideoButton, viewModelVideoIconGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView1.setVisibility(viewModelCoparentVideoDisabledVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView2.setVisibility(viewModelVideoDisabledVisibility);
        }
        // The call status text goes to mboundView4, whose visibility is set from the call state
        // visibility above.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCallStatusGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setImageViewResource(this.muteMicrophoneButton, viewModelAudioIconGetValue);
        }
        // The recording timer's text and its visibility come from two separate bits, 0x8 and
        // 0x100, so each can update without the other.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingTimerTextView, viewModelRecordingLengthTextGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.recordingTimerTextView.setVisibility(viewModelRecordingVisibilityGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to recordingTimerTextView through mCallback8. Both it and id 2
            // (controlViewToggle) call toggleControls.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleControls();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleControls();
                }
                break;
            }
            // Id 3 comes from cameraFlipButton through mCallback10.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.flipCamera();
                }
                break;
            }
            // Id 4 comes from enableVideoButton through mCallback11.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleVideo();
                }
                break;
            }
            // Id 5 comes from muteMicrophoneButton through mCallback12.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleAudio();
                }
                break;
            }
            // Id 6 comes from endCallButton through mCallback13.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.endCall();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callStatus
        flag 1 (0x2L): viewModel.videoIcon
        flag 2 (0x4L): viewModel.callUiVisibility
        flag 3 (0x8L): viewModel.recordingLengthText
        flag 4 (0x10L): viewModel.coparentName
        flag 5 (0x20L): viewModel.videoDisabled
        flag 6 (0x40L): viewModel.audioIcon
        flag 7 (0x80L): viewModel.coparentVideoDisabledVisibility
        flag 8 (0x100L): viewModel.recordingVisibility
        flag 9 (0x200L): viewModel.callStateVisibility
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
