/*
 * Empty marker Operation, returned by delayExecution once its delay finishes.
 */
package de.jalvarel.app.business.common

class DelayedOperation : Operation
