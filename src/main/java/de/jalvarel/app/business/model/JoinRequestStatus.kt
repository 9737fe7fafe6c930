/*
 * Four states for a join request: loading, success, error or unspecified.
 */
package de.jalvarel.app.business.model

enum class JoinRequestStatus {
    LOADING, SUCCESS, ERROR, UNSPECIFIED
}
