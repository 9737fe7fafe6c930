package de.jalvarel.app.business.model.resource

/**
 * Holds a result's data, or the error it failed with and optional data
 */
sealed class Resource<T>(val data: T?, val throwable: Throwable?) {
  class Success<T>(data: T) : Resource<T>(data, null)
  /**
   * Error keeps optional data alongside the throwable; data defaults to null.
   */
  class Error<T>(throwable: Throwable?, data: T? = null) : Resource<T>(data, throwable)
}
