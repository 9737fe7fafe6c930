/*
 * Hands a presenter to an existing PictureUploadViewDelegate through its setPresenter method
 * rather than by writing a field.
 */
package de.jalvarel.app.ui.pictures.attach.single;

public final class PictureUploadViewDelegate_MembersInjector {
  public static void injectSetPresenter(PictureUploadViewDelegate instance,
      AttachPictureClickActions presenter) {
    instance.setPresenter(presenter);
  }
}
