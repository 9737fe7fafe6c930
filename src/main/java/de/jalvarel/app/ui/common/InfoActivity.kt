/*
 * Shows a full-screen information page built from a header, an optional subheader, body text and a
 * footer image, all passed in as Intent extras. The companion's public factories each pick a
 * header string and body text, and some fill the body with a domain string. All of them go through
 * createIntent, which writes the extras under fixed string keys. onCreate reads those same keys
 * back, so a key renamed on one side only breaks the page. The header and drawable ids must be
 * nonzero, or getResIdFromIntent throws while the screen is being built.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import de.jalvarel.app.R

class InfoActivity : AppCompatActivity() {
    companion object {
        /**
         * Every factory leaves the title as the empty string and the footer as pic_city, and only
         * hoodHoodProfileIntent sets a subheader.
         */
        private fun createIntent(
            context: Context,
            @StringRes titleId: Int = R.string.empty,
            @StringRes headerId: Int,
            subHeader: String = "",
            content: String?,
            @DrawableRes drawableId: Int = R.drawable.pic_city
        ) =
            Intent(context, InfoActivity::class.java).apply {
                putExtra("Title_Id", titleId)
                putExtra("Header_Id", headerId)
                // This key holds finished text rather than a resource id, so onCreate reads it
                // with getStringExtra.
                putExtra("Subheader_Id", subHeader)
                putExtra("Content", content)
                putExtra("Drawable_Id", drawableId)
            }

        fun premiumBizInfoIntent(context: Context): Intent {
            // The same domain string is formatted into this body and into the local partner and
            // org supporter bodies.
            val content =
                context.getString(R.string.biz_premium_info_content, "neighbors.example")
            return createIntent(
                context = context,
                headerId = R.string.biz_premium_info_header,
                content = content
            )
        }

        fun publicPostsIntent(context: Context): Intent {
            val content = context.getString(R.string.info_public_post)
            return createIntent(
                context = context,
                headerId = R.string.public_post_info_what_is_that,
                content = content
            )
        }

        fun localPartnerIntent(context: Context): Intent {
            val content =
                context.getString(R.string.local_partner_info, "neighbors.example")
            return createIntent(context = context, headerId = R.string.local_partner, content = content)
        }

        fun orgSupporterIntent(context: Context): Intent {
            val content =
                context.getString(R.string.org_supporter_info, "neighbors.example")
            return createIntent(context = context, headerId = R.string.org_supporter, content = content)
        }

        /**
         * Here the caller supplies the body text already resolved, instead of a string resource.
         */
        fun imprintIntent(context: Context, content: String): Intent =
            createIntent(context = context, headerId = R.string.imprint, content = content)

        fun hoodHoodProfileIntent(context: Context) = createIntent(
            context = context,
            headerId = R.string.lastnameinfo_title,
            subHeader = context.getString(R.string.lastnameinfo_body_1),
            content = context.getString(R.string.lastnameinfo_body2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_info)

        // If the theme has no action bar this is null and the whole block is skipped.
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
            setDisplayHomeAsUpEnabled(true)
            setTitle(intent.getIntExtra("Title_Id", R.string.empty))
            elevation = 0f
        }

        // This throws if Header_Id is missing or 0, so an Intent not built by createIntent fails
        // here.
        val header = getString(getResIdFromIntent("Header_Id"))
        val subheader = intent.getStringExtra("Subheader_Id").orEmpty()

        // The !! means a layout without info_header throws here, while the ?. on the next line
        // would have skipped silently.
        findViewById<View>(R.id.info_header)!!.visibleOrGone(header.isNotEmpty())
        findViewById<TextView>(R.id.info_header)?.text = header

        findViewById<View>(R.id.info_sub_header)!!.visibleOrGone(subheader.isNotEmpty())
        findViewById<TextView>(R.id.info_sub_header)?.text = subheader

        // A missing Content extra yields null, which is set as the text as it is.
        findViewById<TextView>(R.id.info_content)?.text = getContent()

        findViewById<ImageView>(R.id.info_footer_image)?.setImageDrawable(drawable(getResIdFromIntent("Drawable_Id")))
    }

    @Suppress("SameParameterValue")
    private fun getResIdFromIntent(key: String): Int {
        val resId = intent.getIntExtra(key, 0)

        // No valid resource has id 0, so 0 stands for an absent extra.
        if (resId == 0) {
            // A plain Throwable is not an Exception, so a catch (e: Exception) block does not
            // catch it.
            throw Throwable("Invalid resource Id for InfoActivity")
        }

        return resId
    }

    private fun getContent() = intent.getStringExtra("Content")

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow, shown as a close icon, just finishes this activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
