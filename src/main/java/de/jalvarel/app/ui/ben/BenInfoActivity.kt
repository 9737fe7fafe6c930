/*
 * Shows a swipeable series of info cards. It inflates its layout through view binding, then sets
 * the action bar title and up arrow. Next it gives the ViewPager a page margin from resources and
 * a BenInfoPagerAdapter. The page indicator is initialised last, after the adapter is set, on that
 * same ViewPager with stroke, fill and background colour resources.
 */
package de.jalvarel.app.ui.ben

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityBenInfoBinding

class BenInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBenInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initActionBar()
        // getDimension returns pixels as a float, and toInt truncates it to whole pixels for
        // pageMargin.
        binding.benInfoViewpager.pageMargin = resources.getDimension(R.dimen.view_pager_margin).toInt()
        binding.benInfoViewpager.adapter = BenInfoPagerAdapter(this)
        binding.benInfoIndicator.init(
            viewPager = binding.benInfoViewpager,
            stroke = R.color.green3,
            fill = R.color.white3,
            background = R.color.black5
        )
    }

    private fun initActionBar() {
        supportActionBar?.run {
            title = getString(R.string.ben_info_activity_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The up arrow behaves like the back button instead of navigating to a parent screen,
            // and returning true marks the item as handled.
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(context: Context) = Intent(context, BenInfoActivity::class.java)
    }
}
