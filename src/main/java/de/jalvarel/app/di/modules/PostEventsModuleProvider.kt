/*
 * Acts as a process-wide bus for post view actions. notify pushes each action into an RxJava
 * PublishSubject, and postActions adapts that subject to a coroutine Flow.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.ui.post.NotifyPostActions
import de.jalvarel.app.ui.post.PostViewActions
import de.jalvarel.app.ui.post.StreamPostActions
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

object PostEventsModuleProvider : StreamPostActions, NotifyPostActions {

    /**
     * PublishSubject keeps no history, so a collector only sees actions sent after it has
     * subscribed.
     */
    private val flow: PublishSubject<PostViewActions> = PublishSubject.create()

    override fun postActions(): Flow<PostViewActions> = flow.asFlow()

    override fun notify(postViewActions: PostViewActions) {
        flow.onNext(postViewActions)
    }
}
