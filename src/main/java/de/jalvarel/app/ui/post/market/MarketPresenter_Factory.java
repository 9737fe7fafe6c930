/*
 * Supplies MarketPresenter objects through Dagger's Provider interface from three stored
 * providers: the post presenter, the BrazeWrapper and the FirebaseInteractor. Each get() asks all
 * three for a value and passes them in constructor order to newInstance. create is a static
 * shortcut for building the factory.
 */
package de.jalvarel.app.ui.post.market;

import dagger.internal.Provider;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.ui.post.BasePostView;
import de.jalvarel.app.ui.post.PostPresenter;

public final class MarketPresenter_Factory implements Provider<MarketPresenter> {
  private final javax.inject.Provider<PostPresenter<BasePostView>> postPresenterProvider;

  private final javax.inject.Provider<BrazeWrapper> brazeWrapperProvider;

  private final javax.inject.Provider<FirebaseInteractor> firebaseProvider;

  public MarketPresenter_Factory(javax.inject.Provider<PostPresenter<BasePostView>> postPresenterProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    this.postPresenterProvider = postPresenterProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public MarketPresenter get() {
    // The three providers are queried in argument order on each call, and nothing is cached here,
    // so they alone decide whether values are reused.
    return newInstance(postPresenterProvider.get(), brazeWrapperProvider.get(), firebaseProvider.get());
  }

  public static MarketPresenter_Factory create(
      javax.inject.Provider<PostPresenter<BasePostView>> postPresenterProvider,
      javax.inject.Provider<BrazeWrapper> brazeWrapperProvider,
      javax.inject.Provider<FirebaseInteractor> firebaseProvider) {
    return new MarketPresenter_Factory(postPresenterProvider, brazeWrapperProvider, firebaseProvider);
  }

  /**
   * Parameter order mirrors the MarketPresenter constructor, since the values pass straight
   * through.
   */
  public static MarketPresenter newInstance(PostPresenter<BasePostView> postPresenter,
      BrazeWrapper brazeWrapper, FirebaseInteractor firebase) {
    return new MarketPresenter(postPresenter, brazeWrapper, firebase);
  }
}
