/*
 * Conductor controller base that inflates a fixed layout, runs its own androidx Lifecycle driven
 * by Conductor callbacks, and republishes controller lifecycle events on its RxUiEventBus. Field
 * initializers run first, creating the registry and then the bus, which observes that registry.
 * The init block then adds the dialog handler and the callback-to-event listener, and subscribes
 * to lifecycleStream. Screen changes hand app bar and bottom bar visibility to shared helpers, and
 * attaching sets the window soft-input mode.
 */
package de.jalvarel.app.ui.rxcomponent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.JalvarelController
import de.jalvarel.app.ui.common.ControllerLifecycleEvent
import de.jalvarel.app.ui.common.DialogLifecycleHandler
import de.jalvarel.app.ui.common.activityOnBackPress
import de.jalvarel.app.ui.common.inflate
import de.jalvarel.app.ui.common.lifecycleStream
import de.jalvarel.app.ui.common.onChangeEnded
import de.jalvarel.app.ui.common.onChangeStarted

open class BaseRxLifecycleController constructor(
  @LayoutRes layoutId: Int,
  args: Bundle? = null
) : LifecycleController(args), LifecycleOwner, JalvarelController {

  constructor() : this(0)

  open val appBarVisibility: AppBarVisibility = AppBarVisibility.VISIBLE

  override val bottomBarVisibility: AppBarVisibility = AppBarVisibility.VISIBLE

  private val layoutId = layoutId

  override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
    super.onChangeStarted(changeHandler, changeType)
    // This three-argument call resolves to the imported extension, not back to this override.
    this.onChangeStarted(appBarVisibility, bottomBarVisibility, changeType)
  }

  override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
    super.onChangeEnded(changeHandler, changeType)
    this.onChangeEnded(appBarVisibility, changeType)
  }

  private val viewModelStore: ViewModelStore = ViewModelStore()

  /**
   * Must stay declared above eventBus, because RxUiEventBus.get(this) reads lifecycle during
   * construction to add its observer.
   */
  private val registry = LifecycleRegistry(this)
  override val lifecycle: Lifecycle get() = registry

  open val useAdjustSizeMode: Boolean = false

  override fun onAttach(view: View) {
    super.onAttach(view)
    // Posting defers the mode change until the view's message queue runs the block; if there is no
    // activity by then, nothing happens.
    view.post {
      activity?.window?.setSoftInputMode(
        if (useAdjustSizeMode) {
          WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        } else {
          WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }
      )
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
    return container.inflate(layoutId, false)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar Up button acts as a back press and is consumed; other items go to super.
    return if (item.itemId == android.R.id.home) {
      this.activityOnBackPress()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  val eventBus: RxUiEventBus = RxUiEventBus.get(this)

  protected val dialogLifecycleHandler = DialogLifecycleHandler()

  init {
    addLifecycleListener(dialogLifecycleHandler)

    // Mirrors the Conductor controller callbacks onto the lifecycle registry.
    addLifecycleListener(object : LifecycleListener() {
      override fun preContextAvailable(controller: Controller) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
      }

      // Start follows view creation and stop follows view destruction, so a controller kept across
      // view recreation moves between CREATED and RESUMED without being destroyed.
      override fun postCreateView(controller: Controller, view: View) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
      }

      override fun postAttach(controller: Controller, view: View) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
      }

      override fun preDetach(controller: Controller, view: View) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      }

      override fun preDestroyView(controller: Controller, view: View) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
      }

      override fun preDestroy(controller: Controller) {
        // Reaching ON_DESTROY makes the bus complete all its subjects and drop itself from the
        // shared map.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      }
    })

    // Each lifecycle item goes out on this controller's bus keyed by ControllerLifecycleEvent;
    // errors only log their message, when one is present.
    lifecycleStream()
      .subscribe({
        eventBus.emit(ControllerLifecycleEvent::class.java, it)
      }, {
        it.message?.let { message -> Log.d("Controller", message) }
      })
  }
}
