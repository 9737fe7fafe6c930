// Stand-in for Sourcepoint's lazy builder of the consent library
// (com.sourcepoint.cmplibrary.creation.delegate).
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

fun spConsentLibLazy(block: SpConsentLibBuilder.() -> Unit): Lazy<SpConsentLib> =
    lazy { SpConsentLibBuilder().apply(block).build() }

class SpConsentLibBuilder {
    private var activity: Activity? = null
    private var client: SpClient? = null
    private val config = SpConfigBuilder()

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setSpClient(client: SpClient) {
        this.client = client
    }

    fun config(block: SpConfigBuilder.() -> Unit) {
        config.block()
    }

    fun build() = SpConsentLib(
        checkNotNull(activity) { "setActivity was not called" },
        checkNotNull(client) { "setSpClient was not called" },
        config.campaigns
    )
}

/**
 * The account, property, language, environment and timeout address the consent server, which
 * this stand-in does not reach; only the campaigns shape its reports.
 */
class SpConfigBuilder {
    val campaigns = mutableSetOf<CampaignType>()

    fun setAccountId(accountId: Int) = Unit
    fun setPropertyName(propertyName: String) = Unit
    fun setPropertyId(propertyId: Int) = Unit
    fun setMessLanguage(language: MessageLanguage) = Unit
    fun setCampaignsEnv(env: CampaignsEnv) = Unit
    fun setMessageTimeout(timeoutMillis: Long) = Unit

    operator fun CampaignType.unaryPlus() {
        campaigns.add(this)
    }
}
