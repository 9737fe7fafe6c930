/*
 * Binds place, profile-location and address-suggestion use case interfaces, plus a few map and
 * picture-upload helpers, to their implementations for Dagger. Every provider except
 * provideContext and provideGeocoder returns its argument, so Dagger constructs the implementation
 * and hands it out under the interface type. The module's only state is the Android Context it is
 * constructed with, which it exposes as a binding and uses to build a Geocoder. Because of that
 * constructor parameter, Dagger cannot create the module itself and the component must be given an
 * instance; no provider is scoped, so each injection gets a fresh object.
 */
package de.jalvarel.app.di.modules

import android.content.Context
import android.location.Geocoder
import dagger.Module
import dagger.Provides
import de.jalvarel.app.business.place.EventPoiUseCase
import de.jalvarel.app.business.place.EventPoiUseCaseImpl
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCase
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCaseImpl
import de.jalvarel.app.business.place.GetBusinessListUseCase
import de.jalvarel.app.business.place.GetBusinessListUseCaseImpl
import de.jalvarel.app.business.place.GetOrganizationListUseCase
import de.jalvarel.app.business.place.GetOrganizationListUseCaseImpl
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCase
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCaseImpl
import de.jalvarel.app.business.place.GuestBookEntryUseCase
import de.jalvarel.app.business.place.GuestBookEntryUseCaseImpl
import de.jalvarel.app.business.place.GuestBookThanksUseCase
import de.jalvarel.app.business.place.GuestBookThanksUseCaseImpl
import de.jalvarel.app.business.place.GuestBookUseCase
import de.jalvarel.app.business.place.GuestBookUseCaseImpl
import de.jalvarel.app.business.place.MutePoiUseCase
import de.jalvarel.app.business.place.MutePoiUseCaseImpl
import de.jalvarel.app.business.place.PoiRecommendUseCase
import de.jalvarel.app.business.place.PoiRecommendUseCaseImpl
import de.jalvarel.app.business.place.ProfileImagesUseCase
import de.jalvarel.app.business.place.ProfileImagesUseCaseImpl
import de.jalvarel.app.business.place.SearchPoisUseCase
import de.jalvarel.app.business.place.SearchPoisUseCaseImpl
import de.jalvarel.app.business.profile.GetProfileAddressLocation
import de.jalvarel.app.business.profile.GetProfileAddressLocationImpl
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCase
import de.jalvarel.app.business.registration.CitiesForZipCodeUseCaseImpl
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCase
import de.jalvarel.app.business.registration.StreetsForZipCodeUseCaseImpl
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProviderImpl
import de.jalvarel.app.ui.location.MapGestureDelegate
import de.jalvarel.app.ui.location.MapGestureDelegateImpl
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploaderImpl

/**
 * Holds the Context used by provideContext and provideGeocoder for the lifetime of the module
 * instance.
 */
@Module
@Suppress("TooManyFunctions")
class PoiModule(private val context: Context) {

    /**
     * Empty companion object; it gives PoiModule a Companion receiver that extension functions can
     * be declared on.
     */
    companion object

    @Provides
    fun provideGetOrgUseCase(
        usecase: GetOrganizationListUseCaseImpl
    ): GetOrganizationListUseCase = usecase

    @Provides
    fun provideEventPoiUseCase(
        useCaseImpl: EventPoiUseCaseImpl
    ): EventPoiUseCase = useCaseImpl

    /**
     * Resolves in two steps: AttachMultiplePicturesClickActions comes from the
     * MultiPictureUploader binding, which in turn comes from MultiPictureUploaderImpl below. With
     * both providers unscoped, this module does not tie the two types to one shared instance.
     */
    @Provides
    fun provideUploadsPresenter(
        delegate: MultiPictureUploader
    ): AttachMultiplePicturesClickActions = delegate

    @Provides
    fun providePictureUploadsDelegate(
        delegate: MultiPictureUploaderImpl
    ): MultiPictureUploader = delegate

    @Provides
    fun providePlaceRecommendUseCase(
        useCase: PoiRecommendUseCaseImpl
    ): PoiRecommendUseCase = useCase

    /**
     * Any Context request in the graph resolves to the constructor argument; provideGeocoder reads
     * the field directly instead of going through this binding.
     */
    @Provides
    fun provideContext(): Context = this.context

    @Provides
    fun provideProfileImagesUseCase(
        useCaseImpl: ProfileImagesUseCaseImpl
    ): ProfileImagesUseCase = useCaseImpl

    /**
     * Exposes the profile address lookup implementation under its interface.
     */
    @Provides
    fun provideGetProfileAddressCoordinates(
        useCase: GetProfileAddressLocationImpl
    ): GetProfileAddressLocation = useCase

    /**
     * Zip-code suggestion use cases from the registration package are bound here as well,
     * alongside the street lookup below.
     */
    @Provides
    fun provideCitySuggestionsUseCase(
        useCaseImpl: CitiesForZipCodeUseCaseImpl
    ): CitiesForZipCodeUseCase = useCaseImpl

    @Provides
    fun provideStreetSuggestionsUseCase(
        useCaseImpl: StreetsForZipCodeUseCaseImpl
    ): StreetsForZipCodeUseCase = useCaseImpl

    /**
     * Binds MapGestureDelegate to its implementation for map screens that inject the interface.
     */
    @Provides
    fun provideMapGestureDelegate(
        impl: MapGestureDelegateImpl
    ): MapGestureDelegate = impl

    /**
     * Place search requests resolve to SearchPoisUseCaseImpl through this binding.
     */
    @Provides
    fun provideGetPlacesUseCase(
        useCaseImpl: SearchPoisUseCaseImpl
    ): SearchPoisUseCase = useCaseImpl

    /**
     * Guest book, entry and thanks use cases are bound separately so each can be injected on its
     * own.
     */
    @Provides
    fun provideGuestBookUseCase(
        useCaseImpl: GuestBookUseCaseImpl
    ): GuestBookUseCase = useCaseImpl

    @Provides
    fun provideGuestBookEntryUseCase(
        useCaseImpl: GuestBookEntryUseCaseImpl
    ): GuestBookEntryUseCase = useCaseImpl

    @Provides
    fun provideGuestBookThanksUseCase(
        useCaseImpl: GuestBookThanksUseCaseImpl
    ): GuestBookThanksUseCase = useCaseImpl

    @Provides
    fun provideBusinessDirectoryCase(
        useCaseImpl: GetBusinessDirectoryUseCaseImpl
    ): GetBusinessDirectoryUseCase = useCaseImpl

    /**
     * Binds the RecyclerView adapter-wrapping provider interface to its implementation.
     */
    @Provides
    fun provideWrapAdapter(provider: WrapAdapterProviderImpl): WrapAdapterProvider = provider

    /**
     * Creates a new Geocoder on every injection from the module's context; the single-argument
     * Geocoder constructor localizes results with the device's default Locale.
     */
    @Provides
    fun provideGeocoder(): Geocoder = Geocoder(context)

    @Provides
    fun provideGetSpecialPlaceUseCase(
        useCaseImpl: GetSpecialPlaceListUseCaseImpl
    ): GetSpecialPlaceListUseCase = useCaseImpl

    /**
     * Binds MutePoiUseCase to its implementation.
     */
    @Provides
    fun provideMutePlaceUseCase(
        useCaseImpl: MutePoiUseCaseImpl
    ): MutePoiUseCase = useCaseImpl

    /**
     * Binds GetBusinessListUseCase to its implementation, separate from the business directory
     * binding above.
     */
    @Provides
    fun provideGetBusinessListUseCase(
        useCaseImpl: GetBusinessListUseCaseImpl
    ): GetBusinessListUseCase = useCaseImpl
}
