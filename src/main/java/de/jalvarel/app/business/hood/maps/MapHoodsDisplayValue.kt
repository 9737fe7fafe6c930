/*
 * A map display value that also carries myHood and a hoodHoods list.
 */
package de.jalvarel.app.business.hood.maps

import de.jalvarel.app.business.model.HoodDisplayValue

interface MapHoodsDisplayValue : MapHoodDisplayValue {
    val myHood: HoodDisplayValue
    val hoodHoods: List<HoodDisplayValue>
}
