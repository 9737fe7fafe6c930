/*
 * Checked exception that carries only a message string.
 */
package de.jalvarel.app.business.exception

class ParsingException(s: String) : Exception(s)
