/*
 * Lets the user edit the account's salutation and address and save them through an action-bar
 * item. The AccountData passed in is kept in the args bundle, and viewModel.load receives it only
 * after every LiveData observer is in place. Gender and text-change streams go to the view model.
 * Its LiveData streams then drive the form contents, field validity, loading state, city and
 * street suggestions, and one-shot dialogs. The save item's enabled state is copied from each
 * state into saveEnabled. invalidateOptionsMenu then makes onCreateOptionsMenu re-read it.
 */
package de.jalvarel.app.ui.account.edit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.appcompat.app.ActionBar
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerEditAccountBinding
import de.jalvarel.app.di.modules.EditInfoModule
import de.jalvarel.app.ui.account.settings.AccountData
import de.jalvarel.app.ui.account.settings.AddressChangeListener
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.main.LaunchActivity
import de.jalvarel.app.ui.privacy.PrivacySettingsController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class EditAccountController : BaseViewModelController<EditAccountViewModel, EditAccountViewModelFactory, ControllerEditAccountBinding> {

  override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerEditAccountBinding =
    { inflater, parent -> ControllerEditAccountBinding.inflate(inflater, parent, false) }

  /**
   * Read from args on every access rather than cached; it throws IllegalStateException if the
   * entry is missing or is not AccountData.
   */
  private val accountData: AccountData
    get() =
      checkNotNull(args.getParcelable<Parcelable>(EXTRA_ACCOUNT_SCREEN) as? AccountData) { "AccountDataScreen not present in EditAccountController" }

  /**
   * Starts false, so the save item is disabled until the first state arrives from liveScreenData.
   */
  private var saveEnabled = false

  /**
   * Conductor uses this constructor when it recreates the controller, so the options menu has to
   * be requested here and not only in the other constructor.
   */
  constructor(bundle: Bundle) : super(bundle) {
    setHasOptionsMenu(true)
  }

  /**
   * Wraps the data in a bundle so that a recreated controller still finds it through the bundle
   * constructor.
   */
  constructor(accountData: AccountData) : this(
    Bundle().apply {
      putParcelable(EXTRA_ACCOUNT_SCREEN, accountData)
    }
  )

  override fun inject(application: App, activity: Activity) {
    application.authenticatedApiComponent
      .editInfoComponent(EditInfoModule())
      .inject(this)
  }

  override val bottomBarVisibility: AppBarVisibility
    get() = AppBarVisibility.HIDDEN

  override val useAdjustSizeMode: Boolean
    get() = true

  override val viewModelClass: Class<EditAccountViewModel>
    get() = EditAccountViewModel::class.java

  override fun onViewBound(binding: ControllerEditAccountBinding) {
    binding.linkToPrivacy.setOnClickListener {
      router.pushController(
        RouterTransaction
          .with(PrivacySettingsController())
          .popChangeHandler(HorizontalChangeHandler())
          .pushChangeHandler(HorizontalChangeHandler())
      )
    }

    val viewModel = viewModel

    // Gender listeners are attached before the account observer below runs. Setting the saved
    // salutation's button therefore also pushes that id into the gender stream.
    val genderObservable = setupGender(binding)
    // skipInitialValue drops only the text present at subscription. Later setText calls from the
    // account observer are still emitted.
    viewModel.listenToChanges(
      genderObservable,
      RxTextView.textChanges(binding.zipCodeInput).skipInitialValue(),
      RxTextView.textChanges(binding.locationInput).skipInitialValue(),
      RxTextView.textChanges(binding.layoutEditAddressInput.streetInput).skipInitialValue(),
      RxTextView.textChanges(binding.layoutEditAddressInput.houseNumberInput).skipInitialValue()
    )

    viewModel.liveAccountData()
      .observe(this) {
        binding.nameInput.setText(it.name)
        binding.zipCodeInput.setText(it.addressData.zipCode)
        binding.layoutEditAddressInput.houseNumberInput.setText(it.addressData.houseNumber)
        binding.layoutEditAddressInput.streetInput.setText(it.addressData.street)
        binding.locationInput.setText(it.addressData.city)
        // Salutation ids: 0 female, 1 male, 3 diverse, anything else no preference
        when (it.salutationId) {
          0 -> binding.btnFemale.isChecked = true
          1 -> binding.btnMale.isChecked = true
          3 -> binding.btnDiverse.isChecked = true
          else -> binding.btnNoPreference.isChecked = true
        }
      }

    // AddressChanged notifies the target controller first, if it implements AddressChangeListener,
    // and then shows the blocking confirmation.
    viewModel.liveDialogs.observeSingle(this) {
      when (it) {
        is EditAccountDialog.AddressChangeWarning -> showAddressChangeWarning()
        is EditAccountDialog.AddressChanged -> {
          (targetController as? AddressChangeListener)?.addressChanged()
          showAddressChangedConfirmation()
        }
        is EditAccountDialog.AccountChanged -> onBackPressed()
      }
    }

    viewModel.liveScreenData().observe(this) { state -> setupState(binding, state) }

    // Both adapters start empty. Each emission replaces the whole list, and setNotifyOnChange
    // makes clear and addAll refresh the dropdown.
    val adapter = binding.root.context.createArrayAdapter()
    binding.locationInput.setAdapter(adapter)
    viewModel.liveCitiesData().observe(this) {
      adapter.clear()
      adapter.addAll(it)
    }

    val streetAdapter = binding.root.context.createArrayAdapter()
    binding.layoutEditAddressInput.streetInput.setAdapter(streetAdapter)
    viewModel.liveStreetsData().observe(this) {
      streetAdapter.clear()
      streetAdapter.addAll(it)
    }

    // Called last so that the observers above already see the loaded data and state.
    viewModel.load(accountData)
  }

  private fun Context.createArrayAdapter(): ArrayAdapter<String> {
    return ArrayAdapter<String>(this, R.layout.simple_list_item, ArrayList()).apply {
      setNotifyOnChange(true)
    }
  }

  private fun showAddressChangeWarning() {
    view?.context?.let { context ->
      JalvarelMaterialDialog(context).show {
        cancelable(true)
        message(R.string.address_change_warning)
        positiveButton(R.string.confirm) {
          // Passes true, unlike the menu path that calls onSaveClicked with no argument.
          // Cancelling does not save.
          viewModel.onSaveClicked(true)
        }
        negativeButton(R.string.cancel)
      }
    }
  }

  /**
   * Not cancelable, so the only way out is confirm. That logs out, starts LaunchActivity and
   * finishes the current activity.
   */
  private fun showAddressChangedConfirmation() {
    view?.context?.let { context ->
      JalvarelMaterialDialog(context).show {
        title(R.string.address_changed)
        cancelable(false)
        message(R.string.address_changed_must_verify)
        positiveButton(R.string.confirm) {
          viewModel.logout()
          activity?.let { currentActivity ->
            currentActivity.startActivity(LaunchActivity.createIntent(currentActivity))
            currentActivity.finish()
          }
        }
      }
    }
  }

  private fun setupState(binding: ControllerEditAccountBinding, state: EditAccountState) {
    // Each layout receives the view model's validity flag for its own field.
    binding.layoutEditAddressInput.houseNumberLayout.isValid(state.validHouseNum)
    binding.layoutEditAddressInput.streetLayout.isValid(state.validStreet)
    binding.zipCodeLayout.isValid(state.validZipCode)
    binding.locationLayout.isValid(state.validCity)

    // Inputs are locked while loading. nameInput is not in enableInput's list, so its enabled
    // state is never changed here.
    enableInput(binding, !state.isLoading)

    binding.layoutProgress.root.visibleOrGone(state.isLoading)

    this.saveEnabled = state.saveEnabled
    // Forces the menu to be rebuilt so that onCreateOptionsMenu applies the new saveEnabled.
    activity?.invalidateOptionsMenu()
  }

  private fun enableInput(binding: ControllerEditAccountBinding, enable: Boolean) = with(binding) {
    zipCodeInput.isEnabled = enable
    layoutEditAddressInput.houseNumberInput.isEnabled = enable
    layoutEditAddressInput.streetInput.isEnabled = enable
    locationInput.isEnabled = enable
    btnFemale.isEnabled = enable
    btnMale.isEnabled = enable
    btnDiverse.isEnabled = enable
    btnNoPreference.isEnabled = enable
  }

  /**
   * The four check buttons feed one subject with ids 0 female, 1 male, 3 diverse and 2 no
   * preference. They behave as a single-choice group by hand, through createListener and
   * resetAllRadio.
   */
  private fun setupGender(binding: ControllerEditAccountBinding): Observable<Int> {
    val genderPublish = PublishSubject.create<Int>()
    binding.btnFemale.setOnCheckedChangeListener(createListener(binding, 0, genderPublish))
    binding.btnDiverse.setOnCheckedChangeListener(createListener(binding, 3, genderPublish))
    binding.btnNoPreference.setOnCheckedChangeListener(createListener(binding, 2, genderPublish))
    binding.btnMale.setOnCheckedChangeListener(createListener(binding, 1, genderPublish))
    return genderPublish.subscribeOn(AndroidSchedulers.mainThread())
  }

  private fun createListener(binding: ControllerEditAccountBinding, gender: Int, publishSubject: PublishSubject<Int>): CompoundButton.OnCheckedChangeListener {
    // Only a change to checked emits. The buttons that resetAllRadio unchecks fire this listener
    // with false and emit nothing. For example, tapping Male while Female is checked emits 1 once,
    // then Female's listener sees false.
    return CompoundButton.OnCheckedChangeListener { view, checked ->
      if (checked) {
        publishSubject.onNext(gender)
        resetAllRadio(binding, view)
      }
    }
  }

  /**
   * Unchecks every gender button except the one just checked, leaving exactly one selected.
   */
  private fun resetAllRadio(binding: ControllerEditAccountBinding, selectedView: CompoundButton) = with(binding) {
    listOf<CompoundButton>(
      btnDiverse,
      btnNoPreference,
      btnFemale,
      btnMale
    )
      .filter {
        it != selectedView
      }
      .forEach { it.isChecked = false }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Ignored by the system while saveEnabled is false, because onCreateOptionsMenu disables
      // this item.
      R.id.action_publish -> {
        viewModel.onSaveClicked()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
    supportActionBar.setDisplayHomeAsUpEnabled(true)
    // A close icon replaces the default back arrow for the up button.
    supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
    supportActionBar.setTitle(context.getString(R.string.edit_account))
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_content_creator_edit, menu)
    // The safe call skips the flag if the inflated menu has no publish item.
    menu.findItem(R.id.action_publish)?.let {
      it.isEnabled = saveEnabled
    }
  }

  companion object {
    private const val EXTRA_ACCOUNT_SCREEN = "EXTRA_ACCOUNT_SCREEN"
  }
}
