package de.jalvarel.app.business.notifications

data class TokenRegistration(
    val token: String,
    val userId: String,
    val pushEnabled: Boolean
)
