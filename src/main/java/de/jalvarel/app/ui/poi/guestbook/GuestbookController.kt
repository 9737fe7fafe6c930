/*
 * Shows a place's guestbook as a list and forwards each user action on it to the view model. The
 * secondary constructor packs the place id, type and category into the argument bundle, and lazy
 * properties read them back on first use. onViewBound then binds the adapter, observes the view
 * model's item list and calls load with those three values. Adapter callbacks either call the view
 * model directly or, for an entry's menu, open a dialog whose choice leads to edit, report,
 * private message or a delete confirmation. Navigator and Picasso arrive by field injection
 * through inject, and the adapter captures Picasso when it is first built.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModel
import de.jalvarel.app.ui.poi.profile.PoiSharedViewModelFactory
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import javax.inject.Inject

class GuestbookController(
  bundle: Bundle
) :
  DependentViewModelController<
    GuestbookViewModel,
    PoiSharedViewModel,
    GuestbookViewModelFactory,
    PoiSharedViewModelFactory,
    LayoutRecyclerWithHorizontalProgressBinding>(bundle) {
  override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
    { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }

  /**
   * Keeps every input in the argument bundle so the controller can be rebuilt from the bundle
   * constructor alone; the keys are the companion constants that the lazy properties below read
   * back.
   */
  constructor(id: String, placeType: PlaceType, placeCategory: PlaceCategory) : this(Bundle().apply {
    putString(EXTRA_ID, id)
    putSerializable(EXTRA_PLACE_TYPE, placeType)
    putSerializable(EXTRA_PLACE_CATEGORY, placeCategory)
  })

  /**
   * Read once, on first access; a missing id throws IllegalStateException with this message
   * instead of yielding null.
   */
  private val id: String by lazy { checkNotNull(args.getString(EXTRA_ID)) { "ID not Provided to GuestbookController!!!" } }
  private val placeType: PlaceType by lazy {
    // From API 33 the typed getSerializable is used; older releases fall back to the untyped call
    // with a safe cast, so a value of the wrong type becomes null and then reaches the throw.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      args.getSerializable(EXTRA_PLACE_TYPE, PlaceType::class.java)
    } else {
      args.getSerializable(EXTRA_PLACE_TYPE) as? PlaceType
    } ?: throw IllegalStateException("Missing PlaceType")
  }
  private val placeCategory: PlaceCategory by lazy {
    // Same version split and failure rule as placeType.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      args.getSerializable(EXTRA_PLACE_CATEGORY, PlaceCategory::class.java)
    } else {
      args.getSerializable(EXTRA_PLACE_CATEGORY) as? PlaceCategory
    } ?: throw IllegalStateException("Missing PlaceCategory")
  }

  init {
    // RETAIN_DETACH keeps the view when the controller is detached, so the list and its adapter
    // survive a detach and reattach.
    retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
  }

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var picasso: Picasso

  override val viewModelClass = GuestbookViewModel::class.java
  override val sharedViewModelClass = PoiSharedViewModel::class.java

  /**
   * Built lazily on first use and captures picasso at that moment, so it must not be touched
   * before inject has filled the lateinit field, or the access throws.
   */
  private val guestbookAdapter by lazy {
    PoiGuestbookAdapter(
      ::onClickLoadMoreLocal,
      ::onClickOpenContentCreator,
      ::onClickThanks,
      ::onClickMenu,
      ::onClickCreate,
      ::onClickClaim,
      picasso
    )
  }

  override fun inject(application: App, activity: Activity) {
    application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
  }

  private fun onClickClaim() {
    viewModel.claimPlace()
  }

  private fun onClickCreate(previousAction: Int) {
    viewModel.createNewPlace(previousAction)
  }

  /**
   * Does nothing when no activity is attached or when the entry offers no menu items.
   */
  private fun onClickMenu(guestBookEntry: PoiAdapterItem.GuestBookEntry) {
    activity?.let { activity ->
      if (guestBookEntry.getMenuItems().isNotEmpty()) {
        JalvarelMaterialDialog(activity).show {
          cancelable(true)
          customListItems(
            items = guestBookEntry.getMenuTitles(activity)
          ) { _, position, _ ->
            when (guestBookEntry.getMenuItems()[position]) {
              GuestBookEntryMenuItem.Edit -> {
                openEditScreen(guestBookEntry)
              }
              GuestBookEntryMenuItem.Report -> {
                openReportComment(guestBookEntry)
              }
              GuestBookEntryMenuItem.SendPm -> {
                sendPm(guestBookEntry)
              }
              GuestBookEntryMenuItem.Delete -> {
                showDeleteConfirmation(guestBookEntry)
              }
              else -> { /* do nothing */
              }
            }
          }
        }
      }
    }
  }

  private fun showDeleteConfirmation(guestBookEntry: PoiAdapterItem.GuestBookEntry) {
    JalvarelMaterialDialog(activity as Context).show {
      title(R.string.delete_confirmation_title)
      message(R.string.delete_confirmation_content)
      // Deletion only happens on the positive button; cancelling the dialog or pressing the
      // negative button leaves the entry in place.
      positiveButton(R.string.confirmation_positive) { viewModel.deleteGuestBookEntry(guestBookEntry.id) }
      negativeButton(R.string.delete_confirmation_negative)
      cancelable(true)
    }
  }

  private fun sendPm(guestBookEntry: PoiAdapterItem.GuestBookEntry) {
    activity?.let { it.startActivity(PrivateConversationActivity.createIntent(it, guestBookEntry.authorId)) }
  }

  private fun openReportComment(guestBookEntry: PoiAdapterItem.GuestBookEntry) {
    // Passes the place id and type together with the entry's id and author, so the report screen
    // knows both the place and the entry.
    navigator.goToReportGuestbookEntry(
      activity as Context,
      id,
      placeType,
      guestBookEntry.id,
      guestBookEntry.authorId
    )
  }

  private fun openEditScreen(entry: PoiAdapterItem.GuestBookEntry) {
    viewModel.openEditScreen(entry)
  }

  private fun onClickThanks(guestBookEntry: PoiAdapterItem.GuestBookEntry) {
    viewModel.thank(guestBookEntry)
  }

  private fun onClickOpenContentCreator() {
    viewModel.openContentCreator()
  }

  private fun onClickLoadMoreLocal() {
    viewModel.loadMoreLocals()
  }

  override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
    // Nothing to set up
  }

  override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
    binding.recyclerView.run {
      adapter = guestbookAdapter
      setHasFixedSize(true)
      // With auto-measure off, the RecyclerView sizes itself from its layout parameters instead of
      // measuring its children.
      layoutManager = object : LinearLayoutManager(context) {
        override fun isAutoMeasureEnabled(): Boolean {
          return false
        }
      }
    }

    // Observed with the controller as lifecycle owner; a null list is ignored, and any other list
    // replaces the adapter's items.
    viewModel.getData().observe(this) { items ->
      items?.let { guestbookAdapter.refreshItems(it) }
    }

    // Starts loading with the three arguments; this is where the lazy reads run, so a missing
    // argument throws here.
    viewModel.load(id, placeType, placeCategory)
  }

  /**
   * Bundle keys shared by the secondary constructor and the lazy readers.
   */
  companion object {
    private const val EXTRA_ID = "EXTRA_ID"
    private const val EXTRA_PLACE_TYPE = "EXTRA_PLACE_TYPE"
    private const val EXTRA_PLACE_CATEGORY = "EXTRA_PLACE_CATEGORY"
  }
}
