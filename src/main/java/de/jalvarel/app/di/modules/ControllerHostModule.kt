/*
 * Declares an empty module class that has no members and so provides nothing.
 */
package de.jalvarel.app.di.modules

class ControllerHostModule
