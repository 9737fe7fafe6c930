/*
 * Serves the post detail and post info controllers and the reply-writing view. It also returns a
 * PostComponent for injecting post layouts.
 */
package de.jalvarel.app.di.components;

import de.jalvarel.app.ui.post.details.PostDetailController;
import de.jalvarel.app.ui.post.info.PostInfoController;
import de.jalvarel.app.ui.post.reply.PostReplyWriteView;

import org.jetbrains.annotations.NotNull;

public interface PostDetailComponent {

    PostComponent postComponent();

    void inject(PostDetailController postDetailController);

    void inject(@NotNull PostInfoController postInfoController);

    void inject(PostReplyWriteView postReplyWriteView);

}
