/*
 * Converts API category labels to CategoryLabelValue items, dropping any entry whose key or label
 * is null and sorting the rest by label.
 */
@file:JvmName("CategoryLabelValueKt")

package de.jalvarel.app.business.model

import de.jalvarel.app.api.model.CategoryLabel

fun List<CategoryLabel>.toCategoryLabelValueList(): List<CategoryLabelValue> {
  return mapNotNull {
    val key = it.key
    val label = it.label
    when {
      key == null || label == null -> null
      else -> CategoryLabelValue(key, label)
    }
  }.sortedBy { it.label }
}
