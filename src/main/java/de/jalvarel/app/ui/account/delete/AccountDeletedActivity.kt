/*
 * Shows the confirmation screen after an account is deleted. Both its button and the back key open
 * the launch screen through the navigator and then finish this activity.
 */
package de.jalvarel.app.ui.account.delete

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityAccountDeletedBinding
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.navigation.Navigator

class AccountDeletedActivity : AppCompatActivity() {

    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityAccountDeletedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as App).appComponent.inject(this)

        // navigator is only set by the app component injection above, so that call must run before
        // either handler can fire.
        binding.button.setOnClickListener {
            navigator.goToLaunch(this)
            finish()
        }
        // The domain string is formatted into the final info text.
        binding.textView24.text = getString(R.string.account_delete_final_info, "community.example")

        doOnBackPressed {
            navigator.goToLaunch(this)
            finish()
        }
    }
}
