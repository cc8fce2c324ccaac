/*
 * Builds one box and one underline per character of the code from the layout attributes, then lays
 * a transparent edit field over them. Every edit of that field, whether typed or set through text,
 * runs updateCells and then reports completion to the listener. The lists cells and lines are
 * filled together in init and read by index in updateCells, so box i and line i always belong
 * together. Boxes are built before updateCells first runs, because it walks them.
 */
package com.drasatra.tpandroid.core.ui.edittext

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

/**
 * Entry of a verification code of a fixed number of characters (ViewCount), one box per character with a line
 * under it. The characters are typed into one transparent edit field laid over the boxes; the boxes show them.
 * The listener is told after every change whether the whole code has been entered.
 */
class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read once from ViewCount (6 when unset); it sizes the row and caps both the length filter
     * and the text setter.
     */
    private val viewCount: Int
    /**
     * cells and lines are filled in the same loop iteration, so index i in each refers to the same
     * box.
     */
    private val cells = mutableListOf<AppCompatTextView>()
    private val lines = mutableListOf<View>()
    private val selectedIcon: Int
    private val unselectedIcon: Int
    private val input = AppCompatEditText(context)
    /**
     * Null until setCompleteListener is called; edits made before that are not reported.
     */
    private var completeListener: CodeCompleteListener? = null

    /** The code entered so far. Setting it replaces the whole code (cut to ViewCount characters). */
    var text: String
        get() = input.text?.toString().orEmpty()
        set(value) {
            // setText fires afterTextChanged, so the boxes and the listener update here too; with
            // ViewCount 6, "1234567" becomes "123456".
            input.setText(value.take(viewCount))
            // The cursor is hidden, so it is kept at the end, where further typing appends.
            input.setSelection(input.length())
        }

    init {
        // The array is recycled in finally even if reading an attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeEditText, defStyleAttr, 0)
        try {
            viewCount = typedArray.getInt(R.styleable.VerifyCodeEditText_ViewCount, DEFAULT_VIEW_COUNT)
            // The 24sp default is converted to pixels because the boxes set their size in
            // COMPLEX_UNIT_PX.
            val textSize = typedArray.getDimension(
                R.styleable.VerifyCodeEditText_TextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, resources.displayMetrics)
            )
            val textColor = typedArray.getColor(
                R.styleable.VerifyCodeEditText_TextColor,
                context.getColorResCompat(android.R.attr.textColorPrimary)
            )
            val itemSpace = typedArray.getDimensionPixelSize(
                R.styleable.VerifyCodeEditText_ItemSpaceSize,
                resources.getDimensionPixelSize(R.dimen.item_space_size)
            )
            val lineWidth = typedArray.getDimensionPixelSize(
                R.styleable.VerifyCodeEditText_BottomIconWidth,
                resources.getDimensionPixelSize(R.dimen.bottom_icon_width)
            )
            val lineHeight = typedArray.getDimensionPixelSize(
                R.styleable.VerifyCodeEditText_BottomIconHeight,
                resources.getDimensionPixelSize(R.dimen.bottom_icon_height)
            )
            selectedIcon = typedArray.getResourceId(
                R.styleable.VerifyCodeEditText_BottomSelectedIcon, R.drawable.bottom_selected_icon
            )
            unselectedIcon = typedArray.getResourceId(
                R.styleable.VerifyCodeEditText_BottomUnSelectedIcon, R.drawable.bottom_unselected_icon
            )
            // Read from android:inputType; digits only when it is not set.
            input.inputType = typedArray.getInt(
                R.styleable.VerifyCodeEditText_android_inputType, InputType.TYPE_CLASS_NUMBER
            )

            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
            }
            repeat(viewCount) { index ->
                val cell = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                val character = AppCompatTextView(context).apply {
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    setTextColor(textColor)
                }
                val line = View(context)
                // The character and its line share lineWidth, so each character sits centred over
                // its line.
                cell.addView(character, LinearLayout.LayoutParams(lineWidth, LayoutParams.WRAP_CONTENT))
                cell.addView(line, LinearLayout.LayoutParams(lineWidth, lineHeight))
                // Only boxes after the first get a start margin, so 6 boxes of 40px with 8px
                // spacing take 6·40 + 5·8 = 280px.
                row.addView(cell, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    if (index > 0) marginStart = itemSpace
                })
                cells.add(character)
                lines.add(line)
            }
            addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } finally {
            typedArray.recycle()
        }

        // The edit field takes the touches and the keyboard; its own text and cursor are not drawn.
        input.apply {
            // Typing and pasting stop at ViewCount characters.
            filters = arrayOf(InputFilter.LengthFilter(viewCount))
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            isCursorVisible = false
            isLongClickable = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    updateCells()
                    // True only at exactly ViewCount characters; deleting one afterwards reports
                    // false again.
                    completeListener?.complete(s?.length == viewCount)
                }
            })
        }
        // Added after the row, so it lies on top and, at full size, receives the taps meant for
        // the boxes.
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Draws the empty state: blank boxes with the first line selected.
        updateCells()
    }

    fun setCompleteListener(listener: CodeCompleteListener) {
        completeListener = listener
    }

    private fun updateCells() {
        val code = text
        cells.forEachIndexed { index, cell ->
            cell.text = code.getOrNull(index)?.toString().orEmpty()
            // The line under the box the next character goes to is drawn selected.
            val icon = if (index == code.length.coerceAtMost(viewCount - 1)) selectedIcon else unselectedIcon
            lines[index].background = ContextCompat.getDrawable(context, icon)
        }
    }

    private companion object {
        const val DEFAULT_VIEW_COUNT = 6
        const val DEFAULT_TEXT_SIZE_SP = 24f
    }
}
