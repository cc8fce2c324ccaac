/*
 * Shows signup progress as four circular step labels joined by three dividers, inflated from
 * layout_signup_view. The starting step is read from the currentStep XML attribute (default 1)
 * during construction, and setCurrentStep can change it later; both paths go through setupViews.
 * setupViews restyles all seven views on every call, marking everything up to the current step as
 * completed and the rest as incomplete. Step labels get a text color and a circular background,
 * while dividers only get a rounded-rectangle background.
 */
package com.drasatra.tpandroid.core.ui.signupview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

class SignupStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflation must come first: setupViews looks the steps and dividers up by id, and they
        // only exist once this layout is attached to the view.
        ConstraintLayout.inflate(context, R.layout.layout_signup_view, this)
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SignupStepView, defStyleAttr, 0)
        val currentStep = styledAttributes.getInt(R.styleable.SignupStepView_currentStep, 1)
        setupViews(currentStep)
        styledAttributes.recycle()
    }

    /**
     * @param currentStep range -> 1 to 4
     */
    fun setCurrentStep(currentStep: Int) {
        // Values above 4 are ignored and leave the current styling in place, but 0 or negative
        // values pass through and reach the else branch.
        if (currentStep > 4) return

        setupViews(currentStep)
    }

    private fun setupViews(currentStep: Int) {
        val divider1 = findViewById<View>(R.id.divider_one_two)
        val divider2 = findViewById<View>(R.id.divider_two_three)
        val divider3 = findViewById<View>(R.id.divider_three_four)
        val firstStep = findViewById<AppCompatTextView>(R.id.first_step)
        val secondStep = findViewById<AppCompatTextView>(R.id.second_step)
        val thirdStep = findViewById<AppCompatTextView>(R.id.third_step)
        val fourthStep = findViewById<AppCompatTextView>(R.id.fourth_step)

        // Step n completes labels 1 to n and the dividers between them; for example, 3 completes
        // the first three labels and divider1 and divider2, leaving divider3 and the fourth label
        // incomplete.
        when (currentStep) {
            1 -> {
                swapToCompleted(firstStep)
                swapToIncomplete(divider1)
                swapToIncomplete(secondStep)
                swapToIncomplete(divider2)
                swapToIncomplete(thirdStep)
                swapToIncomplete(divider3)
                swapToIncomplete(fourthStep)
            }

            2 -> {
                swapToCompleted(firstStep)
                swapToCompleted(divider1)
                swapToCompleted(secondStep)
                swapToIncomplete(divider2)
                swapToIncomplete(thirdStep)
                swapToIncomplete(divider3)
                swapToIncomplete(fourthStep)
            }

            3 -> {
                swapToCompleted(firstStep)
                swapToCompleted(divider1)
                swapToCompleted(secondStep)
                swapToCompleted(divider2)
                swapToCompleted(thirdStep)
                swapToIncomplete(divider3)
                swapToIncomplete(fourthStep)
            }

            4 -> {
                swapToCompleted(firstStep)
                swapToCompleted(divider1)
                swapToCompleted(secondStep)
                swapToCompleted(divider2)
                swapToCompleted(thirdStep)
                swapToCompleted(divider3)
                swapToCompleted(fourthStep)
            }

            else -> {
                // Reached for any value outside 1 to 4, such as 0 passed to setCurrentStep or an
                // out-of-range XML attribute, and marks all seven views incomplete.
                swapToIncomplete(firstStep)
                swapToIncomplete(divider1)
                swapToIncomplete(secondStep)
                swapToIncomplete(divider2)
                swapToIncomplete(thirdStep)
                swapToIncomplete(divider3)
                swapToIncomplete(fourthStep)
            }
        }
    }

    /**
     * Overloads are picked by declared type: the step labels, typed AppCompatTextView, use this
     * version and get a themed text color plus a circular background, while the dividers, typed
     * View, use the rounded-rectangle versions below.
     */
    private fun swapToCompleted(textView: AppCompatTextView) {
        val context = context
        textView.setTextColor(
            getColorResCompat(
                context,
                com.google.android.material.R.attr.colorOnPrimaryFixed
            )
        )
        textView.setBackgroundResource(R.drawable.bg_circular_focused)
    }

    private fun swapToIncomplete(textView: AppCompatTextView) {
        val context = context
        textView.setTextColor(
            getColorResCompat(
                context,
                android.R.attr.textColorPrimary
            )
        )
        textView.setBackgroundResource(R.drawable.bg_circular_divider_color)
    }

    /**
     * Dividers have no text, so only their background is swapped.
     */
    private fun swapToCompleted(view: View) {
        view.setBackgroundResource(R.drawable.bg_rounded_rect_focused)
    }

    private fun swapToIncomplete(view: View) {
        view.setBackgroundResource(R.drawable.bg_rounded_rect_divider_color)
    }
}
