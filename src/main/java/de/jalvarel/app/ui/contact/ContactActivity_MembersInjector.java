/*
 * Puts a ContactPresenter into a ContactActivity's presenter field, overwriting any earlier value.
 */
package de.jalvarel.app.ui.contact;

public final class ContactActivity_MembersInjector {
  public static void injectPresenter(ContactActivity instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
