/*
 * Binds the screen for creating or editing a calendar event to a CreateCalendarEventViewModel in
 * both directions: LiveData values go out to chips, switches, radio buttons, text fields, spinners
 * and visibility settings, and user edits come back through inverse listeners into the matching
 * MutableLiveData. Each observed LiveData has a local id from 0 to 51, and the bit of the same
 * number in mDirtyFlags marks it changed. Bit 52 marks a new view model and bit 53 a full refresh.
 * A change sets its bit through onFieldChange, requestRebind schedules executeBindings, and that
 * pass re-reads only the LiveData whose masks meet the dirty bits, re-registers observation and
 * then writes the views. Clicks and switch toggles travel through numbered callback objects to two
 * dispatch methods that call view model actions, and all of these do nothing until setViewModel
 * supplies a model.
 */
package com.drasatra.tpandroid.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.calendar.BR;
import com.drasatra.tpandroid.calendar.R;
import com.drasatra.tpandroid.calendar.generated.callback.OnCheckedChangeListener;
import com.drasatra.tpandroid.calendar.generated.callback.OnClickListener;
import com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventViewModel;
import com.drasatra.tpandroid.core.ui.bindingadapters.BindableSpinnerAdapter;
import com.drasatra.tpandroid.core.ui.bindingadapters.BindingAdaptersKt;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPInfoTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPWarningTextView;

import java.util.List;

/**
 * Implements both callback listener interfaces, so this one binding object receives every click
 * and checked-change the layout routes to it. Each OnClickListener and OnCheckedChangeListener
 * built in the constructor gets this object plus a source id, and the two _internalCallback
 * methods at the end switch on that id.
 */
public class FragmentCreateCalendarEventBindingImpl extends FragmentCreateCalendarEventBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no included bindings to
     * create or map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression. Each id gets a fixed slot in the
        // bindings array: event_details_layout goes to bindings[40] and loading_overlay to
        // bindings[45]. These are the same indices the private constructor reads when it hands
        // them to the superclass, so the numbers here and there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_details_layout, 40);
        sViewsWithIds.put(R.id.start_date_layout, 41);
        sViewsWithIds.put(R.id.start_time_layout, 42);
        sViewsWithIds.put(R.id.end_time_layout, 43);
        sViewsWithIds.put(R.id.repeat_end_date_layout, 44);
        sViewsWithIds.put(R.id.loading_overlay, 45);
    }
    // views
    private final FrameLayout rootLayout;
    /**
     * Private handles on bound views that this class updates directly. Each is cast from a fixed
     * slot of the bindings array in the constructor, for example editSeriesWarning from
     * bindings[1], and its visibility later follows viewModel.editSeriesVisibility (bit 4).
     */
    private final TPWarningTextView editSeriesWarning;
    /**
     * Its visibility follows viewModel.timeVisibility (bit 46), so everything inside it is shown
     * or hidden together.
     */
    private final LinearLayoutCompat timeLayout;
    /**
     * One-way display: its text is set from viewModel.eventScheduledDate (bit 36), and no listener
     * writes anything back.
     */
    private final TPInfoTextView eventScheduledDateText;
    /**
     * Its checked state comes from viewModel.repeat (bit 24), enabled from repeatingEnabled (bit
     * 14) and visibility from notVisibleDuringEdit (bit 22). A user toggle does not write repeat
     * directly; it goes through callback id 2 to setRepeating.
     */
    private final MaterialSwitch repeatingSwitch;
    /**
     * Its visibility follows viewModel.repeatingVisibility (bit 41), the same value applied to
     * repeatingLabel and repeatChipGroup in one write step.
     */
    private final LinearLayoutCompat repeatingLayout;
    /**
     * Shown and hidden in step with repeatingLayout, from the same bit 41 value.
     */
    private final TPTextView repeatingLabel;
    /**
     * Its visibility follows viewModel.monthlyOptionsVisibility (bit 3), the same value given to
     * frequencyMonthlySpinner.
     */
    private final TPTextView monthlyLabel;
    /**
     * Its visibility follows viewModel.dayOfWeekVisibility (bit 23), the same value given to
     * daysOfWeekGroup.
     */
    private final TPTextView daysOfWeekLabel;
    /**
     * Bound both ways to viewModel.repeatForeverChecked (bit 43) and also wired to click callback
     * id 3, which calls selectRepeatForever. A tap therefore both writes the checked state back
     * and triggers the view model action.
     */
    private final AppCompatRadioButton repeatForeverRadio;
    /**
     * Bound both ways to viewModel.repeatUntilDateChecked (bit 1) and wired to click callback id
     * 4, which calls selectRepeatUntilDate, the same dual wiring as repeatForeverRadio.
     */
    private final AppCompatRadioButton repeatUntilDateRadio;
    /**
     * One-way text from viewModel.repeatEventText (bit 48).
     */
    private final TPInfoTextView repeatEventTextView;
    /**
     * Enabled from viewModel.createEventEnabled (bit 34) and labelled from eventButtonText (bit
     * 19), which is passed as an Integer to BindingAdaptersKt.setText. Its clicks go through
     * callback id 5 to createOrUpdateEvent.
     */
    private final TPButton createEventButton;
    /**
     * Its checked state comes from viewModel.allDay (bit 12), enabled from allDayEnabled (bit 33)
     * and visibility from notVisibleDuringEdit (bit 22). Toggles reach the model only through
     * callback id 1, which calls setAllDay.
     */
    private final MaterialSwitch allDaySwitch;
    // listeners
    private final CompoundButton.OnCheckedChangeListener allDayCheckedListener;
    /**
     * The callback objects are built once in the constructor, each with a source id: allDay 1,
     * repeating 2, repeatForever 3, repeatUntilDate 4, createEvent 5. The _internalCallback
     * methods switch on these ids, so renumbering one here needs the matching case changed too.
     */
    private final CompoundButton.OnCheckedChangeListener repeatingCheckedListener;
    private final View.OnClickListener repeatForeverClickListener;
    private final View.OnClickListener repeatUntilDateClickListener;
    private final View.OnClickListener createEventClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener chipDailyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called when chipDaily's checked state changes. It reads isChecked and stores the value
        // in viewModel.repeatDaily. The setValue notifies local id 44, which sets bit
        // 0x100000000000, and the next pass writes the same value back to chipDaily. setValue
        // requires the main thread, which holds because checked-change events are delivered there.
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatDaily
            boolean chipDailyChecked = chipDaily.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelRepeatDailyJavaLangObjectNull = false;
            // viewModel.repeatDaily
            MutableLiveData<Boolean> viewModelRepeatDaily = null;

            // True when a view model is present, despite the variable name. With no model bound,
            // the user's change is dropped without a write.
            viewModelRepeatDailyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepeatDailyJavaLangObjectNull) {

                // The getter is called on every change rather than cached, so the write always
                // reaches whichever LiveData the model returns now.
                viewModelRepeatDaily = viewModel.getRepeatDaily();

                // A null LiveData from the getter skips the write instead of throwing.
                if (viewModelRepeatDaily != null) {
                    // write the checked state back to viewModel.repeatDaily
                    viewModelRepeatDaily.setValue(((boolean) (chipDailyChecked)));
                }
            }
        }
    };
    /**
     * Called when chipFriday's checked state changes, and copies it into viewModel.fridaySelected.
     * The notification comes back as local id 40, sets bit 0x10000000000, and the next pass
     * re-applies the value to chipFriday. Nothing is written if the model or the LiveData is null.
     */
    private InverseBindingListener chipFridayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fridaySelected
            boolean chipFridayChecked = chipFriday.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelFridaySelectedJavaLangObjectNull = false;
            // viewModel.fridaySelected
            MutableLiveData<Boolean> viewModelFridaySelected = null;

            viewModelFridaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFridaySelectedJavaLangObjectNull) {

                viewModelFridaySelected = viewModel.getFridaySelected();

                if (viewModelFridaySelected != null) {
                    // write the checked state back to viewModel.fridaySelected
                    viewModelFridaySelected.setValue(((boolean) (chipFridayChecked)));
                }
            }
        }
    };
    /**
     * Called when chipMonday toggles, and copies isChecked into viewModel.mondaySelected. The
     * resulting change arrives as local id 26 (bit 0x4000000), whose write step sets chipMonday
     * again; setChecked leaves the chip alone when it already shows that state.
     */
    private InverseBindingListener chipMondayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mondaySelected
            boolean chipMondayChecked = chipMonday.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelMondaySelectedJavaLangObjectNull = false;
            // viewModel.mondaySelected
            MutableLiveData<Boolean> viewModelMondaySelected = null;

            viewModelMondaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMondaySelectedJavaLangObjectNull) {

                viewModelMondaySelected = viewModel.getMondaySelected();

                if (viewModelMondaySelected != null) {
                    // write the checked state back to viewModel.mondaySelected
                    viewModelMondaySelected.setValue(((boolean) (chipMondayChecked)));
                }
            }
        }
    };
    /**
     * Called when chipMonthly toggles, and copies isChecked into viewModel.repeatMonthly. This is
     * local id 17 (bit 0x20000). The write step for that bit only sets the checked state;
     * chipMonthly's visibility comes from a separate value, repeatMonthlyEnabled, on bit 28.
     */
    private InverseBindingListener chipMonthlyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatMonthly
            boolean chipMonthlyChecked = chipMonthly.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelRepeatMonthlyJavaLangObjectNull = false;
            // viewModel.repeatMonthly
            MutableLiveData<Boolean> viewModelRepeatMonthly = null;

            viewModelRepeatMonthlyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepeatMonthlyJavaLangObjectNull) {

                viewModelRepeatMonthly = viewModel.getRepeatMonthly();

                if (viewModelRepeatMonthly != null) {
                    // write the checked state back to viewModel.repeatMonthly
                    viewModelRepeatMonthly.setValue(((boolean) (chipMonthlyChecked)));
                }
            }
        }
    };
    /**
     * Called when chipSaturday toggles, and copies isChecked into viewModel.saturdaySelected. The
     * echo arrives as local id 47 (bit 0x800000000000) and re-applies chipSaturday's checked state
     * on the next pass.
     */
    private InverseBindingListener chipSaturdayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saturdaySelected
            boolean chipSaturdayChecked = chipSaturday.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSaturdaySelectedJavaLangObjectNull = false;
            // viewModel.saturdaySelected
            MutableLiveData<Boolean> viewModelSaturdaySelected = null;

            viewModelSaturdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSaturdaySelectedJavaLangObjectNull) {

                viewModelSaturdaySelected = viewModel.getSaturdaySelected();

                if (viewModelSaturdaySelected != null) {
                    // write the checked state back to viewModel.saturdaySelected
                    viewModelSaturdaySelected.setValue(((boolean) (chipSaturdayChecked)));
                }
            }
        }
    };
    /**
     * Called when chipSunday toggles, and copies isChecked into viewModel.sundaySelected. The echo
     * arrives as local id 16 (bit 0x10000). Both the model and the LiveData must be non-null for
     * the write to happen.
     */
    private InverseBindingListener chipSundayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sundaySelected
            boolean chipSundayChecked = chipSunday.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSundaySelectedJavaLangObjectNull = false;
            // viewModel.sundaySelected
            MutableLiveData<Boolean> viewModelSundaySelected = null;

            viewModelSundaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSundaySelectedJavaLangObjectNull) {

                viewModelSundaySelected = viewModel.getSundaySelected();

                if (viewModelSundaySelected != null) {
                    // write the checked state back to viewModel.sundaySelected
                    viewModelSundaySelected.setValue(((boolean) (chipSundayChecked)));
                }
            }
        }
    };
    /**
     * Called when chipThursday toggles, and copies isChecked into viewModel.thursdaySelected,
     * which is local id 0. Its change sets bit 0x1, the lowest dirty bit, and the write step
     * re-applies chipThursday's checked state.
     */
    private InverseBindingListener chipThursdayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thursdaySelected
            boolean chipThursdayChecked = chipThursday.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelThursdaySelectedJavaLangObjectNull = false;
            // viewModel.thursdaySelected
            MutableLiveData<Boolean> viewModelThursdaySelected = null;

            viewModelThursdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelThursdaySelectedJavaLangObjectNull) {

                viewModelThursdaySelected = viewModel.getThursdaySelected();

                if (viewModelThursdaySelected != null) {
                    // write the checked state back to viewModel.thursdaySelected
                    viewModelThursdaySelected.setValue(((boolean) (chipThursdayChecked)));
                }
            }
        }
    };
    /**
     * Called when chipTuesday toggles, and copies isChecked into viewModel.tuesdaySelected. This
     * is local id 30 (bit 0x40000000), whose write step updates only chipTuesday.
     */
    private InverseBindingListener chipTuesdayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tuesdaySelected
            boolean chipTuesdayChecked = chipTuesday.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelTuesdaySelectedJavaLangObjectNull = false;
            // viewModel.tuesdaySelected
            MutableLiveData<Boolean> viewModelTuesdaySelected = null;

            viewModelTuesdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTuesdaySelectedJavaLangObjectNull) {

                viewModelTuesdaySelected = viewModel.getTuesdaySelected();

                if (viewModelTuesdaySelected != null) {
                    // write the checked state back to viewModel.tuesdaySelected
                    viewModelTuesdaySelected.setValue(((boolean) (chipTuesdayChecked)));
                }
            }
        }
    };
    /**
     * Called when chipWednesday toggles, and copies isChecked into viewModel.wednesdaySelected.
     * This is local id 31 (bit 0x80000000), the highest bit that still fits in an int; the flags
     * are a long so ids up to 53 fit.
     */
    private InverseBindingListener chipWednesdayandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wednesdaySelected
            boolean chipWednesdayChecked = chipWednesday.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelWednesdaySelectedJavaLangObjectNull = false;
            // viewModel.wednesdaySelected
            MutableLiveData<Boolean> viewModelWednesdaySelected = null;

            viewModelWednesdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWednesdaySelectedJavaLangObjectNull) {

                viewModelWednesdaySelected = viewModel.getWednesdaySelected();

                if (viewModelWednesdaySelected != null) {
                    // write the checked state back to viewModel.wednesdaySelected
                    viewModelWednesdaySelected.setValue(((boolean) (chipWednesdayChecked)));
                }
            }
        }
    };
    /**
     * Called when chipWeekly toggles, and copies isChecked into viewModel.repeatWeekly. This is
     * local id 27 (bit 0x8000000). chipWeekly's visibility is driven separately by
     * repeatWeeklyEnabled on bit 8.
     */
    private InverseBindingListener chipWeeklyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatWeekly
            boolean chipWeeklyChecked = chipWeekly.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelRepeatWeeklyJavaLangObjectNull = false;
            // viewModel.repeatWeekly
            MutableLiveData<Boolean> viewModelRepeatWeekly = null;

            viewModelRepeatWeeklyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepeatWeeklyJavaLangObjectNull) {

                viewModelRepeatWeekly = viewModel.getRepeatWeekly();

                if (viewModelRepeatWeekly != null) {
                    // write the checked state back to viewModel.repeatWeekly
                    viewModelRepeatWeekly.setValue(((boolean) (chipWeeklyChecked)));
                }
            }
        }
    };
    /**
     * Called on each text change in endDateEditText. TextViewBindingAdapter.getTextString reads
     * the current text as a String, which is stored in viewModel.endDate. That is local id 21 (bit
     * 0x200000), so the next pass calls setText with the same text; the adapter skips identical
     * text, which ends the round trip.
     */
    private InverseBindingListener endDateEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endDate
            String endDateValue = TextViewBindingAdapter.getTextString(endDateEditText);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEndDateJavaLangObjectNull = false;
            // viewModel.endDate
            MutableLiveData<String> viewModelEndDate = null;

            viewModelEndDateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEndDateJavaLangObjectNull) {

                viewModelEndDate = viewModel.getEndDate();

                if (viewModelEndDate != null) {
                    // write the text back to viewModel.endDate
                    viewModelEndDate.setValue(((String) (endDateValue)));
                }
            }
        }
    };
    /**
     * Called on each text change in endTimeEditText, and stores the text in viewModel.endTime.
     * This is local id 29 (bit 0x20000000), whose write step only updates endTimeEditText's text.
     */
    private InverseBindingListener endTimeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime
            String endTimeValue = TextViewBindingAdapter.getTextString(endTimeEditText);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            MutableLiveData<String> viewModelEndTime = null;

            viewModelEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEndTimeJavaLangObjectNull) {

                viewModelEndTime = viewModel.getEndTime();

                if (viewModelEndTime != null) {
                    // write the text back to viewModel.endTime
                    viewModelEndTime.setValue(((String) (endTimeValue)));
                }
            }
        }
    };
    /**
     * Called when eventColor's selection changes. It reads getSelectedItemPosition and boxes the
     * int into viewModel.colorPosition. The echo on local id 18 (bit 0x40000) passes the position
     * back to setSelectedItemPosition. For example, picking the third color stores 2 and then
     * re-selects index 2.
     */
    private InverseBindingListener eventColorandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.colorPosition
            int constantValue = eventColor.getSelectedItemPosition();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelColorPositionJavaLangObjectNull = false;
            // viewModel.colorPosition
            MutableLiveData<Integer> viewModelColorPosition = null;

            viewModelColorPositionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelColorPositionJavaLangObjectNull) {

                viewModelColorPosition = viewModel.getColorPosition();

                if (viewModelColorPosition != null) {
                    // write the selected position back to viewModel.colorPosition
                    viewModelColorPosition.setValue(constantValue);
                }
            }
        }
    };
    /**
     * Called on each text change in eventDetailsEditText, and stores the text in
     * viewModel.eventDetails. This is local id 50 (bit 0x4000000000000), whose write step calls
     * setText on eventDetailsEditText.
     */
    private InverseBindingListener eventDetailsEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eventDetails
            String eventDetailsValue = TextViewBindingAdapter.getTextString(eventDetailsEditText);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEventDetailsJavaLangObjectNull = false;
            // viewModel.eventDetails
            MutableLiveData<String> viewModelEventDetails = null;

            viewModelEventDetailsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEventDetailsJavaLangObjectNull) {

                viewModelEventDetails = viewModel.getEventDetails();

                if (viewModelEventDetails != null) {
                    // write the text back to viewModel.eventDetails
                    viewModelEventDetails.setValue(((String) (eventDetailsValue)));
                }
            }
        }
    };
    /**
     * Called on each text change in eventNameEditText, and stores the text in viewModel.eventName.
     * This is local id 45 (bit 0x200000000000). Whether the user can type at all depends on
     * eventNameLayout being enabled from eventNameEnabled on bit 11.
     */
    private InverseBindingListener eventNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eventName
            String eventNameValue = TextViewBindingAdapter.getTextString(eventNameEditText);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEventNameJavaLangObjectNull = false;
            // viewModel.eventName
            MutableLiveData<String> viewModelEventName = null;

            viewModelEventNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEventNameJavaLangObjectNull) {

                viewModelEventName = viewModel.getEventName();

                if (viewModelEventName != null) {
                    // write the text back to viewModel.eventName
                    viewModelEventName.setValue(((String) (eventNameValue)));
                }
            }
        }
    };
    /**
     * Called when frequencyDailySpinner's selection changes. It asks BindableSpinnerAdapter for
     * the selected SpinnerItem and stores it in viewModel.selectedDailyOption, local id 2. Bit 2
     * shares a read and write group with frequencyDailyOptions (bit 25), so a new selection also
     * re-reads the option list and calls setSpinnerItems again.
     */
    private InverseBindingListener frequencyDailySpinnerselectedSpinnerItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDailyOption
            BindableSpinnerAdapter.SpinnerItem constantValue = BindableSpinnerAdapter.getSelectedSpinnerItem(frequencyDailySpinner);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSelectedDailyOptionJavaLangObjectNull = false;
            // viewModel.selectedDailyOption
            MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedDailyOption = null;

            viewModelSelectedDailyOptionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedDailyOptionJavaLangObjectNull) {

                viewModelSelectedDailyOption = viewModel.getSelectedDailyOption();

                if (viewModelSelectedDailyOption != null) {
                    // write the selected item back to viewModel.selectedDailyOption
                    viewModelSelectedDailyOption.setValue(constantValue);
                }
            }
        }
    };
    /**
     * Called when frequencyMonthlySpinner's selection changes, and stores the selected SpinnerItem
     * in viewModel.selectedMonthlyOption, local id 32. That bit is grouped with
     * frequencyMonthlyOptions (bit 51) under mask 0x38000100000000, so both are re-read and handed
     * to setSpinnerItems together.
     */
    private InverseBindingListener frequencyMonthlySpinnerselectedSpinnerItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMonthlyOption
            BindableSpinnerAdapter.SpinnerItem constantValue = BindableSpinnerAdapter.getSelectedSpinnerItem(frequencyMonthlySpinner);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSelectedMonthlyOptionJavaLangObjectNull = false;
            // viewModel.selectedMonthlyOption
            MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedMonthlyOption = null;

            viewModelSelectedMonthlyOptionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedMonthlyOptionJavaLangObjectNull) {

                viewModelSelectedMonthlyOption = viewModel.getSelectedMonthlyOption();

                if (viewModelSelectedMonthlyOption != null) {
                    // write the selected item back to viewModel.selectedMonthlyOption
                    viewModelSelectedMonthlyOption.setValue(constantValue);
                }
            }
        }
    };
    /**
     * Called when frequencyWeeklySpinner's selection changes, and stores the selected SpinnerItem
     * in viewModel.selectedWeeklyOption, local id 42. It is grouped with frequencyWeeklyOptions
     * (bit 6) under mask 0x30040000000040.
     */
    private InverseBindingListener frequencyWeeklySpinnerselectedSpinnerItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedWeeklyOption
            BindableSpinnerAdapter.SpinnerItem constantValue = BindableSpinnerAdapter.getSelectedSpinnerItem(frequencyWeeklySpinner);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSelectedWeeklyOptionJavaLangObjectNull = false;
            // viewModel.selectedWeeklyOption
            MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedWeeklyOption = null;

            viewModelSelectedWeeklyOptionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedWeeklyOptionJavaLangObjectNull) {

                viewModelSelectedWeeklyOption = viewModel.getSelectedWeeklyOption();

                if (viewModelSelectedWeeklyOption != null) {
                    // write the selected item back to viewModel.selectedWeeklyOption
                    viewModelSelectedWeeklyOption.setValue(constantValue);
                }
            }
        }
    };
    /**
     * Called when repeatForeverRadio's checked state changes. The name keeps slot 35, which is the
     * bindings index the radio is cast from. It writes isChecked into
     * viewModel.repeatForeverChecked, local id 43 (bit 0x80000000000). The click callback id 3 on
     * the same view runs separately.
     */
    private InverseBindingListener mboundView35androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatForeverChecked
            boolean repeatForeverChecked = repeatForeverRadio.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelRepeatForeverCheckedJavaLangObjectNull = false;
            // viewModel.repeatForeverChecked
            MutableLiveData<Boolean> viewModelRepeatForeverChecked = null;

            viewModelRepeatForeverCheckedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepeatForeverCheckedJavaLangObjectNull) {

                viewModelRepeatForeverChecked = viewModel.getRepeatForeverChecked();

                if (viewModelRepeatForeverChecked != null) {
                    // write the checked state back to viewModel.repeatForeverChecked
                    viewModelRepeatForeverChecked.setValue(((boolean) (repeatForeverChecked)));
                }
            }
        }
    };
    /**
     * Called when repeatUntilDateRadio's checked state changes; the name reflects its bindings
     * slot 36. It writes isChecked into viewModel.repeatUntilDateChecked, local id 1 (bit 0x2),
     * independently of click callback id 4.
     */
    private InverseBindingListener mboundView36androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatUntilDateChecked
            boolean repeatUntilDateChecked = repeatUntilDateRadio.isChecked();
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelRepeatUntilDateCheckedJavaLangObjectNull = false;
            // viewModel.repeatUntilDateChecked
            MutableLiveData<Boolean> viewModelRepeatUntilDateChecked = null;

            viewModelRepeatUntilDateCheckedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepeatUntilDateCheckedJavaLangObjectNull) {

                viewModelRepeatUntilDateChecked = viewModel.getRepeatUntilDateChecked();

                if (viewModelRepeatUntilDateChecked != null) {
                    // write the checked state back to viewModel.repeatUntilDateChecked
                    viewModelRepeatUntilDateChecked.setValue(((boolean) (repeatUntilDateChecked)));
                }
            }
        }
    };
    /**
     * Called when monthsSpinner's selection changes, and stores the selected SpinnerItem in
     * viewModel.selectedMonth, local id 10. That bit is grouped with frequencyMonthOptions (bit
     * 35, not the similarly named bit 51) under mask 0x30000800000400.
     */
    private InverseBindingListener monthsSpinnerselectedSpinnerItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedMonth
            BindableSpinnerAdapter.SpinnerItem constantValue = BindableSpinnerAdapter.getSelectedSpinnerItem(monthsSpinner);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSelectedMonthJavaLangObjectNull = false;
            // viewModel.selectedMonth
            MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedMonth = null;

            viewModelSelectedMonthJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedMonthJavaLangObjectNull) {

                viewModelSelectedMonth = viewModel.getSelectedMonth();

                if (viewModelSelectedMonth != null) {
                    // write the selected item back to viewModel.selectedMonth
                    viewModelSelectedMonth.setValue(constantValue);
                }
            }
        }
    };
    /**
     * Called on each text change in repeatEndDateEditText, and stores the text in
     * viewModel.repeatEndDate, local id 49 (bit 0x2000000000000).
     */
    private InverseBindingListener repeatEndDateEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatEndDate
            String repeatEndDateValue = TextViewBindingAdapter.getTextString(repeatEndDateEditText);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelRepeatEndDateJavaLangObjectNull = false;
            // viewModel.repeatEndDate
            MutableLiveData<String> viewModelRepeatEndDate = null;

            viewModelRepeatEndDateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepeatEndDateJavaLangObjectNull) {

                viewModelRepeatEndDate = viewModel.getRepeatEndDate();

                if (viewModelRepeatEndDate != null) {
                    // write the text back to viewModel.repeatEndDate
                    viewModelRepeatEndDate.setValue(((String) (repeatEndDateValue)));
                }
            }
        }
    };
    /**
     * Called on each text change in startDateEditText, and stores the text in viewModel.startDate,
     * local id 5 (bit 0x20).
     */
    private InverseBindingListener startDateEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDate
            String startDateValue = TextViewBindingAdapter.getTextString(startDateEditText);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelStartDateJavaLangObjectNull = false;
            // viewModel.startDate
            MutableLiveData<String> viewModelStartDate = null;

            viewModelStartDateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStartDateJavaLangObjectNull) {

                viewModelStartDate = viewModel.getStartDate();

                if (viewModelStartDate != null) {
                    // write the text back to viewModel.startDate
                    viewModelStartDate.setValue(((String) (startDateValue)));
                }
            }
        }
    };
    /**
     * Called on each text change in startTimeEditText, and stores the text in viewModel.startTime,
     * local id 7 (bit 0x80).
     */
    private InverseBindingListener startTimeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime
            String startTimeValue = TextViewBindingAdapter.getTextString(startTimeEditText);
            // viewModel
            CreateCalendarEventViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel.startTime
            MutableLiveData<String> viewModelStartTime = null;

            viewModelStartTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelStartTimeJavaLangObjectNull) {

                viewModelStartTime = viewModel.getStartTime();

                if (viewModelStartTime != null) {
                    // write the text back to viewModel.startTime
                    viewModelStartTime.setValue(((String) (startTimeValue)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the tree under root and fills a 46-slot array, indices
     * 0 to 45, using sViewsWithIds to place the six id-only views at 40 to 45. The private
     * constructor then casts the slots to their view types.
     */
    public FragmentCreateCalendarEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The first superclass argument after root, 52, is the number
     * of observable local ids, which must match the 0 to 51 cases of onFieldChange and the ids
     * passed to updateLiveDataRegistration.
     */
    private FragmentCreateCalendarEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its fixed parameter order, each from the slot the layout
        // assigned. The id-only views sit at 40 to 45 as set in sViewsWithIds; for example (View)
        // bindings[45] is the loading overlay and (TextInputLayout) bindings[40] is the event
        // details layout.
        super(bindingComponent, root, 52
            , (Chip) bindings[18]
            , (Chip) bindings[32]
            , (Chip) bindings[28]
            , (Chip) bindings[20]
            , (Chip) bindings[33]
            , (Chip) bindings[34]
            , (Chip) bindings[31]
            , (Chip) bindings[29]
            , (Chip) bindings[30]
            , (Chip) bindings[19]
            , (ChipGroup) bindings[27]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[43]
            , (AppCompatSpinner) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[40]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (AppCompatSpinner) bindings[21]
            , (AppCompatSpinner) bindings[25]
            , (AppCompatSpinner) bindings[22]
            , (View) bindings[45]
            , (AppCompatSpinner) bindings[23]
            , (ChipGroup) bindings[17]
            , (TextInputEditText) bindings[37]
            , (TextInputLayout) bindings[44]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[41]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[42]
            );
        // Clears the tag on each superclass-held bound view now that mapBindings has matched the
        // view to its slot.
        this.chipDaily.setTag(null);
        this.chipFriday.setTag(null);
        this.chipMonday.setTag(null);
        this.chipMonthly.setTag(null);
        this.chipSaturday.setTag(null);
        this.chipSunday.setTag(null);
        this.chipThursday.setTag(null);
        this.chipTuesday.setTag(null);
        this.chipWednesday.setTag(null);
        this.chipWeekly.setTag(null);
        this.daysOfWeekGroup.setTag(null);
        this.endDateEditText.setTag(null);
        this.endDateLayout.setTag(null);
        this.endTimeEditText.setTag(null);
        this.eventColor.setTag(null);
        this.eventDetailsEditText.setTag(null);
        this.eventNameEditText.setTag(null);
        this.eventNameLayout.setTag(null);
        this.frequencyDailySpinner.setTag(null);
        this.frequencyMonthlySpinner.setTag(null);
        this.frequencyWeeklySpinner.setTag(null);
        // Views kept only in this class are cast from their slots here. A slot holding a different
        // view type would throw ClassCastException during inflation.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editSeriesWarning = (TPWarningTextView) bindings[1];
        this.editSeriesWarning.setTag(null);
        this.timeLayout = (LinearLayoutCompat) bindings[10];
        this.timeLayout.setTag(null);
        this.eventScheduledDateText = (TPInfoTextView) bindings[13];
        this.eventScheduledDateText.setTag(null);
        this.repeatingSwitch = (MaterialSwitch) bindings[14];
        this.repeatingSwitch.setTag(null);
        this.repeatingLayout = (LinearLayoutCompat) bindings[15];
        this.repeatingLayout.setTag(null);
        this.repeatingLabel = (TPTextView) bindings[16];
        this.repeatingLabel.setTag(null);
        this.monthlyLabel = (TPTextView) bindings[24];
        this.monthlyLabel.setTag(null);
        this.daysOfWeekLabel = (TPTextView) bindings[26];
        this.daysOfWeekLabel.setTag(null);
        this.repeatForeverRadio = (AppCompatRadioButton) bindings[35];
        this.repeatForeverRadio.setTag(null);
        this.repeatUntilDateRadio = (AppCompatRadioButton) bindings[36];
        this.repeatUntilDateRadio.setTag(null);
        this.repeatEventTextView = (TPInfoTextView) bindings[38];
        this.repeatEventTextView.setTag(null);
        this.createEventButton = (TPButton) bindings[39];
        this.createEventButton.setTag(null);
        this.allDaySwitch = (MaterialSwitch) bindings[6];
        this.allDaySwitch.setTag(null);
        this.monthsSpinner.setTag(null);
        this.repeatChipGroup.setTag(null);
        this.repeatEndDateEditText.setTag(null);
        this.startDateEditText.setTag(null);
        this.startTimeEditText.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding(root) can
        // later return it.
        setRootTag(root);
        // listeners
        this.repeatUntilDateClickListener = new OnClickListener(this, 4);
        this.createEventClickListener = new OnClickListener(this, 5);
        this.repeatingCheckedListener = new OnCheckedChangeListener(this, 2);
        this.repeatForeverClickListener = new OnClickListener(this, 3);
        this.allDayCheckedListener = new OnCheckedChangeListener(this, 1);
        // Sets bit 53 and schedules the first pass, which attaches all listeners and reads every
        // bound value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. mDirtyFlags starts with every bit set, and this narrows it to bit
     * 53 alone. That is enough because every update mask in executeBindings includes bit 53, and
     * the listener-attach step tests bit 53 only.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000000L;
        }
        // Schedules an executeBindings pass rather than running one now, so several invalidations
        // before the next frame are handled in a single pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains: from a LiveData change, setViewModel or
     * invalidateAll until the next executeBindings clears the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type for viewModel makes the cast throw ClassCastException rather than return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreateCalendarEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 52, so the scheduled pass reads from it. Bit 52 re-reads
     * and re-registers every LiveData, but it does not reattach view listeners, because that step
     * tests only bit 53. Passing null makes every read fall back to defaults: unchecked chips,
     * null text and visibility 0.
     */
    @Override
    public void setViewModel(CreateCalendarEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000000L;
        }
        // Tells observers of this binding that its viewModel variable changed, before the views
        // themselves are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a notification to the handler for its local id, the same number given to
     * updateLiveDataRegistration. The handler sets the dirty bit of that number; for example id 45
     * (eventName) sets 0x200000000000. An id outside 0 to 51 falls through and returns false,
     * which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThursdaySelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRepeatUntilDateChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDailyOption((MutableLiveData<BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
            case 3 :
                return onChangeViewModelMonthlyOptionsVisibility((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEditSeriesVisibility((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFrequencyWeeklyOptions((MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
            case 7 :
                return onChangeViewModelStartTime((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelRepeatWeeklyEnabled((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelWeeklyVisibility((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedMonth((MutableLiveData<BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
            case 11 :
                return onChangeViewModelEventNameEnabled((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAllDay((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDaySelectionRequired((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelRepeatingEnabled((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelSelectedRepeatChip((LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelSundaySelected((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelRepeatMonthly((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelColorPosition((MutableLiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelEventButtonText((MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelEndDateVisibility((MutableLiveData<Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelEndDate((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeViewModelNotVisibleDuringEdit((LiveData<Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelDayOfWeekVisibility((LiveData<Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelRepeat((MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelFrequencyDailyOptions((MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
            case 26 :
                return onChangeViewModelMondaySelected((MutableLiveData<Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelRepeatWeekly((MutableLiveData<Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelRepeatMonthlyEnabled((LiveData<Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelEndTime((MutableLiveData<String>) object, fieldId);
            case 30 :
                return onChangeViewModelTuesdaySelected((MutableLiveData<Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelWednesdaySelected((MutableLiveData<Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelSelectedMonthlyOption((MutableLiveData<BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
            case 33 :
                return onChangeViewModelAllDayEnabled((LiveData<Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelCreateEventEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 35 :
                return onChangeViewModelFrequencyMonthOptions((MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
            case 36 :
                return onChangeViewModelEventScheduledDate((LiveData<String>) object, fieldId);
            case 37 :
                return onChangeViewModelRepeatDailyEnabled((LiveData<Integer>) object, fieldId);
            case 38 :
                return onChangeViewModelMonthlyVisibility((LiveData<Integer>) object, fieldId);
            case 39 :
                return onChangeViewModelDailyVisibility((LiveData<Integer>) object, fieldId);
            case 40 :
                return onChangeViewModelFridaySelected((MutableLiveData<Boolean>) object, fieldId);
            case 41 :
                return onChangeViewModelRepeatingVisibility((LiveData<Integer>) object, fieldId);
            case 42 :
                return onChangeViewModelSelectedWeeklyOption((MutableLiveData<BindableSpinnerAdapter.SpinnerItem>) object, fieldId);
            case 43 :
                return onChangeViewModelRepeatForeverChecked((MutableLiveData<Boolean>) object, fieldId);
            case 44 :
                return onChangeViewModelRepeatDaily((MutableLiveData<Boolean>) object, fieldId);
            case 45 :
                return onChangeViewModelEventName((MutableLiveData<String>) object, fieldId);
            case 46 :
                return onChangeViewModelTimeVisibility((LiveData<Integer>) object, fieldId);
            case 47 :
                return onChangeViewModelSaturdaySelected((MutableLiveData<Boolean>) object, fieldId);
            case 48 :
                return onChangeViewModelRepeatEventText((LiveData<String>) object, fieldId);
            case 49 :
                return onChangeViewModelRepeatEndDate((MutableLiveData<String>) object, fieldId);
            case 50 :
                return onChangeViewModelEventDetails((MutableLiveData<String>) object, fieldId);
            case 51 :
                return onChangeViewModelFrequencyMonthlyOptions((MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; any other fieldId returns false and sets nothing. The
     * bit is ORed in under the binding's lock, the same lock executeBindings holds while it
     * snapshots and clears. A change arriving mid-pass is therefore kept for the following pass.
     * Bit 0 re-reads thursdaySelected and re-applies chipThursday's checked state.
     */
    private boolean onChangeViewModelThursdaySelected(MutableLiveData<Boolean> ViewModelThursdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 makes the next pass re-read repeatUntilDateChecked and set repeatUntilDateRadio's
     * checked state.
     */
    private boolean onChangeViewModelRepeatUntilDateChecked(MutableLiveData<Boolean> ViewModelRepeatUntilDateChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-runs the frequencyDailySpinner group. Because setSpinnerItems takes list and
     * selection together, a new selectedDailyOption also re-reads frequencyDailyOptions (bit 25).
     */
    private boolean onChangeViewModelSelectedDailyOption(MutableLiveData<BindableSpinnerAdapter.SpinnerItem> ViewModelSelectedDailyOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 re-reads monthlyOptionsVisibility and applies it to both frequencyMonthlySpinner and
     * monthlyLabel.
     */
    private boolean onChangeViewModelMonthlyOptionsVisibility(LiveData<Integer> ViewModelMonthlyOptionsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 re-reads editSeriesVisibility and applies it to editSeriesWarning.
     */
    private boolean onChangeViewModelEditSeriesVisibility(LiveData<Integer> ViewModelEditSeriesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-reads startDate and calls setText on startDateEditText.
     */
    private boolean onChangeViewModelStartDate(MutableLiveData<String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-runs the frequencyWeeklySpinner group, re-reading both frequencyWeeklyOptions and
     * selectedWeeklyOption (bit 42).
     */
    private boolean onChangeViewModelFrequencyWeeklyOptions(MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> ViewModelFrequencyWeeklyOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-reads startTime and calls setText on startTimeEditText.
     */
    private boolean onChangeViewModelStartTime(MutableLiveData<String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 re-reads repeatWeeklyEnabled. Its Integer value is used as chipWeekly's visibility,
     * not its enabled state.
     */
    private boolean onChangeViewModelRepeatWeeklyEnabled(LiveData<Integer> ViewModelRepeatWeeklyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-reads weeklyVisibility and applies it to frequencyWeeklySpinner.
     */
    private boolean onChangeViewModelWeeklyVisibility(LiveData<Integer> ViewModelWeeklyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 re-runs the monthsSpinner group, re-reading selectedMonth and frequencyMonthOptions
     * (bit 35).
     */
    private boolean onChangeViewModelSelectedMonth(MutableLiveData<BindableSpinnerAdapter.SpinnerItem> ViewModelSelectedMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 re-reads eventNameEnabled and enables or disables eventNameLayout.
     */
    private boolean onChangeViewModelEventNameEnabled(LiveData<Boolean> ViewModelEventNameEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 re-reads allDay and sets allDaySwitch's checked state; the switch's own toggles reach
     * the model through setAllDay instead.
     */
    private boolean onChangeViewModelAllDay(MutableLiveData<Boolean> ViewModelAllDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 re-reads daySelectionRequired and passes it to daysOfWeekGroup.setSelectionRequired.
     */
    private boolean onChangeViewModelDaySelectionRequired(MutableLiveData<Boolean> ViewModelDaySelectionRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 re-reads repeatingEnabled and enables or disables repeatingSwitch.
     */
    private boolean onChangeViewModelRepeatingEnabled(LiveData<Boolean> ViewModelRepeatingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 re-reads selectedRepeatChip and hands the LiveData itself to setChipSelection on
     * repeatChipGroup.
     */
    private boolean onChangeViewModelSelectedRepeatChip(LiveData<Integer> ViewModelSelectedRepeatChip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 re-reads sundaySelected and sets chipSunday's checked state.
     */
    private boolean onChangeViewModelSundaySelected(MutableLiveData<Boolean> ViewModelSundaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 re-reads repeatMonthly and sets chipMonthly's checked state.
     */
    private boolean onChangeViewModelRepeatMonthly(MutableLiveData<Boolean> ViewModelRepeatMonthly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 re-reads colorPosition and selects that index in eventColor; a null value unboxes to
     * 0, the first item.
     */
    private boolean onChangeViewModelColorPosition(MutableLiveData<Integer> ViewModelColorPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 re-reads eventButtonText and passes it, possibly null, to BindingAdaptersKt.setText
     * for createEventButton.
     */
    private boolean onChangeViewModelEventButtonText(MutableLiveData<Integer> ViewModelEventButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 re-reads endDateVisibility and applies it to endDateLayout.
     */
    private boolean onChangeViewModelEndDateVisibility(MutableLiveData<Integer> ViewModelEndDateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 re-reads endDate and calls setText on endDateEditText.
     */
    private boolean onChangeViewModelEndDate(MutableLiveData<String> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 re-reads notVisibleDuringEdit and applies that one visibility to both repeatingSwitch
     * and allDaySwitch.
     */
    private boolean onChangeViewModelNotVisibleDuringEdit(LiveData<Integer> ViewModelNotVisibleDuringEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 re-reads dayOfWeekVisibility and applies it to daysOfWeekGroup and daysOfWeekLabel
     * together.
     */
    private boolean onChangeViewModelDayOfWeekVisibility(LiveData<Integer> ViewModelDayOfWeekVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 re-reads repeat and sets repeatingSwitch's checked state.
     */
    private boolean onChangeViewModelRepeat(MutableLiveData<Boolean> ViewModelRepeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 re-runs the frequencyDailySpinner group, re-reading frequencyDailyOptions together
     * with selectedDailyOption (bit 2).
     */
    private boolean onChangeViewModelFrequencyDailyOptions(MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> ViewModelFrequencyDailyOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 re-reads mondaySelected and sets chipMonday's checked state.
     */
    private boolean onChangeViewModelMondaySelected(MutableLiveData<Boolean> ViewModelMondaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 re-reads repeatWeekly and sets chipWeekly's checked state.
     */
    private boolean onChangeViewModelRepeatWeekly(MutableLiveData<Boolean> ViewModelRepeatWeekly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 re-reads repeatMonthlyEnabled. Its Integer value becomes chipMonthly's visibility.
     */
    private boolean onChangeViewModelRepeatMonthlyEnabled(LiveData<Integer> ViewModelRepeatMonthlyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 re-reads endTime and calls setText on endTimeEditText.
     */
    private boolean onChangeViewModelEndTime(MutableLiveData<String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 re-reads tuesdaySelected and sets chipTuesday's checked state.
     */
    private boolean onChangeViewModelTuesdaySelected(MutableLiveData<Boolean> ViewModelTuesdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 re-reads wednesdaySelected and sets chipWednesday's checked state.
     */
    private boolean onChangeViewModelWednesdaySelected(MutableLiveData<Boolean> ViewModelWednesdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32, 0x100000000, is above int range, hence the long flags. It re-runs the
     * frequencyMonthlySpinner group with frequencyMonthlyOptions (bit 51).
     */
    private boolean onChangeViewModelSelectedMonthlyOption(MutableLiveData<BindableSpinnerAdapter.SpinnerItem> ViewModelSelectedMonthlyOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 re-reads allDayEnabled and enables or disables allDaySwitch.
     */
    private boolean onChangeViewModelAllDayEnabled(LiveData<Boolean> ViewModelAllDayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 re-reads createEventEnabled and enables or disables createEventButton.
     */
    private boolean onChangeViewModelCreateEventEnabled(MutableLiveData<Boolean> ViewModelCreateEventEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 re-runs the monthsSpinner group, re-reading frequencyMonthOptions with selectedMonth
     * (bit 10). It is unrelated to frequencyMonthlyOptions on bit 51.
     */
    private boolean onChangeViewModelFrequencyMonthOptions(MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> ViewModelFrequencyMonthOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 re-reads eventScheduledDate and sets eventScheduledDateText's text.
     */
    private boolean onChangeViewModelEventScheduledDate(LiveData<String> ViewModelEventScheduledDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 re-reads repeatDailyEnabled. Its Integer value becomes chipDaily's visibility.
     */
    private boolean onChangeViewModelRepeatDailyEnabled(LiveData<Integer> ViewModelRepeatDailyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 re-reads monthlyVisibility and applies it to monthsSpinner, not to
     * frequencyMonthlySpinner, whose visibility is on bit 3.
     */
    private boolean onChangeViewModelMonthlyVisibility(LiveData<Integer> ViewModelMonthlyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 re-reads dailyVisibility and applies it to frequencyDailySpinner.
     */
    private boolean onChangeViewModelDailyVisibility(LiveData<Integer> ViewModelDailyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 re-reads fridaySelected and sets chipFriday's checked state.
     */
    private boolean onChangeViewModelFridaySelected(MutableLiveData<Boolean> ViewModelFridaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 re-reads repeatingVisibility and applies it to repeatingLayout, repeatingLabel and
     * repeatChipGroup at once.
     */
    private boolean onChangeViewModelRepeatingVisibility(LiveData<Integer> ViewModelRepeatingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42 re-runs the frequencyWeeklySpinner group together with frequencyWeeklyOptions (bit
     * 6).
     */
    private boolean onChangeViewModelSelectedWeeklyOption(MutableLiveData<BindableSpinnerAdapter.SpinnerItem> ViewModelSelectedWeeklyOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43 re-reads repeatForeverChecked and sets repeatForeverRadio's checked state.
     */
    private boolean onChangeViewModelRepeatForeverChecked(MutableLiveData<Boolean> ViewModelRepeatForeverChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 44 re-reads repeatDaily and sets chipDaily's checked state; chipDaily's visibility is
     * handled separately on bit 37.
     */
    private boolean onChangeViewModelRepeatDaily(MutableLiveData<Boolean> ViewModelRepeatDaily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 45 re-reads eventName and calls setText on eventNameEditText.
     */
    private boolean onChangeViewModelEventName(MutableLiveData<String> ViewModelEventName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 46 re-reads timeVisibility and applies it to timeLayout.
     */
    private boolean onChangeViewModelTimeVisibility(LiveData<Integer> ViewModelTimeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 47 re-reads saturdaySelected and sets chipSaturday's checked state.
     */
    private boolean onChangeViewModelSaturdaySelected(MutableLiveData<Boolean> ViewModelSaturdaySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 48 re-reads repeatEventText and sets repeatEventTextView's text.
     */
    private boolean onChangeViewModelRepeatEventText(LiveData<String> ViewModelRepeatEventText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 49 re-reads repeatEndDate and calls setText on repeatEndDateEditText.
     */
    private boolean onChangeViewModelRepeatEndDate(MutableLiveData<String> ViewModelRepeatEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 50 re-reads eventDetails and calls setText on eventDetailsEditText.
     */
    private boolean onChangeViewModelEventDetails(MutableLiveData<String> ViewModelEventDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 51, the highest local id, re-runs the frequencyMonthlySpinner group together with
     * selectedMonthlyOption (bit 32).
     */
    private boolean onChangeViewModelFrequencyMonthlyOptions(MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> ViewModelFrequencyMonthlyOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass. It snapshots and clears the dirty bits, then for each group whose mask
     * meets the snapshot it reads the model's LiveData, re-registers observation under the local
     * id and unboxes the value. Afterwards it writes the values to views, each write guarded by
     * the same mask as its read. Every mask contains bits 52 and 53, so a new model or
     * invalidateAll refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. Bits set while views are being
        // written, for example by an inverse listener reacting to setText, land in the cleared
        // field and schedule a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every group in this pass uses the same model.
        CreateCalendarEventViewModel viewModel = mViewModel;
        // These defaults are what views receive when the model, a LiveData or its value is null:
        // false, 0 or null. A visibility of 0 equals View.VISIBLE, so a missing visibility value
        // shows the view.
        boolean viewModelThursdaySelectedGetValue = false;
        boolean viewModelRepeatUntilDateCheckedGetValue = false;
        BindableSpinnerAdapter.SpinnerItem viewModelSelectedDailyOptionGetValue = null;
        List<BindableSpinnerAdapter.SpinnerItem> viewModelFrequencyDailyOptionsGetValue = null;
        int viewModelMonthlyOptionsVisibilityGetValue = 0;
        int viewModelEditSeriesVisibilityGetValue = 0;
        String viewModelStartDateGetValue = null;
        List<BindableSpinnerAdapter.SpinnerItem> viewModelFrequencyWeeklyOptionsGetValue = null;
        BindableSpinnerAdapter.SpinnerItem viewModelSelectedWeeklyOptionGetValue = null;
        String viewModelStartTimeGetValue = null;
        int viewModelRepeatWeeklyEnabledGetValue = 0;
        int viewModelWeeklyVisibilityGetValue = 0;
        BindableSpinnerAdapter.SpinnerItem viewModelSelectedMonthGetValue = null;
        List<BindableSpinnerAdapter.SpinnerItem> viewModelFrequencyMonthOptionsGetValue = null;
        boolean viewModelEventNameEnabledGetValue = false;
        boolean viewModelAllDayGetValue = false;
        boolean viewModelDaySelectionRequiredGetValue = false;
        boolean viewModelRepeatingEnabledGetValue = false;
        LiveData<Integer> viewModelSelectedRepeatChip = null;
        boolean viewModelSundaySelectedGetValue = false;
        boolean viewModelRepeatMonthlyGetValue = false;
        int viewModelColorPositionGetValue = 0;
        Integer viewModelEventButtonTextGetValue = null;
        int viewModelEndDateVisibilityGetValue = 0;
        String viewModelEndDateGetValue = null;
        int viewModelNotVisibleDuringEditGetValue = 0;
        int viewModelDayOfWeekVisibilityGetValue = 0;
        boolean viewModelRepeatGetValue = false;
        boolean viewModelMondaySelectedGetValue = false;
        boolean viewModelRepeatWeeklyGetValue = false;
        int viewModelRepeatMonthlyEnabledGetValue = 0;
        String viewModelEndTimeGetValue = null;
        boolean viewModelTuesdaySelectedGetValue = false;
        boolean viewModelWednesdaySelectedGetValue = false;
        BindableSpinnerAdapter.SpinnerItem viewModelSelectedMonthlyOptionGetValue = null;
        List<BindableSpinnerAdapter.SpinnerItem> viewModelFrequencyMonthlyOptionsGetValue = null;
        boolean viewModelAllDayEnabledGetValue = false;
        boolean viewModelCreateEventEnabledGetValue = false;
        String viewModelEventScheduledDateGetValue = null;
        int viewModelRepeatDailyEnabledGetValue = 0;
        int viewModelMonthlyVisibilityGetValue = 0;
        int viewModelDailyVisibilityGetValue = 0;
        boolean viewModelFridaySelectedGetValue = false;
        int viewModelRepeatingVisibilityGetValue = 0;
        boolean viewModelRepeatForeverCheckedGetValue = false;
        boolean viewModelRepeatDailyGetValue = false;
        String viewModelEventNameGetValue = null;
        int viewModelTimeVisibilityGetValue = 0;
        boolean viewModelSaturdaySelectedGetValue = false;
        String viewModelRepeatEventTextGetValue = null;
        String viewModelRepeatEndDateGetValue = null;
        String viewModelEventDetailsGetValue = null;

        // The mask 0x3fffffffffffff covers bits 0 to 53. With an empty snapshot every read is
        // skipped, and so is every write below, since each write mask lies within these bits.
        if ((dirtyFlags & 0x3fffffffffffffL) != 0) {

            // Each mask is its own bit plus 0x30000000000000 (bits 52 and 53). Here
            // 0x30000000000001 adds bit 0, so thursdaySelected is re-read on its own change, on a
            // new model or on a full refresh.
            if ((dirtyFlags & 0x30000000000001L) != 0) {
                MutableLiveData<Boolean> viewModelThursdaySelected = null;
                if (viewModel != null) {
                    // read viewModel.thursdaySelected
                    viewModelThursdaySelected = viewModel.getThursdaySelected();
                }
                // Points observation slot 0 at the LiveData just read. If the model or its getter
                // gave null, the slot observes nothing, and later changes to an old LiveData no
                // longer reach this binding.
                updateLiveDataRegistration(0, viewModelThursdaySelected);
                // safeUnbox turns a null Boolean into false, so a missing value leaves
                // chipThursday unchecked.
                viewModelThursdaySelectedGetValue = ViewDataBinding.safeUnbox(viewModelThursdaySelected != null ? viewModelThursdaySelected.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000000002L) != 0) {
                MutableLiveData<Boolean> viewModelRepeatUntilDateChecked = null;
                if (viewModel != null) {
                    // read viewModel.repeatUntilDateChecked
                    viewModelRepeatUntilDateChecked = viewModel.getRepeatUntilDateChecked();
                }
                updateLiveDataRegistration(1, viewModelRepeatUntilDateChecked);
                viewModelRepeatUntilDateCheckedGetValue = ViewDataBinding.safeUnbox(viewModelRepeatUntilDateChecked != null ? viewModelRepeatUntilDateChecked.getValue() : null);
            }
            // The mask 0x30000002000004 holds bits 2 and 25 plus 52 and 53. Selection and option
            // list are read together because setSpinnerItems needs both in one call.
            if ((dirtyFlags & 0x30000002000004L) != 0) {
                MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedDailyOption = null;
                MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> viewModelFrequencyDailyOptions = null;
                if (viewModel != null) {
                    // read viewModel.selectedDailyOption
                    viewModelSelectedDailyOption = viewModel.getSelectedDailyOption();
                    // read viewModel.frequencyDailyOptions
                    viewModelFrequencyDailyOptions = viewModel.getFrequencyDailyOptions();
                }
                // Both slots are re-pointed even when only one of the two changed, keeping
                // observation in step with the current model.
                updateLiveDataRegistration(2, viewModelSelectedDailyOption);
                updateLiveDataRegistration(25, viewModelFrequencyDailyOptions);
                // Spinner values are not unboxed; absent data stays null and reaches
                // setSpinnerItems as null.
                if (viewModelSelectedDailyOption != null) {
                    viewModelSelectedDailyOptionGetValue = viewModelSelectedDailyOption.getValue();
                }
                if (viewModelFrequencyDailyOptions != null) {
                    viewModelFrequencyDailyOptionsGetValue = viewModelFrequencyDailyOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000008L) != 0) {
                LiveData<Integer> viewModelMonthlyOptionsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.monthlyOptionsVisibility
                    viewModelMonthlyOptionsVisibility = viewModel.getMonthlyOptionsVisibility();
                }
                updateLiveDataRegistration(3, viewModelMonthlyOptionsVisibility);
                // A null Integer unboxes to 0, so frequencyMonthlySpinner and monthlyLabel are
                // shown when the value is missing.
                viewModelMonthlyOptionsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelMonthlyOptionsVisibility != null ? viewModelMonthlyOptionsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000000010L) != 0) {
                LiveData<Integer> viewModelEditSeriesVisibility = null;
                if (viewModel != null) {
                    // read viewModel.editSeriesVisibility
                    viewModelEditSeriesVisibility = viewModel.getEditSeriesVisibility();
                }
                updateLiveDataRegistration(4, viewModelEditSeriesVisibility);
                viewModelEditSeriesVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEditSeriesVisibility != null ? viewModelEditSeriesVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000000020L) != 0) {
                MutableLiveData<String> viewModelStartDate = null;
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                // Text values stay null when absent and are passed to
                // TextViewBindingAdapter.setText as null.
                updateLiveDataRegistration(5, viewModelStartDate);
                if (viewModelStartDate != null) {
                    viewModelStartDateGetValue = viewModelStartDate.getValue();
                }
            }
            // The mask 0x30040000000040 decodes to bits 42 (0x40000000000) and 6 (0x40) plus the
            // common bits, the weekly spinner's selection and list.
            if ((dirtyFlags & 0x30040000000040L) != 0) {
                MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> viewModelFrequencyWeeklyOptions = null;
                MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedWeeklyOption = null;
                if (viewModel != null) {
                    // read viewModel.frequencyWeeklyOptions
                    viewModelFrequencyWeeklyOptions = viewModel.getFrequencyWeeklyOptions();
                    // read viewModel.selectedWeeklyOption
                    viewModelSelectedWeeklyOption = viewModel.getSelectedWeeklyOption();
                }
                updateLiveDataRegistration(6, viewModelFrequencyWeeklyOptions);
                updateLiveDataRegistration(42, viewModelSelectedWeeklyOption);
                if (viewModelFrequencyWeeklyOptions != null) {
                    viewModelFrequencyWeeklyOptionsGetValue = viewModelFrequencyWeeklyOptions.getValue();
                }
                if (viewModelSelectedWeeklyOption != null) {
                    viewModelSelectedWeeklyOptionGetValue = viewModelSelectedWeeklyOption.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000080L) != 0) {
                MutableLiveData<String> viewModelStartTime = null;
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateLiveDataRegistration(7, viewModelStartTime);
                if (viewModelStartTime != null) {
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000100L) != 0) {
                LiveData<Integer> viewModelRepeatWeeklyEnabled = null;
                if (viewModel != null) {
                    // read viewModel.repeatWeeklyEnabled
                    viewModelRepeatWeeklyEnabled = viewModel.getRepeatWeeklyEnabled();
                }
                updateLiveDataRegistration(8, viewModelRepeatWeeklyEnabled);
                viewModelRepeatWeeklyEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRepeatWeeklyEnabled != null ? viewModelRepeatWeeklyEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000000200L) != 0) {
                LiveData<Integer> viewModelWeeklyVisibility = null;
                if (viewModel != null) {
                    // read viewModel.weeklyVisibility
                    viewModelWeeklyVisibility = viewModel.getWeeklyVisibility();
                }
                updateLiveDataRegistration(9, viewModelWeeklyVisibility);
                viewModelWeeklyVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelWeeklyVisibility != null ? viewModelWeeklyVisibility.getValue() : null);
            }
            // The mask 0x30000800000400 decodes to bits 35 (0x800000000) and 10 (0x400), the
            // monthsSpinner's option list and selection.
            if ((dirtyFlags & 0x30000800000400L) != 0) {
                MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedMonth = null;
                MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> viewModelFrequencyMonthOptions = null;
                if (viewModel != null) {
                    // read viewModel.selectedMonth
                    viewModelSelectedMonth = viewModel.getSelectedMonth();
                    // read viewModel.frequencyMonthOptions
                    viewModelFrequencyMonthOptions = viewModel.getFrequencyMonthOptions();
                }
                updateLiveDataRegistration(10, viewModelSelectedMonth);
                updateLiveDataRegistration(35, viewModelFrequencyMonthOptions);
                if (viewModelSelectedMonth != null) {
                    viewModelSelectedMonthGetValue = viewModelSelectedMonth.getValue();
                }
                if (viewModelFrequencyMonthOptions != null) {
                    viewModelFrequencyMonthOptionsGetValue = viewModelFrequencyMonthOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000000800L) != 0) {
                LiveData<Boolean> viewModelEventNameEnabled = null;
                if (viewModel != null) {
                    // read viewModel.eventNameEnabled
                    viewModelEventNameEnabled = viewModel.getEventNameEnabled();
                }
                updateLiveDataRegistration(11, viewModelEventNameEnabled);
                viewModelEventNameEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEventNameEnabled != null ? viewModelEventNameEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000001000L) != 0) {
                MutableLiveData<Boolean> viewModelAllDay = null;
                if (viewModel != null) {
                    // read viewModel.allDay
                    viewModelAllDay = viewModel.getAllDay();
                }
                updateLiveDataRegistration(12, viewModelAllDay);
                viewModelAllDayGetValue = ViewDataBinding.safeUnbox(viewModelAllDay != null ? viewModelAllDay.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000002000L) != 0) {
                MutableLiveData<Boolean> viewModelDaySelectionRequired = null;
                if (viewModel != null) {
                    // read viewModel.daySelectionRequired
                    viewModelDaySelectionRequired = viewModel.getDaySelectionRequired();
                }
                updateLiveDataRegistration(13, viewModelDaySelectionRequired);
                viewModelDaySelectionRequiredGetValue = ViewDataBinding.safeUnbox(viewModelDaySelectionRequired != null ? viewModelDaySelectionRequired.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000004000L) != 0) {
                LiveData<Boolean> viewModelRepeatingEnabled = null;
                if (viewModel != null) {
                    // read viewModel.repeatingEnabled
                    viewModelRepeatingEnabled = viewModel.getRepeatingEnabled();
                }
                updateLiveDataRegistration(14, viewModelRepeatingEnabled);
                viewModelRepeatingEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRepeatingEnabled != null ? viewModelRepeatingEnabled.getValue() : null);
            }
            // The LiveData object is kept in a variable declared outside this block because the
            // write step passes the LiveData itself, not its value, to setChipSelection.
            // Registering slot 15 still makes a change set bit 15 and repeat that call.
            if ((dirtyFlags & 0x30000000008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedRepeatChip
                    viewModelSelectedRepeatChip = viewModel.getSelectedRepeatChip();
                }
                updateLiveDataRegistration(15, viewModelSelectedRepeatChip);
                if (viewModelSelectedRepeatChip != null) {
                    Integer viewModelSelectedRepeatChipGetValue = viewModelSelectedRepeatChip.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000010000L) != 0) {
                MutableLiveData<Boolean> viewModelSundaySelected = null;
                if (viewModel != null) {
                    // read viewModel.sundaySelected
                    viewModelSundaySelected = viewModel.getSundaySelected();
                }
                updateLiveDataRegistration(16, viewModelSundaySelected);
                viewModelSundaySelectedGetValue = ViewDataBinding.safeUnbox(viewModelSundaySelected != null ? viewModelSundaySelected.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000020000L) != 0) {
                MutableLiveData<Boolean> viewModelRepeatMonthly = null;
                if (viewModel != null) {
                    // read viewModel.repeatMonthly
                    viewModelRepeatMonthly = viewModel.getRepeatMonthly();
                }
                updateLiveDataRegistration(17, viewModelRepeatMonthly);
                viewModelRepeatMonthlyGetValue = ViewDataBinding.safeUnbox(viewModelRepeatMonthly != null ? viewModelRepeatMonthly.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000040000L) != 0) {
                MutableLiveData<Integer> viewModelColorPosition = null;
                if (viewModel != null) {
                    // read viewModel.colorPosition
                    viewModelColorPosition = viewModel.getColorPosition();
                }
                updateLiveDataRegistration(18, viewModelColorPosition);
                viewModelColorPositionGetValue = ViewDataBinding.safeUnbox(viewModelColorPosition != null ? viewModelColorPosition.getValue() : null);
            }
            // Kept as a nullable Integer: BindingAdaptersKt.setText receives null when the
            // LiveData or its value is absent, rather than an unboxed 0.
            if ((dirtyFlags & 0x30000000080000L) != 0) {
                MutableLiveData<Integer> viewModelEventButtonText = null;
                if (viewModel != null) {
                    // read viewModel.eventButtonText
                    viewModelEventButtonText = viewModel.getEventButtonText();
                }
                updateLiveDataRegistration(19, viewModelEventButtonText);
                if (viewModelEventButtonText != null) {
                    viewModelEventButtonTextGetValue = viewModelEventButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000100000L) != 0) {
                MutableLiveData<Integer> viewModelEndDateVisibility = null;
                if (viewModel != null) {
                    // read viewModel.endDateVisibility
                    viewModelEndDateVisibility = viewModel.getEndDateVisibility();
                }
                updateLiveDataRegistration(20, viewModelEndDateVisibility);
                viewModelEndDateVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEndDateVisibility != null ? viewModelEndDateVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000200000L) != 0) {
                MutableLiveData<String> viewModelEndDate = null;
                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                updateLiveDataRegistration(21, viewModelEndDate);
                if (viewModelEndDate != null) {
                    viewModelEndDateGetValue = viewModelEndDate.getValue();
                }
            }
            if ((dirtyFlags & 0x30000000400000L) != 0) {
                LiveData<Integer> viewModelNotVisibleDuringEdit = null;
                if (viewModel != null) {
                    // read viewModel.notVisibleDuringEdit
                    viewModelNotVisibleDuringEdit = viewModel.getNotVisibleDuringEdit();
                }
                updateLiveDataRegistration(22, viewModelNotVisibleDuringEdit);
                viewModelNotVisibleDuringEditGetValue = ViewDataBinding.safeUnbox(viewModelNotVisibleDuringEdit != null ? viewModelNotVisibleDuringEdit.getValue() : null);
            }
            if ((dirtyFlags & 0x30000000800000L) != 0) {
                LiveData<Integer> viewModelDayOfWeekVisibility = null;
                if (viewModel != null) {
                    // read viewModel.dayOfWeekVisibility
                    viewModelDayOfWeekVisibility = viewModel.getDayOfWeekVisibility();
                }
                updateLiveDataRegistration(23, viewModelDayOfWeekVisibility);
                viewModelDayOfWeekVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDayOfWeekVisibility != null ? viewModelDayOfWeekVisibility.getValue() : null);
            }
            // Feeds only repeatingSwitch's checked state; user toggles of the switch go through
            // setRepeating rather than this LiveData.
            if ((dirtyFlags & 0x30000001000000L) != 0) {
                MutableLiveData<Boolean> viewModelRepeat = null;
                if (viewModel != null) {
                    // read viewModel.repeat
                    viewModelRepeat = viewModel.getRepeat();
                }
                updateLiveDataRegistration(24, viewModelRepeat);
                viewModelRepeatGetValue = ViewDataBinding.safeUnbox(viewModelRepeat != null ? viewModelRepeat.getValue() : null);
            }
            if ((dirtyFlags & 0x30000004000000L) != 0) {
                MutableLiveData<Boolean> viewModelMondaySelected = null;
                if (viewModel != null) {
                    // read viewModel.mondaySelected
                    viewModelMondaySelected = viewModel.getMondaySelected();
                }
                updateLiveDataRegistration(26, viewModelMondaySelected);
                viewModelMondaySelectedGetValue = ViewDataBinding.safeUnbox(viewModelMondaySelected != null ? viewModelMondaySelected.getValue() : null);
            }
            if ((dirtyFlags & 0x30000008000000L) != 0) {
                MutableLiveData<Boolean> viewModelRepeatWeekly = null;
                if (viewModel != null) {
                    // read viewModel.repeatWeekly
                    viewModelRepeatWeekly = viewModel.getRepeatWeekly();
                }
                updateLiveDataRegistration(27, viewModelRepeatWeekly);
                viewModelRepeatWeeklyGetValue = ViewDataBinding.safeUnbox(viewModelRepeatWeekly != null ? viewModelRepeatWeekly.getValue() : null);
            }
            if ((dirtyFlags & 0x30000010000000L) != 0) {
                LiveData<Integer> viewModelRepeatMonthlyEnabled = null;
                if (viewModel != null) {
                    // read viewModel.repeatMonthlyEnabled
                    viewModelRepeatMonthlyEnabled = viewModel.getRepeatMonthlyEnabled();
                }
                updateLiveDataRegistration(28, viewModelRepeatMonthlyEnabled);
                viewModelRepeatMonthlyEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRepeatMonthlyEnabled != null ? viewModelRepeatMonthlyEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30000020000000L) != 0) {
                MutableLiveData<String> viewModelEndTime = null;
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                updateLiveDataRegistration(29, viewModelEndTime);
                if (viewModelEndTime != null) {
                    viewModelEndTimeGetValue = viewModelEndTime.getValue();
                }
            }
            if ((dirtyFlags & 0x30000040000000L) != 0) {
                MutableLiveData<Boolean> viewModelTuesdaySelected = null;
                if (viewModel != null) {
                    // read viewModel.tuesdaySelected
                    viewModelTuesdaySelected = viewModel.getTuesdaySelected();
                }
                updateLiveDataRegistration(30, viewModelTuesdaySelected);
                viewModelTuesdaySelectedGetValue = ViewDataBinding.safeUnbox(viewModelTuesdaySelected != null ? viewModelTuesdaySelected.getValue() : null);
            }
            if ((dirtyFlags & 0x30000080000000L) != 0) {
                MutableLiveData<Boolean> viewModelWednesdaySelected = null;
                if (viewModel != null) {
                    // read viewModel.wednesdaySelected
                    viewModelWednesdaySelected = viewModel.getWednesdaySelected();
                }
                updateLiveDataRegistration(31, viewModelWednesdaySelected);
                viewModelWednesdaySelectedGetValue = ViewDataBinding.safeUnbox(viewModelWednesdaySelected != null ? viewModelWednesdaySelected.getValue() : null);
            }
            // The mask 0x38000100000000 is 0x30000000000000 plus 0x8000000000000 (bit 51) plus
            // 0x100000000 (bit 32), the monthly frequency spinner's list and selection.
            if ((dirtyFlags & 0x38000100000000L) != 0) {
                MutableLiveData<BindableSpinnerAdapter.SpinnerItem> viewModelSelectedMonthlyOption = null;
                MutableLiveData<List<BindableSpinnerAdapter.SpinnerItem>> viewModelFrequencyMonthlyOptions = null;
                if (viewModel != null) {
                    // read viewModel.selectedMonthlyOption
                    viewModelSelectedMonthlyOption = viewModel.getSelectedMonthlyOption();
                    // read viewModel.frequencyMonthlyOptions
                    viewModelFrequencyMonthlyOptions = viewModel.getFrequencyMonthlyOptions();
                }
                // The two slots, 32 and 51, sit far apart in the numbering yet are refreshed as
                // one group.
                updateLiveDataRegistration(32, viewModelSelectedMonthlyOption);
                updateLiveDataRegistration(51, viewModelFrequencyMonthlyOptions);
                if (viewModelSelectedMonthlyOption != null) {
                    viewModelSelectedMonthlyOptionGetValue = viewModelSelectedMonthlyOption.getValue();
                }
                if (viewModelFrequencyMonthlyOptions != null) {
                    viewModelFrequencyMonthlyOptionsGetValue = viewModelFrequencyMonthlyOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x30000200000000L) != 0) {
                LiveData<Boolean> viewModelAllDayEnabled = null;
                if (viewModel != null) {
                    // read viewModel.allDayEnabled
                    viewModelAllDayEnabled = viewModel.getAllDayEnabled();
                }
                updateLiveDataRegistration(33, viewModelAllDayEnabled);
                viewModelAllDayEnabledGetValue = ViewDataBinding.safeUnbox(viewModelAllDayEnabled != null ? viewModelAllDayEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30000400000000L) != 0) {
                MutableLiveData<Boolean> viewModelCreateEventEnabled = null;
                if (viewModel != null) {
                    // read viewModel.createEventEnabled
                    viewModelCreateEventEnabled = viewModel.getCreateEventEnabled();
                }
                updateLiveDataRegistration(34, viewModelCreateEventEnabled);
                viewModelCreateEventEnabledGetValue = ViewDataBinding.safeUnbox(viewModelCreateEventEnabled != null ? viewModelCreateEventEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30001000000000L) != 0) {
                LiveData<String> viewModelEventScheduledDate = null;
                if (viewModel != null) {
                    // read viewModel.eventScheduledDate
                    viewModelEventScheduledDate = viewModel.getEventScheduledDate();
                }
                updateLiveDataRegistration(36, viewModelEventScheduledDate);
                if (viewModelEventScheduledDate != null) {
                    viewModelEventScheduledDateGetValue = viewModelEventScheduledDate.getValue();
                }
            }
            if ((dirtyFlags & 0x30002000000000L) != 0) {
                LiveData<Integer> viewModelRepeatDailyEnabled = null;
                if (viewModel != null) {
                    // read viewModel.repeatDailyEnabled
                    viewModelRepeatDailyEnabled = viewModel.getRepeatDailyEnabled();
                }
                updateLiveDataRegistration(37, viewModelRepeatDailyEnabled);
                viewModelRepeatDailyEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRepeatDailyEnabled != null ? viewModelRepeatDailyEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30004000000000L) != 0) {
                LiveData<Integer> viewModelMonthlyVisibility = null;
                if (viewModel != null) {
                    // read viewModel.monthlyVisibility
                    viewModelMonthlyVisibility = viewModel.getMonthlyVisibility();
                }
                updateLiveDataRegistration(38, viewModelMonthlyVisibility);
                viewModelMonthlyVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelMonthlyVisibility != null ? viewModelMonthlyVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30008000000000L) != 0) {
                LiveData<Integer> viewModelDailyVisibility = null;
                if (viewModel != null) {
                    // read viewModel.dailyVisibility
                    viewModelDailyVisibility = viewModel.getDailyVisibility();
                }
                updateLiveDataRegistration(39, viewModelDailyVisibility);
                viewModelDailyVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDailyVisibility != null ? viewModelDailyVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30010000000000L) != 0) {
                MutableLiveData<Boolean> viewModelFridaySelected = null;
                if (viewModel != null) {
                    // read viewModel.fridaySelected
                    viewModelFridaySelected = viewModel.getFridaySelected();
                }
                updateLiveDataRegistration(40, viewModelFridaySelected);
                viewModelFridaySelectedGetValue = ViewDataBinding.safeUnbox(viewModelFridaySelected != null ? viewModelFridaySelected.getValue() : null);
            }
            if ((dirtyFlags & 0x30020000000000L) != 0) {
                LiveData<Integer> viewModelRepeatingVisibility = null;
                if (viewModel != null) {
                    // read viewModel.repeatingVisibility
                    viewModelRepeatingVisibility = viewModel.getRepeatingVisibility();
                }
                updateLiveDataRegistration(41, viewModelRepeatingVisibility);
                viewModelRepeatingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRepeatingVisibility != null ? viewModelRepeatingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30080000000000L) != 0) {
                MutableLiveData<Boolean> viewModelRepeatForeverChecked = null;
                if (viewModel != null) {
                    // read viewModel.repeatForeverChecked
                    viewModelRepeatForeverChecked = viewModel.getRepeatForeverChecked();
                }
                updateLiveDataRegistration(43, viewModelRepeatForeverChecked);
                viewModelRepeatForeverCheckedGetValue = ViewDataBinding.safeUnbox(viewModelRepeatForeverChecked != null ? viewModelRepeatForeverChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x30100000000000L) != 0) {
                MutableLiveData<Boolean> viewModelRepeatDaily = null;
                if (viewModel != null) {
                    // read viewModel.repeatDaily
                    viewModelRepeatDaily = viewModel.getRepeatDaily();
                }
                updateLiveDataRegistration(44, viewModelRepeatDaily);
                viewModelRepeatDailyGetValue = ViewDataBinding.safeUnbox(viewModelRepeatDaily != null ? viewModelRepeatDaily.getValue() : null);
            }
            if ((dirtyFlags & 0x30200000000000L) != 0) {
                MutableLiveData<String> viewModelEventName = null;
                if (viewModel != null) {
                    // read viewModel.eventName
                    viewModelEventName = viewModel.getEventName();
                }
                updateLiveDataRegistration(45, viewModelEventName);
                if (viewModelEventName != null) {
                    viewModelEventNameGetValue = viewModelEventName.getValue();
                }
            }
            if ((dirtyFlags & 0x30400000000000L) != 0) {
                LiveData<Integer> viewModelTimeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.timeVisibility
                    viewModelTimeVisibility = viewModel.getTimeVisibility();
                }
                updateLiveDataRegistration(46, viewModelTimeVisibility);
                viewModelTimeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelTimeVisibility != null ? viewModelTimeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30800000000000L) != 0) {
                MutableLiveData<Boolean> viewModelSaturdaySelected = null;
                if (viewModel != null) {
                    // read viewModel.saturdaySelected
                    viewModelSaturdaySelected = viewModel.getSaturdaySelected();
                }
                updateLiveDataRegistration(47, viewModelSaturdaySelected);
                viewModelSaturdaySelectedGetValue = ViewDataBinding.safeUnbox(viewModelSaturdaySelected != null ? viewModelSaturdaySelected.getValue() : null);
            }
            // The mask 0x31000000000000 adds only bit 48 (0x1000000000000) to the common bits.
            if ((dirtyFlags & 0x31000000000000L) != 0) {
                LiveData<String> viewModelRepeatEventText = null;
                if (viewModel != null) {
                    // read viewModel.repeatEventText
                    viewModelRepeatEventText = viewModel.getRepeatEventText();
                }
                updateLiveDataRegistration(48, viewModelRepeatEventText);
                if (viewModelRepeatEventText != null) {
                    viewModelRepeatEventTextGetValue = viewModelRepeatEventText.getValue();
                }
            }
            if ((dirtyFlags & 0x32000000000000L) != 0) {
                MutableLiveData<String> viewModelRepeatEndDate = null;
                if (viewModel != null) {
                    // read viewModel.repeatEndDate
                    viewModelRepeatEndDate = viewModel.getRepeatEndDate();
                }
                updateLiveDataRegistration(49, viewModelRepeatEndDate);
                if (viewModelRepeatEndDate != null) {
                    viewModelRepeatEndDateGetValue = viewModelRepeatEndDate.getValue();
                }
            }
            // The mask 0x34000000000000 adds only bit 50 (0x4000000000000) to the common bits.
            if ((dirtyFlags & 0x34000000000000L) != 0) {
                MutableLiveData<String> viewModelEventDetails = null;
                if (viewModel != null) {
                    // read viewModel.eventDetails
                    viewModelEventDetails = viewModel.getEventDetails();
                }
                updateLiveDataRegistration(50, viewModelEventDetails);
                if (viewModelEventDetails != null) {
                    viewModelEventDetailsGetValue = viewModelEventDetails.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30100000000000L) != 0) {
            // Writes start here, after all reads. Each write mask equals the mask of the read that
            // produced its value. CompoundButtonBindingAdapter.setChecked leaves the chip alone
            // when it already shows that state, which ends the echo from chipDaily's own inverse
            // listener.
            CompoundButtonBindingAdapter.setChecked(this.chipDaily, viewModelRepeatDailyGetValue);
        }
        if ((dirtyFlags & 0x30002000000000L) != 0) {
            // The Integer from repeatDailyEnabled goes straight to setVisibility; a missing value
            // unboxed to 0 shows the chip.
            this.chipDaily.setVisibility(viewModelRepeatDailyEnabledGetValue);
        }
        // Tests bit 53 alone, so listeners are attached on the first pass and after invalidateAll,
        // but not when only the view model changes.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // Passing null as the ordinary listener and the inverse listener as the
            // attribute-changed one means a chip toggle only writes its state back into the view
            // model.
            CompoundButtonBindingAdapter.setListeners(this.chipDaily, (CompoundButton.OnCheckedChangeListener) null, chipDailyandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipFriday, (CompoundButton.OnCheckedChangeListener) null, chipFridayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipMonday, (CompoundButton.OnCheckedChangeListener) null, chipMondayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipMonthly, (CompoundButton.OnCheckedChangeListener) null, chipMonthlyandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipSaturday, (CompoundButton.OnCheckedChangeListener) null, chipSaturdayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipSunday, (CompoundButton.OnCheckedChangeListener) null, chipSundayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipThursday, (CompoundButton.OnCheckedChangeListener) null, chipThursdayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipTuesday, (CompoundButton.OnCheckedChangeListener) null, chipTuesdayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipWednesday, (CompoundButton.OnCheckedChangeListener) null, chipWednesdayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.chipWeekly, (CompoundButton.OnCheckedChangeListener) null, chipWeeklyandroidCheckedAttrChanged);
            // Only the inverse listener is supplied, so every text change in endDateEditText
            // copies the text into endDate and nothing else runs.
            TextViewBindingAdapter.setTextWatcher(this.endDateEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, endDateEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.endTimeEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, endTimeEditTextandroidTextAttrChanged);
            // Selection changes in eventColor report only through the inverse listener, which
            // writes colorPosition.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.eventColor, (AdapterViewBindingAdapter.OnItemSelected) null, (AdapterViewBindingAdapter.OnNothingSelected) null, eventColorandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.eventDetailsEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, eventDetailsEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.eventNameEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, eventNameEditTextandroidTextAttrChanged);
            // The reverse of the chips: the ordinary listener (callback id 2) and no inverse
            // listener. The switch's state reaches the model only through setRepeating, while its
            // checked value is written from repeat.
            CompoundButtonBindingAdapter.setListeners(this.repeatingSwitch, repeatingCheckedListener, (InverseBindingListener) null);
            // The radio gets a click listener and an inverse checked listener. A tap fires
            // selectRepeatForever through callback id 3 and also copies the checked state into
            // repeatForeverChecked.
            this.repeatForeverRadio.setOnClickListener(repeatForeverClickListener);
            CompoundButtonBindingAdapter.setListeners(this.repeatForeverRadio, (CompoundButton.OnCheckedChangeListener) null, mboundView35androidCheckedAttrChanged);
            this.repeatUntilDateRadio.setOnClickListener(repeatUntilDateClickListener);
            CompoundButtonBindingAdapter.setListeners(this.repeatUntilDateRadio, (CompoundButton.OnCheckedChangeListener) null, mboundView36androidCheckedAttrChanged);
            // Clicks reach createOrUpdateEvent through callback id 5; whether the button accepts
            // taps follows createEventEnabled.
            this.createEventButton.setOnClickListener(createEventClickListener);
            // Like repeatingSwitch, the all-day switch reports through callback id 1 to setAllDay
            // and has no inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.allDaySwitch, allDayCheckedListener, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.repeatEndDateEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, repeatEndDateEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startDateEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, startDateEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startTimeEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, startTimeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30010000000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipFriday, viewModelFridaySelectedGetValue);
        }
        if ((dirtyFlags & 0x30000004000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipMonday, viewModelMondaySelectedGetValue);
        }
        if ((dirtyFlags & 0x30000000020000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipMonthly, viewModelRepeatMonthlyGetValue);
        }
        if ((dirtyFlags & 0x30000010000000L) != 0) {
            this.chipMonthly.setVisibility(viewModelRepeatMonthlyEnabledGetValue);
        }
        if ((dirtyFlags & 0x30800000000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipSaturday, viewModelSaturdaySelectedGetValue);
        }
        if ((dirtyFlags & 0x30000000010000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipSunday, viewModelSundaySelectedGetValue);
        }
        if ((dirtyFlags & 0x30000000000001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipThursday, viewModelThursdaySelectedGetValue);
        }
        if ((dirtyFlags & 0x30000040000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipTuesday, viewModelTuesdaySelectedGetValue);
        }
        if ((dirtyFlags & 0x30000080000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipWednesday, viewModelWednesdaySelectedGetValue);
        }
        if ((dirtyFlags & 0x30000008000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chipWeekly, viewModelRepeatWeeklyGetValue);
        }
        if ((dirtyFlags & 0x30000000000100L) != 0) {
            this.chipWeekly.setVisibility(viewModelRepeatWeeklyEnabledGetValue);
        }
        if ((dirtyFlags & 0x30000000800000L) != 0) {
            // One dayOfWeekVisibility value drives both the group and its label, keeping them
            // shown or hidden together.
            this.daysOfWeekGroup.setVisibility(viewModelDayOfWeekVisibilityGetValue);
            this.daysOfWeekLabel.setVisibility(viewModelDayOfWeekVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30000000002000L) != 0) {
            // When true, the ChipGroup stops the user from unchecking its last checked chip.
            this.daysOfWeekGroup.setSelectionRequired(viewModelDaySelectionRequiredGetValue);
        }
        if ((dirtyFlags & 0x30000000200000L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips identical
            // content. Without that, the text written back by endDateEditText's watcher would be
            // set again on the next pass.
            TextViewBindingAdapter.setText(this.endDateEditText, viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x30000000100000L) != 0) {
            this.endDateLayout.setVisibility(viewModelEndDateVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30000020000000L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeEditText, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x30000000040000L) != 0) {
            // A missing colorPosition unboxes to 0 and selects the first color.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.eventColor, viewModelColorPositionGetValue);
        }
        if ((dirtyFlags & 0x34000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.eventDetailsEditText, viewModelEventDetailsGetValue);
        }
        if ((dirtyFlags & 0x30200000000000L) != 0) {
            TextViewBindingAdapter.setText(this.eventNameEditText, viewModelEventNameGetValue);
        }
        if ((dirtyFlags & 0x30000000000800L) != 0) {
            // Enables or disables the whole TextInputLayout for the event name, not only the edit
            // text inside it.
            this.eventNameLayout.setEnabled(viewModelEventNameEnabledGetValue);
        }
        if ((dirtyFlags & 0x30008000000000L) != 0) {
            this.frequencyDailySpinner.setVisibility(viewModelDailyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30000002000004L) != 0) {
            // The list, the selection and the inverse listener are handed over together on every
            // call of this group, not only in the listener-attach step. How the spinner applies
            // them is decided inside BindableSpinnerAdapter.
            BindableSpinnerAdapter.setSpinnerItems(this.frequencyDailySpinner, viewModelFrequencyDailyOptionsGetValue, viewModelSelectedDailyOptionGetValue, frequencyDailySpinnerselectedSpinnerItemAttrChanged);
        }
        if ((dirtyFlags & 0x30000000000008L) != 0) {
            // The monthly frequency spinner and monthlyLabel share one visibility value from bit
            // 3.
            this.frequencyMonthlySpinner.setVisibility(viewModelMonthlyOptionsVisibilityGetValue);
            this.monthlyLabel.setVisibility(viewModelMonthlyOptionsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38000100000000L) != 0) {
            // Uses frequencyMonthlyOptions (bit 51) and selectedMonthlyOption (bit 32). The
            // monthsSpinner below uses a different pair.
            BindableSpinnerAdapter.setSpinnerItems(this.frequencyMonthlySpinner, viewModelFrequencyMonthlyOptionsGetValue, viewModelSelectedMonthlyOptionGetValue, frequencyMonthlySpinnerselectedSpinnerItemAttrChanged);
        }
        if ((dirtyFlags & 0x30000000000200L) != 0) {
            this.frequencyWeeklySpinner.setVisibility(viewModelWeeklyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30040000000040L) != 0) {
            BindableSpinnerAdapter.setSpinnerItems(this.frequencyWeeklySpinner, viewModelFrequencyWeeklyOptionsGetValue, viewModelSelectedWeeklyOptionGetValue, frequencyWeeklySpinnerselectedSpinnerItemAttrChanged);
        }
        if ((dirtyFlags & 0x30000000000010L) != 0) {
            // A missing editSeriesVisibility shows the warning, because it unboxes to 0.
            this.editSeriesWarning.setVisibility(viewModelEditSeriesVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30400000000000L) != 0) {
            this.timeLayout.setVisibility(viewModelTimeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.eventScheduledDateText, viewModelEventScheduledDateGetValue);
        }
        if ((dirtyFlags & 0x30000001000000L) != 0) {
            // Pushes repeat into the switch; setChecked does nothing when the switch already
            // matches, so the user's own toggle is not fought when repeat follows it.
            CompoundButtonBindingAdapter.setChecked(this.repeatingSwitch, viewModelRepeatGetValue);
        }
        if ((dirtyFlags & 0x30000000004000L) != 0) {
            this.repeatingSwitch.setEnabled(viewModelRepeatingEnabledGetValue);
        }
        if ((dirtyFlags & 0x30000000400000L) != 0) {
            // One notVisibleDuringEdit value hides or shows both the repeating and the all-day
            // switch.
            this.repeatingSwitch.setVisibility(viewModelNotVisibleDuringEditGetValue);
            this.allDaySwitch.setVisibility(viewModelNotVisibleDuringEditGetValue);
        }
        if ((dirtyFlags & 0x30020000000000L) != 0) {
            // repeatingVisibility drives three views at once: repeatingLayout, repeatingLabel and
            // repeatChipGroup.
            this.repeatingLayout.setVisibility(viewModelRepeatingVisibilityGetValue);
            this.repeatingLabel.setVisibility(viewModelRepeatingVisibilityGetValue);
            this.repeatChipGroup.setVisibility(viewModelRepeatingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30080000000000L) != 0) {
            // Pushes repeatForeverChecked into the radio; together with repeatUntilDateChecked on
            // bit 1 this decides which of the two shows as checked.
            CompoundButtonBindingAdapter.setChecked(this.repeatForeverRadio, viewModelRepeatForeverCheckedGetValue);
        }
        if ((dirtyFlags & 0x30000000000002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.repeatUntilDateRadio, viewModelRepeatUntilDateCheckedGetValue);
        }
        if ((dirtyFlags & 0x31000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.repeatEventTextView, viewModelRepeatEventTextGetValue);
        }
        if ((dirtyFlags & 0x30000400000000L) != 0) {
            this.createEventButton.setEnabled(viewModelCreateEventEnabledGetValue);
        }
        if ((dirtyFlags & 0x30000000080000L) != 0) {
            // eventButtonText is passed as a nullable Integer; what a null or a value means for
            // the button is decided by BindingAdaptersKt.setText.
            BindingAdaptersKt.setText(this.createEventButton, viewModelEventButtonTextGetValue);
        }
        if ((dirtyFlags & 0x30000000001000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allDaySwitch, viewModelAllDayGetValue);
        }
        if ((dirtyFlags & 0x30000200000000L) != 0) {
            this.allDaySwitch.setEnabled(viewModelAllDayEnabledGetValue);
        }
        if ((dirtyFlags & 0x30004000000000L) != 0) {
            // monthsSpinner's visibility comes from monthlyVisibility (bit 38), separate from the
            // monthlyOptionsVisibility that controls frequencyMonthlySpinner.
            this.monthsSpinner.setVisibility(viewModelMonthlyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30000800000400L) != 0) {
            // monthsSpinner is filled from frequencyMonthOptions (bit 35) with selectedMonth (bit
            // 10), not from frequencyMonthlyOptions.
            BindableSpinnerAdapter.setSpinnerItems(this.monthsSpinner, viewModelFrequencyMonthOptionsGetValue, viewModelSelectedMonthGetValue, monthsSpinnerselectedSpinnerItemAttrChanged);
        }
        if ((dirtyFlags & 0x30000000008000L) != 0) {
            // Passes the LiveData, possibly null, so the adapter reads the selected chip value
            // itself.
            BindingAdaptersKt.setChipSelection(this.repeatChipGroup, viewModelSelectedRepeatChip);
        }
        if ((dirtyFlags & 0x32000000000000L) != 0) {
            // setText skips identical content here too, so typing in repeatEndDateEditText does
            // not reset its text.
            TextViewBindingAdapter.setText(this.repeatEndDateEditText, viewModelRepeatEndDateGetValue);
        }
        if ((dirtyFlags & 0x30000000000020L) != 0) {
            TextViewBindingAdapter.setText(this.startDateEditText, viewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0x30000000000080L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeEditText, viewModelStartTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches clicks by the source id given to each OnClickListener: 3 is repeatForever, 4
        // repeatUntilDate and 5 createEvent. Other ids do nothing. Each case copies mViewModel
        // into a local and null-checks it, so a click before setViewModel is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                CreateCalendarEventViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Runs alongside the radio's inverse listener, which writes
                    // repeatForeverChecked on its own.
                    viewModel.selectRepeatForever();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                CreateCalendarEventViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Runs alongside the inverse listener that writes repeatUntilDateChecked.
                    viewModel.selectRepeatUntilDate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                CreateCalendarEventViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Called on each click that reaches the button; taps are only accepted while
                    // createEventEnabled keeps it enabled.
                    viewModel.createOrUpdateEvent();
                }
                break;
            }
        }
    }
    /**
     * Dispatches checked changes by source id: 1 is the all-day switch and 2 the repeating switch.
     * callbackArg_1 is the new checked state and is passed on unchanged. With no view model bound,
     * a toggle changes the switch but reaches nothing.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                CreateCalendarEventViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The model receives the new state here; the switch's displayed state comes
                    // back from allDay on bit 12 in the next pass.
                    viewModel.setAllDay(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                CreateCalendarEventViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The model receives the new state here; the switch's displayed state comes
                    // back from repeat on bit 24.
                    viewModel.setRepeating(callbackArg_1);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.thursdaySelected
        flag 1 (0x2L): viewModel.repeatUntilDateChecked
        flag 2 (0x4L): viewModel.selectedDailyOption
        flag 3 (0x8L): viewModel.monthlyOptionsVisibility
        flag 4 (0x10L): viewModel.editSeriesVisibility
        flag 5 (0x20L): viewModel.startDate
        flag 6 (0x40L): viewModel.frequencyWeeklyOptions
        flag 7 (0x80L): viewModel.startTime
        flag 8 (0x100L): viewModel.repeatWeeklyEnabled
        flag 9 (0x200L): viewModel.weeklyVisibility
        flag 10 (0x400L): viewModel.selectedMonth
        flag 11 (0x800L): viewModel.eventNameEnabled
        flag 12 (0x1000L): viewModel.allDay
        flag 13 (0x2000L): viewModel.daySelectionRequired
        flag 14 (0x4000L): viewModel.repeatingEnabled
        flag 15 (0x8000L): viewModel.selectedRepeatChip
        flag 16 (0x10000L): viewModel.sundaySelected
        flag 17 (0x20000L): viewModel.repeatMonthly
        flag 18 (0x40000L): viewModel.colorPosition
        flag 19 (0x80000L): viewModel.eventButtonText
        flag 20 (0x100000L): viewModel.endDateVisibility
        flag 21 (0x200000L): viewModel.endDate
        flag 22 (0x400000L): viewModel.notVisibleDuringEdit
        flag 23 (0x800000L): viewModel.dayOfWeekVisibility
        flag 24 (0x1000000L): viewModel.repeat
        flag 25 (0x2000000L): viewModel.frequencyDailyOptions
        flag 26 (0x4000000L): viewModel.mondaySelected
        flag 27 (0x8000000L): viewModel.repeatWeekly
        flag 28 (0x10000000L): viewModel.repeatMonthlyEnabled
        flag 29 (0x20000000L): viewModel.endTime
        flag 30 (0x40000000L): viewModel.tuesdaySelected
        flag 31 (0x80000000L): viewModel.wednesdaySelected
        flag 32 (0x100000000L): viewModel.selectedMonthlyOption
        flag 33 (0x200000000L): viewModel.allDayEnabled
        flag 34 (0x400000000L): viewModel.createEventEnabled
        flag 35 (0x800000000L): viewModel.frequencyMonthOptions
        flag 36 (0x1000000000L): viewModel.eventScheduledDate
        flag 37 (0x2000000000L): viewModel.repeatDailyEnabled
        flag 38 (0x4000000000L): viewModel.monthlyVisibility
        flag 39 (0x8000000000L): viewModel.dailyVisibility
        flag 40 (0x10000000000L): viewModel.fridaySelected
        flag 41 (0x20000000000L): viewModel.repeatingVisibility
        flag 42 (0x40000000000L): viewModel.selectedWeeklyOption
        flag 43 (0x80000000000L): viewModel.repeatForeverChecked
        flag 44 (0x100000000000L): viewModel.repeatDaily
        flag 45 (0x200000000000L): viewModel.eventName
        flag 46 (0x400000000000L): viewModel.timeVisibility
        flag 47 (0x800000000000L): viewModel.saturdaySelected
        flag 48 (0x1000000000000L): viewModel.repeatEventText
        flag 49 (0x2000000000000L): viewModel.repeatEndDate
        flag 50 (0x4000000000000L): viewModel.eventDetails
        flag 51 (0x8000000000000L): viewModel.frequencyMonthlyOptions
        flag 52 (0x10000000000000L): viewModel
        flag 53 (0x20000000000000L): null
    flag mapping end*/
}
