/*
 * A LinearLayoutManager that opts out of predictive item animations, so RecyclerView skips the
 * extra pre-layout pass those need.
 */
package de.jalvarel.app.ui.base.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveAnimationsLayoutManager : LinearLayoutManager(null) {

    override fun supportsPredictiveItemAnimations() = false
}
