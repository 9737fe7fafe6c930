package de.jalvarel.app.di.modules;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import de.jalvarel.app.business.PrivateConversationInteractor;
import de.jalvarel.app.business.model.EmbeddedPost;
import de.jalvarel.app.business.privateconversation.PrivateConversationInteractorImpl;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider;
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl;

/**
 * Holds the inputs of one private conversation, namely a user id, an EmbeddedPost and an Activity,
 * and maps several interfaces to their implementations for the Dagger graph. The three fields are
 * fixed at construction. provideUserId, providePostValue and provideActivityContext return them
 * unchanged. The remaining methods return their argument and only change its declared type, so
 * each interface and its implementation refer to the same object.
 */
public class PrivateConversationModule {
  private final String userId;
  private final EmbeddedPost embeddedPost;
  private final Activity activity;

  public PrivateConversationModule(String userId, EmbeddedPost embeddedPost, Activity activity) {
    this.userId = userId;
    this.embeddedPost = embeddedPost;
    this.activity = activity;
  }

  public String provideUserId() {
    return userId;
  }

  /**
   * Returns the stored Activity typed as Context, so anything injected with a Context in this
   * graph receives that Activity.
   */
  public Context provideActivityContext() {
    return activity;
  }

  @NonNull
  public PrivateConversationInteractor provideInteractor(PrivateConversationInteractorImpl implementation) {
    return implementation;
  }

  public WrapAdapterProvider provideWrapAdapter(WrapAdapterProviderImpl implementation) {
    return implementation;
  }

  public MultiPictureUploader providePictureUploadsDelegate(MultiPictureUploaderImpl implementation) {
    return implementation;
  }

  /**
   * The MultiPictureUploader argument is returned as AttachMultiplePicturesClickActions. For this
   * to compile, MultiPictureUploader must be a subtype of that interface, and click actions are
   * then handled by the same object that manages uploads.
   */
  public AttachMultiplePicturesClickActions provideUploadsPresenter(MultiPictureUploader uploadsDelegate) {
    return uploadsDelegate;
  }

  /**
   * Nothing here rejects a null post, and its factory returns the value without the null check the
   * other bindings use.
   */
  public EmbeddedPost providePostValue() {
    return embeddedPost;
  }
}
