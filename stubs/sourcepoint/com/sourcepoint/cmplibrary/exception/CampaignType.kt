// Stand-in for Sourcepoint's CampaignType (com.sourcepoint.cmplibrary.exception).
package com.sourcepoint.cmplibrary.exception

enum class CampaignType { GDPR }
