/*
 * Attaches one throwable to another as suppressed through reflection, looking up
 * Throwable.addSuppressed(Throwable) once in a static holder, and supplies a Random backed by
 * SecureRandomSource. When the method is not found, suppress does nothing; a failure in the
 * reflective call is rethrown without wrapping.
 */
package util.exception;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

import kotlin.random.Random;

import random.SecureRandomSource;

public class ThrowableSuppressor {
    public void suppress(Throwable primary, Throwable suppressed) {
        try {
            Method method = ThrowableSuppressor.SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(primary, suppressed);
            }
        } catch (Throwable t) {
            // Invoke failures, including an InvocationTargetException around an error raised
            // inside addSuppressed, propagate as they are.
            throw rethrow(t);
        }
    }

    public Random createRandom() {
        return new SecureRandomSource();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes without a throws clause; the
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method method = null;
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            for (Method it : throwableMethods) {
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only an overload with exactly one parameter whose type is Throwable matches;
                    // any other arity yields null and fails the comparison.
                    Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(singleType, Throwable.class)) {
                        method = it;
                        break;
                    }
                }
            }
            // Stays null when nothing matched, which turns suppress into a no-op.
            addSuppressedMethod = method;
            // Looks up getSuppressed as well; the result is not kept.
            int i = 0;
            for (; i < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed"); i++) {
            }
        }
    }
}
