/*
 * Call-to-action tile with text, URL, icon and a count, filled by Gson through the JSON keys
 * shown. The setters are private, so no outside code can change an item after it is built.
 */
package de.jalvarel.app.api.model.explorationtiles

import com.google.gson.annotations.SerializedName

class ExplorationTilesItem {
  @SerializedName("cta_text")
  lateinit var ctaText: String
    private set

  @SerializedName("cta_url")
  lateinit var ctaUrl: String
    private set

  @SerializedName("icon")
  lateinit var icon: String
    private set

  @SerializedName("count")
  var count: Int = 0
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExplorationTilesItem) return false

    if (ctaText != other.ctaText) return false
    if (ctaUrl != other.ctaUrl) return false
    if (icon != other.icon) return false
    if (count != other.count) return false

    return true
  }

  /**
   * Mixes the same four fields that equals compares, multiplying by 31 at each step, so equal
   * items hash alike.
   */
  override fun hashCode(): Int {
    var result = ctaText.hashCode()
    result = 31 * result + ctaUrl.hashCode()
    result = 31 * result + icon.hashCode()
    result = 31 * result + count.hashCode()
    return result
  }

  override fun toString(): String {
    return "ExplorationTilesItem(ctaText=$ctaText, ctaUrl=$ctaUrl, icon=$icon, count=$count)"
  }
}
