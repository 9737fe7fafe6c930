/*
 * Shows a switch together with a collapsible description area in a ConstraintLayout. Tapping the
 * description toggle flips the container between visible and gone and rotates the arrow to match.
 * Changes to the switch reach the caller only through the lambda passed to setListener.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.databinding.LayoutUkraineSwitchBinding
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.visible

class CcUkraineSwitchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = LayoutUkraineSwitchBinding.inflate(LayoutInflater.from(context), this)

  private val switchView: SwitchCompat = binding.ukraineSwitch
  private val descriptionToggle: LinearLayoutCompat = binding.ukraineToggleDescriptionContainer
  private val descriptionContainer: LinearLayoutCompat = binding.ukraineDescriptionContainer
  private val arrow: AppCompatImageView = binding.toggleArrow

  init {
    // The container's visibility is the only expand state here, with visible meaning expanded. The
    // arrow animates from its current rotation to 180 degrees when expanding and back to 0 when
    // collapsing.
    descriptionToggle.setOnClickListener {
      if (descriptionContainer.isVisible()) {
        descriptionContainer.gone()
        arrow.animate().rotation(0f).start()
      } else {
        descriptionContainer.visible()
        arrow.animate().rotation(180f).start()
      }
    }
  }

  fun setChecked(isChecked: Boolean) {
    switchView.isChecked = isChecked
  }

  fun setListener(listener: (Boolean) -> Unit) {
    switchView.setOnCheckedChangeListener { buttonView, isChecked ->
      listener.invoke(isChecked)
    }
  }
}
