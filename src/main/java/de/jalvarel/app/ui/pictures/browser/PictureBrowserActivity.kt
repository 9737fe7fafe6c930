/*
 * Shows a swipeable full-screen browser over a list of image strings, opened at a chosen position.
 * createIntent packs the list and start index into extras, and onCreate reads them back. It then
 * hands the list to PictureBrowserAdapter and moves the pager to the index.
 */
package de.jalvarel.app.ui.pictures.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.jalvarel.app.databinding.ActivityPictureBrowserBinding

class PictureBrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityPictureBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras the pager gets no adapter and stays empty. With extras, a missing image
        // list makes the !! throw.
        intent.extras?.let {
            val images = it.getStringArrayList(EXTRA_IMAGES)!!.toList()
            val index = it.getInt(EXTRA_INDEX, 0)

            val pictureBrowserAdapter = PictureBrowserAdapter(supportFragmentManager, images)

            binding.pager.apply {
                adapter = pictureBrowserAdapter
                // Set after the adapter so the index points at an existing page; index 2 opens the
                // third image.
                currentItem = index
            }
        }
    }

    companion object {
        fun createIntent(context: Context, images: List<String>, index: Int = 0): Intent {
            val intent = Intent(context, PictureBrowserActivity::class.java)
            intent.putStringArrayListExtra(EXTRA_IMAGES, ArrayList(images))
            intent.putExtra(EXTRA_INDEX, index)
            return intent
        }

        private const val EXTRA_IMAGES = "EXTRA_IMAGES"
        private const val EXTRA_INDEX = "EXTRA_INDEX"
    }
}
