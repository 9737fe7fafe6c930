/*
 * Describes one day's opening hours as start and end time string pairs plus a by-appointment flag;
 * derived flags are recomputed on each access, and equality covers both fields.
 */
package de.jalvarel.app.business.model

class OpeningHoursDayValue(
	val hours: List<Pair<String, String>> = listOf(),
	val isByAppointment: Boolean = false
) {

	/**
	 * Any range or appointment-only counts, so no hours plus appointment is still a working day.
	 */
	val isWorkingDay: Boolean
		get() = hours.isNotEmpty() || isByAppointment

	// A single "00:00"-"00:00" range means open around the clock
	val isAllDay: Boolean
		get() = hours.size == 1 && hours[0].first == "00:00" && hours[0].second == "00:00"

	/**
	 * False only when there are no hours, or the all-day range comes with by appointment.
	 */
	val hasWorkingHours: Boolean
		get() = hours.isNotEmpty() && (!isAllDay || !isByAppointment)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OpeningHoursDayValue) return false

		if (hours != other.hours) return false
		if (isByAppointment != other.isByAppointment) return false

		return true
	}

	override fun hashCode(): Int {
		var result = hours.hashCode()
		result = 31 * result + isByAppointment.hashCode()
		return result
	}

	override fun toString(): String {
		return "OpeningHoursDayValue(hours=$hours, isByAppointment=$isByAppointment)"
	}

}
