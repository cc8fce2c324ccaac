/*
 * Binds the calendar event-details screen to a CalendarEventDetailsViewModel. Sixteen LiveData
 * fields of the view model drive the text, visibility, chip icon and tint of the layout's views.
 * Each LiveData has a local field id from 0 to 15 and the matching bit in mDirtyFlags. A change to
 * one sets only its own bit through onFieldChange, while setViewModel sets bit 16, which every
 * section also tests. executeBindings takes and clears the flags under the lock, re-registers and
 * reads only the LiveData whose bits are set, then updates the views that test the same bits. The
 * constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.calendar.BR;
import com.drasatra.tpandroid.calendar.R;

/**
 * Concrete binding for the event-details layout. The view fields declared by the superclass, such
 * as createdChip and eventName, are filled through the super call. Four further views the
 * superclass does not expose are kept here as mboundView fields.
 */
public class FragmentCalendarEventDetailsBindingImpl extends FragmentCalendarEventDetailsBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, for views that mapBindings locates by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ChipGroup with id info_chips goes to slot 14, which is why the super call reads
        // bindings[14] for it.
        sViewsWithIds.put(R.id.info_chips, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView2;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView8;

    /**
     * mapBindings walks the view tree under root and returns an array of 15 views, indices 0 to
     * 14, which the private constructor then casts slot by slot.
     */
    public FragmentCalendarEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the local field count, one slot per LiveData id 0 to 15 used by onFieldChange and
        // updateLiveDataRegistration. Each bindings index cast here must match the position
        // mapBindings gave that view.
        super(bindingComponent, root, 16
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTitleTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[13]
            );
        // Once the views have been located, the tags mapBindings used to find them are reset to
        // null.
        this.createdChip.setTag(null);
        this.editedChip.setTag(null);
        this.eventColorImageView.setTag(null);
        this.eventDate.setTag(null);
        this.eventDetails.setTag(null);
        this.eventName.setTag(null);
        this.eventRecurringText.setTag(null);
        this.eventTime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sharedChip.setTag(null);
        this.viewedChip.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first full pass; without it the views would stay empty until some LiveData
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 17 alone is enough, because every mask in
                // executeBindings includes it, so all sixteen read sections and every view update
                // run. Any bits set before are replaced, and nothing is lost because bit 17 covers
                // them all.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it, including a
            // lone viewModel bit or the full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false and
        // nothing is stored. A value of the wrong type for BR.viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every mask, so a new view model re-reads and re-registers all
            // sixteen LiveData on the next pass. With null, each registration is dropped, every
            // string and drawable becomes null, and every visibility becomes 0.
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of BR.viewModel on this binding learn that the view model was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
        // case casts to the LiveData type registered under that id. A true return asks the binding
        // to rebind. An id outside 0 to 15 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventCreated((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEventEdited((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCanceledEvent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEventColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEventRecurringText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEventTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEventColorText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDeletedEvent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelEventShared((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEventViewed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEventRecurringVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelEventName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEventSharedImage((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeViewModelEventDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelEventDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelEditedEventVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only a BR._all notification marks the field dirty,
     * setting bit 1 << localFieldId, here id 0 → 0x1. Any other fieldId is ignored and returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModelEventCreated(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventCreated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventEdited(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventEdited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 → 0x4, read later through isCanceledEvent() rather than a getter and turned into the
     * visibility of mboundView2.
     */
    private boolean onChangeViewModelIsCanceledEvent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsCanceledEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEventColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventRecurringText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventRecurringText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * eventColorText is typed as read-only LiveData, unlike most fields here, but is tracked the
     * same way with id 6 → 0x40.
     */
    private boolean onChangeViewModelEventColorText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEventColorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 → 0x80, the value that becomes the visibility of mboundView1.
     */
    private boolean onChangeViewModelIsDeletedEvent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsDeletedEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventShared(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventShared, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventViewed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventViewed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 → 0x400, also read-only LiveData, and it controls only the visibility of
     * eventRecurringText, not its text.
     */
    private boolean onChangeViewModelEventRecurringVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEventRecurringVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 → 0x1000, a Drawable rather than text, used as the icon of sharedChip.
     */
    private boolean onChangeViewModelEventSharedImage(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelEventSharedImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEventDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 → 0x8000 is the highest LiveData bit. Bits 16 and 17 are never set by a LiveData, only
     * by setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelEditedEventVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEditedEventVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section below works on the same
        // instance even if setViewModel runs meanwhile.
        com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsViewModel viewModel = mViewModel;
        // These defaults (null or 0) stay in place when a section is skipped. Each is passed to a
        // view only under the same mask that fills it, so a skipped default never reaches a view.
        java.lang.String viewModelEventCreatedGetValue = null;
        java.lang.String viewModelEventEditedGetValue = null;
        int viewModelIsCanceledEventVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEventColor = null;
        java.lang.String viewModelEventRecurringTextGetValue = null;
        java.lang.String viewModelEventTimeGetValue = null;
        java.lang.Integer viewModelEventColorTextGetValue = null;
        int viewModelIsDeletedEventVisibility = 0;
        java.lang.String viewModelEventSharedGetValue = null;
        java.lang.String viewModelEventViewedGetValue = null;
        int viewModelEventRecurringVisibilityGetValue = 0;
        java.lang.String viewModelEventNameGetValue = null;
        android.graphics.drawable.Drawable viewModelEventSharedImageGetValue = null;
        java.lang.String viewModelEventDateGetValue = null;
        java.lang.String viewModelEventDetailsGetValue = null;
        int viewModelEditedEventVisibilityGetValue = 0;

        // 0x3ffff covers bits 0 to 17, so any dirty bit enters here. With no bit set, nothing is
        // read.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // 0x30001 is the eventCreated bit 0 plus the viewModel bit 16 and the full-invalidate
            // bit 17. For example, after setViewModel the flags are 0x10000, and 0x10000 & 0x30001
            // != 0, so this block runs. Every later mask pairs one LiveData bit with 0x30000 the
            // same way.
            if ((dirtyFlags & 0x30001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventCreated = null;
                if (viewModel != null) {
                    // read viewModel.eventCreated
                    viewModelEventCreated = viewModel.getEventCreated();
                }
                // Points id 0 at the current LiveData, dropping the observer on any earlier one,
                // or just dropping it when null, so later changes reach onFieldChange as id 0.
                updateLiveDataRegistration(0, viewModelEventCreated);

                if (viewModelEventCreated != null) {
                    // read viewModel.eventCreated.getValue()
                    viewModelEventCreatedGetValue = viewModelEventCreated.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventEdited = null;
                if (viewModel != null) {
                    // read viewModel.eventEdited
                    viewModelEventEdited = viewModel.getEventEdited();
                }
                updateLiveDataRegistration(1, viewModelEventEdited);

                if (viewModelEventEdited != null) {
                    // read viewModel.eventEdited.getValue()
                    viewModelEventEditedGetValue = viewModelEventEdited.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsCanceledEvent = null;
                if (viewModel != null) {
                    // read viewModel.isCanceledEvent
                    viewModelIsCanceledEvent = viewModel.isCanceledEvent();
                }
                updateLiveDataRegistration(2, viewModelIsCanceledEvent);

                java.lang.Integer viewModelIsCanceledEventGetValue = null;
                if (viewModelIsCanceledEvent != null) {
                    // read viewModel.isCanceledEvent.getValue()
                    viewModelIsCanceledEventGetValue = viewModelIsCanceledEvent.getValue();
                }
                // safeUnbox turns a null Integer into 0. So a missing view model, a null LiveData
                // or an unset value all give visibility 0 (View.VISIBLE) for mboundView2.
                viewModelIsCanceledEventVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanceledEventGetValue);
            }
            // The LiveData itself is kept in the outer variable, not its value, because the tint
            // adapter below receives the LiveData.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventColor
                    viewModelEventColor = viewModel.getEventColor();
                }
                updateLiveDataRegistration(3, viewModelEventColor);

                if (viewModelEventColor != null) {
                    // read viewModel.eventColor.getValue()
                    java.lang.Integer viewModelEventColorGetValue = viewModelEventColor.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventRecurringText = null;
                if (viewModel != null) {
                    // read viewModel.eventRecurringText
                    viewModelEventRecurringText = viewModel.getEventRecurringText();
                }
                updateLiveDataRegistration(4, viewModelEventRecurringText);

                if (viewModelEventRecurringText != null) {
                    // read viewModel.eventRecurringText.getValue()
                    viewModelEventRecurringTextGetValue = viewModelEventRecurringText.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventTime = null;
                if (viewModel != null) {
                    // read viewModel.eventTime
                    viewModelEventTime = viewModel.getEventTime();
                }
                updateLiveDataRegistration(5, viewModelEventTime);

                if (viewModelEventTime != null) {
                    // read viewModel.eventTime.getValue()
                    viewModelEventTimeGetValue = viewModelEventTime.getValue();
                }
            }
            // The value stays a boxed Integer and is passed unchanged to the custom setText
            // adapter, so null can reach that adapter.
            if ((dirtyFlags & 0x30040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelEventColorText = null;
                if (viewModel != null) {
                    // read viewModel.eventColorText
                    viewModelEventColorText = viewModel.getEventColorText();
                }
                updateLiveDataRegistration(6, viewModelEventColorText);

                if (viewModelEventColorText != null) {
                    // read viewModel.eventColorText.getValue()
                    viewModelEventColorTextGetValue = viewModelEventColorText.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsDeletedEvent = null;
                if (viewModel != null) {
                    // read viewModel.isDeletedEvent
                    viewModelIsDeletedEvent = viewModel.isDeletedEvent();
                }
                updateLiveDataRegistration(7, viewModelIsDeletedEvent);

                java.lang.Integer viewModelIsDeletedEventGetValue = null;
                if (viewModelIsDeletedEvent != null) {
                    // read viewModel.isDeletedEvent.getValue()
                    viewModelIsDeletedEventGetValue = viewModelIsDeletedEvent.getValue();
                }
                // Same unboxing as the canceled flag: null becomes 0 for the visibility of
                // mboundView1.
                viewModelIsDeletedEventVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeletedEventGetValue);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventShared = null;
                if (viewModel != null) {
                    // read viewModel.eventShared
                    viewModelEventShared = viewModel.getEventShared();
                }
                updateLiveDataRegistration(8, viewModelEventShared);

                if (viewModelEventShared != null) {
                    // read viewModel.eventShared.getValue()
                    viewModelEventSharedGetValue = viewModelEventShared.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventViewed = null;
                if (viewModel != null) {
                    // read viewModel.eventViewed
                    viewModelEventViewed = viewModel.getEventViewed();
                }
                updateLiveDataRegistration(9, viewModelEventViewed);

                if (viewModelEventViewed != null) {
                    // read viewModel.eventViewed.getValue()
                    viewModelEventViewedGetValue = viewModelEventViewed.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelEventRecurringVisibility = null;
                if (viewModel != null) {
                    // read viewModel.eventRecurringVisibility
                    viewModelEventRecurringVisibility = viewModel.getEventRecurringVisibility();
                }
                updateLiveDataRegistration(10, viewModelEventRecurringVisibility);

                java.lang.Integer viewModelEventRecurringVisibilityValue = null;
                if (viewModelEventRecurringVisibility != null) {
                    // read viewModel.eventRecurringVisibility.getValue()
                    viewModelEventRecurringVisibilityValue = viewModelEventRecurringVisibility.getValue();
                }
                // Null becomes 0, which shows eventRecurringText even when this LiveData has no
                // value.
                viewModelEventRecurringVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEventRecurringVisibilityValue);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventName = null;
                if (viewModel != null) {
                    // read viewModel.eventName
                    viewModelEventName = viewModel.getEventName();
                }
                updateLiveDataRegistration(11, viewModelEventName);

                if (viewModelEventName != null) {
                    // read viewModel.eventName.getValue()
                    viewModelEventNameGetValue = viewModelEventName.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelEventSharedImage = null;
                if (viewModel != null) {
                    // read viewModel.eventSharedImage
                    viewModelEventSharedImage = viewModel.getEventSharedImage();
                }
                updateLiveDataRegistration(12, viewModelEventSharedImage);

                // The Drawable is used as read, with no conversion, for the chip icon below.
                if (viewModelEventSharedImage != null) {
                    // read viewModel.eventSharedImage.getValue()
                    viewModelEventSharedImageGetValue = viewModelEventSharedImage.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventDate = null;
                if (viewModel != null) {
                    // read viewModel.eventDate
                    viewModelEventDate = viewModel.getEventDate();
                }
                updateLiveDataRegistration(13, viewModelEventDate);

                if (viewModelEventDate != null) {
                    // read viewModel.eventDate.getValue()
                    viewModelEventDateGetValue = viewModelEventDate.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEventDetails = null;
                if (viewModel != null) {
                    // read viewModel.eventDetails
                    viewModelEventDetails = viewModel.getEventDetails();
                }
                updateLiveDataRegistration(14, viewModelEventDetails);

                if (viewModelEventDetails != null) {
                    // read viewModel.eventDetails.getValue()
                    viewModelEventDetailsGetValue = viewModelEventDetails.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEditedEventVisibility = null;
                if (viewModel != null) {
                    // read viewModel.editedEventVisibility
                    viewModelEditedEventVisibility = viewModel.getEditedEventVisibility();
                }
                updateLiveDataRegistration(15, viewModelEditedEventVisibility);

                java.lang.Integer viewModelEditedEventVisibilityValue = null;
                if (viewModelEditedEventVisibility != null) {
                    // read viewModel.editedEventVisibility.getValue()
                    viewModelEditedEventVisibilityValue = viewModelEditedEventVisibility.getValue();
                }
                // A null value unboxes to 0, so editedChip is shown unless this LiveData holds
                // another visibility value.
                viewModelEditedEventVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditedEventVisibilityValue);
            }
        }
        // View updates use the same masks as the reads, so a view whose source did not change is
        // not touched. Each update sets one property of one view, so the order of these blocks
        // does not matter.
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdChip, viewModelEventCreatedGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editedChip, viewModelEventEditedGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // editedChip's text (bit 1) and visibility (bit 15) come from two separate LiveData,
            // so either can change without redoing the other.
            this.editedChip.setVisibility(viewModelEditedEventVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // The project adapter receives the LiveData object rather than its current value, and
            // gets null when there is no view model.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setImageViewTintColor(this.eventColorImageView, viewModelEventColor);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, viewModelEventDateGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDetails, viewModelEventDetailsGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, viewModelEventNameGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventRecurringText, viewModelEventRecurringTextGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.eventRecurringText.setVisibility(viewModelEventRecurringVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTime, viewModelEventTimeGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // mboundView1 has no text binding here; only its visibility follows isDeletedEvent.
            this.mboundView1.setVisibility(viewModelIsDeletedEventVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.mboundView2.setVisibility(viewModelIsCanceledEventVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // The Integer goes through the project's own setText adapter rather than
            // TextViewBindingAdapter, which takes a CharSequence.
            com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt.setText(this.mboundView8, viewModelEventColorTextGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedChip, viewModelEventSharedGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The icon (bit 12) is updated independently of the chip's text (bit 8).
            this.sharedChip.setChipIcon(viewModelEventSharedImageGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewedChip, viewModelEventViewedGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eventCreated
        flag 1 (0x2L): viewModel.eventEdited
        flag 2 (0x4L): viewModel.isCanceledEvent
        flag 3 (0x8L): viewModel.eventColor
        flag 4 (0x10L): viewModel.eventRecurringText
        flag 5 (0x20L): viewModel.eventTime
        flag 6 (0x40L): viewModel.eventColorText
        flag 7 (0x80L): viewModel.isDeletedEvent
        flag 8 (0x100L): viewModel.eventShared
        flag 9 (0x200L): viewModel.eventViewed
        flag 10 (0x400L): viewModel.eventRecurringVisibility
        flag 11 (0x800L): viewModel.eventName
        flag 12 (0x1000L): viewModel.eventSharedImage
        flag 13 (0x2000L): viewModel.eventDate
        flag 14 (0x4000L): viewModel.eventDetails
        flag 15 (0x8000L): viewModel.editedEventVisibility
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
