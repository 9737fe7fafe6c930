// Stand-in for Sourcepoint's ConsentAction and MessageLanguage (com.sourcepoint.cmplibrary.model).
package com.sourcepoint.cmplibrary.model

/** A user's choice in a consent message; this stand-in shows none, so it makes none. */
class ConsentAction

enum class MessageLanguage { GERMAN }
