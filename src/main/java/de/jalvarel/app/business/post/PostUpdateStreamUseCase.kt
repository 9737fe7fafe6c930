/*
 * Exposes RxJava `Observable`s of changes for one post or group by id, for all posts or groups, or
 * narrowed to `Recommendation` and `MutedUser` events. The redraw stream emits plain `Boolean`
 * values.
 */
package de.jalvarel.app.business.post

import io.reactivex.Observable

interface PostUpdateStreamUseCase {
    fun getPostUpdateStream(postId: String): Observable<PostUpdate>
    fun getAllPostUpdateStream(): Observable<PostUpdate>
    fun getAllRecoUpdateStream(): Observable<PostUpdate.Recommendation>
    fun getMutedUsersUpdateStream(): Observable<PostUpdate.MutedUser>

    fun getGroupUpdateStream(groupId: String): Observable<GroupUpdate>
    fun getGroupsUpdateStream(): Observable<GroupUpdate>
    fun getRedrawStream(): Observable<Boolean>
}
