/*
 * Maps each Braze environment to its API key and back. getEnvName inverts brazeApiKey and throws
 * IllegalArgumentException for any key not listed, so the two when blocks must stay in step.
 */
package de.jalvarel.app.business.braze

enum class BrazeSite {
    BART,
    LISA,
    PROD;

    val brazeApiKey: String
        get() = when (this) {
            BART -> "<BRAZE_API_KEY_BART>"
            LISA -> "<BRAZE_API_KEY_LISA>"
            PROD -> "<BRAZE_API_KEY_PROD>"
        }

    companion object {
        fun getEnvName(apiKey: String): BrazeSite =
            when (apiKey) {
                "<BRAZE_API_KEY_BART>" -> BART
                "<BRAZE_API_KEY_LISA>" -> LISA
                "<BRAZE_API_KEY_PROD>" -> PROD
                else -> throw IllegalArgumentException("unrecognised API Key")
            }
    }
}
