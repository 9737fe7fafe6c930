/*
 * Holds one reaction report with its section, page and ugc details; only ugcName and ugcCategory
 * are nullable.
 */
package de.jalvarel.app.business.firebase.newevents

data class ReportReactionData(
    val reactionType: String,
    val section: Section,
    val pageName: PageName,
    val ugc: String,
    val ugcName: String?,
    val ugcType: String,
    val ugcSubtype: String,
    val ugcCategory: String?,
    val ugcAuthor: String,
    val ugcReach: String,
)
