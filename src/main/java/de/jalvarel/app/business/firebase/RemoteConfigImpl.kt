/*
 * Serves feature flags and update thresholds from Firebase Remote Config, and lets debuggable
 * builds override many of them through SharedPreferences. Construction registers defaults and
 * starts one fetch-and-activate. When that finishes, whether or not it succeeded, a shared
 * CompletableSubject completes. Only the update-data query waits on that subject, while every flag
 * getter reads whatever values are active when it is called. Most int overrides follow one scheme:
 * 0 (absent) defers to the remote value, 1 forces false and 2 forces true.
 */
package de.jalvarel.app.business.firebase

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * isDebuggable gates the shorter fetch interval and every SharedPreferences read, so overrides is
 * never read when it is false.
 */
class RemoteConfigImpl(
    private val overrides: SharedPreferences,
    private val isDebuggable: Boolean
) : RemoteConfig {

    private val firebaseConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Only onComplete is ever called on it, and once completed it stays completed, so late
     * subscribers pass straight through.
     */
    private var isCompleted = CompletableSubject.create()

    init {
        if (isDebuggable) {
            // Installation ID lookup is only logged, and its failure has no effect on config
            // loading.
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("Installations", "Installation ID: " + task.result)
                } else {
                    Log.e("Installations", "Unable to get Installation ID")
                }
            }
            // The 60-second minimum fetch interval applies only to debuggable builds, while other
            // builds keep the SDK's default interval.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build()
            firebaseConfig.setConfigSettingsAsync(configSettings)
        }

        // These values apply until fetched ones are activated; the staleness default is 30 days in
        // minutes, 30 × 24 × 60 = 43200.
        val defaultConfigMap = mapOf(
            "android_update_min_version_code" to "",
            "android_client_version_staleness_mins_threshold" to 30.toDuration(DurationUnit.DAYS).toInt(DurationUnit.MINUTES),
            "an_test_filter_bar_w_events" to "control",
            "an_test_changed_icon_mp_fab" to "control",
            "an_apps_flyer_enabled" to "false",
            "an_max_ad_slots_count" to 5,
            "an_max_ad_views_count" to 1000,
            "enable_android_snowplow_tracking" to true
        )

        // Completes once the defaults are set and a fetch attempt has finished
        firebaseConfig.setDefaultsAsync(defaultConfigMap).addOnCompleteListener {
            // This runs once setting the defaults has finished, whatever the outcome, and the
            // subject completes even when the fetch fails, so waiters never hang on a network
            // error.
            firebaseConfig.fetchAndActivate().addOnCompleteListener {
                isCompleted.onComplete()
            }
        }
    }

    @SuppressLint("RxDefaultScheduler")
    override fun getUpdatesConfigData(): Single<UpdatesConfigData> {
        // The call waits at most 5 seconds for the initial fetch, and onErrorComplete turns a
        // timeout into completion, so the result then comes from whatever values are active,
        // defaults included.
        return isCompleted
            .timeout(5, TimeUnit.SECONDS)
            .onErrorComplete()
            .andThen(Single.defer {
                // Deferring the read means the config is read after the wait, not when this Single
                // is built.
                Single.just(
                    UpdatesConfigData(
                        minVersion = firebaseConfig
                            .getLong("android_update_min_version_code").toInt(),
                        stalenessMinsThreshold = firebaseConfig
                            .getLong("android_client_version_staleness_mins_threshold")
                    )
                )
            })
    }

    override fun showTabsOnHomeFeed(): Boolean =
        firebaseConfig.getString("an_test_filter_bar_w_events") == "v1_filter_bar_w_events"

    /**
     * Always false outside debuggable builds, and in them only a stored override of 2 enables it.
     */
    override fun useNewHome() =
        isDebuggable &&
            overrides
                .getInt("PRESET_USE_NEW_HOME", 0) == 2

    override fun usePlusIconForMarketplaceFab() =
        firebaseConfig.getString("an_test_changed_icon_mp_fab") == "v1_plus_icon_mp_fab"

    override fun showRateTheMenu() =
        firebaseConfig.getBoolean("an_rate_the_new_menu_enabled")

    /**
     * Debuggable builds never read the remote value here, and with no override or an unlisted int
     * they get CONTROL.
     */
    override fun getContentCreatorVariant() = if (isDebuggable) {
        when (overrides.getInt("PRESET_CONTENT_CREATOR_VARIANT", 0)) {
            2 -> ContentCreatorVariant.FIVE_POST_TYPES_PARTLY_W_SUBTYPES
            3 -> ContentCreatorVariant.SIX_POST_TYPES_PARTLY_W_SUBTYPES
            4 -> ContentCreatorVariant.SIX_POST_TYPES_WO_SUBTYPES
            else -> ContentCreatorVariant.CONTROL
        }
    } else {
        ContentCreatorVariant.from(
            firebaseConfig.getString("an_test_cc_post_subtypes")
        )
    }

    /**
     * For example, an override of 1 returns false without touching Remote Config, while 0 falls
     * through to the remote comparison.
     */
    override fun shouldShowExplorationTabs() = if (isDebuggable) {
        when (overrides.getInt("PRESET_EXPLORATION_TILES", 0)) {
            1 -> false
            2 -> true
            else -> remoteShouldShowExplorationTabs()
        }
    } else {
        remoteShouldShowExplorationTabs()
    }

    /**
     * The remote long is narrowed to Int, with 5 from the defaults map until a fetched value is
     * active.
     */
    override fun maxAdSlotsCount(): Int =
        firebaseConfig.getLong("an_max_ad_slots_count").toInt()

    private fun remoteShouldShowExplorationTabs() =
        firebaseConfig.getString("an_test_exploration_tiles") == "v1_exploration_tiles"

    override fun shouldShowEmailConfirmation(): Boolean {
        // The remote value is read even in debuggable builds because it is the fallback when no
        // PRESET_EMAIL_CONFIRMATION boolean is stored.
        val showIt = firebaseConfig.getString("an_mandatory_email_confirmation") == "v1_mandatory_email_confirmation"
        return if (isDebuggable) overrides.getBoolean("PRESET_EMAIL_CONFIRMATION", showIt) else showIt
    }

    override fun isSnowplowEnabled(): Boolean =
        firebaseConfig.getBoolean("enable_android_snowplow_tracking")

    override fun shouldShowReplyToReply() = if (isDebuggable) {
        when (overrides.getInt("PRESET_REPLY_TO_REPLY", 0)) {
            1 -> false
            2 -> true
            else -> remoteShouldShowReplyToReply()
        }
    } else {
        remoteShouldShowReplyToReply()
    }

    private fun remoteShouldShowReplyToReply() =
        firebaseConfig.getString("an_test_reply_to_replies_cta") == "v1_reply_to_replies_cta"

    private fun remoteShouldShowNewReplyTeaser() =
        firebaseConfig.getString("an_test_reply_teaser") == "v1_reply_teaser"

    override fun shouldShowNewReplyTeaser() = if (isDebuggable) {
        when (overrides.getInt("PRESET_NEW_TEASER", 0)) {
            1 -> false
            2 -> true
            else -> remoteShouldShowNewReplyTeaser()
        }
    } else {
        remoteShouldShowNewReplyTeaser()
    }

    override fun pushPrimingVariant(): PushPrimingVariant = if (isDebuggable) {
        // Values 1 to 3 pick a variant directly, and 0 or any other int falls through to the
        // remote string.
        when (overrides.getInt("push_priming", 0)) {
            1 -> PushPrimingVariant.Control
            2 -> PushPrimingVariant.V1NativeFeed
            3 -> PushPrimingVariant.V2BrazeFeed
            else -> remotePushPrimingVariant()
        }
    } else {
        remotePushPrimingVariant()
    }

    private fun remoteShouldSwapMarketAndBusinessAggrs() =
        firebaseConfig.getString("an_test_aggregator_feed_swap") == "v1_swapped_aggregator"

    override fun shouldSwapMarketAndBusinessAggrs() = if (isDebuggable) {
        when (overrides.getInt("PRESET_AGGREGATOR_POSITION", 0)) {
            1 -> false
            2 -> true
            else -> remoteShouldSwapMarketAndBusinessAggrs()
        }
    } else {
        remoteShouldSwapMarketAndBusinessAggrs()
    }

    private fun shouldShowMarketplaceSearchLazy(variant: Lazy<Boolean>) =
        variant.value

    /**
     * Wrapping the remote comparison in lazy means Remote Config is read only when no override of
     * 1 or 2 applies.
     */
    override fun shouldShowMarketplaceSearch() =
        lazy { firebaseConfig.getString("an_marketplace_search") == "v1_marketplace_search" }
            .let { variant ->
                if (isDebuggable) {
                    when (overrides.getInt("marketplace_search", 0)) {
                        1 -> false
                        2 -> true
                        else -> shouldShowMarketplaceSearchLazy(variant)
                    }
                } else {
                    shouldShowMarketplaceSearchLazy(variant)
                }
            }

    private fun remotePushPrimingVariant(): PushPrimingVariant =
        PushPrimingVariant.from(firebaseConfig.getString("an_push_priming"))

    companion object
}
