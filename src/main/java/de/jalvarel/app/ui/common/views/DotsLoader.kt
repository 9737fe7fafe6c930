/*
 * Steps a dot count through 2, 1, 0, 3, 2 and so on every 500 ms on the main looper, passing each
 * value to the listener until stop cancels it.
 */
package de.jalvarel.app.ui.common.views

import android.os.Handler
import android.os.Looper

class DotsLoader(private val listener: (Int) -> Unit) {
	private val handler = Handler(Looper.getMainLooper())
	private var dotCount = 3

	private val runnable = Runnable {
		if (dotCount > 0) dotCount--
		else dotCount = 3

		listener.invoke(dotCount)
		load()
	}

	fun load() {
		handler.postDelayed(runnable, 500)
	}

	fun stop() {
		handler.removeCallbacks(runnable)
		dotCount = 0
	}

}
