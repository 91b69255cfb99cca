/*
 * Provides a shared scheduled executor to a dependency container and also holds assorted static
 * helpers. Most helpers concatenate or append strings and numbers; one sums ints, one files a list
 * in a map and starts a new list, and one maps anchor type codes to names. Helpers that take a
 * StringBuilder mutate it in place.
 */
package app.util;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

import app.components.DependencyContainer;
import app.components.InstanceFactory;

/**
 * Stateless factory, so one shared INSTANCE serves every container.
 */
public final class ScheduledExecutorProvider implements InstanceFactory {
    public static final ScheduledExecutorProvider INSTANCE = new ScheduledExecutorProvider();

    @Override
    public Object createExecutor(DependencyContainer dependencies) {
        // The container argument is unused; the fetched value is cast, so a different type throws
        // ClassCastException.
        return (ScheduledExecutorService) ExecutorsRegistrar.a_5.get();
    }

    /**
     * Overflow wraps silently: Integer.MAX_VALUE + 1 + 0 + 0 gives Integer.MIN_VALUE.
     */
    public static int sumInts(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static String concatMixed(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }

    /**
     * A Class prints as "class X" or "interface X", and a null type as "null".
     */
    public static String concatClass(String first, Class type, String second, int number) {
        return first + type + second + number;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(String first, int number, String second) {
        return new StringBuilder().append(first).append(number).append(second);
    }

    public static StringBuilder newBuilderWithFive(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third);
    }

    /**
     * The key is boxed and replaces any earlier mapping; the returned list is separate from the
     * one stored, starts with firstItem, and a negative capacity throws IllegalArgumentException.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int capacity, String firstItem) {
        map.put(key, list);
        ArrayList newList = new ArrayList(capacity);
        newList.add(firstItem);
        return newList;
    }

    /**
     * Returns nothing; the caller reads the result from the builder itself.
     */
    public static void appendCharSequence(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    public static String concatStrings3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    // Maps a constraint anchor type code to its name
    public static String anchorName(int type) {
        // Codes outside 1 to 8 return the four-letter text "null", not a null reference; for
        // example type 4 returns "LEFT".
        return type == 1 ? "UNKNOWN" : (
                type == 2 ? "HORIZONTAL_DIMENSION" : (
                        type == 3 ? "VERTICAL_DIMENSION" : (
                                type == 4 ? "LEFT" : (
                                        type == 5 ? "RIGHT" : (
                                                type == 6 ? "TOP" : (
                                                        type == 7 ? "BOTTOM" : (
                                                                type == 8 ? "BASELINE" : "null")))))))
                ;
    }
}
