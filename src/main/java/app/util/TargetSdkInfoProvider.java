/*
 * Supplies the app's target SDK level as text and a scheduled executor for a dependency container,
 * plus small static helpers for hashing, string building, list handling, logging and resource
 * comparison. Its two static instances hold no state.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

import app.components.DependencyContainer;
import app.components.InstanceFactory;
import app.versions.VersionComponents;

import sellaza.call.international.phone.wifi.calling.Home.HomePageActivity;

public final class TargetSdkInfoProvider implements VersionComponents.VersionReader, InstanceFactory {
    public static final TargetSdkInfoProvider INSTANCE  = new TargetSdkInfoProvider();
    public static final TargetSdkInfoProvider SECONDARY_INSTANCE = new TargetSdkInfoProvider();
    @Override
    public String extractVersion(Object context) {
        // Unlike the minimum-SDK reader there is no API-level gate; a non-Context argument throws
        // ClassCastException.
        ApplicationInfo appInfo = ((Context) context).getApplicationInfo();
        if(appInfo == null) return "";
        return String.valueOf(appInfo.targetSdkVersion);
    }

    @Override
    public Object createExecutor(DependencyContainer dependencies) {
        // Container argument is ignored; the value is cast to ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }

    /**
     * Int arithmetic wraps on overflow; for example "a" hashes to 97, so offset 3 and multiplier 2
     * give 200.
     */
    public static int hashMix(String text, int offset, int multiplier) {
        return (text.hashCode() + offset)*multiplier;
    }

    public static String concatInt(String text, int number) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(number);
        return builder.toString();
    }

    public static String concatIntString(String first, int number, String second) {
        return first + number + second;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Adds item to list and maps key to mappedList, replacing any earlier entry; the returned list
     * is new and empty, unrelated to both.
     */
    public static ArrayList addAndCreateList(ArrayList list, String item, int key, HashMap map, ArrayList mappedList, int capacity) {
        list.add(item);
        map.put(key, mappedList);
        return new ArrayList(capacity);
    }

    /**
     * Note the argument order: message comes first and tag last, while Log.w takes the tag first.
     */
    public static void logWarning(String message, int number, String tag) {
        Log.w(tag, message + number);
    }

    public static boolean matchResourceString(HomePageActivity activity, int resId, String text) {
        // areEqual tolerates a null text; a missing resource id makes getString throw
        // Resources.NotFoundException.
        return Intrinsics.areEqual(text, activity.getResources().getString(resId));
    }
}
