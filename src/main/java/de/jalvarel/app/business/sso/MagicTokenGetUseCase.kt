/*
 * Contract mapping a link to a string delivered once through an Rx Single.
 */
package de.jalvarel.app.business.sso

import io.reactivex.Single

interface MagicTokenGetUseCase {
    fun magicToken(link: String): Single<String>
}
