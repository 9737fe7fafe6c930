/*
 * Creates the vote-POI screen's view model through Android's ViewModelProvider factory mechanism.
 * The injection framework supplies the five collaborators to the constructor, and create passes
 * all of them to a new VotePoisViewModel.
 */
package de.jalvarel.app.ui.votepoi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.repository.VotePoiRepository
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import javax.inject.Inject

class VotePoisViewModelFactory @Inject constructor(
        private val errorsProcessor: ErrorsProcessor,
        private val firebase: FirebaseInteractor,
        private val settingsStorage: SettingsStorage,
        private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
        private val votePoiRepository: VotePoiRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not consulted. Each call builds a new VotePoisViewModel and
        // casts it to T.
        return VotePoisViewModel(errorsProcessor, firebase, settingsStorage, postUpdateStreamUseCase, votePoiRepository) as T
    }
}
