/*
 * Supplies up to five neighbour suggestions to the mention field by querying the neighbour
 * interactor on the filter's background thread, and holds the latest results for the dropdown. The
 * reach, group id and reached hood ids are shared state. The setReach overloads set this state and
 * every search reads it, so it should be set before the user types. The Int overload fills the
 * hood ids from an asynchronous profile load, which is kept in a disposable that cleanup clears.
 */
package de.jalvarel.app.ui.mentions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.ui.common.avatar.AvatarLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class UserMentionAutocompleteAdapter(
    private val context: Context,
    private val firebaseInteractor: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val interactor: NeighbourInteractor,
    private val picasso: Picasso
) : BaseAdapter(), Filterable {
    /**
     * Replaced only when a search yields at least one user; getView and getItem index into it.
     */
    private var resultList: List<EmbeddableUserValue> = emptyList()
    internal var reachedHoodIds = mutableListOf<String>()

    private val compositeDisposable = CompositeDisposable()

    private var groupId: String? = null
    private var reach: Int? = null

    override fun getCount() = resultList.size

    override fun getItem(position: Int) = resultList[position]

    override fun getItemId(position: Int) = resultList[position].id.hashCode().toLong()

    fun cleanup() {
        compositeDisposable.clear()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.simple_dropdown_item_icon, parent, false))
            .apply {
                findViewById<TextView>(R.id.text).text = getItem(position).name
                findViewById<AvatarLayout>(R.id.avatar).bind(getItem(position).toAvatarValue(), picasso)
            }


    override fun getFilter() = object : Filter() {
        // Android runs this off the main thread, which is why findUsers may block here.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null constraint returns empty results with count 0.
            if (constraint != null) {
                val userList = findUsers(constraint.toString())
                filterResults.values = userList
                filterResults.count = userList.size
            }

            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // With no results, the old list stays but the dropdown is invalidated.
            if (results != null && results.count > 0) {
                resultList = results.values as List<EmbeddableUserValue>
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    private fun findUsers(query: String?): List<EmbeddableUserValue> {
        // Searches sorted by first name and limited to 5. The group id is passed only for reach 3,
        // along with the hood ids set by setReach.
        return interactor.getAllNeighboursRx(getGroupId(), query.orEmpty(), "firstname-asc", 5, null, reachedHoodIds)
            .map { listWithOffset -> listWithOffset.result }
            .map { toEmbeddableList(it) }
            .blockingGet()
    }

    // The group id only applies to the group reach (3)
    private fun getGroupId() = when {
        this.reach == 3 -> groupId
        else -> null
    }

    private fun toEmbeddableList(neighbourList: List<NeighbourValue>): List<EmbeddableUserValue> {
        return Observable.fromIterable(neighbourList).map { toEmbeddableUserValue(it) }
            .toList()
            .blockingGet()
    }

    private fun toEmbeddableUserValue(neighbourValue: NeighbourValue): EmbeddableUserValue {
        // Builds the first name plus the last initial: "Anna" and "Smith" give "Anna S.", and an
        // empty last name gives "Anna".
        return EmbeddableUserValue(neighbourValue.firstName + neighbourValue.lastName.getOrNull(0).let { if (it != null) { " $it." } else "" },
            neighbourValue.id, neighbourValue.photoThumbUrl)
    }

    fun setReachGroupId(groupId: String?) {
        this.groupId = groupId
        this.reach = 3
    }

    /**
     * Clears the hood ids. Reach 0 or 1 then takes them from the given hoods, and reach 3 stores
     * the group id; any other reach leaves the list empty.
     */
    fun setReach(reachedHoods: List<HoodValue>, reach: Int, groupId: String?) {
        reachedHoodIds = mutableListOf()
        when {
            reach == 0 ||
                reach == 1 -> reachedHoodIds =
                    Observable.fromIterable(reachedHoods).map { it.id }.toList().blockingGet()
            reach == 3 -> this.groupId = groupId
        }
        this.reach = reach
    }

    @SuppressLint("CheckResult")
    fun setReach(reach: Int) {
        // Repeating the current reach does nothing and keeps the loaded hood ids.
        if (this.reach != reach) {
            this.reach = reach
            // Cancels any earlier profile load so that it cannot add ids to the new list.
            compositeDisposable.clear()
            reachedHoodIds = mutableListOf()
            compositeDisposable.add(profileInteractor.getProfileSingle(true)
                .subscribe(
                    { profileValue ->
                        val hood = profileValue.hood
                        // The ids arrive only when the profile emits, so searches before that see
                        // an empty list; without a hood the list stays empty.
                        if (hood != null) {
                            if (reach == 0) {
                                // enabled neighbouring hoods plus the own hood
                                reachedHoodIds.addAll(profileValue.hoodHoods.filter { it.enabled }.map { it.id })
                                reachedHoodIds.add(hood.id)
                            } else if(reach == 1) {
                                reachedHoodIds.add(hood.id)
                            }
                        }
                    },
                    { firebaseInteractor.report(it) }
                )
            )
        }
    }
}
