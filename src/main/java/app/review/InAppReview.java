/*
 * Starts a Play review flow request and passes its completion to the shared ReviewTaskListener
 * instance; reviewInfo is a static field that any caller can read.
 */
package app.review;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.util.ReviewTaskListener;

/** Holds the review flow's ReviewInfo once a request succeeds; null otherwise. */
public final class InAppReview {
    public static ReviewInfo reviewInfo;

    private InAppReview() {
    }

    public static void requestReview(ReviewManager manager) {
        manager.requestReviewFlow().addOnCompleteListener(ReviewTaskListener.INSTANCE);
    }
}
