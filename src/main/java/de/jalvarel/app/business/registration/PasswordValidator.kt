/*
 * Classifies a password by checking, in order, whether it is blank, whether it is shorter than 8
 * characters, and then its strength score, stopping at the first failing check.
 */
package de.jalvarel.app.business.registration

class PasswordValidator(
    private val passwordStrengthUseCase: GetPasswordStrengthUseCase
) {

    /**
     * The empty and too-short cases carry score -1 because no strength is measured for them.
     */
    sealed class ValidationResult(val score: Int, val isValid: Boolean) {
        object PasswordEmptyError : ValidationResult(-1, false)
        object PasswordTooShortError : ValidationResult(-1, false)
        class PasswordValid(score: Int) : ValidationResult(score, true)
        class PasswordWeakError(score: Int) : ValidationResult(score, false)
    }

    fun validate(password: String) = when {
        password.isBlank() -> ValidationResult.PasswordEmptyError
        password.length < 8 -> ValidationResult.PasswordTooShortError
        else -> {
            val score = passwordStrengthUseCase.getScore(password)
            // Only a score of 0 counts as weak, so a score of 1 already yields PasswordValid.
            if (score < 1) {
                ValidationResult.PasswordWeakError(score)
            } else {
                ValidationResult.PasswordValid(score)
            }
        }
    }
}
