/*
 * Empty marker interface that DelayedOperation implements.
 */
package de.jalvarel.app.business.common

interface Operation
