/*
 * Specializes RxViewModel so its state is a ListState of Identifiable items.
 */
package de.jalvarel.app.ui.list

import de.jalvarel.app.business.common.Identifiable
import de.jalvarel.app.ui.rxcomponent.RxViewModel

interface RxListViewModel<T: Identifiable>: RxViewModel<ListState<T>>
