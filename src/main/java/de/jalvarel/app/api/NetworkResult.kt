package de.jalvarel.app.api

/**
 * Error separates server answers (JalvarelError, with HTTP code) from transport failures
 * (NetworkError). Exception holds anything else.
 */
sealed interface NetworkResult<T> {
    data class Success<T>(val data: T): NetworkResult<T>
    data class Exception<T>(val e: Throwable): NetworkResult<T>
    sealed interface Error<T>: NetworkResult<T> {
        data class JalvarelError<T>(
            val code: Int,
            val networkErrorKey: NetworkErrorKey? = null,
            val message: String? = null,
            val exception: Throwable
        ): Error<T>
        data class NetworkError<T>(
            val message: String? = null,
            val exception: Throwable
        ): Error<T>
    }
}
