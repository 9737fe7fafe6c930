/*
 * Declares deleting a conversation by user id as a stream of Loading, Success or Error statuses,
 * each carrying that id.
 */
package de.jalvarel.app.business.privateconversation

import io.reactivex.Observable

interface DeleteConversationUseCase {
	fun delete(userId: String): Observable<Status>

	sealed class Status {
		data class Success(val userId: String) : Status()
		data class Error(val userId: String, val throwable: Throwable) : Status()
		data class Loading(val userId: String) : Status()
	}

}
