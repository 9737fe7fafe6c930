/*
 * Holds the host names and API base URLs the app works with, and maps a host to its API base URL.
 * It also checks which base URL the stored settings hold and reads the device locale.
 */
package de.jalvarel.app.ui.common.i18n

import android.content.Context
import android.net.Uri
import de.jalvarel.app.business.common.resolveLocale
import de.jalvarel.app.business.settings.MissingSettingException
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.settings.SettingsStorageImpl
import java.net.URL
import java.util.Locale

/**
 * The dot before the core host keeps look-alike hosts out: a subdomain of the core host matches,
 * but a host that merely ends in the same letters does not. A malformed URL throws and returns
 * false.
 */
fun isSameSite(context: Context, url: String): Boolean {
    return try {
        val host = URL(url).host.lowercase()
        val coreSite = getCoreSiteUrl(context).lowercase()
        host == coreSite || host.endsWith(".$coreSite")
    } catch (exception: Exception) {
        false
    }
}

val apiBaseUrl: String = "https://api.site.example/api/"

fun getEmailSettingsUrl(context: Context): String {
    return "${getCoreSiteUrl(context)}/profile/settings/email"
}

fun getOrgUrl(context: Context): String = "organisation.site.example"

fun getBusinessUrl(context: Context): String = "gewerbe.site.example"

fun getCoreSiteUrl(context: Context): String = "site.example"

/**
 * Returns null when parsing throws or the path has no host; otherwise the host goes through
 * getBaseUrlFromHost.
 */
fun getBaseUrlFromPath(path: String): String? =
    try {
        Uri.parse(path)?.host
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }?.let { getBaseUrlFromHost(it) }

/**
 * Only exact host matches count, so subdomains and unknown hosts give null.
 */
fun getBaseUrlFromHost(hostName: String): String? {
    return when {
        "site.example" == hostName -> "https://api.site.example/api/"
        "lisa.site.example" == hostName -> "https://lisa-api.site.example/api/"
        "bart.site.example" == hostName -> "https://bart-api.site.example/api/"
        else -> null
    }
}

/**
 * Reading baseUrl throws MissingSettingException when nothing is stored, which counts as not set
 * here and in the two checks below.
 */
fun SettingsStorage.isProductionSet(): Boolean =
    try {
        baseUrl == "https://api.site.example/api/"
    } catch (ignored: MissingSettingException) {
        false
    }

fun SettingsStorage.isBartSet(): Boolean =
    try {
        baseUrl == "https://bart-api.site.example/api/"
    } catch (ignored: MissingSettingException) {
        false
    }

fun SettingsStorage.isLisaSet(): Boolean =
    try {
        baseUrl == "https://lisa-api.site.example/api/"
    } catch (ignored: MissingSettingException) {
        false
    }

/**
 * Gives null instead of throwing when no profile id is stored.
 */
fun Context.getProfileIdOrNull(): String? =
    try {
        SettingsStorageImpl(this).profileId
    } catch (ignored: MissingSettingException) {
        null
    }

/**
 * Passes both the full language tag, such as "de-DE", and the bare language, such as "de".
 */
fun resolveLocale(): String = resolveLocale(getDeviceLocale(), getDeviceLang())

fun getDeviceLocale(): String = Locale.getDefault().toLanguageTag()

fun getDeviceLang(): String = Locale.getDefault().language

fun getFurlyBaseUrl(isBartSet: Boolean): String =
    "https://furly.site.example/"
