package de.jalvarel.app.ui.account.delete

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import de.jalvarel.app.R
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.databinding.ViewDeleteReasonBinding
import de.jalvarel.app.ui.common.visibleOrGone
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The reasons for deleting the account, one of which the user picks. The picked row shows its
 * description, a link to the site page that may help instead (opened through onLinkClicked) and,
 * for reasons that take one, a text field whose content getUserInput returns.
 */
class ReasonAdapter(
    private val context: Context,
    private val settingsStorage: SettingsStorage,
    private val onLinkClicked: (String) -> Unit
) : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

    /**
     * id is the reason type the server expects; linkPath is a path on the web site.
     */
    data class ReasonValue(
        val id: Int,
        val text: String,
        val description: String? = null,
        val linkPath: String? = null,
        val takesInput: Boolean = false
    )

    private val reasons = listOf(
        ReasonValue(1, "I moved away", "You can move to your new neighbourhood instead.", "/profile/account"),
        ReasonValue(2, "I get too many notifications", "You can choose which notifications you get.", "/profile/settings/notification_preferences"),
        ReasonValue(3, "I have privacy concerns", "You can choose what your neighbours see of you.", "/profile/privacy"),
        ReasonValue(4, "I do not find it useful", takesInput = true),
        ReasonValue(5, context.getString(R.string.generic_other), takesInput = true)
    )

    private val selectedReasonSubject = PublishSubject.create<ReasonValue>()

    /**
     * Emits the reason each time the user picks one.
     */
    val selectedReasonObservable: Observable<ReasonValue> = selectedReasonSubject

    private var selectedPosition = RecyclerView.NO_POSITION
    private var userInput = ""

    /**
     * The text typed for the picked reason; picking another reason clears it.
     */
    fun getUserInput(): String = userInput

    override fun getItemCount() = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReasonViewHolder(ViewDeleteReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasons[position]
        val selected = position == selectedPosition
        holder.binding.apply {
            textReason.text = reason.text
            textDescription.text = reason.description
            textDescription.visibleOrGone(selected && reason.description != null)
            imageCheck.visibleOrGone(selected)
            button.visibleOrGone(selected && reason.linkPath != null)
            button.setOnClickListener { onLinkClicked("https://${settingsStorage.webSiteUrl}${reason.linkPath}") }
            editText.visibleOrGone(selected && reason.takesInput)
            if (selected) editText.setText(userInput)
            root.setOnClickListener { select(holder.bindingAdapterPosition) }
        }
    }

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = position
        userInput = ""
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
        selectedReasonSubject.onNext(reasons[position])
    }

    inner class ReasonViewHolder(val binding: ViewDeleteReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.editText.doAfterTextChanged {
                if (bindingAdapterPosition == selectedPosition) userInput = it?.toString().orEmpty()
            }
        }
    }
}
