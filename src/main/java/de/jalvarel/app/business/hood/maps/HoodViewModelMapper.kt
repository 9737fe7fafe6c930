/*
 * Maps hood and profile values to display values for the map, and merges display bounds into one
 * box covering all hoods.
 */
package de.jalvarel.app.business.hood.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.jalvarel.app.business.model.HoodDisplayValue
import de.jalvarel.app.business.model.HoodHoodDisplayValue
import de.jalvarel.app.business.model.HoodValue
import de.jalvarel.app.business.model.ProfileValue

/**
 * The center pair is read longitude first, like the area points; newEnabled keeps the hood's own
 * flag unless a caller overrides it.
 */
fun HoodValue.toViewModel(newEnabled: Boolean = enabled) = HoodDisplayValue(
    area = area.convertArea(),
    id = id,
    hoodName = title,
    neighboursCount = usersCount,
    enabled = newEnabled,
    center = LatLng(center[1], center[0])
)

// Coordinates arrive as [longitude, latitude] pairs
private fun List<List<Double>>.convertArea() = map { LatLng(it[1], it[0]) }

fun ProfileValue.toHoodHoodViewModel(): HoodHoodDisplayValue? {
    val myHood = this.hood ?: return null
    return HoodHoodDisplayValue(
        myHood = myHood.toViewModel(true),
        hoodHoods = hoodHoods.toHoodViewModelList()
    )
}

/**
 * Sorting by name, then stably by descending count, makes name the tie-breaker: counts 5 B, 5 A, 9
 * C give C, A, B.
 */
fun List<HoodValue>.toHoodViewModelList() =
    map { it.toViewModel() }
        .sortedBy { it.hoodName }
        .sortedByDescending { it.neighboursCount }

fun List<HoodDisplayValue>.buildBounds(): LatLngBounds {
    val builder = LatLngBounds.builder()
    forEach {
        builder.include(it.bounds.northeast)
        builder.include(it.bounds.southwest)
    }
    return builder.build()
}
