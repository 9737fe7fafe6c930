/*
 * Custom view that inflates the Christmas switch layout into itself, bolds two parts of its
 * description text, and lets the user expand or collapse that description with a rotating arrow.
 * The title starts disabled and follows the switch only once setListener has installed a callback.
 * So setChecked before setListener moves the switch without enabling the title; after it, a
 * changed value goes through the listener as usual for a compound button.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutChristmasSwitchBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.setBoldSpan
import de.jalvarel.app.ui.common.visible

class CcChristmasSwitchLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = LayoutChristmasSwitchBinding.inflate(LayoutInflater.from(context), this)
  private val toggleSwitch = binding.christmasSwitch
  private val descriptionToggle = binding.christmasDescriptionToggleContainer
  private val description = binding.christmasDescriptionContainer
  private val visibility = binding.christmasVisibility
  private val arrow = binding.toggleArrow
  private val title = binding.christmasTitle

  init {
    visibility.text = context.getString(R.string.christmas_toggle_visibility)
    binding.descriptionToggleText.text = formatChristmasToggleDescription()
    title.isEnabled = false
    descriptionToggle.setOnClickListener {
      if (description.isVisible()) {
        description.gone()
        // Rotation is absolute, so repeated taps alternate between 0 and 180 degrees instead of
        // accumulating.
        arrow.animate().rotation(0f).start()
      } else {
        description.visible()
        arrow.animate().rotation(180f).start()
      }
    }
  }

  private fun formatChristmasToggleDescription(): CharSequence {
    val (fullText, boldPartOne, boldPartTwo) = christmasToggleDescStrings()
    val spanned = SpannableStringBuilder(fullText)

    // Bold ranges are found by indexOf, so only the first occurrence of each bold part is styled.
    spanned.setBoldSpan(context, boldPartOne, fullText.indexOf(boldPartOne))
    spanned.setBoldSpan(context, boldPartTwo, fullText.indexOf(boldPartTwo))

    return spanned
  }

  private fun christmasToggleDescStrings(): Triple<String, String, String> {
    val originalString = context.getString(R.string.christmas_toggle_description)
    val substringOne = context.getString(R.string.christmas_toggle_description_bold_part_1)
    val substringTwo = context.getString(R.string.christmas_toggle_description_bold_part_2)
    return Triple(originalString, substringOne, substringTwo)
  }

  fun setChecked(isChristmas: Boolean) {
    toggleSwitch.isChecked = isChristmas
  }

  fun setListener(listener: (Boolean) -> Unit) {
    toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
      listener.invoke(isChecked)
      // Runs after the external listener, keeping the title enabled exactly while the switch is
      // on.
      title.isEnabled = isChecked
    }
  }
}
