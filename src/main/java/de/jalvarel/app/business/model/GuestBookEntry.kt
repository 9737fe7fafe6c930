/*
 * Immutable record of one guest book entry, holding its text, author details, creation time,
 * images, thank state and several author flags. Body, avatar, images, thank fields and flags have
 * defaults; the other fields must be given.
 */
package de.jalvarel.app.business.model

import java.util.Date

data class GuestBookEntry(
    val id: String,
    val body: String = "",
    val authorName: String,
    val creationDate: Date,
    val authorId: String,
    val salutationId: Int,
    val contentUpdatedAt: Long,
    val avatar: String? = null,
    val isFromYou: Boolean = false,
    val authorHood: String,
    val external: Boolean,
    val authorCity: String,
    val images: List<ImageValue> = emptyList(),
    val thanked: Boolean = false,
    val thankCount: Int = 0,
    val userType: UserType,
    val isSupporter: Boolean = false,
    val isBen: Boolean = false,
    val isMuted: Boolean = false,
    val isSponsor: Boolean = false,
    val isOrgSupporter: Boolean = false,
)
