/*
 * Reports whether any installed app exposes a Custom Tabs service, by querying the package
 * manager; no matching service means unsupported.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

fun isCustomTabSupported(context: Context): Boolean {
    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
    val resolveInfos: List<ResolveInfo> = context.packageManager.queryIntentServices(serviceIntent, 0)
    return resolveInfos.isNotEmpty()
}
