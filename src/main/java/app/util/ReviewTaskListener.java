/*
 * Receives the outcome of an in-app review request and stores it in a static field for later use.
 * Several unrelated static helpers for arithmetic, string building, service loading, hashing and
 * event posting sit beside it.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;

import app.defaults.DefaultServiceHandler;
import common.AppExecutors;
import app.handlers.ServiceHandler;
import app.home.HomeActionTask;
import app.review.InAppReview;

public final class ReviewTaskListener implements OnCompleteListener {
    public static final ReviewTaskListener INSTANCE  = new ReviewTaskListener();
    @Override
    public void onComplete(Task task) {
        // A null task throws here, with "task" named in the message.
        Intrinsics.checkNotNull(task,"task");
        // Keep the review info only when the request succeeded
        InAppReview.reviewInfo = task.isSuccessful() ? (ReviewInfo)task.getResult() : null;
    }

    /**
     * Shifts by origin, scales, then adds offset: value 10, origin 4, factor 2, offset 1 gives
     * (10−4)×2+1 = 13.
     */
    public static float scaleValue(float value, float origin, float factor, float offset) {
        return (value - origin)*factor + offset;
    }

    /**
     * Adapter or layout manager prints as "null" when unset; the builder is mutated and its full
     * contents returned.
     */
    public static String appendViewLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatType(String text, Type type) {
        return text + type;
    }

    public static StringBuffer createBuffer(String text) {
        return new StringBuffer().append(text);
    }

    /**
     * Same pattern as the factory loader: one fixed handler, with construction failures rethrown
     * as ServiceConfigurationError.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceHandler[] { new DefaultServiceHandler() }).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static void postEvent(String action, int value) {
        AppExecutors.post(new HomeActionTask(action, value));
    }

    /**
     * MessageDigest.digest resets the digest afterwards, so the same instance can be reused;
     * output length follows the algorithm, e.g. 32 bytes for SHA-256.
     */
    public static byte[] digestBytes(String text, Charset charset, String expressionName, MessageDigest messageDigest) {
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, expressionName);
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNull(digest);
        return digest;
    }

    public static String appendString(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder.toString();
    }
}
