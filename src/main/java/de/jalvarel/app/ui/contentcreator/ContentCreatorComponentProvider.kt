package de.jalvarel.app.ui.contentcreator

import de.jalvarel.app.di.components.ContentCreatorComponent

/**
 * provides the content creator component
 */
interface ContentCreatorComponentProvider {
    /**
     * Read-only here: implementers supply the component and callers cannot replace it.
     */
    val component: ContentCreatorComponent
}
