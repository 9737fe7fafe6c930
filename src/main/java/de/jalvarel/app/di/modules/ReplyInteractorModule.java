/*
 * Builds a ReplyInteractor by constructing a new ReplyInteractorImpl from six injected
 * collaborators, so each call produces a separate interactor.
 */
package de.jalvarel.app.di.modules;

import androidx.annotation.NonNull;

import de.jalvarel.app.api.JalvarelService;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.ReplyInteractor;
import de.jalvarel.app.business.post.ManageReactionsUseCase;
import de.jalvarel.app.business.post.PostInteractorCommon;
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase;
import de.jalvarel.app.business.reply.ReplyInteractorImpl;
import de.jalvarel.app.business.rx.RxSchedulers2;

public class ReplyInteractorModule {

    @NonNull
    public ReplyInteractor providesReplyInteractor(
            JalvarelService postService,
            RxSchedulers2 rxSchedulers2,
            FirebaseInteractor firebaseInteractor,
            ManageReactionsUseCase manageReactionsUseCase,
            PostInteractorCommon postInteractorCommon,
            PostUpdateNotifyUseCase postUpdateNotifyUseCase
    ) {
        // The constructor order differs from this method's parameter order: postInteractorCommon
        // goes third and firebaseInteractor fifth. Keep each argument matched to its constructor
        // parameter when editing.
        return new ReplyInteractorImpl(postService, rxSchedulers2, postInteractorCommon, manageReactionsUseCase, firebaseInteractor, postUpdateNotifyUseCase);
    }
}
