/*
 * Shows an advertisement info screen whose body text links three phrases to external web pages.
 * The body string is formatted with those three phrases, and then each phrase gets a bold
 * clickable span in turn. Each call builds on the spannable returned by the previous one. The
 * close image finishes the activity.
 */
package de.jalvarel.app.ui.advertisement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityInfoBinding
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.setBoldClickableSpan

class AdInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInfoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.textViewTitle.setText(R.string.advertisement_info_title)

        // The same three strings are passed to the span calls below, so changing one here means
        // changing it there too.
        val body = getString(R.string.advertisement_info_body, getString(R.string.advertisement_info_help_center), getString(R.string.advertisement_info_report_link), "neighbourhood.example")
        var spannable = body.setBoldClickableSpan(getString(R.string.advertisement_info_help_center), false, this) {
            ContextExt.openUrlExternally(this, "https://help.neighbourhood.example/hc/de/articles/360020843700")
        }
        // Reassigning spannable chains this span onto the previous result; the boolean argument is
        // true only for the report link.
        spannable = spannable.setBoldClickableSpan(getString(R.string.advertisement_info_report_link), true, this) {
            ContextExt.openUrlExternally(this, "https://help.neighbourhood.example/hc/de/requests/new?ticket_form_id=16241846702354&tf_16555301127186=android-app")
        }
        spannable = spannable.setBoldClickableSpan("neighbourhood.example", false, this) {
            ContextExt.openUrlExternally(this, "https://neighbourhood.example")
        }
        binding.textViewBody.text = spannable
        // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
        binding.textViewBody.movementMethod = LinkMovementMethod.getInstance()

        binding.imageView.setImageResource(R.drawable.pic_tip_teaser_info)
        binding.imageViewClose.setOnClickListener { finish() }
    }

    companion object {

        /**
         * Builds the Intent that callers use to start this activity.
         */
        fun create(context: Context): Intent {
            return Intent(context, AdInfoActivity::class.java)
        }
    }
}
