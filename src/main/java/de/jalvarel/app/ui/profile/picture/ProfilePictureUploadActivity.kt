/*
 * Hosts the profile picture screen. The activity injects its presenter and a picture upload
 * delegate, and hands itself to both in onCreate. It then asks the presenter to load the profile.
 * The presenter drives the screen back through the view callbacks here: the save action, the
 * upload button, the progress bar, and the placeholder or picked picture. Saving successfully sets
 * RESULT_OK and closes the screen.
 */
package de.jalvarel.app.ui.profile.picture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import javax.inject.Inject

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.databinding.ActivityProfilePictureUploadBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.ProfilePictureModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.common.avatar.getRandomResId
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.pictures.Dimen
import de.jalvarel.app.ui.pictures.attach.single.PictureUploadViewDelegate
import de.jalvarel.app.ui.pictures.attach.single.SinglePictureAttachmentViewInterface

class ProfilePictureUploadActivity : ApiActivity<ActivityProfilePictureUploadBinding>(), ProfilePictureUploadView,
    SinglePictureAttachmentViewInterface {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ProfilePictureUploadActivity::class.java)
        }
    }

    override val errorRetry: View? = null

    @Inject
    lateinit var uploadViewDelegate: PictureUploadViewDelegate

    @Inject
    lateinit var presenter: ProfilePictureUploadPresenter

    /**
     * Square target size: the one dimension resource is read once and used for both width and
     * height.
     */
    override val dimen: Dimen by lazy {
        val size = resources.getDimension(R.dimen.profile_picture_upload).toInt()
        Dimen(size, size)
    }

    /**
     * Read by onCreateOptionsMenu and starts false, so the save item stays hidden until the
     * presenter enables it.
     */
    private var showSave : Boolean = false

    override val image: ImageView by lazy {
        binding.imageAvatar
    }

    override val upload: View by lazy {
        binding.buttonUploadPicture
    }

    override val remove: View by lazy {
        binding.imageCross
    }

    override val bindingInflater: (LayoutInflater) -> ActivityProfilePictureUploadBinding = ActivityProfilePictureUploadBinding::inflate

    /**
     * Fills uploadViewDelegate and presenter from a profile picture subcomponent built with a
     * fresh ProfilePictureModule.
     */
    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent.profilePictureUploadComponent(ProfilePictureModule())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_white)
        supportActionBar?.elevation = 0f
        uploadViewDelegate.attach(this, true)
        // The view must be attached before loadProfile, because the presenter reaches the screen
        // only through the attached view.
        presenter.attachView(this)
        presenter.loadProfile()
    }

    /**
     * Detaches in the reverse order of onCreate, before the base class tears down.
     */
    override fun onDestroy() {
        presenter.detachView()
        uploadViewDelegate.detach()
        super.onDestroy()
    }


    override fun uploadButtonEnabled(enabled: Boolean, stringRes: Int) {
        binding.buttonUploadPicture.setEnabled(enabled)
        binding.buttonUploadPicture.setText(getString(stringRes))
    }

    /**
     * Invalidating the menu makes the system call onCreateOptionsMenu again, which then adds or
     * omits the save item by this flag.
     */
    override fun showSavePicture(show: Boolean) {
        showSave = show
        invalidateOptionsMenu()
    }

    override fun displayPicture(pictureUpload: PictureUploadData) {
        uploadViewDelegate.displayPicture(pictureUpload)
        // A shown picture can be removed, so the cross view is made visible.
        remove.visibleOrGone(true)
    }

    override fun removePicture(pictureUpload: PictureUploadData) {
        uploadViewDelegate.removePicture(pictureUpload)
    }

    override fun showUploadProgress(show: Boolean) {
        binding.progressBar.visibleOrGone(show)
    }

    override fun displayPlaceholder(salutationId: Int, id: String) {
        image.setImageResource(getRandomResId(salutationId, id))
    }

    override fun onProfilePicSaved() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        if (showSave) {
            menuInflater.inflate(R.menu.menu_profile_picture_upload, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home shows the cross icon set in onCreate and acts as back. Save is forwarded to the
            // presenter and then falls through to the base handling.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            R.id.action_picture_save -> {
                presenter.savePicture()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
