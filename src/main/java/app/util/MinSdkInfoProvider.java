/*
 * Supplies two Android SDK details as text and a scheduled executor for a dependency container,
 * alongside a set of small static helpers for string building, dimension lookup, parcel reading,
 * service loading and a compare-and-swap retry. The version reader and executor factory are
 * independent: extractVersion reads only the supplied context, and createExecutor ignores its
 * container argument. The two static instances hold no state, so either can be shared freely. Most
 * helpers build or append to strings and return the result. Where a helper takes a builder, it
 * mutates that builder.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import app.components.DependencyContainer;
import app.components.InstanceFactory;
import app.defaults.DefaultServiceFactory;
import app.factories.ServiceFactory;
import app.remote.RemoteService;
import app.versions.VersionComponents;

import com.google.android.gms.internal.firebase_auth_api.zzxr;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.king.zxing.ViewfinderView;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

import sun.misc.Unsafe;

public final class MinSdkInfoProvider implements VersionComponents.VersionReader, InstanceFactory {
    public static final MinSdkInfoProvider INSTANCE = new MinSdkInfoProvider();
    public static final MinSdkInfoProvider SECONDARY_INSTANCE = new MinSdkInfoProvider();
    @Override
    public String extractVersion(Object context) {
        // The argument must be an android Context, or the cast throws ClassCastException; a null
        // ApplicationInfo yields "" rather than an exception.
        ApplicationInfo appInfo = ((Context) context).getApplicationInfo();
        if(appInfo == null) return "";
        // minSdkVersion is only available from API 24
        if(Build.VERSION.SDK_INT >= 24) {
            // For example, an app declaring minSdkVersion 21 running on API 30 returns "21"; on
            // API 23 the else branch returns "".
            return String.valueOf(appInfo.minSdkVersion);
        } else{
            return "";
        }
    }

    @Override
    public Object createExecutor(DependencyContainer dependencies) {
        // Ignores the container; a value of any other type fails the cast with ClassCastException
        // here.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    /**
     * TypedArray.getDimension returns the fallback only when the attribute at index is absent, but
     * the fallback is always computed first, e.g. unit dip, value 2 at density 3 gives 6 pixels.
     */
    public static float getDimensionPixels(ViewfinderView viewfinderView, int unit, float value, TypedArray typedArray, int index) {
        return typedArray.getDimension(index, TypedValue.applyDimension(unit, value, viewfinderView.getResources().getDisplayMetrics()));
    }

    /**
     * putInt writes four bytes at the buffer's position, so at least four must remain or
     * BufferOverflowException is thrown; array() hands back the whole backing array, not just
     * those bytes, and a null key fails on unboxing.
     */
    public static zzxr encodeIntKey(Integer key , ByteBuffer buffer) {
        return zzxr.zza(buffer.putInt(key).array());
    }

    public static String concatInt(String text, int number) {
        return text + number;
    }

    public static String concatMixedFive(String first, int firstNumber, String second, int secondNumber, String third) {
        return first + firstNumber + second + secondNumber + third;
    }

    public static String concatLong(String text, long number) {
        return text + number;
    }

    public static String concatFragment(String first, Fragment fragment, String second) {
        return first + fragment + second;
    }

    /**
     * Appends source's text to target, so target is changed in place; the name arguments only
     * label the Kotlin null-check exceptions.
     */
    public static String appendAndCheck(StringBuilder source, String sourceName, StringBuilder target, String resultName) {
        String sourceText = source.toString();
        Intrinsics.checkNotNullExpressionValue(sourceText, sourceName);
        target.append(sourceText);
        String result = target.toString();
        Intrinsics.checkNotNull(result, resultName);
        return result;
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithChar(char character) {
        return new StringBuilder().append(character);
    }

    public static StringBuilder newBuilderWithLong(String first, long number, String second) {
        return new StringBuilder().append(first).append(number).append(second);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The list holds exactly one factory and is fixed-size, so remove() on this iterator throws;
     * any failure constructing the factory surfaces as ServiceConfigurationError.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceFactory[]{new DefaultServiceFactory()}).iterator();
        }
        catch (Throwable throwable)
        {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * The binder is read before recycle() returns the parcel to its pool, so the caller must not
     * touch the parcel after this call.
     */
    public static RemoteService readInterface(Parcel parcel) {
        RemoteService service = RemoteService.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return service;
    }

    // Retries the swap as long as the field still holds the expected value
    public static boolean compareAndSetLoop(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        // Comparison is by reference (==), not equals; once another thread stores a different
        // object the loop exits and returns false instead of spinning.
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
