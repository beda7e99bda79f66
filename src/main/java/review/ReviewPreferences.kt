package review

import android.content.Context

/**
 * Decides when the app asks for a review. It asks from the third launch on, at most once every
 * three days, and never again once review_done is set (MainActivity writes it after the Play
 * review flow).
 */
class ReviewPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("review_prefs", Context.MODE_PRIVATE)

    fun incrementAccessCount() {
        prefs.edit()
            .putInt(KEY_ACCESS_COUNT, prefs.getInt(KEY_ACCESS_COUNT, 0) + 1)
            .apply()
    }

    fun shouldRequestReview(): Boolean {
        if (prefs.getBoolean(KEY_REVIEW_DONE, false)) return false
        if (prefs.getInt(KEY_ACCESS_COUNT, 0) < MIN_ACCESS_COUNT) return false
        val lastShown = prefs.getLong(KEY_LAST_SHOWN, 0L)
        return lastShown == 0L || System.currentTimeMillis() - lastShown >= MIN_INTERVAL_MILLIS
    }

    // Remembers when the review dialog was last shown
    fun completeReviewFlow() {
        prefs.edit()
            .putLong(KEY_LAST_SHOWN, System.currentTimeMillis())
            .apply()
    }

    companion object {
        private const val KEY_ACCESS_COUNT = "access_count"
        private const val KEY_LAST_SHOWN = "last_review_shown"
        private const val KEY_REVIEW_DONE = "review_done"
        const val MIN_ACCESS_COUNT = 3
        const val MIN_INTERVAL_MILLIS = 3L * 24 * 60 * 60 * 1000
    }
}
