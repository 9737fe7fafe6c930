/*
 * Forwards a password to PasswordStrengthChecker and returns its numeric score.
 */
package de.jalvarel.app.business.registration

class GetPasswordStrengthUseCase(
    private val passwordStrengthChecker: PasswordStrengthChecker
) {

    fun getScore(password: String): Int {
        return passwordStrengthChecker.measureStrengthScore(password)
    }
}
