/*
 * Displays one image of the browser, scaled to fit inside the window minus 96dp of height, with a
 * counter and a close button. newInstance stores the image, its 1-based number and the total as
 * arguments. onCreateView injects Picasso, reads these back and runs the picture, title and
 * close-button setup.
 */
package de.jalvarel.app.ui.pictures.browser

import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.FragmentPictureBrowserBinding
import de.jalvarel.app.ui.common.fromDpToPx
import javax.inject.Inject

class PictureBrowserFragment : Fragment() {

    @Inject
    lateinit var picasso: Picasso

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity().application as App).appComponent.inject(this)

        val binding = FragmentPictureBrowserBinding.inflate(inflater, container, false)

        // Only newInstance sets these arguments; a fragment created any other way fails here.
        val arguments = arguments!!
        val imageUrl = arguments.getString(ARG_IMAGE)
        val numPicture = arguments.getInt(ARG_PICTURE_NUMBER)
        val numAll = arguments.getInt(ARG_TOTAL_NUMBER)

        showPicture(imageUrl, binding)
        showTitle(numPicture, numAll, binding)
        setClickListenerClose(binding)

        return binding.root
    }

    private fun setClickListenerClose(binding: FragmentPictureBrowserBinding) {
        binding.buttonClose.setOnClickListener {
            // Finishes the whole hosting activity, not just this page.
            requireActivity().finish()
        }
    }

    private fun showTitle(numPicture: Int, numTotal: Int, binding: FragmentPictureBrowserBinding) {
        // A lone image hides the counter while keeping its layout space.
        if (numTotal == 1) {
            binding.textPictureNumber.visibility = View.INVISIBLE
        } else {
            // For the second of five images, picture_n is formatted with 2 and 5.
            binding.textPictureNumber.text =
                resources.getString(
                    R.string.picture_n,
                    numPicture,
                    numTotal
                )
        }
    }

    private fun showPicture(imageUrl: String?, binding: FragmentPictureBrowserBinding) {
        // A null URL leaves the image view without a picture.
        if (imageUrl != null) {
            // Target size is the window size minus 96dp of height
            val screenSize: Point = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                val bounds: Rect = windowMetrics.bounds

                val width: Int = bounds.width()
                val height: Int = bounds.height()

                // On API 30 and above the size comes from the current window's bounds rather than
                // the deprecated display size.
                Point(width, height - 96.fromDpToPx(requireActivity()))
            } else {
                @Suppress("DEPRECATION")
                val display = requireActivity().windowManager.defaultDisplay
                Point().also { display.getSize(it) }.also {
                    val metrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    display.getMetrics(metrics)
                    // Here 96dp is converted with the display density, so a density of 3 removes
                    // 288px of height.
                    it.y -= (metrics.density * 96).toInt()
                }
            }

            // resize plus centerInside scales the image to fit within the target box, keeping its
            // aspect ratio without cropping.
            picasso.load(imageUrl)
                .resize(screenSize.x, screenSize.y)
                .centerInside()
                .into(binding.picture)
        }
    }

    companion object {
        fun newInstance(imageUrl: String, numPicture: Int, numTotal: Int): Fragment =
            PictureBrowserFragment().apply {
                arguments = bundleOf(
                    ARG_IMAGE to imageUrl,
                    ARG_PICTURE_NUMBER to numPicture,
                    ARG_TOTAL_NUMBER to numTotal
                )
            }

        private const val ARG_IMAGE = "ARG_IMAGE"
        private const val ARG_PICTURE_NUMBER = "ARG_PICTURE_NUMBER"
        private const val ARG_TOTAL_NUMBER = "ARG_TOTAL_NUMBER"
    }
}
