/*
 * Custom view that inflates the climate switch layout into itself, fills its description body from
 * an HTML string resource, and toggles that description open or closed with a rotating arrow. The
 * switch state is set through setChecked and reported through setListener, which only forwards the
 * new value.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutClimateSwitchBinding
import de.jalvarel.app.ui.common.fromHtml
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.visible

class CcClimateSwitchLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = LayoutClimateSwitchBinding.inflate(LayoutInflater.from(context), this)
  private val toggleSwitch = binding.climateSwitch
  private val descriptionToggle = binding.climateToggleDescriptionContainer
  private val descriptionContainer = binding.climateDescriptionContainer
  private val descriptionBody = binding.climateDescription
  private val arrow = binding.toggleArrow

  init {
    descriptionToggle.setOnClickListener {
      // The next state depends on the current visibility, and the arrow turns to 180 degrees when
      // open and back to 0 when closed.
      if (descriptionContainer.isVisible()) {
        descriptionContainer.gone()
        arrow.animate().rotation(0f).start()
      } else {
        descriptionContainer.visible()
        arrow.animate().rotation(180f).start()
      }
    }

    descriptionBody.text =
      fromHtml(context.getString(R.string.climate_toggle_description_body))
  }

  fun setChecked(isChristmas: Boolean) {
    toggleSwitch.isChecked = isChristmas
  }

  /**
   * Replaces any earlier listener on the switch, since a compound button holds one checked change
   * listener.
   */
  fun setListener(listener: (Boolean) -> Unit) {
    toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
      listener.invoke(isChecked)
    }
  }
}
