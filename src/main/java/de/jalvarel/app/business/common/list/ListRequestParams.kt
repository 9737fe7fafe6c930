/*
 * Base contract for list requests, exposing only an isComplete flag.
 */
package de.jalvarel.app.business.common.list

interface ListRequestParams {
    val isComplete: Boolean
}
