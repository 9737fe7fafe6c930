/*
 * View contract for the neighbour list: list operations, row navigation and mute updates.
 */
package de.jalvarel.app.ui.neighbour

import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.ui.base.BaseListView

interface NeighbourListView : BaseListView<NeighbourValue>, JalvarelUserItemClickListener, NeighbourChangedListener
