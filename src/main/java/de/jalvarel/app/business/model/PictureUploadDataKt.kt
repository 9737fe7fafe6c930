/*
 * Provides a list check for entries whose status is 0.
 */
@file:JvmName("PictureUploadDataKt")

package de.jalvarel.app.business.model

/**
 * Returns false for an empty list.
 */
fun List<PictureUploadData>.isAnyUploading() = any { it.status == 0L }
