/*
 * Builds the private-conversation inbox screen from reactive streams that are all set up once in
 * the constructor. The activity's API component yields a DI component, which injects this
 * controller, creates the adapter and supplies the view model. Each new view is paired with that
 * view model to build the list and delete components and to bind a merged stream of bus events.
 * The first view triggers the initial load, and every attach triggers an inline refresh.
 */
package de.jalvarel.app.ui.privateconversation.menu

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso
import de.jalvarel.app.R
import de.jalvarel.app.di.modules.PmListModule
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.common.activityObservable
import de.jalvarel.app.ui.common.getActivityEventBus
import de.jalvarel.app.ui.common.list.DeleteItemTouchHelper
import de.jalvarel.app.ui.common.postCreateViewEvents
import de.jalvarel.app.ui.common.subscribeToNavigationEvents
import de.jalvarel.app.ui.list.ListComponent
import de.jalvarel.app.ui.list.ListComponentView
import de.jalvarel.app.ui.list.ListEvent
import de.jalvarel.app.ui.navigation.NavigateToNeighbourList
import de.jalvarel.app.ui.navigation.NavigationEvent
import de.jalvarel.app.ui.rxcomponent.BaseRxLifecycleController
import de.jalvarel.app.ui.rxcomponent.getApiComponent
import de.jalvarel.app.ui.rxcomponent.viewDestroyedObservable
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject

@SuppressLint("CheckResult")
class PmListController : BaseRxLifecycleController(R.layout.view_private_conversations_list) {

    override val appBarVisibility = AppBarVisibility.HIDDEN

    internal lateinit var adapter: PmAdapter

    lateinit var picasso: Picasso

    @Inject
    lateinit var snowplowEventsReporter: SnowplowEventsReporter

    init {
        // RETAIN_DETACH keeps the view when the controller detaches, so returning to the screen
        // reuses the existing list instead of rebuilding it.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

        val apiComponentObs = getApiComponent(activityObservable())

        // This map sets the lateinit fields. onAttach and the view lambda read them, so both rely
        // on this map having run first.
        val componentObs = apiComponentObs.map { api ->
            val privateConversationsComponent = api.privateConversationsComponent(PmListModule())
            privateConversationsComponent.inject(this)
            picasso = api.picasso
            adapter = PmAdapter(picasso, eventBus)
            return@map privateConversationsComponent
        }

        // Errors from one source are held back until all the sources end, so a failing stream does
        // not cut off the others; the merged stream ends when the view is destroyed.
        val eventsObs = Observable.mergeArrayDelayError(
            eventBus.getSafeManagedObservable(ListEvent::class.java),
            eventBus.getSafeManagedObservable(NavigationEvent::class.java),
            eventBus.getSafeManagedObservable(NewPrivateMessagesEvent::class.java),
            eventBus.getSafeManagedObservable(DeleteConversationEvent::class.java)
        )
            .takeUntil(viewDestroyedObservable())

        val viewObs = postCreateViewEvents()
            .map { it.view }
            .withLatestFrom(componentObs.map { it.getViewModel() }, { view, viewModel ->

                val content = view.findViewById<FrameLayout>(R.id.content)

                val destroyedObs = viewDestroyedObservable()

                ListComponent(
                    viewModel,
                    destroyedObs,
                    eventBus,
                    ListComponentView(
                        content!!,
                        eventBus,
                        adapter,
                        itemTouchHelper = DeleteItemTouchHelper(view.context) { position ->
                            adapter.getPrivateConversationListItemAtPosition(position)?.let {
                                // A swipe only requests deletion. A null lookup at that position
                                // emits nothing.
                                eventBus.emit(
                                    DeleteConversationEvent::class.java,
                                    DeleteConversationEvent.Click(it.id)
                                )
                            }
                        }
                    )
                )

                DeleteConversationComponent(
                    viewDestroyedObservable(),
                    eventBus,
                    dialogLifecycleHandler,
                    viewModel,
                    content,
                    adapter
                )

                // The events reach the view model only for the life of this view, because the
                // stream stops at viewDestroyedObservable.
                viewModel.bindUiEvents(eventsObs)

                val fab = view.findViewById<FloatingActionButton>(R.id.fab)
                fab?.setOnClickListener { eventBus.emit(NavigationEvent::class.java, NavigateToNeighbourList) }

                return@withLatestFrom view

            }).share()

        // share() lets both subscriptions use one upstream, so components are built once per view
        // instead of once per subscriber.
        viewObs.subscribe(
            { view -> Log.d("PmListController","ViewObs $view")},
            { e -> Log.d("PmListController","ViewObs ${e.message}")}
        )

        // Only the first view sends LoadInitial; later attaches rely on RefreshInline.
        viewObs.firstOrError().subscribe(
            { eventBus.emit(ListEvent::class.java, ListEvent.LoadInitial) },
            { e -> Log.d("PmListController","Load Initial ${e.message}")}
        )

        subscribeToNavigationEvents(
            eventBus.getSafeManagedObservable(NavigationEvent::class.java),
            apiComponentObs
        )

        // switchMap follows the latest activity bus and relays its new-message events to this bus,
        // where the merged stream picks them up.
        getActivityEventBus().switchMap { it.getSafeManagedObservable(NewPrivateMessagesEvent::class.java) }
            .subscribe(
                { eventBus.emit(NewPrivateMessagesEvent::class.java, it) },
                { e -> Log.d("PmListController","ActivityEvents ${e.message}")}
            )

    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        eventBus.emit(ListEvent::class.java, ListEvent.RefreshInline)

        // Locale.ROOT makes this "inbox" on every device locale.
        snowplowEventsReporter.trackScreenView(
            "INBOX".lowercase(Locale.ROOT)
        )
    }

    companion object
}
