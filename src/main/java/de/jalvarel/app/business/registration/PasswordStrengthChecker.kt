/*
 * Returns only the zxcvbn score of a password, from 0 (weakest) to 4.
 */
package de.jalvarel.app.business.registration

import com.nulabinc.zxcvbn.Zxcvbn

class PasswordStrengthChecker(private val zxcvbn: Zxcvbn) {

    fun measureStrengthScore(password: String) = zxcvbn.measure(password).score
}
