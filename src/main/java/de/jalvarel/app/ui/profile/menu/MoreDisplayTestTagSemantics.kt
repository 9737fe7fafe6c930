/*
 * Semantics block that turns on testTagsAsResourceId, so that test tags in the tree it is applied
 * to are exposed as resource ids.
 */
package de.jalvarel.app.ui.profile.menu

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object MoreDisplayTestTagSemantics : (SemanticsPropertyReceiver) -> Unit {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
