/*
 * Wraps a public-visibility switch, its label and an info note in a ConstraintLayout. On
 * construction it fills in the outside-visibility text and builds the note from three parts: a
 * bold lead text, the formatted note string, and a bold, underlined link that opens the
 * public-post info screen through the navigator. Callers wire the view up with setNavigator and
 * setListener. Until setNavigator is called, tapping the link does nothing because the navigator
 * is still null. Toggling the switch shows or hides the note, enables or disables the label, and
 * then passes the new state to the listener.
 */
package de.jalvarel.app.ui.contentcreator.details

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutPublicSwitchBinding
import de.jalvarel.app.ui.common.boldSpan
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator

class CcPublicSwitchLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var navigator: Navigator? = null

  private val binding = LayoutPublicSwitchBinding.inflate(LayoutInflater.from(context), this)

  private val switchView: SwitchCompat = binding.publicSwitch
  private val switchLabel: AppCompatTextView = binding.publicSwitchLabel
  private val info: AppCompatTextView = binding.publicPostNote

  init {
    binding.publicVisibleOutside.text = context.getString(R.string.public_visible_outside, "localboard.example")
    formatPublicPostInfoNote()
  }

  private fun formatPublicPostInfoNote() {
    val textStart = context.getString(R.string.note_text)
    val spannableText = SpannableStringBuilder(textStart).apply {
      setSpan(boldSpan(context), 0, length, 0)
    }
    val textLink = context.getString(R.string.more_info)
    val more = SpannableStringBuilder(textLink).apply {
      setSpan(boldSpan(context), 0, length, 0)
      // The clickable span covers the whole link text, and updateDrawState keeps the default link
      // styling while forcing an underline.
      setSpan(object : ClickableSpan() {
        override fun onClick(v: View) {
          navigator?.goToPublicPostInfo(v.context)
        }

        override fun updateDrawState(ds: TextPaint) {
          super.updateDrawState(ds)
          ds.isUnderlineText = true
        }
      }, 0, textLink.length, 0)
    }
    // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link text
    // would still render but would not react.
    info.movementMethod = LinkMovementMethod.getInstance()
    info.text = spannableText
        .append(" ")
        .append(context.getString(R.string.public_post_note, "localboard.example"))
        .append(" ")
        .append(more)
  }

  fun setChecked(isPublic: Boolean) {
    switchView.isChecked = isPublic
  }

  override fun setEnabled(isEnabled: Boolean) {
    switchView.isEnabled = isEnabled
  }

  fun setListener(listener: (Boolean) -> Unit) {
    switchView.setOnCheckedChangeListener { buttonView, isChecked ->
      info.visibleOrGone(isChecked)
      // The label is enabled only while the switch is on, and the caller's listener runs only
      // after the note and label have been updated.
      switchLabel.isEnabled = isChecked
      listener.invoke(isChecked)
    }
  }

  fun setNavigator(navigator: Navigator) {
    this.navigator = navigator
  }
}
