// Stand-in for Sourcepoint's CampaignsEnv (com.sourcepoint.cmplibrary.data.network.util).
package com.sourcepoint.cmplibrary.data.network.util

enum class CampaignsEnv { PUBLIC }
