/*
 * Models a closed set of four list actions, each carrying one request typed as any
 * ListRequestParams subtype.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.list.ListRequestParams
import de.jalvarel.app.ui.rxcomponent.RxComponentAction

sealed class ListAction : RxComponentAction {
    /**
     * Same-variant actions are equal when their requests are equal.
     */
    data class LoadFirst<R : ListRequestParams>(val request: R) : ListAction()

    data class LoadNext<R : ListRequestParams>(val request: R) : ListAction()

    data class Refresh<R : ListRequestParams>(val request: R) : ListAction()

    data class RefreshInline<R : ListRequestParams>(val request: R) : ListAction()
}
