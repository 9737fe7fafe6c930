/*
 * Holds one directory group type together with the list of POI values that belong to it.
 */
package de.jalvarel.app.business.model

data class BusinessDirectoryPois(
    val directoryGroupType: DirectoryGroupType,
    val pois: List<PoiListValue>)
