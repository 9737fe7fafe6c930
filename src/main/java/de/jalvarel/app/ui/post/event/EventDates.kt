/*
 * Sorts a post's start and stop dates into one of four display cases and carries its times along.
 * fromPostValue picks the case from the dates alone, and EventDatesView switches on the result to
 * lay out the text.
 */
package de.jalvarel.app.ui.post.event

import de.jalvarel.app.business.model.PostValue
import java.util.Date

sealed interface EventDates {

    data class MultiDay(
        val startDate: Date,
        val stopDate: Date,
        val startTime: Date?,
        val stopTime: Date?,
    ) : EventDates

    data class SameDay(
        val date: Date,
        val startTime: Date?,
        val stopTime: Date?,
    ) : EventDates {

        /**
         * False when both times are null or equal; true when exactly one is null or the two
         * differ.
         */
        val doesNotEndWhenStarts = startTime != stopTime
    }

    data class Unspecified(
        val date: Date,
        val startTime: Date?,
    ) : EventDates

    data object None : EventDates

    companion object {

        fun fromPostValue(
            postValue: PostValue,
        ): EventDates {
            val startDate = postValue.startDate
            val stopDate = postValue.stopDate

            return when {
                // Date equality compares exact instants, so two stamps on the same calendar day
                // but at different moments land here.
                startDate != null &&
                    stopDate != null &&
                    postValue.stopDate != postValue.startDate -> {
                    MultiDay(
                        startDate = startDate,
                        stopDate = stopDate,
                        startTime = postValue.startTime,
                        stopTime = postValue.stopTime,
                    )
                }

                startDate != null &&
                    stopDate == postValue.startDate -> {
                    SameDay(
                        date = startDate,
                        startTime = postValue.startTime,
                        stopTime = postValue.stopTime,
                    )
                }

                // Only reached with a null stop date, since a non-null stop date either differs
                // from the start or equals it.
                startDate != null -> {
                    Unspecified(
                        date = startDate,
                        startTime = postValue.startTime,
                    )
                }

                else -> None
            }
        }
    }
}
