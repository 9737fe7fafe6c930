/*
 * Checks InputUtils' email, password and zip code rules against boundary cases.
 */
package de.jalvarel.app.ui.common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputUtilsTest {
    @Test
    fun emailNeedsLocalPartDomainAndTopLevelDomain() {
        // Surrounding spaces and capitals pass, but a domain without a top-level part does not.
        assertTrue(InputUtils.isValidEmail(" Anna.Example@Example.org "))
        assertFalse(InputUtils.isValidEmail("anna@example"))
        assertFalse(InputUtils.isValidEmail("   "))
    }

    @Test
    fun passwordCountsTrimmedCodePoints() {
        assertTrue(InputUtils.isValidPassword("12345"))
        // Trimmed, this holds four characters, one fewer than the five accepted above.
        assertFalse(InputUtils.isValidPassword(" 1234 "))
    }

    @Test
    fun zipCodeIsFiveDigitsWithoutSpaces() {
        assertTrue(InputUtils.isValidZipCode("10115"))
        assertFalse(InputUtils.isValidZipCode("1011a"))
        assertFalse(InputUtils.isValidZipCode(" 10115"))
    }
}
