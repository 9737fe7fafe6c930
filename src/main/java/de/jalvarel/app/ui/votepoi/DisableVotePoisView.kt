/*
 * Form view where the user picks one of four radio options and may add a comment. Each radio click
 * records its index in userChoice and calls refresh. refresh shows the comment field only for
 * choice 3. The host reads userChoice and userComment to get the result.
 */
package de.jalvarel.app.ui.votepoi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible

class DisableVotePoisView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private val view = View.inflate(context, R.layout.view_disable_vote_pois, this)

  private val radio0 = view.findViewById<RadioButton>(R.id.radio_0)!!
  private val radio1 = view.findViewById<RadioButton>(R.id.radio_1)!!
  private val radio2 = view.findViewById<RadioButton>(R.id.radio_2)!!
  private val radio3 = view.findViewById<RadioButton>(R.id.radio_3)!!

  private val comment = view.findViewById<EditText>(R.id.comment)!!

  /**
   * Stays null until a radio is tapped, then holds 0 to 3, matching radio0 to radio3.
   */
  var userChoice: Int? = null

  init {
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    radio0.setOnClickListener {
      userChoice = 0
      refresh()
    }
    radio1.setOnClickListener {
      userChoice = 1
      refresh()
    }
    radio2.setOnClickListener {
      userChoice = 2
      refresh()
    }
    radio3.setOnClickListener {
      userChoice = 3
      refresh()
    }

    // Hides the comment field at first, because a null choice is not 3.
    refresh()
  }

  fun userComment() = comment.text.toString()

  /**
   * Only the fourth option (3) reveals the comment field; any other choice hides it again.
   */
  private fun refresh() {
    if (userChoice != 3) {
      comment.gone()
    } else {
      comment.visible()
    }
  }
}
